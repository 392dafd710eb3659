/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.mapview;

import android.content.res.Resources;

public final class MapImageFactory {
    private MapImageFactory() {
    }

    public static MapImage fromResource(Resources resources, int resourceId) {
        return new MapImage(resources, resourceId);
    }
}
