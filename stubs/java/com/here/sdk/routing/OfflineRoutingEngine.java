/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;

import java.util.List;

/** Offline routing engine (on the maps kept on the device). The stand-in computes the route from the waypoints alone (see RouteBuilder). */
public final class OfflineRoutingEngine implements RoutingInterface {

    public OfflineRoutingEngine() throws InstantiationErrorException {
    }

    @Override
    public TaskHandle calculateRoute(List<Waypoint> waypoints, CarOptions carOptions, CalculateRouteCallback callback) {
        TaskHandle handle = new TaskHandle();
        if (waypoints == null || waypoints.size() < 2) {
            return handle.post(() -> callback.onRouteCalculated(RoutingError.INVALID_PARAMETER, null));
        }
        Route route = RouteBuilder.build(waypoints, carOptions == null ? new CarOptions() : carOptions);
        return handle.post(() -> callback.onRouteCalculated(null, java.util.Collections.singletonList(route)));
    }
}
