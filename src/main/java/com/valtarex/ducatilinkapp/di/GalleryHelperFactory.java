/*
 * Produces a Screen for the current activity. get pulls the BaseActivity from the injected
 * provider and passes it to GalleryModule.provideGalleryHelper. If that returns null, checkNotNull
 * throws.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.itinerary.Screen;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryHelperFactory implements Factory<Screen> {
    private final Provider<BaseActivity> activityProvider;

    public GalleryHelperFactory(Provider<BaseActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Screen get() {
        return provide(activityProvider);
    }

    public static GalleryHelperFactory create(Provider<BaseActivity> activityProvider) {
        return new GalleryHelperFactory(activityProvider);
    }

    public static Screen provide(Provider<BaseActivity> activityProvider) {
        // The activity provider is queried on every call, so each Screen wraps whichever activity
        // the provider returns at that moment.
        return provideNonNull(activityProvider.get());
    }

    public static Screen provideNonNull(BaseActivity baseActivity) {
        return Preconditions.checkNotNull(GalleryModule.provideGalleryHelper(baseActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
