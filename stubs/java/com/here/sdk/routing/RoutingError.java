/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

public enum RoutingError {
    INTERNAL_ERROR, INVALID_PARAMETER, COULD_NOT_MATCH_ORIGIN, COULD_NOT_MATCH_DESTINATION, NO_ROUTE_FOUND, NO_ROUTE_FOUND_WITH_AVOIDANCE_OPTIONS
}
