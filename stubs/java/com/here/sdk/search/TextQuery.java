/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

/** A free-text search near a point. */
public final class TextQuery {
    final String query;
    final GeoCoordinates areaCenter;

    public TextQuery(String query, GeoCoordinates areaCenter) {
        this.query = query;
        this.areaCenter = areaCenter;
    }
}
