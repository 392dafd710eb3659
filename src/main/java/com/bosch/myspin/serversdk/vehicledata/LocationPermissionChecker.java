package com.bosch.myspin.serversdk.vehicledata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.List;

/**
 * Responsible for getting the correct location permissions for checking Android version
 */
public class LocationPermissionChecker {
    private static final Logger.LogComponent logComponent = Logger.LogComponent.VehicleData;
    private final Context context;

    public LocationPermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * This returns whether the fine location permission is granted.
     * This method does not take into account background/foreground usage.
     * If access to location is needed from a background thread or service, please use {@link #hasBackgroundLocationPermission()}.
     * @return whether access to location information is permitted.
     */
    @SuppressLint("InlinedApi")
    private boolean hasFineLocationPermission() {
        // checkSelfPermission needs API 23, which is why the InlinedApi warning is suppressed.
        boolean isLocationPermissionGranted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Logger.logDebug(logComponent, "LocationPermissionChecker/getRuntimeLocationPermission: " + isLocationPermissionGranted);
        return isLocationPermissionGranted;
    }

    /**
     * This returns whether the background location permission is granted.
     * This method does not take into account background/foreground usage. If this is required, use {@link #isInForeground()}.
     * @return whether access to location information is permitted in the background.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @SuppressLint("InlinedApi")
    private boolean hasBackgroundLocationPermission() {
        // ACCESS_BACKGROUND_LOCATION exists only from API 29, which is why this method requires Q.
        boolean isBackgroundLocationPermissionGranted = context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Logger.logDebug(logComponent, "LocationPermissionChecker/getRuntimeBackgroundLocationPermission: " + isBackgroundLocationPermissionGranted);
        return isBackgroundLocationPermissionGranted;
    }

    /**
     * Checks if the mySPIN app is currently running in foreground or a foreground service on Android API >= 29.
     * If not access requires {@link Manifest.permission#ACCESS_BACKGROUND_LOCATION} to be granted
     *
     * @return whether the location permission required in the current state is granted
     */
    boolean isInForeground() {
        boolean isForegroundPermissionGranted;
        // Below API 29 there is no separate background permission, so fine location alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean isAppInForeground = false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> foregroundApps = activityManager.getRunningAppProcesses();
                String packageName = context.getPackageName();

                if (foregroundApps != null) {
                    for (ActivityManager.RunningAppProcessInfo foregroundApp : foregroundApps) {
                        // Only IMPORTANCE_FOREGROUND counts, and the process name must equal the
                        // package name exactly, so a process named "<package>:suffix" never
                        // matches.
                        if (foregroundApp.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && foregroundApp.processName.equals(packageName)) {
                            isAppInForeground = true;
                            Logger.logDebug(logComponent, "LocationPermissionChecker/isAppInForeground: " + true);
                            break;
                        }
                    }

                    if (!isAppInForeground) {
                        Logger.logDebug(logComponent, "LocationPermissionChecker/isAppInForeground: " + false);
                    }
                }
            }

            // A foreground app needs only the fine location permission.
            if (isAppInForeground) {
                isForegroundPermissionGranted = hasFineLocationPermission();
            } else {
                boolean isServiceInForeground = false;
                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    // Integer.MAX_VALUE sets no limit on the number of services returned.
                    List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
                    for (ActivityManager.RunningServiceInfo service : services) {
                        // Only a service of this package that runs in the foreground counts as
                        // foreground use.
                        if (context.getPackageName().equals(service.service.getPackageName()) && service.foreground) {
                            isServiceInForeground = true;
                            Logger.logDebug(logComponent, "LocationPermissionChecker/isServiceRunningInForeground: Foreground service: " + service.service.flattenToShortString());
                            break;
                        }
                    }
                }
                if (isServiceInForeground) {
                    isForegroundPermissionGranted = hasFineLocationPermission();
                } else {
                    // Neither app nor service is in the foreground, so background location
                    // permission is required.
                    isForegroundPermissionGranted = hasBackgroundLocationPermission();
                }
            }
        } else {
            isForegroundPermissionGranted = hasFineLocationPermission();
        }
        return isForegroundPermissionGranted;
    }
}
