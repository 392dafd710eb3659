package com.here.sdk.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.NativeBase;
import com.here.sdk.core.GeoCoordinates;

/**
 * Describes a waypoint of an indoor route as location and, optionally, venue and level.
 */
public final class IndoorWaypoint extends NativeBase {
    /**
     * Wraps an existing handle; skipConstructor is never read, and this path skips
     * cacheThisInstance.
     */
    protected IndoorWaypoint(long handle, Object skipConstructor) {
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    private static native void disposeNativeHandle (long handle);

    /**
     * Defines a constructor for creating an IndoorWaypoint instance using geographic coordinates.
     *
     * @param coordinates The geographic coordinates of the waypoint.
     */
    public IndoorWaypoint(@NonNull GeoCoordinates coordinates) {
        // No venue or level passed, which fits getVenueId and getLevelId being declared Nullable.
        this(make(coordinates), null);
        cacheThisInstance();
    }

    /**
     * Called by both public constructors, after this(...) has handed the handle to NativeBase.
     */
    private native void cacheThisInstance();

    private static native long make(@NonNull GeoCoordinates coordinates);


    /**
     * Defines a constructor for creating an IndoorWaypoint instance using geographic coordinates,
     * venue ID, and level ID.
     *
     * @param coordinates The geographic coordinates of the waypoint.
     * @param venueId The unique identifier of the venue where the waypoint is located.
     * @param levelId The identifier of the level within the venue.
     */
    public IndoorWaypoint(@NonNull GeoCoordinates coordinates, @NonNull String venueId, @NonNull String levelId) {
        // levelId is a String here, while IndoorLocationDataInternal holds an int levelZIndex.
        this(make(coordinates, venueId, levelId), null);
        cacheThisInstance();
    }

    /**
     * Overloads make by parameter list; both are static because they run inside the this(...)
     * argument list.
     */
    private static native long make(@NonNull GeoCoordinates coordinates, @NonNull String venueId, @NonNull String levelId);


    /**
     * Gets the coordinate of the indoor waypoint.
     *
     * @return The coordinates of the indoor waypoint.
     */
    @NonNull public native GeoCoordinates getCoordinates();

    /**
     * Gets the identifier of the venue associated with the indoor waypoint.
     *
     * @return The identifier of the venue associated with the indoor waypoint.
     */
    @Nullable public native String getVenueId();

    /**
     * Gets the identifier of the level associated with the indoor waypoint.
     *
     * @return The identifier of the level associated with the indoor waypoint.
     */
    @Nullable public native String getLevelId();

}
