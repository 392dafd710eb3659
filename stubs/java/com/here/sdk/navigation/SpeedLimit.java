/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

/** The legal speed where the rider is; null when unknown. */
public final class SpeedLimit {
    public Double speedLimitInMetersPerSecond;

    public SpeedLimit(Double speedLimitInMetersPerSecond) {
        this.speedLimitInMetersPerSecond = speedLimitInMetersPerSecond;
    }
}
