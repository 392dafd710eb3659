/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

/** Where a section departs or arrives. */
public final class RoutePlace {
    public GeoCoordinates originalCoordinates;
    public GeoCoordinates mapMatchedCoordinates;
    public Integer waypointIndex;

    public RoutePlace(GeoCoordinates coordinates, Integer waypointIndex) {
        this.originalCoordinates = coordinates;
        this.mapMatchedCoordinates = coordinates;
        this.waypointIndex = waypointIndex;
    }
}
