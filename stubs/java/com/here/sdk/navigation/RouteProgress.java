/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import java.util.List;

/** Progress along the route: for each section left (current first) the way to its end, and the maneuvers ahead (next first). */
public final class RouteProgress {
    public List<SectionProgress> sectionProgress;
    public List<ManeuverProgress> maneuverProgress;
    public int sectionIndex;

    public RouteProgress(List<SectionProgress> sectionProgress, List<ManeuverProgress> maneuverProgress, int sectionIndex) {
        this.sectionProgress = sectionProgress;
        this.maneuverProgress = maneuverProgress;
        this.sectionIndex = sectionIndex;
    }
}
