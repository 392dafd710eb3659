/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.List;

/** A calculated route: its sections in order and the line through all of them. */
public final class Route {
    private final List<Section> sections;
    private final List<GeoCoordinates> polyline = new ArrayList<>();
    private final CarOptions options;

    Route(List<Section> sections, CarOptions options) {
        this.sections = sections;
        this.options = options;
        for (Section s : sections) {
            for (GeoCoordinates c : s.getPolyline()) {
                if (polyline.isEmpty() || !polyline.get(polyline.size() - 1).equals(c)) polyline.add(c);
            }
        }
    }

    public List<Section> getSections() {
        return sections;
    }

    public List<GeoCoordinates> getPolyline() {
        return polyline;
    }

    public GeoBox getBoundingBox() {
        return GeoBox.containing(polyline);
    }

    public int getLengthInMeters() {
        int sum = 0;
        for (Section s : sections) sum += s.getLengthInMeters();
        return sum;
    }

    public int getDurationInSeconds() {
        int sum = 0;
        for (Section s : sections) sum += s.getDurationInSeconds();
        return sum;
    }
}
