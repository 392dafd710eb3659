/*
 * Produces the FragmentNavigation by reading a Context from its provider and calling
 * AppModule.provideStorage, which builds a FragmentNavigator. A null result is rejected with
 * NullPointerException. Each get() builds a new object; MySpinComponent's DoubleCheck wrapper
 * keeps one per component.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;

public final class StorageFactory implements dagger.internal.Factory<FragmentNavigation> {
    private final AppModule appModule;
    private final javax.inject.Provider<Context> contextProvider;

    public StorageFactory(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    public static StorageFactory create(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        return new StorageFactory(appModule, contextProvider);
    }

    public static FragmentNavigation proxyProvideStorage(AppModule instance, javax.inject.Provider<Context> contextProvider) {
        // Reading the provider here rather than in the constructor lets the component create this
        // factory before any context is available.
        return provideStorage(instance, contextProvider.get());
    }

    public static FragmentNavigation provideStorage(AppModule instance, Context context) {
        FragmentNavigation result = instance.provideStorage(context);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public FragmentNavigation get() {
        return proxyProvideStorage(appModule, contextProvider);
    }
}
