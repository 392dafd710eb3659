/*
 * Builds a new LocationState with no arguments, and a LocationSettingsController from the
 * application and a LocationState the caller passes in.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;

import app.util.LocationState;

public abstract class LocationModule {
    static LocationState providesLocation(){
        return new LocationState();
    }
    static LocationSettingsController providesLocationManager(
            InjectingApplication application,
            LocationState location
    ){
        // The controller gets the LocationState argument rather than creating its own.
        return new LocationSettingsController(application, location);
    }
}
