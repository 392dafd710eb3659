/*
 * Singleton fallback for Maybe.mapOrElse whose apply always throws IllegalStateException, turning
 * an absent bitmap into a failure.
 */
package com.valtarex.ducatilinkapp.adapter;

import app.util.Maybe;

public final class EmptyBitmapSupplier implements Maybe.ValueSupplier {

    public static final EmptyBitmapSupplier INSTANCE = new EmptyBitmapSupplier();

    private EmptyBitmapSupplier() {

    }

    @Override
    public final Object apply() {
        throw new IllegalStateException("Bitmap not found");
    }
}
