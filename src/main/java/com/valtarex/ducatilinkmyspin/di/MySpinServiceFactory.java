/*
 * Produces the MySpin data source: it reads a Context and a ride data source from their providers
 * and hands them to AppModule.provideMySpinService, which builds a MySpinService. Each get()
 * builds a new instance, with caching left to the component's wrapper. A null from the module
 * raises NullPointerException.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;

public final class MySpinServiceFactory implements dagger.internal.Factory<MySpinDataSource> {
    private final AppModule appModule;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * In the component this provider is cached, so the MySpin service and the AppComponent receive
     * the same ride data source.
     */
    private final javax.inject.Provider<RideDataSource> rideDataSourceProvider;

    public MySpinServiceFactory(AppModule appModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RideDataSource> rideDataSourceProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
        this.rideDataSourceProvider = rideDataSourceProvider;
    }

    public static MySpinServiceFactory create(AppModule appModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RideDataSource> rideDataSourceProvider) {
        return new MySpinServiceFactory(appModule, contextProvider, rideDataSourceProvider);
    }

    public static MySpinDataSource proxyProvideMySpinService(AppModule instance, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<RideDataSource> rideDataSourceProvider) {
        // The context is fetched before the ride source; the ride source's own factory asks for
        // the context again, and a cached provider answers with the same object.
        return provideMySpinService(instance, contextProvider.get(), rideDataSourceProvider.get());
    }

    public static MySpinDataSource provideMySpinService(AppModule instance, Context context, RideDataSource dataSource) {
        MySpinDataSource result = instance.provideMySpinService(context, dataSource);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public MySpinDataSource get() {
        return proxyProvideMySpinService(appModule, contextProvider, rideDataSourceProvider);
    }
}
