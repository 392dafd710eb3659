/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core;

import java.util.Objects;

/** A WGS84 position. */
public final class GeoCoordinates {
    private static final double EARTH_RADIUS_M = 6371000.0;

    public double latitude;
    public double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** Great-circle distance in meters. */
    public double distanceTo(GeoCoordinates other) {
        double p1 = Math.toRadians(latitude), p2 = Math.toRadians(other.latitude);
        double dp = p2 - p1, dl = Math.toRadians(other.longitude - longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Initial bearing towards other, in degrees 0..360 clockwise from north. */
    public double bearingTo(GeoCoordinates other) {
        double p1 = Math.toRadians(latitude), p2 = Math.toRadians(other.latitude);
        double dl = Math.toRadians(other.longitude - longitude);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    /** The point at fraction f (0..1) of the straight way to other. */
    public GeoCoordinates interpolate(GeoCoordinates other, double f) {
        return new GeoCoordinates(latitude + (other.latitude - latitude) * f, longitude + (other.longitude - longitude) * f);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoCoordinates)) return false;
        GeoCoordinates g = (GeoCoordinates) o;
        return Double.compare(latitude, g.latitude) == 0 && Double.compare(longitude, g.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    @Override
    public String toString() {
        return "GeoCoordinates(" + latitude + ", " + longitude + ")";
    }
}
