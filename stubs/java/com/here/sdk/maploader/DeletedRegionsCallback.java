/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

import java.util.List;

@FunctionalInterface
public interface DeletedRegionsCallback {
    void onCompleted(MapLoaderError mapLoaderError, List<RegionId> deletedRegions);
}
