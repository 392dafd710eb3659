package com.here.sdk.routing;

import androidx.annotation.NonNull;

import com.here.NativeBase;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.venue.control.VenueMap;

/**
 * Manages the visualization of an indoor route.
 */
public final class IndoorRoutingController extends NativeBase {
    protected IndoorRoutingController(long handle, Object skipConstructor) {
        // The disposer holds no reference to this controller, only the handle.
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    private static native void disposeNativeHandle (long handle);

    /**
     * Creates an IndoorRoutingController instance for visualizing indoor routes.
     *
     * @param map The map on which the IndoorRoutingController is operating.
     * @param scene The MapScene on which the IndoorRoutingController operates.
     */
    public IndoorRoutingController(@NonNull VenueMap map, @NonNull MapScene scene) {
        // map and scene go only to make; this class keeps no Java field for either, and this(...)
        // must come first, so cacheThisInstance follows it.
        this(make(map, scene), null);
        cacheThisInstance();
    }

    private native void cacheThisInstance();

    /**
     * Static because it runs inside the this(...) argument list, before any instance exists.
     */
    private static native long make(@NonNull VenueMap map, @NonNull MapScene scene);


    /**
     * Visualizes the indoor route on the map.
     *
     * @param route The indoor route to be visualized.
     * @param style The style parameters for the route visualization.
     * @see IndoorRouteStyle for more information on available style customization options.
     */
    public native void showRoute(@NonNull Route route, @NonNull IndoorRouteStyle style);

    /**
     * Hides the indoor route from the map by removing the graphical representation.
     */
    public native void hideRoute();
}
