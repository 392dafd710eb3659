package com.here.sdk.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.NativeBase;
import com.here.sdk.core.IndoorLocationData;
import com.here.sdk.venue.service.VenueService;

/**
 * Manages the calculation of an indoor route. Upon completion, the route data can be visualized
 * on a map by using the [IndoorRoutingController].
 */
public final class IndoorRoutingEngine extends NativeBase {
    /**
     * Wraps an existing handle; skipConstructor is never read, and instances built here skip
     * cacheThisInstance.
     */
    protected IndoorRoutingEngine(long handle, Object skipConstructor) {
        // Created inside the super(...) call, the disposer has no enclosing instance, so it keeps
        // no reference to this engine, only the handle.
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    private static native void disposeNativeHandle (long handle);

    /**
     * Creates an IndoorRoutingEngine instance that calculates internal routing
     * within the targeted venues.
     *
     * @param venueService The venue service for accessing venue data.
     */
    public IndoorRoutingEngine(@NonNull VenueService venueService) {
        // venueService goes only to make; this class keeps no Java field for it. Java requires
        // this(...) first, so cacheThisInstance runs with the handle already passed to NativeBase.
        this(make(venueService), null);
        cacheThisInstance();
    }

    private native void cacheThisInstance();

    /**
     * Static because it runs in the this(...) argument list, before any instance exists.
     */
    private static native long make(@NonNull VenueService venueService);


    /**
     * Calculates an indoor route.
     *
     * @param start The indoor waypoint where the indoor route begins.
     * @param destination The indoor waypoint where the indoor route ends.
     * @param indoorRouteOptions The options used for calculating the indoor route.
     * @param callback A callback where the result of the indoor route calculation is notified.
     */
    public native void calculateRoute(@NonNull IndoorWaypoint start, @NonNull IndoorWaypoint destination, @NonNull IndoorRouteOptions indoorRouteOptions, @NonNull CalculateRouteCallback callback);

    /**
     * Represents a getter for indoor maneuvers associated with a specific maneuver.
     *
     * @param maneuver The source maneuver object from which to retrieve indoor maneuvers.
     * @return The indoor maneuvers associated with the input maneuver.
     * Returns NULL if no indoor maneuver is known.
     */
    @Nullable public native IndoorManeuver getIndoorManeuverOf(@NonNull Maneuver maneuver);

    /**
     * Represents a getter for the departure indoor location associated with a specific section
     * object.
     *
     * @param section The section relevant for retrieving the departure indoor location.
     * @return An object containing the departure indoor location of the given section.
     * Returns NULL if no departure indoor location found.
     */
    @Nullable public native IndoorLocationData getDepartureIndoorLocationOf(@NonNull Section section);

    /**
     * Represents a getter for the arrival indoor location associated with a specific section object.
     *
     * @param section The section relevant for retrieving arrival indoor location.
     * @return An object that contains the arrival indoor location of the given section.
     * Returns NULL if no arrival indoor location found.
     */
    @Nullable public native IndoorLocationData getArrivalIndoorLocationOf(@NonNull Section section);

}
