package com.valtarex.ducatilinkapp.app.application;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import f.b.f0.c_2;

/**
 * Stateless two-argument function that hands the bike to DucatiApplication and returns it
 * unchanged. The first argument must be a DucatiApplication, or the cast throws.
 */
public final class BikeUpdater implements c_2 {
	public final static BikeUpdater INSTANCE = new BikeUpdater();

	private BikeUpdater() {
	}

	@Override
	public final Object a(Object application, Object value) throws Exception {
		Bike bike = (Bike) value;

		DucatiApplication.access$4200((DucatiApplication) application, bike);

		return bike;
	}
}
