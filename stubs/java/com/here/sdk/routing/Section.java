/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.List;

/** The part of a route between two consecutive waypoints. */
public final class Section {
    private final List<GeoCoordinates> polyline;
    private final List<Maneuver> maneuvers;
    private final int lengthInMeters;
    private final int durationInSeconds;
    private final RoutePlace departurePlace;
    private final RoutePlace arrivalPlace;
    private final List<TrafficSpeed> trafficSpeeds = new ArrayList<>();

    Section(List<GeoCoordinates> polyline, List<Maneuver> maneuvers, int lengthInMeters, int durationInSeconds,
            RoutePlace departurePlace, RoutePlace arrivalPlace) {
        this.polyline = polyline;
        this.maneuvers = maneuvers;
        this.lengthInMeters = lengthInMeters;
        this.durationInSeconds = durationInSeconds;
        this.departurePlace = departurePlace;
        this.arrivalPlace = arrivalPlace;
    }

    public List<Maneuver> getManeuvers() {
        return maneuvers;
    }

    public List<GeoCoordinates> getPolyline() {
        return polyline;
    }

    public int getLengthInMeters() {
        return lengthInMeters;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public RoutePlace getDeparturePlace() {
        return departurePlace;
    }

    public RoutePlace getArrivalPlace() {
        return arrivalPlace;
    }

    /** No traffic data here: the list is empty. */
    public List<TrafficSpeed> getTrafficSpeeds() {
        return trafficSpeeds;
    }
}
