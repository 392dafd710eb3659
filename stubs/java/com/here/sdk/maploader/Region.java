/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

import java.util.List;

/** A map region that can be downloaded, possibly with child regions. */
public final class Region {
    public RegionId regionId;
    public String name;
    public long sizeOnDiskInBytes;
    public List<Region> childRegions;

    Region(RegionId regionId, String name, long sizeOnDiskInBytes, List<Region> childRegions) {
        this.regionId = regionId;
        this.name = name;
        this.sizeOnDiskInBytes = sizeOnDiskInBytes;
        this.childRegions = childRegions;
    }
}
