/*
 * Builds a PictureManager from a BaseActivity and an rx-preferences Preference<String>. Both are
 * taken from the two providers on each get and handed to PictureModule.providePictureManager. A
 * null result is rejected.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureManagerFactory implements Factory<PictureManager> {
    private final Provider<BaseActivity> activityProvider;
    /**
     * Supplies the string preference given to PictureManager. The Preference object itself is
     * passed on, not a value read from it.
     */
    private final Provider<com.f2prateek.rx.preferences2.Preference<String>> pictureProvider;

    public PictureManagerFactory(Provider<BaseActivity> activityProvider, Provider<com.f2prateek.rx.preferences2.Preference<String>> pictureProvider) {
        this.activityProvider = activityProvider;
        this.pictureProvider = pictureProvider;
    }

    @Override
    public PictureManager get() {
        return provide(activityProvider, pictureProvider);
    }

    public static PictureManagerFactory create(Provider<BaseActivity> activityProvider, Provider<com.f2prateek.rx.preferences2.Preference<String>> pictureProvider) {
        return new PictureManagerFactory(activityProvider, pictureProvider);
    }

    public static PictureManager provide(Provider<BaseActivity> activityProvider, Provider<com.f2prateek.rx.preferences2.Preference<String>> pictureProvider) {
        // Both providers are asked on every call, activity first, so this factory caches neither
        // value.
        return provideNonNull(activityProvider.get(), pictureProvider.get());
    }

    public static PictureManager provideNonNull(BaseActivity app, com.f2prateek.rx.preferences2.Preference<String> valuePref) {
        return Preconditions.checkNotNull(PictureModule.providePictureManager(app, valuePref), "Cannot return null from a non-@Nullable @Provides method");
    }
}
