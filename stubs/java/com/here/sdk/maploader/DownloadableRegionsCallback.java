/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

import java.util.List;

public interface DownloadableRegionsCallback {
    void onCompleted(MapLoaderError mapLoaderError, List<Region> regions);
}
