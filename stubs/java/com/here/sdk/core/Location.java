/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

import java.util.Date;

/** A position fix. */
public final class Location {
    public GeoCoordinates coordinates;
    public Double bearingInDegrees;
    public Double speedInMetersPerSecond;
    public Double horizontalAccuracyInMeters;
    public Date time;

    public Location(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
        this.time = new Date();
    }
}
