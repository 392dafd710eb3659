/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

public final class LocationSimulatorOptions {
    public double speedFactor = 1.0;
    public long notificationIntervalInMilliseconds = 1000;
}
