package com.here.sdk.routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.here.NativeBase;
import com.here.sdk.core.Color;
import com.here.sdk.mapview.MapMarker;

/**
 * Defines the map visualization properties for rendering indoor routes.
 * This class is similar to [RouteStyle], which refers to the outdoor routing domain.
 */
public final class IndoorRouteStyle extends NativeBase {
    /**
     * Wraps an existing native handle; instances built directly through this constructor skip
     * cacheThisInstance, which only the public constructor calls. skipConstructor is never read.
     */
    protected IndoorRouteStyle(long handle, Object skipConstructor) {
        // Created inside the super(...) call, the disposer has no enclosing instance and keeps no
        // reference to this style object, only the handle.
        super(handle, new NativeBase.Disposer() {
            @Override
            public void disposeNative(long handle) {
                disposeNativeHandle(handle);
            }
        });
    }

    /**
     * Static so the disposer can call it without an instance.
     */
    private static native void disposeNativeHandle (long handle);

    /**
     * Public constructor to create an object with default parameter values.
     */
    public IndoorRouteStyle() {
        // make() must run inside this(...), before any instance exists, which is why it is static;
        // the returned handle then goes through the handle constructor.
        this(make(), null);
        // Java requires this(...) first, so the handle is already passed to NativeBase when this
        // instance method runs.
        cacheThisInstance();
    }

    /**
     * Called once per construction through the public constructor, never from the handle
     * constructor.
     */
    private native void cacheThisInstance();

    /**
     * Takes no arguments; the style starts from its default values and is then changed through the
     * setters below.
     */
    private static native long make();


    /**
     * Gets the width of the indoor route polyline in pixels.
     *
     * @return The width of the polyline in pixels.
     */
    public native double getIndoorPolylineWidth();
    /**
     * Sets the width of the indoor route polyline in pixels.
     *
     * @param indoorPolylineWidth Defines the width of the indoor route polyline in pixels.
     */
    public native void setIndoorPolylineWidth(double indoorPolylineWidth);

    /**
     * Gets the width of the outdoor route polyline in pixels.
     *
     * @return The width of the polyline in pixels.
     */
    public native double getOutdoorPolylineWidth();
    /**
     * Sets the width of the outdoor route polyline in pixels.
     *
     * @param outdoorPolylineWidth Defines the width of the outdoor route polyline in pixels.
     */
    public native void setOutdoorPolylineWidth(double outdoorPolylineWidth);

    /**
     * Gets the color of the indoor route polyline.
     *
     * @return The color of the indoor polyline.
     */
    @NonNull public native Color getIndoorPolylineColor();
    /**
     * Sets the color of the indoor route polyline.
     *
     * @param color Defines the color of the indoor route polyline.
     */
    public native void setIndoorPolylineColor(@NonNull Color color);

    /**
     * Gets the color of the outdoor route polyline.
     *
     * @return The color of the outdoor polyline.
     */
    @NonNull public native Color getOutdoorPolylineColor();
    /**
     * Sets the color of the outdoor route polyline.
     *
     * @param color Defines the color of the outdoor route polyline.
     */
    public native void setOutdoorPolylineColor(@NonNull Color color);

    /**
     * Gets the MapMarker for the start of the indoor route.
     *
     * @return The marker for the start of the indoor route.
     */
    @Nullable public native MapMarker getStartMarker();
    /**
     * Sets the MapMarker for the start of the indoor route.
     *
     * @param marker Defines the MapMarker for the start of the indoor route.
     */
    public native void setStartMarker(@Nullable MapMarker marker);

    /**
     * Gets the MapMarker for the destination of the indoor route.
     *
     * @return The marker for the destination of the indoor route.
     */
    @Nullable public native MapMarker getDestinationMarker();
    /**
     * Sets the MapMarker for the destination of the indoor route.
     *
     * @param marker Defines the MapMarker for the destination of the indoor route.
     */
    public native void setDestinationMarker(@Nullable MapMarker marker);

    /**
     * Gets the MapMarker for walk maneuvers in the indoor route.
     *
     * @return The walk maneuver marker.
     */
    @Nullable public native MapMarker getWalkMarker();
    /**
     * Sets the MapMarker for walk maneuvers in the indoor route.
     *
     * @param marker Defines the walk maneuver marker.
     */
    public native void setWalkMarker(@Nullable MapMarker marker);

    /**
     * Gets the MapMarker for drive maneuvers in the indoor route.
     *
     * @return The drive maneuver marker.
     */
    @Nullable public native MapMarker getDriveMarker();
    /**
     * Sets the MapMarker for drive maneuvers in the indoor route.
     *
     * @param marker Defines the drive maneuver marker.
     */
    public native void setDriveMarker(@Nullable MapMarker marker);


    /**
     * Gets the MapMarker for the given indoor feature of an indoor route.
     *
     * @param feature The indoor feature the marker belongs to.
     * @param levelId The level index the marker is requested for.
     * @return The MapMarker for the indoor feature.
     */
    @Nullable public native MapMarker getIndoorMarkerFor(@NonNull IndoorFeatures feature, int levelId);

    /**
     * Sets the MapMarkers for the given indoor feature of an indoor route.
     *
     * @param feature The indoor feature the markers belong to.
     * @param start Defines the first MapMarker for the indoor feature.
     * @param destination Defines the second MapMarker for the indoor feature.
     * @param walk Defines the third MapMarker for the indoor feature.
     */
    public native void setIndoorMarkersFor(@NonNull IndoorFeatures feature, @Nullable MapMarker start, @Nullable MapMarker destination, @Nullable MapMarker walk);

}
