package com.bosch.myspin.serversdk.utils;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.keyboardlib.MySpinStateHelper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MySpinUtils {
    public static class ServiceNotFoundException extends java.lang.Exception {
        private static final long serialVersionUID = 863499045023511885L;

        ServiceNotFoundException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class NoConnectedServiceException extends java.lang.Exception {
        private static final long serialVersionUID = 4119178306978407747L;
    }


    /**
     * This method will create an Intent which can be used to open the given
     * {@link Intent} on a currently connected mySPIN service.
     *
     * @param context    the running context
     * @param baseIntent the base intent that should be applied to the resolved
     *                   service intent.
     * @param helper     the state helper, must not be null
     * @return the resolved intent
     * @throws ServiceNotFoundException    this exception is thrown if no service handles the intent.
     * @throws NoConnectedServiceException a connected mySPIN service could not be found.
     */
    public static Intent buildConnectedServiceIntent(final Context context, final Intent baseIntent,
                                                     @NonNull MySpinStateHelper helper)
            throws ServiceNotFoundException, NoConnectedServiceException {
        if (context == null) {
            throw new IllegalArgumentException("Context must be not null!");
        }
        if (baseIntent.getAction() == null) {
            throw new IllegalArgumentException("intent must be not null and  must have an action!");
        }
        Logger.logDebug(Logger.LogComponent.MySpinProxy, "IntentBuilder/getServiceIntentForConnectedLauncher for action: " + baseIntent.getAction());
        PackageManager pm = context.getPackageManager();
        // Flags 0 means no extra match options; every service that handles the action is a
        // candidate.
        List<ResolveInfo> resolveInfos = pm.queryIntentServices(baseIntent, 0);
        // A null result is treated like an empty one, so both end in ServiceNotFoundException.
        if (resolveInfos == null) {
            resolveInfos = new java.util.ArrayList<ResolveInfo>();
        }
        if (resolveInfos.isEmpty()) {
            throw new ServiceNotFoundException("No service found ");
        }
        Logger.logDebug(Logger.LogComponent.MySpinProxy, "IntentBuilder/getServiceIntentForConnectedLauncher multiple services found: "
                + resolveInfos.size());
        ServiceInfo connectedServiceInfo = null;
        String targetAction = null;
        // The first service in query order that reports state 3 wins; later ones are never asked.
        for (ResolveInfo resolveInfo : resolveInfos) {
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            String packageName = serviceInfo.packageName;
            // Stays -1 when there is no resolver, no provider, a RemoteException or no bundle, so
            // such a service never counts as connected.
            int launcherState = -1;
            // Query the mySPIN state from the state content provider of the service's package
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                // One service with a missing package name aborts the whole search, even if a later
                // service would match.
                if (packageName == null || packageName.isEmpty()) {
                    throw new IllegalArgumentException("package name must not be null or empty!");
                }
                Uri stateUri = Uri.parse("content://$packageName$.service.state".replace("$packageName$", packageName));
                Logger.logDebug(Logger.LogComponent.MySpinProtocol, "getMySpinState " + stateUri);
                Bundle stateBundle = null;
                ContentProviderClient client = null;
                try {
                    client = contentResolver.acquireContentProviderClient(stateUri);
                    if (client != null) {
                        stateBundle = client.call("GET_MYSPIN_SERVICE_STATE", null, null);
                    }
                } catch (RemoteException e) {
                    Logger.logWarning(Logger.LogComponent.MySpinProtocol, "getMySpinState Remote Exception: " + e.getMessage());
                } finally {
                    // Released in finally so the client is freed even when call throws.
                    if (client != null) {
                        client.release();
                    }
                }
                if (stateBundle != null) {
                    // getInt returns 0 when the key is absent, so a bundle without it never
                    // selects the service.
                    launcherState = stateBundle.getInt("com.bosch.myspin.EXTRA_MYSPIN_STATE");
                }
            }
            if (launcherState == 3) {
                Logger.logDebug(Logger.LogComponent.MySpinProxy, "IntentBuilder/getServiceIntentForConnectedLauncher: "
                        + serviceInfo.packageName + "is connected");
                connectedServiceInfo = serviceInfo;
                targetAction = baseIntent.getAction();
                break;
            }
        }
        if (connectedServiceInfo == null) {
            throw new NoConnectedServiceException();
        }
        // Only the action and the component are carried over; extras, data and flags of baseIntent
        // are not part of the result.
        final Intent intent = new Intent(targetAction);
        intent.setClassName(connectedServiceInfo.packageName, connectedServiceInfo.name);
        intent.setPackage(connectedServiceInfo.applicationInfo.packageName);
        return intent;
    }

    /**
     * Get display metrics either from Activity or from Application
     *
     * @param activity    optional Activity
     * @param application mandatory Context
     * @return DisplayMetrics of device
     */
    @NonNull
    public static DisplayMetrics getDisplayMetrics2(@Nullable Activity activity, @NonNull Context application) {
        DisplayMetrics dm;
        if (activity != null) {
            dm = activity.getResources().getDisplayMetrics();
        } else {
            dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) application.getSystemService(Activity.WINDOW_SERVICE);
            if (null != wm) {
                wm.getDefaultDisplay().getMetrics(dm);
            }
        }
        return dm;
    }

    /**
     * Generates a random identifier
     *
     * @return random identifier.
     */
    @NonNull
    public static String generateRandomId() {
        // probablePrime(50) always has exactly 50 bits, so the value lies between 2^49 and 2^50
        // and always prints as 10 base-36 digits after the prefix.
        return "mySPIN:" + BigInteger.probablePrime(50, new Random()).toString(36);
    }

    /**
     * Calculates a scaled pixel density from the display resolution and its physical size.
     *
     * @param width         display width in pixel
     * @param height        display height in pixel
     * @param screenSizeMm  screen size in millimeter
     * @param screenSizeMm2 screen size in millimeter
     * @return the pixels per inch of the diagonal times 1.75 - if called with zero sizes it will return 234.
     */
    public static int calculateDiagonalSize(int width, int height, int screenSizeMm, int screenSizeMm2) {
        // Either size being zero would divide by zero below, so a fixed 234 is returned instead.
        if (screenSizeMm == 0 || screenSizeMm2 == 0) {
            return 234;
        }
        // The factor converts millimetres to inches, e.g. 160 mm by 90 mm gives a 183.6 mm
        // diagonal, about 7.23 in.
        double screenSizeMmConverted = Math.sqrt(Math.pow(screenSizeMm, 2) + Math.pow(screenSizeMm2, 2)) * 0.03937007859349251D;
        // With 1280 by 720 px on that 7.23 in diagonal: 1468.6 px / 7.23 = 203.2 ppi, times 1.75 =
        // 355.6, truncated to 355.
        return (int) (Math.sqrt(width * width + height * height) / screenSizeMmConverted * 1.75D);
    }
}
