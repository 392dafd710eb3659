/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.mapview;

import com.here.sdk.core.threading.Dispatch;

import java.util.ArrayList;
import java.util.List;

/** What the map shows: its scheme, markers and polylines (held as given; nothing is rendered). */
public final class MapScene {
    /** Called once the scheme is loaded; error is null on success. */
    @FunctionalInterface
    public interface LoadSceneCallback {
        void onLoadScene(MapError error);
    }

    private MapScheme scheme;
    private final List<MapMarker> markers = new ArrayList<>();
    private final List<MapPolyline> polylines = new ArrayList<>();

    public void loadScene(MapScheme scheme, LoadSceneCallback callback) {
        this.scheme = scheme;
        if (callback != null) Dispatch.post(() -> callback.onLoadScene(null));
    }

    public void addMapMarker(MapMarker marker) {
        markers.add(marker);
    }

    public void removeMapMarker(MapMarker marker) {
        markers.remove(marker);
    }

    public void addMapPolyline(MapPolyline polyline) {
        polylines.add(polyline);
    }

    public void removeMapPolyline(MapPolyline polyline) {
        polylines.remove(polyline);
    }
}
