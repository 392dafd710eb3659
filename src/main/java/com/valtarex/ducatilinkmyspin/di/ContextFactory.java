/*
 * Supplies the Context from AppModule through Dagger's Factory interface, and throws
 * NullPointerException with the given message when the module returns null. It caches nothing:
 * each get() asks the module again, so sharing depends on the wrapper the component puts around
 * it.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final AppModule appModule;

    public ContextFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    public static ContextFactory create(AppModule appModule) {
        return new ContextFactory(appModule);
    }

    public static Context proxyProvideContext(AppModule instance) {
        return provideContext(instance);
    }

    public static Context provideContext(AppModule instance) {
        Context result = instance.provideContext();
        dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public Context get() {
        return proxyProvideContext(appModule);
    }
}
