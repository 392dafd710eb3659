/*
 * Stateless RxJava mapping function shared as one instance: it casts each item to Bike, passes it
 * to PlanFragment's access$onBikeReady hook, then returns it unchanged.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import io.reactivex.functions.Function;

public final class BikePassthroughFunction implements Function {
    public static final BikePassthroughFunction INSTANCE = new BikePassthroughFunction();

    private BikePassthroughFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        Bike bike = (Bike) input;
        PlanFragment.access$onBikeReady(bike);
        return bike;
    }
}
