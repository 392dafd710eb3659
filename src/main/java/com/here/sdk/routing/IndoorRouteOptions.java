package com.here.sdk.routing;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Defines some specific options for calculating an indoor route.
 */
public final class IndoorRouteOptions {

    /**
     * Defines the general route options, including routing mode, route optimization, avoidance
     * settings for outdoor transport, along with alternative routes and speed profile.
     */
    @NonNull public RouteOptions routeOptions;
    /**
     * Defines the transportation mode applied to an indoor route.
     */
    @NonNull public IndoorTransportMode transportMode;
    /**
     * Avoidance options for indoor routing.
     */
    @NonNull public IndoorAvoidanceOptions indoorAvoidanceOptions;
    /**
     * Avoidance options for outdoor routing.
     */
    @NonNull public AvoidanceOptions outdoorAvoidanceOptions;
    /**
     * Defines velocity applied for indoor routing in m/s.
     */
    public double walkSpeedInMetersPerSecond;

    /**
     * Each instance gets its own new option objects, so changing the avoidance or route options of
     * one default instance never affects another.
     */
    public IndoorRouteOptions() {
        this.routeOptions = new RouteOptions();
        this.transportMode = IndoorTransportMode.PEDESTRIAN;
        this.indoorAvoidanceOptions = new IndoorAvoidanceOptions();
        this.outdoorAvoidanceOptions = new AvoidanceOptions();
        // 1.0 m/s equals 3.6 km/h.
        this.walkSpeedInMetersPerSecond = 1.0;
    }

    /**
     * Instantiates a structure that defines some specific options for calculating an indoor route.
     *
     * @param routeOptions Defines the general route options, including routing mode, route optimization,
     * avoidance settings for outdoor transport, along with alternative routes and speed profile.
     * @param transportMode Defines the transportation mode applied for an indoor route.
     * @param indoorAvoidanceOptions Option to configure the avoidance of indoor elements during routing.
     * @param outdoorAvoidanceOptions Avoidance options for outdoor routing.
     * @param walkSpeedInMetersPerSecond Defines velocity applied for indoor routing in meters per
     * second.
     * @deprecated Please use the default constructor.
     */
    @Deprecated
    public IndoorRouteOptions(@NonNull RouteOptions routeOptions, @NonNull IndoorTransportMode transportMode, @NonNull IndoorAvoidanceOptions indoorAvoidanceOptions, @NonNull AvoidanceOptions outdoorAvoidanceOptions, double walkSpeedInMetersPerSecond) {
        // Stores the given references without copying or null checks; later changes to a passed
        // RouteOptions or avoidance object show through this instance.
        this.routeOptions = routeOptions;
        this.transportMode = transportMode;
        this.indoorAvoidanceOptions = indoorAvoidanceOptions;
        this.outdoorAvoidanceOptions = outdoorAvoidanceOptions;
        this.walkSpeedInMetersPerSecond = walkSpeedInMetersPerSecond;
    }

    /**
     * @exclude
     * Checks if this object is equal to the other object.
     *
     * @param other The object to compare to.
     * @return true if the object is equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IndoorRouteOptions)) return false;
        IndoorRouteOptions o = (IndoorRouteOptions) other;
        // Double.compare rather than == so NaN matches NaN and 0.0 differs from -0.0, in line with
        // doubleToLongBits in hashCode.
        return Objects.equals(this.routeOptions, o.routeOptions) &&
            Objects.equals(this.transportMode, o.transportMode) &&
            Objects.equals(this.indoorAvoidanceOptions, o.indoorAvoidanceOptions) &&
            Objects.equals(this.outdoorAvoidanceOptions, o.outdoorAvoidanceOptions) &&
            Double.compare(this.walkSpeedInMetersPerSecond, o.walkSpeedInMetersPerSecond) == 0;
    }

    /**
     * @exclude
     * Gets the hash code for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + (routeOptions != null ? routeOptions.hashCode() : 0);
        // Enum hashCode is the identity hash, so this result can differ between runs of the
        // process; only compare it within one run.
        result = 31 * result + (transportMode != null ? transportMode.hashCode() : 0);
        result = 31 * result + (indoorAvoidanceOptions != null ? indoorAvoidanceOptions.hashCode() : 0);
        result = 31 * result + (outdoorAvoidanceOptions != null ? outdoorAvoidanceOptions.hashCode() : 0);
        // Folds the 64 bits into an int as Double.hashCode does; for 1.0 the bits are
        // 0x3FF0000000000000, giving 0x3FF00000.
        long long_walkSpeedInMetersPerSecond = Double.doubleToLongBits(this.walkSpeedInMetersPerSecond);
        result = 31 * result + (int)(long_walkSpeedInMetersPerSecond ^ (long_walkSpeedInMetersPerSecond >>> 32));
        return result;
    }

}
