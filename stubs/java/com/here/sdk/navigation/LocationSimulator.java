/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.Location;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.Dispatch;
import com.here.sdk.location.LocationListener;
import com.here.sdk.routing.Route;

/**
 * Drives along a route: every notification interval it hands the listener the next position, moved
 * at the route's own speed times the speed factor, until the end of the route.
 */
public final class LocationSimulator {
    private final RouteGeometry geometry;
    private final double metersPerTick;
    private final long interval;
    private LocationListener listener;
    private double offset;
    private boolean running;
    private int generation;

    public LocationSimulator(Route route, LocationSimulatorOptions options) throws InstantiationErrorException {
        if (route == null || route.getPolyline().size() < 2) {
            throw new InstantiationErrorException(InstantiationErrorException.InstantiationErrorCode.ILLEGAL_ARGUMENTS);
        }
        geometry = new RouteGeometry(route);
        double speed = route.getDurationInSeconds() > 0 ? (double) route.getLengthInMeters() / route.getDurationInSeconds() : 14.0;
        interval = Math.max(1, options.notificationIntervalInMilliseconds);
        metersPerTick = speed * options.speedFactor * interval / 1000.0;
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) return;
        running = true;
        int gen = ++generation;
        Dispatch.post(() -> tick(gen));
    }

    public void stop() {
        running = false;
        generation++;
    }

    private void tick(int gen) {
        if (!running || gen != generation) return;
        RouteGeometry.Match m = geometry.pointAt(offset);
        Location location = new Location(m.point);
        location.bearingInDegrees = m.bearing;
        if (listener != null) listener.onLocationUpdated(location);
        if (offset >= geometry.length()) {
            running = false;
            return;
        }
        offset += metersPerTick;
        Dispatch.post(() -> tick(gen), interval);
    }
}
