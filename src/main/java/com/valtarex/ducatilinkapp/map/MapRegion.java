/*
 * Wraps a map-loader Region with a flag that marks it as a parent. The region's name, id, disk
 * size and child regions are read straight from its fields.
 */
package com.valtarex.ducatilinkapp.map;

import com.here.sdk.maploader.Region;
import com.here.sdk.maploader.RegionId;

import java.util.List;

/*
*   MapRegion.java
*/

public class MapRegion {
    Region region;
    boolean isParent;

    public MapRegion(Region region, boolean isParent) {
        this.region = region;
        this.isParent = isParent;
    }

    public List<Region> getChildRegions() {
        return this.region.childRegions;
    }

    public String getName() {
        return this.region.name;
    }

    public RegionId getRegionId() {
        return this.region.regionId;
    }

    public long getSizeOnDiskInBytes() {
        return this.region.sizeOnDiskInBytes;
    }

    public boolean isParent() {
        return isParent;
    }

    /**
     * The argument is a boxed Boolean, so a null value throws NullPointerException when it is
     * unboxed into the primitive field.
     */
    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }
}
