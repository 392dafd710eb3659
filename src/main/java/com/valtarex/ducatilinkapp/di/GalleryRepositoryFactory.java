/*
 * A stateless factory for TopBarState, shared through one static instance. get and the static
 * provide both delegate to GalleryModule and reject a null result. Every call yields a new object.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.itinerary.TopBarState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryRepositoryFactory implements Factory<TopBarState> {
    private static final GalleryRepositoryFactory INSTANCE = new GalleryRepositoryFactory();

    public static GalleryRepositoryFactory getInstance() {
        return INSTANCE;
    }

    public static TopBarState provide() {
        return provideNonNull();
    }

    public static TopBarState provideNonNull() {
        return Preconditions.checkNotNull(GalleryModule.provideGalleryRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopBarState get() {
        return provide();
    }
}
