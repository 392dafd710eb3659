/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.threading.TaskHandle;

import java.util.List;

/** What online and offline routing engines share. */
public interface RoutingInterface {
    TaskHandle calculateRoute(List<Waypoint> waypoints, CarOptions carOptions, CalculateRouteCallback callback);
}
