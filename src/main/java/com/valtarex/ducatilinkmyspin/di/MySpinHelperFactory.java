/*
 * Produces the Navigator by reading a Context from its provider and passing it to
 * AppModule.provideMySpinHelper, which returns a ContextNavigator. A null result raises
 * NullPointerException with the message below. No caching happens here; MySpinComponent wraps this
 * factory so that one navigator is shared.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

import com.valtarex.ducatilinkmyspin.component.navigator.Navigator;

public final class MySpinHelperFactory implements dagger.internal.Factory<Navigator> {
    private final AppModule appModule;
    private final javax.inject.Provider<Context> contextProvider;

    public MySpinHelperFactory(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    public static MySpinHelperFactory create(AppModule appModule, javax.inject.Provider<Context> contextProvider) {
        return new MySpinHelperFactory(appModule, contextProvider);
    }

    public static Navigator proxyProvideMySpinHelper(AppModule instance, javax.inject.Provider<Context> contextProvider) {
        // The context is fetched at call time, not at construction, so the provider can be wired
        // before its value exists.
        return provideMySpinHelper(instance, contextProvider.get());
    }

    public static Navigator provideMySpinHelper(AppModule instance, Context context) {
        Navigator result = instance.provideMySpinHelper(context);
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public Navigator get() {
        return proxyProvideMySpinHelper(appModule, contextProvider);
    }
}
