/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

/** A position fix. */
public final class Location {
    public GeoCoordinates coordinates;
    public Double bearingInDegrees;

    public Location(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
