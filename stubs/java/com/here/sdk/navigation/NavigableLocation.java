/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.Location;

/** A position fix with, when it lies on the route, its matched point. */
public final class NavigableLocation {
    public Location originalLocation;
    public MapMatchedLocation mapMatchedLocation;

    public NavigableLocation(Location originalLocation, MapMatchedLocation mapMatchedLocation) {
        this.originalLocation = originalLocation;
        this.mapMatchedLocation = mapMatchedLocation;
    }
}
