/*
 * Singleton RxJava BiFunction that takes a fragment and a value, hands both to
 * ItineraryHeaderFragment.updateView, and returns the same Itinerary object so the stream keeps
 * emitting it.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;

import io.reactivex.functions.BiFunction;

final public class ItineraryHeaderUpdater implements BiFunction {
    public final static ItineraryHeaderUpdater INSTANCE = new ItineraryHeaderUpdater();

    private ItineraryHeaderUpdater() {}

    @Override
    public Object apply(Object fragment, Object value) throws Exception {
        return a(fragment, value);
    }

    public Object a(Object fragment, Object value) throws Exception {
        // The cast throws ClassCastException if the value is not an Itinerary, which fails the
        // stream.
        Itinerary itinerary = (Itinerary) value;
        ItineraryHeaderFragment.updateView(fragment, itinerary);
        return itinerary;
    }
}
