/*
 * Builds the AppComponent by taking a fragment navigation, a navigator, a ride data source and a
 * MySpin data source from their providers and passing them to AppModule.provideMySpinData. The
 * factory itself keeps no result: each get() resolves all four providers again and constructs a
 * new component. The single instance seen by the screens therefore comes from the cached wrapper
 * in MySpinComponent. A null from the module becomes a NullPointerException.
 */
package com.valtarex.ducatilinkmyspin.di;

import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigator.Navigator;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;

public final class MySpinDataFactory implements dagger.internal.Factory<AppComponent> {
    private final AppModule appModule;
    private final javax.inject.Provider<FragmentNavigation> fragmentNavigationProvider;
    private final javax.inject.Provider<Navigator> navigatorProvider;
    private final javax.inject.Provider<RideDataSource> rideDataSourceProvider;
    private final javax.inject.Provider<MySpinDataSource> mySpinDataSourceProvider;

    public MySpinDataFactory(AppModule appModule, javax.inject.Provider<FragmentNavigation> fragmentNavigationProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<RideDataSource> rideDataSourceProvider, javax.inject.Provider<MySpinDataSource> mySpinDataSourceProvider) {
        this.appModule = appModule;
        this.fragmentNavigationProvider = fragmentNavigationProvider;
        this.navigatorProvider = navigatorProvider;
        this.rideDataSourceProvider = rideDataSourceProvider;
        this.mySpinDataSourceProvider = mySpinDataSourceProvider;
    }

    public static MySpinDataFactory create(AppModule appModule, javax.inject.Provider<FragmentNavigation> fragmentNavigationProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<RideDataSource> rideDataSourceProvider, javax.inject.Provider<MySpinDataSource> mySpinDataSourceProvider) {
        return new MySpinDataFactory(appModule, fragmentNavigationProvider, navigatorProvider, rideDataSourceProvider, mySpinDataSourceProvider);
    }

    public static AppComponent proxyProvideMySpinData(AppModule instance, javax.inject.Provider<FragmentNavigation> fragmentNavigationProvider, javax.inject.Provider<Navigator> navigatorProvider, javax.inject.Provider<RideDataSource> rideDataSourceProvider, javax.inject.Provider<MySpinDataSource> mySpinDataSourceProvider) {
        // Arguments are evaluated left to right, so the ride data source is fetched before the
        // MySpin data source; with cached providers, the MySpin source's own lookup of the ride
        // source returns that same instance.
        return provideMySpinData(instance, fragmentNavigationProvider.get(), navigatorProvider.get(), rideDataSourceProvider.get(), mySpinDataSourceProvider.get());
    }

    /**
     * The parameter named helper is the Navigator; it goes to the module's second parameter
     * unchanged.
     */
    public static AppComponent provideMySpinData(AppModule instance, FragmentNavigation fragmentNavigation, Navigator helper, RideDataSource data, MySpinDataSource mySpinService) {
        AppComponent result = instance.provideMySpinData(fragmentNavigation, helper, data, mySpinService);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public AppComponent get() {
        // Each call runs the full chain through the providers; nothing is reused at this level.
        return proxyProvideMySpinData(appModule, fragmentNavigationProvider, navigatorProvider, rideDataSourceProvider, mySpinDataSourceProvider);
    }
}
