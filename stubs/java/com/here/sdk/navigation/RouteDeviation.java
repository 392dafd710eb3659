/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

/** The rider has left the route. */
public final class RouteDeviation {
    public NavigableLocation currentLocation;
    public NavigableLocation lastLocationOnRoute;

    public RouteDeviation(NavigableLocation currentLocation, NavigableLocation lastLocationOnRoute) {
        this.currentLocation = currentLocation;
        this.lastLocationOnRoute = lastLocationOnRoute;
    }
}
