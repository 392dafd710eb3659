/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;

/** A waypoint of the route the rider passes. */
public final class Milestone {
    public int sectionIndex;
    public Integer waypointIndex;

    public Milestone(int sectionIndex, Integer waypointIndex) {
        this.sectionIndex = sectionIndex;
        this.waypointIndex = waypointIndex;
    }

    @Override
    public String toString() {
        return "Milestone(section " + sectionIndex + ", waypoint " + waypointIndex + ")";
    }
}
