/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.mapview;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.GeoOrientationUpdate;

/** Where the map looks: a target point, or a box to fit. */
public final class MapCamera {
    private GeoCoordinates target;
    private GeoBox box;
    private double bearing;

    public void lookAt(GeoCoordinates target) {
        this.target = target;
        this.box = null;
    }

    public void lookAt(GeoBox box, GeoOrientationUpdate orientation) {
        this.box = box;
        this.target = box.southWestCorner.interpolate(box.northEastCorner, 0.5);
        if (orientation != null && orientation.bearing != null) this.bearing = orientation.bearing;
    }
}
