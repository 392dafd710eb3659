/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.Location;
import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's position source. The stand-in reads it from Android's LocationManager (GPS provider)
 * and hands each fix, as a HERE Location, to its listeners.
 */
public final class LocationEngine {
    private final LocationManager locationManager;
    private final List<LocationListener> listeners = new ArrayList<>();
    private Location lastKnownLocation;
    private boolean started;
    private final android.location.LocationListener androidListener = this::deliver;

    public LocationEngine() throws InstantiationErrorException {
        SDKNativeEngine engine = SDKNativeEngine.getSharedInstance();
        if (engine == null || engine.getContext() == null) {
            throw new InstantiationErrorException(InstantiationErrorException.InstantiationErrorCode.SHARED_SDK_ENGINE_NOT_INSTANTIATED);
        }
        locationManager = (LocationManager) engine.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void addLocationListener(LocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeLocationListener(LocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The accuracy argument is ignored in this stub, which asks the GPS provider for fixes at
     * one-second intervals whatever is passed, unlike the HERE SDK, which uses it to choose how
     * precise its positions are.
     */
    public void start(LocationAccuracy accuracy) {
        if (started) return;
        started = true;
        try {
            android.location.Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) lastKnownLocation = convert(last);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, androidListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            started = false;
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(androidListener);
    }

    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    private void deliver(android.location.Location fix) {
        lastKnownLocation = convert(fix);
        for (LocationListener l : new ArrayList<>(listeners)) l.onLocationUpdated(lastKnownLocation);
    }

    private static Location convert(android.location.Location fix) {
        Location location = new Location(new GeoCoordinates(fix.getLatitude(), fix.getLongitude()));
        if (fix.hasBearing()) location.bearingInDegrees = (double) fix.getBearing();
        return location;
    }
}
