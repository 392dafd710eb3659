package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import androidx.annotation.Nullable;

import com.here.sdk.core.Location;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.location.LocationAccuracy;
import com.here.sdk.location.LocationEngine;
import com.here.sdk.location.LocationListener;

/**
 * Feeds the device's positions from the HERE location engine to one listener (the navigator) at a
 * time.
 */
public class HEREPositioningProvider {

    private final LocationEngine locationEngine;
    private LocationListener updateListener;

    public HEREPositioningProvider() {
        try {
            locationEngine = new LocationEngine();
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of LocationEngine failed: " + e.error.name());
        }
    }

    @Nullable
    public Location getLastKnownLocation() {
        return locationEngine.getLastKnownLocation();
    }

    /**
     * Replaces the listener of an earlier call; the engine is started with the given accuracy if it
     * is not running yet.
     */
    public void startLocating(LocationListener updateListener, LocationAccuracy accuracy) {
        if (this.updateListener != null) {
            locationEngine.removeLocationListener(this.updateListener);
        }
        this.updateListener = updateListener;
        locationEngine.addLocationListener(updateListener);
        locationEngine.start(accuracy);
    }

    public void stopLocating() {
        if (updateListener != null) {
            locationEngine.removeLocationListener(updateListener);
            updateListener = null;
        }
        locationEngine.stop();
    }
}
