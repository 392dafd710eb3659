/*
 * Hands out PictureSelection objects through one shared static factory instance. get and the
 * static provide both route through PictureModule, and each call yields a new selection. A null
 * result is rejected with NullPointerException.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PictureSelectionFactory implements Factory<PictureSelection> {
    private static final PictureSelectionFactory INSTANCE = new PictureSelectionFactory();

    public static PictureSelectionFactory getInstance() {
        return INSTANCE;
    }

    public static PictureSelection provide() {
        return provideNonNull();
    }

    public static PictureSelection provideNonNull() {
        return Preconditions.checkNotNull(PictureModule.providePictureSelection(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PictureSelection get() {
        return provide();
    }
}
