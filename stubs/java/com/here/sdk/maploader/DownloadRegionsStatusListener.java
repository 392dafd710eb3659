/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

import java.util.List;

public interface DownloadRegionsStatusListener {
    void onDownloadRegionsComplete(MapLoaderError mapLoaderError, List<RegionId> regions);

    void onProgress(RegionId regionId, int percentage);

    void onPause(MapLoaderError mapLoaderError);

    void onResume();
}
