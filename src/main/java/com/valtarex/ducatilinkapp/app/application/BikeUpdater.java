/*
 * Stateless RxJava BiFunction that casts its arguments to DucatiApplication and Bike, passes the
 * bike to peripheralByBike and returns the same bike downstream.
 */
package com.valtarex.ducatilinkapp.app.application;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import io.reactivex.functions.BiFunction;

public final class BikeUpdater implements BiFunction<Object, Object, Object> {
	public final static BikeUpdater INSTANCE = new BikeUpdater();

	private BikeUpdater() {
	}

	@Override
	public final Object apply(Object application, Object value) throws Exception {
		Bike bike = (Bike) value;

		((DucatiApplication) application).peripheralByBike(bike);

		return bike;
	}
}
