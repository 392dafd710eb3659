/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

/** Options of a route by car. */
public final class CarOptions {
    final RouteOptions routeOptions;
    private final RouteTextOptions textOptions;
    private final AvoidanceOptions avoidanceOptions;

    public CarOptions() {
        this(new RouteOptions(), new RouteTextOptions(), new AvoidanceOptions());
    }

    public CarOptions(RouteOptions routeOptions, RouteTextOptions textOptions, AvoidanceOptions avoidanceOptions) {
        this.routeOptions = routeOptions;
        this.textOptions = textOptions;
        this.avoidanceOptions = avoidanceOptions;
    }
}
