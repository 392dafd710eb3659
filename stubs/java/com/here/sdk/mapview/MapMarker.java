/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

/** An image pinned at a position of the map. */
public final class MapMarker {
    private GeoCoordinates coordinates;
    private final MapImage image;

    public MapMarker(GeoCoordinates coordinates, MapImage image) {
        this.coordinates = coordinates;
        this.image = image;
    }

    public void setCoordinates(GeoCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
