/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.maploader;

/** The id of a map region. */
public final class RegionId {
    public long id;

    RegionId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegionId && ((RegionId) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "RegionId(" + id + ")";
    }
}
