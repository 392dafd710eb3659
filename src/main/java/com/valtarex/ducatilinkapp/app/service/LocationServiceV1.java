/*
 * Started service that feeds platform LocationManager fixes and provider on/off state into the
 * shared LocationSettingsController. The start and stop location actions register or remove two
 * listeners (GPS and network), record the foreground flag and push the current provider state.
 * Every start command also calls itineraryUpdater.updateItineraryForeground. onCreate injects
 * dependencies before the location manager is looked up through appContext. onDestroy removes the
 * listeners and clears the foreground flag. Binding returns null.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;

import dagger.android.AndroidInjection;

public class LocationServiceV1 extends DaggerService {
    private static final String TAG = "LocationService";

    /**
     * Set to true by a start action and to false by a stop action; updateProviderState reads it.
     */
    private boolean isForeground;

    LocationSettingsController locationState;
    InjectingApplication appContext;
    ServiceNotificationCallbacks itineraryUpdater;

    private LocationManager locationManager = null;
    /**
     * Index 0 is the GPS listener and index 1 the network listener. requestLocationUpdates depends
     * on this order.
     */
    private LocationProviderListener[] locationListeners = {
            new LocationProviderListener(), //LocationManager.GPS_PROVIDER
            new LocationProviderListener()  //LocationManager.NETWORK_PROVIDER
    };

    /**
     * removeUpdates is attempted for both listeners, even ones that were never registered. A
     * failure on one is logged and does not stop the other. Does nothing if the manager was never
     * obtained.
     */
    private void removeLocationUpdates() {
        if (locationManager != null) {
            for (int i = 0; i < locationListeners.length; i++) {
                try {
                    locationManager.removeUpdates(locationListeners[i]);
                }
                catch (Exception ex) {
                    Log.i(TAG, "fail to remove location listeners, ignore", ex);
                }
            }
        }
    }

    /**
     * Each provider is requested in its own try, so a missing permission or an absent provider on
     * one still lets the other register. The 1000 ms minimum time with 0 m minimum distance asks
     * for a fix about once a second, whether or not the device moves.
     */
    private void requestLocationUpdates() {
        try {
            locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 1000,
                    0, locationListeners[1]);
        } catch (SecurityException ex) {
            Log.i(TAG, "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            Log.i(TAG, "network provider does not exist, " + ex.getMessage());
        }
        try {
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 1000,
                    0,
                    locationListeners[0]);
        } catch (SecurityException ex) {
            Log.i(TAG, "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            Log.i(TAG, "gps provider does not exist " + ex.getMessage());
        }
    }

    private void initLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    // called when the service is created
    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        // Injection runs before super.onCreate and initLocationManager because initLocationManager
        // reads appContext.
        AndroidInjection.inject(this);
        super.onCreate();
        initLocationManager();
    }

    // called when the service is destroyed
    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
        removeLocationUpdates();
        // Clears the foreground flag so the shared state does not report the service as active
        // after it is gone.
        locationState.setLocationServiceForeground(false);
    }

    // called when the service is started
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A null intent arrives when the system re-creates the sticky service. Then only the
        // itinerary update below runs.
        if (intent != null) {
            switch (intent.getAction()) {
                case "ducatilink.loggers.start.location":
                    setForegroundMode(true);
                    break;
                case "ducatilink.loggers.stop.location":
                    setForegroundMode(false);
                    break;
            }

        }

        // Runs for every start command, including null intents and actions other than the two
        // handled above.
        itineraryUpdater.updateItineraryForeground(this);

        // START_STICKY
        // means, if the service is killed, it will be re-created
        return Service.START_STICKY;
    }

    /**
     * The listeners are changed first and the flag set next, because updateProviderState reads
     * isForeground.
     */
    private void setForegroundMode(boolean start) {
        if (start) {
            requestLocationUpdates();
        } else {
            removeLocationUpdates();
        }
        isForeground = start;

        updateProviderState();
    }

    // Binding is not supported
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class LocationProviderListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Each fix from either provider is passed on unfiltered.
            locationState.setRawLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Provider names other than GPS and network are ignored.
            switch (provider) {
                case LocationManager.GPS_PROVIDER:
                    locationState.setGPSProviderEnabled(false);
                    break;
                case LocationManager.NETWORK_PROVIDER:
                    locationState.setNetworkProviderEnabled(false);
                    break;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            switch (provider) {
                case LocationManager.GPS_PROVIDER:
                    locationState.setGPSProviderEnabled(true);
                    break;
                case LocationManager.NETWORK_PROVIDER:
                    locationState.setNetworkProviderEnabled(true);
                    break;
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.i(TAG, "onStatusChanged: " + provider);
        }
    }

    /**
     * While the service is in the foreground, it reads each provider's current enabled state
     * directly rather than waiting for callbacks. When stopped, it reports both providers disabled
     * and clears the raw location.
     */
    private void updateProviderState() {
        locationState.setLocationServiceForeground(isForeground);
        if (isForeground) {
            locationState.setNetworkProviderEnabled(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            locationState.setGPSProviderEnabled(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        } else {
            locationState.setGPSProviderEnabled(false);
            locationState.setNetworkProviderEnabled(false);
            locationState.setRawLocation(null);
        }
    }
}
