/*
 * Keeps at most one HERE location simulator alive. Each start stops and drops the previous
 * simulator before building a new one for the given route, and stop releases it.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.location.LocationListener;
import com.here.sdk.navigation.LocationSimulator;
import com.here.sdk.navigation.LocationSimulatorOptions;
import com.here.sdk.routing.Route;

/**
 * Plays a route back as a stream of positions (one per second, at the route's speed) to a listener,
 * for trying guidance without moving.
 */
public class HEREPositioningSimulator {

    private LocationSimulator locationSimulator;

    public void startLocating(LocationListener locationListener, Route route) {
        // Stopping first means a second start never leaves an older simulator still sending
        // positions.
        stopLocating();
        LocationSimulatorOptions options = new LocationSimulatorOptions();
        options.speedFactor = 1;
        options.notificationIntervalInMilliseconds = 1000;
        try {
            locationSimulator = new LocationSimulator(route, options);
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of LocationSimulator failed: " + e.error.name());
        }
        locationSimulator.setListener(locationListener);
        locationSimulator.start();
    }

    public void stopLocating() {
        if (locationSimulator != null) {
            locationSimulator.stop();
            locationSimulator = null;
        }
    }
}
