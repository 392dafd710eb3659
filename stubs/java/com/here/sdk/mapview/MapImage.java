/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.mapview;

import android.content.res.Resources;

/** An image a marker shows: the resource it comes from. */
public final class MapImage {
    private final Resources resources;
    private final int resourceId;

    MapImage(Resources resources, int resourceId) {
        this.resources = resources;
        this.resourceId = resourceId;
    }
}
