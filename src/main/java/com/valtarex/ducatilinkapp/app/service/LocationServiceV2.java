/*
 * Bound and started service that feeds fused location updates into a LocationSettingsController
 * (locationStore) and tracks whether clients are bound. Binding starts updates and marks the
 * service bound. After the last unbind, if updates were requested and no configuration change is
 * underway, a foreground-running service on a listed device switches to a balanced-power request,
 * and otherwise updates stop. AppStateEvents from EventBus record the app's foreground state and,
 * on listed devices, rebuild the request. Start actions restart or stop updates and set the
 * foreground flag, and most entry points then call updateItinerary. The requesting flag is stored
 * in default shared preferences.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.event.AppStateEvent;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.List;

import dagger.android.AndroidInjection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationServiceV2 extends DaggerService {
    private static final String TAG = "LocationServiceV2";
    /**
     * checkDeviceAllowed matches HONOR_MODELS against the device's market name and STF_MODELS
     * against its model code.
     */
    public static final List<String> HONOR_MODELS = Arrays.asList("Honor 9");
    public static final List<String> STF_MODELS = Arrays.asList("STF-L09");

    /**
     * The binder has no methods, so clients get a handle and nothing else.
     */
    public class LocalBinder extends Binder {
    }

    InjectingApplication appContext;
    LocationSettingsController locationStore;
    LocationSettingsController locationState;
    ServiceNotificationCallbacks itineraryUpdater;
    private IBinder binder = new LocalBinder();
    /**
     * Stays false until the first AppStateEvent arrives.
     */
    private boolean isInForeground = false;

    // Location services
    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedLocationClient;

    // called when a client binds to the service
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "in onBind()");
        // Uses the current locationRequest: the high-accuracy one from onCreate, or whatever was
        // built last.
        startLocationUpdates();
        locationStore.setLocationServiceBound(true);
        updateItinerary();
        isConfigChanging = false;
        isBound = true;
        return binder;
    }

    /**
     * Set by onConfigurationChanged and cleared on bind and rebind. While it is true, onUnbind
     * leaves updates, the bound state and isBound unchanged.
     */
    private boolean isConfigChanging = false;

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        isConfigChanging = true;
    }

    // called after the last client unbinds from the service
    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "Last client unbound from service");

        // When this condition is false, isBound stays true and the store still reports the service
        // as bound.
        if (!isConfigChanging && LocationPrefs.isRequestingUpdates(this)) {
            Log.i(TAG, "Starting foreground service");

            // If the service is running in the foreground, a listed device continues at balanced
            // power. On other devices applyBackgroundState does nothing, so the current request
            // stays. If the service is not in the foreground, updates stop.
            if (isServiceRunning(this))
                checkDeviceAllowed(this::applyBackgroundState);
            else
                stopLocationUpdates();
            locationStore.setLocationServiceBound(false);
            updateItinerary();
            // no client is bound any more
            isBound = false;
        }
        // returning true makes later binds go through onRebind()
        return true;
    }

    // called when a client binds again after all clients had unbound
    @Override
    public void onRebind(Intent intent) {
        Log.i(TAG, "in onRebind()");
        // A rebind always switches back to high accuracy before restarting updates, whereas onBind
        // reuses the existing request.
        createLocationRequest(true);
        startLocationUpdates();

        locationStore.setLocationServiceBound(true);
        updateItinerary();

        isConfigChanging = false;
        isBound = true;
        super.onRebind(intent);
    }
    private boolean isBound;

    public boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares the class name of each running service with this class. It returns true only if
        // the matching entry is a foreground service.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (getClass().getName().equals(service.service.getClassName())) {
                if (service.foreground) {
                    return true;
                }
            }

        return false;
    }

    static class LocationPrefs {
        static boolean isRequestingUpdates(Context context) {
            // Defaults to false when the key has never been written.
            return PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean("requesting_location_updates", false);
        }

        static void setRequestingUpdates(Context context, boolean requestingLocationUpdates) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean("requesting_location_updates", requestingLocationUpdates)
                    .apply();
        }
    }

    private Handler handler;
    private LocationRequest locationRequest;

    // Reports whether the device's name or model matches one of the listed devices
    private void checkDeviceAllowed(DeviceCheckCallback callback) {
        // The device lookup is asynchronous, so the callback runs later. With no device info, for
        // example on an error, the result is false. Each list entry is tested for containing the
        // device's name. For example, a market name "honor" matches because "honor 9" contains
        // "honor".
        com.jaredrummler.android.device.DeviceName.with(this).request((deviceInfo, throwable) -> {
            boolean result = false;
            if (deviceInfo != null) {
                for (String models : HONOR_MODELS) {
                    if (models.toLowerCase().contains(deviceInfo.marketName.toLowerCase())) {
                        result = true;
                        break;
                    }
                }

                if (!result) {
                    for (String models : STF_MODELS) {
                        if (models.toLowerCase().contains(deviceInfo.model.toLowerCase())) {
                            result = true;
                            break;
                        }
                    }
                }
            }

            if (callback != null)
                callback.onResult(result);
        });
    }

    /**
     * Sets up the location request, with high accuracy or balanced power priority.
     */
    private void createLocationRequest(boolean highAccuracy) {
        locationRequest = new LocationRequest();

        // Asks for a fix every 1000 ms and accepts ones as fast as 500 ms. The 3000 ms max wait
        // lets up to three intervals' fixes arrive in one batch.
        locationRequest.setInterval(1000L);

        locationRequest.setFastestInterval(500L);

        locationRequest.setPriority(highAccuracy ? LocationRequest.PRIORITY_HIGH_ACCURACY
                    : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        locationRequest.setMaxWaitTime(3000L);
    }

    /**
     * Seeds the store with the last known fix at creation, before the first update arrives. A
     * failed task or a null result, meaning no cached fix, is only logged.
     */
    private void requestLastLocation() {
        try {
            fusedLocationClient.getLastLocation()
                    .addOnCompleteListener(this::onLastLocation);
        } catch (SecurityException e) {
            Log.e(TAG, "Lost location permission." + e);
        }
    }

    private void onLastLocation(Task<Location> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            locationStore.setRawLocation(task.getResult());
        } else {
            Log.w(TAG, "Failed to get location.");
        }
    }

    /**
     * On listed devices this gives high accuracy while the app is in the foreground and balanced
     * power otherwise. On other devices the request is left unchanged.
     */
    private void applyForegroundState(boolean result) {
        if (result) {
            createLocationRequest(isInForeground);
            startLocationUpdates();
        }
    }

    private void applyBackgroundState(boolean result) {
        if (result) {
            createLocationRequest(false);
            startLocationUpdates();
        }
    }

    /**
     * Callback that fires when the location changes.
     */
    private void onNewLocation(Location location) {
        Log.i(TAG, "New location: " + location);
        locationStore.setRawLocation(location);
    }

    // called when the service is destroyed
    @Override
    public void onDestroy() {
        // Unregistering here pairs with the EventBus registration in onCreate. Quitting the looper
        // ends the handler thread started there.
        EventBus.getDefault().unregister(this);
        fusedLocationClient.removeLocationUpdates(locationCallback);
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
    }

    // called when the service is being created
    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        AndroidInjection.inject(this);
        super.onCreate();
        // Registration happens after injection, so onEvent can use the injected store and updater.
        EventBus.getDefault().register(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Forwards each location result to onNewLocation
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest fix of a batch is forwarded. With three batched fixes, the two
                // older ones never reach onNewLocation.
                onNewLocation(locationResult.getLastLocation());
            }
        };
        createLocationRequest(true);
        requestLastLocation();

        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Adjusts location updates when the app comes to or leaves the foreground
     *
     * @param event app state event
     */
    @Subscribe
    public void onEvent(AppStateEvent event) {
        timber.log.Timber.d("BACKGROUND EVENT RECEIVED: %s", event.getType()
                .name());
        // Any state other than IS_IN_FOREGROUND counts as background.
        isInForeground = event.getType() == AppStateEvent.AppState.IS_IN_FOREGROUND;
        // On listed devices, re-create the request for the new app state
        checkDeviceAllowed(this::applyForegroundState);
        updateItinerary();
    }

    // called when the service is being started
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (intent != null) {
            switch (intent.getAction()) {
                case "ducatilink.loggers.start.location":
                    // Removes the current request before requesting again with locationRequest.
                    // Actions other than the two handled here are ignored.
                    stopLocationUpdates();
                    startLocationUpdates();
                    locationStore.setLocationServiceForeground(true);
                    break;
                case "ducatilink.loggers.stop.location":
                    // While a client is bound, a stop action keeps its updates running and only
                    // clears the foreground flag.
                    if (!isBound) {
                        stopLocationUpdates();
                    }
                    locationStore.setLocationServiceForeground(false);
                    break;
            }
        }

        updateItinerary();

        // START_STICKY
        // means, if the service is killed, it will be re-created
        return START_STICKY;
    }

    private void updateItinerary() {
        if (itineraryUpdater != null) {
            itineraryUpdater.updateItineraryForeground(this);
        }
    }

    /**
     * Removes location updates. A {@link SecurityException} is only logged.
     */
    public void stopLocationUpdates() {
        Log.i(TAG, "Removing location updates");
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            // On success both the preference and the store are cleared. If a SecurityException is
            // thrown, only the preference is cleared and the store keeps its value.
            LocationPrefs.setRequestingUpdates(this, false);
            locationStore.setRequestingLocation(false);
        } catch (SecurityException unlikely) {
            LocationPrefs.setRequestingUpdates(this, false);
            Log.e(TAG, "Lost location permission. Could not remove updates. " + unlikely);
        }
    }

    /**
     * Requests location updates from the fused location client.
     */
    public void startLocationUpdates() {
        Log.i(TAG, "Requesting location updates");
        try {
            // Callbacks are delivered on the looper of the thread that makes this call.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
            LocationPrefs.setRequestingUpdates(this, true);
            locationStore.setRequestingLocation(true);
        } catch (SecurityException unlikely) {
            LocationPrefs.setRequestingUpdates(this, false);
            Log.e(TAG, "Lost location permission. Could not request updates. " + unlikely);
        }
    }

    public static ServiceConnection createServiceConnection() {
        // The returned connection does nothing on connect or disconnect. It only serves as the
        // handle for binding and unbinding.
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    private interface DeviceCheckCallback {
        void onResult(boolean result);
    }
}
