/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

/** General route options. */
public final class RouteOptions {
    public OptimizationMode optimizationMode = OptimizationMode.FASTEST;
}
