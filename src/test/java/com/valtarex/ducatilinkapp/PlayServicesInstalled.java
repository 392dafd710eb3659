/*
 * Robolectric shadows that make the app see Google Play services as present and send its fused
 * location calls to the platform LocationManager's GPS provider. The outer class answers
 * availability checks with success and returns the caller's own context as the remote context. The
 * nested shadow keeps a map from each LocationCallback to the LocationListener made for it.
 * Because of that map, removeLocationUpdates reaches the system only when it gets the same
 * callback object that requestLocationUpdates got.
 */
package com.valtarex.ducatilinkapp;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The phone's Google Play services (Robolectric's phone lacks them): installed, their maps module the stand-in CreatorImpl. */
@Implements(GooglePlayServicesUtilLight.class)
public class PlayServicesInstalled {
    @Implementation
    public static int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
        // Reported as available whatever minimum version is asked for.
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    public static Context getRemoteContext(Context context) {
        // The caller's context is returned, so lookups meant for the Play services package resolve
        // against the app's own context.
        return context;
    }

    /** Play services' fused location provider, on this phone the system's GPS provider alone. */
    @Implements(FusedLocationProviderClient.class)
    public static class FusedLocationProvider {
        /**
         * Kept per shadow instance; an entry lives from requestLocationUpdates until
         * removeLocationUpdates is called with the same callback.
         */
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        private static LocationManager system() {
            // Looked up from the running application on each call, so it is the same
            // LocationManager whose shadow the tests drive with simulateLocation.
            return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        }

        @Implementation
        protected Task<Location> getLastLocation() {
            // Completes at once; the result is null when the GPS provider has no known fix yet.
            return Tasks.forResult(system().getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            // Each platform fix is wrapped as a one-element LocationResult and handed to the
            // callback.
            LocationListener listener = fix -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix)));
            listeners.put(callback, listener);
            // The request's interval becomes the minimum time between updates and the minimum
            // distance is 0 metres; fixes are delivered on the looper given.
            system().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, listener, looper);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            // A callback that was never registered, or was already removed, finds no listener; the
            // call still completes with success.
            if (listener != null) system().removeUpdates(listener);
            return Tasks.forResult(null);
        }
    }
}
