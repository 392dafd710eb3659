package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;

/**
 * Produces the FragmentNavigation binding. AppModule builds a new FragmentNavigator from the
 * context on every call.
 */
public final class StorageFactory implements e.b.d_2<FragmentNavigation> {
    private final AppModule appModule;
    private final h.a.a<Context> contextProvider;

    public StorageFactory(AppModule appModule, h.a.a<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    public static StorageFactory create(AppModule appModule, h.a.a<Context> contextProvider) {
        return new StorageFactory(appModule, contextProvider);
    }

    /**
     * The context is read from its provider here, on each call.
     */
    public static FragmentNavigation proxyProvideStorage(AppModule instance, h.a.a<Context> contextProvider) {
        return provideStorage(instance, contextProvider.get());
    }

    public static FragmentNavigation provideStorage(AppModule instance, Context context) {
        FragmentNavigation result = instance.provideStorage(context);
        e.b.g_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public FragmentNavigation get() {
        return proxyProvideStorage(appModule, contextProvider);
    }
}
