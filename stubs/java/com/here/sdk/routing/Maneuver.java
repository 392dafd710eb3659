/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

/** One instruction of a route. */
public final class Maneuver {
    private final ManeuverAction action;
    private final GeoCoordinates coordinates;
    private final String text;
    private final int lengthInMeters;
    private final int durationInSeconds;
    private final double offsetInMeters;
    private final RoadTexts nextRoadTexts = new RoadTexts();
    private final RoadTexts roadTexts = new RoadTexts();

    Maneuver(ManeuverAction action, GeoCoordinates coordinates, String text, int lengthInMeters, int durationInSeconds, double offsetInMeters) {
        this.action = action;
        this.coordinates = coordinates;
        this.text = text;
        this.lengthInMeters = lengthInMeters;
        this.durationInSeconds = durationInSeconds;
        this.offsetInMeters = offsetInMeters;
    }

    public ManeuverAction getAction() {
        return action;
    }

    public String getText() {
        return text;
    }

    /** Length of the way from this maneuver to the next one. */
    public int getLengthInMeters() {
        return lengthInMeters;
    }

    public RoadTexts getNextRoadTexts() {
        return nextRoadTexts;
    }

    public RoadType getNextRoadType() {
        return RoadType.URBAN;
    }

    /** Stand-in: distance from the route's start to this maneuver. */
    public double getOffsetInMeters() {
        return offsetInMeters;
    }
}
