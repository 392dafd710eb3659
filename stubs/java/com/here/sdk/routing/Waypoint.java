/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

/** A point a route passes. */
public final class Waypoint {
    final GeoCoordinates coordinates;
    public Double headingInDegrees;

    public Waypoint(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
