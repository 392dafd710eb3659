/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

/** How far the next maneuvers are. */
public final class ManeuverProgress {
    public int maneuverIndex;
    public int remainingDistanceInMeters;

    public ManeuverProgress(int maneuverIndex, int remainingDistanceInMeters) {
        this.maneuverIndex = maneuverIndex;
        this.remainingDistanceInMeters = remainingDistanceInMeters;
    }
}
