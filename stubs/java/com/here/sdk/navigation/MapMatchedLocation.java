/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;

/** A position moved onto the route. */
public final class MapMatchedLocation {
    public GeoCoordinates coordinates;
    public Double bearingInDegrees;

    public MapMatchedLocation(GeoCoordinates coordinates, Double bearingInDegrees) {
        this.coordinates = coordinates;
        this.bearingInDegrees = bearingInDegrees;
    }
}
