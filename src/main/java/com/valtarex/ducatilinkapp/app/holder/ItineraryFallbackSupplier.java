/*
 * Singleton Maybe.a whose apply calls ItineraryAndEventHolder.access$4200 and then throws a
 * NullPointerException, so it never returns a value.
 */
package com.valtarex.ducatilinkapp.app.holder;

import app.util.Maybe;

public final class ItineraryFallbackSupplier implements Maybe.a {
    public static final ItineraryFallbackSupplier instance = new ItineraryFallbackSupplier();

    private ItineraryFallbackSupplier() {}

    @Override
    public final Object apply() {
        ItineraryAndEventHolder.access$4200();
        throw null;
    }
}
