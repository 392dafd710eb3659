/*
 * Supplies two objects: a BikeProfile built with no arguments, and an EventBuilder built from the
 * application and the location state.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import app.util.LocationState;

public abstract class AddModule {

	/**
	 * Every call creates a new instance, and nothing is cached here.
	 */
	static BikeProfile providesAddBikeStatus() {
		return new BikeProfile();
	}
	
	static EventBuilder providesAddEventStatus(InjectingApplication application, LocationState locState) {
		return new EventBuilder(application, locState);
	}
	
}
