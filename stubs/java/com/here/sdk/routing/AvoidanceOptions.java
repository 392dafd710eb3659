/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.CountryCode;
import com.here.sdk.core.GeoBox;

import java.util.ArrayList;
import java.util.List;

/** What a route keeps away from. */
public final class AvoidanceOptions {
    private final List<RoadFeatures> roadFeatures;
    private final List<CountryCode> countries;
    private final List<GeoBox> avoidAreas;
    private final List<ZoneCategory> zoneCategories;
    private final List<SegmentReference> segments;

    public AvoidanceOptions() {
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    public AvoidanceOptions(List<RoadFeatures> roadFeatures, List<CountryCode> countries, List<GeoBox> avoidAreas,
                            List<ZoneCategory> zoneCategories, List<SegmentReference> segments) {
        this.roadFeatures = roadFeatures;
        this.countries = countries;
        this.avoidAreas = avoidAreas;
        this.zoneCategories = zoneCategories;
        this.segments = segments;
    }
}
