package com.here.sdk.routing;

import androidx.annotation.NonNull;

import com.here.NativeBase;
import com.here.sdk.core.GeoCoordinates;

import java.util.List;

/**
 * Represents a section in a route that enables navigation within a venue.
 * The section is entirely contained within the same indoor level and does not span across
 * multiple levels.
 */
class IndoorLevelSubsection extends NativeBase {
    protected IndoorLevelSubsection(long handle, Object skipConstructor) {
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    private static native void disposeNativeHandle (long handle);

    /**
     * Gets the indoor location data.
     *
     * @return The indoor location data.
     */
    @NonNull native IndoorLocationDataInternal getIndoorLocation();

    /**
     * A separate flag rather than a null check, so a null result from native code is also cached
     * and never fetched again.
     */
    private boolean is_cached_getManeuvers = false;
    private List<Maneuver> cache_getManeuvers = null;
    /**
     * Iterates over the sequence of indoor maneuvers.
     *
     * @return The sequence of maneuvers.
     */
    private native List<Maneuver> getManeuvers_private();
    /**
     * Only the first call crosses into native code; later calls return the same List reference, so
     * changes a caller makes to it are seen by every later caller.
     */
    @NonNull List<Maneuver> getManeuvers() {
        if (!is_cached_getManeuvers) {
            List<Maneuver> cache = getManeuvers_private();
            cache_getManeuvers = cache;
            is_cached_getManeuvers = true;
        }
        return cache_getManeuvers;
    }

    private boolean is_cached_getPolyline = false;
    private List<GeoCoordinates> cache_getPolyline = null;
    /**
     * Gets the geometry that represents this indoor level subsection.
     * Iterates over a list of geo coordinates that forms the polyline.
     *
     * @return The geo coordinates that form the polyline.
     */
    private native List<GeoCoordinates> getPolyline_private();
    /**
     * Same one-time caching as getManeuvers, including a cached null.
     */
    @NonNull List<GeoCoordinates> getPolyline() {
        if (!is_cached_getPolyline) {
            List<GeoCoordinates> cache = getPolyline_private();
            cache_getPolyline = cache;
            is_cached_getPolyline = true;
        }
        return cache_getPolyline;
    }
}
