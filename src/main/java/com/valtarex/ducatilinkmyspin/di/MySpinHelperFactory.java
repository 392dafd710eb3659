package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.navigator.Navigator;

/**
 * Builds a Navigator from AppModule and the context provider. Each get() calls provideMySpinHelper
 * again, which creates a new ContextNavigator.
 */
public final class MySpinHelperFactory implements e.b.d_2<Navigator> {
    private final AppModule appModule;
    private final h.a.a<Context> contextProvider;

    public MySpinHelperFactory(AppModule appModule, h.a.a<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    public static MySpinHelperFactory create(AppModule appModule, h.a.a<Context> contextProvider) {
        return new MySpinHelperFactory(appModule, contextProvider);
    }

    /**
     * The context is fetched from its provider on every call, not captured at construction.
     */
    public static Navigator proxyProvideMySpinHelper(AppModule instance, h.a.a<Context> contextProvider) {
        return provideMySpinHelper(instance, contextProvider.get());
    }

    public static Navigator provideMySpinHelper(AppModule instance, Context context) {
        Navigator result = instance.provideMySpinHelper(context);
        e.b.g_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public Navigator get() {
        return proxyProvideMySpinHelper(appModule, contextProvider);
    }
}
