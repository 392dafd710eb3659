/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import java.util.List;

/** Receives a route calculation's result: an error, or the routes. */
@FunctionalInterface
public interface CalculateRouteCallback {
    void onRouteCalculated(RoutingError routingError, List<Route> routes);
}
