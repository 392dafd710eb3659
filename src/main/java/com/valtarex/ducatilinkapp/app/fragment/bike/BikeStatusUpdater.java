/*
 * Turns a static call on BikeSettingsStatusFragment into an RxJava BiFunction, so an operator that
 * pairs a bike with another value runs that call and emits the bike itself.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import io.reactivex.functions.BiFunction;

public final class BikeStatusUpdater implements BiFunction<Bike, Object, Bike> {

    /**
     * Holds no state, so this single shared instance serves every caller.
     */
    public static final BikeStatusUpdater INSTANCE = new BikeStatusUpdater();

    private BikeStatusUpdater() {
    }

    // Hands both values to the status fragment and passes the same bike on.
    @Override
    public final Bike apply(Bike bike, Object value) throws Exception {
        return a(bike, value);
    }

    public final Bike a(Bike bike, Object value) throws Exception {
        BikeSettingsStatusFragment.access$4200(
                bike,
                value);
        return bike;
    }
}
