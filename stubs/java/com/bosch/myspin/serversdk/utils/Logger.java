// Stand-in for the mySPIN SDK's internal logger (com.bosch.myspin.serversdk.utils.Logger), not served
// by any public registry. It writes to android.util.Log under the component's name; only the members
// that the SDK copy under src/main/java calls are here.
package com.bosch.myspin.serversdk.utils;

import android.util.Log;

public final class Logger {

    public enum LogComponent {
        LauncherSDK, MySpinProxy, MySpinProtocol, VehicleData
    }

    private Logger() {
    }

    public static void logDebug(LogComponent component, String message) {
        Log.d(component.name(), message);
    }

    public static void logWarning(LogComponent component, String message) {
        Log.w(component.name(), message);
    }
}
