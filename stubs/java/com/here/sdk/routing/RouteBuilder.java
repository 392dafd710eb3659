/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in route maker (no road network here): a route runs straight from waypoint to waypoint, one
 * section per leg, with a maneuver at the start (depart), at each intermediate waypoint (the turn its
 * angle gives) and at the end (arrive). Speeds: 25 m/s when the fastest route is asked, else 14 m/s.
 */
final class RouteBuilder {
    private static final double STEP_M = 25.0;

    private RouteBuilder() {
    }

    static Route build(List<Waypoint> waypoints, CarOptions options) {
        double speed = options.routeOptions.optimizationMode == OptimizationMode.SHORTEST ? 14.0 : 25.0;
        List<Section> sections = new ArrayList<>();
        double offset = 0;
        int legs = waypoints.size() - 1;
        for (int i = 0; i < legs; i++) {
            GeoCoordinates from = waypoints.get(i).coordinates, to = waypoints.get(i + 1).coordinates;
            double length = from.distanceTo(to);
            List<GeoCoordinates> line = new ArrayList<>();
            int steps = Math.max(1, (int) Math.ceil(length / STEP_M));
            for (int s = 0; s <= steps; s++) line.add(from.interpolate(to, (double) s / steps));
            List<Maneuver> maneuvers = new ArrayList<>();
            ManeuverAction start = i == 0 ? ManeuverAction.DEPART
                    : turn(waypoints.get(i - 1).coordinates.bearingTo(from), from.bearingTo(to));
            maneuvers.add(new Maneuver(start, from, text(start), (int) Math.round(length), (int) Math.round(length / speed), offset));
            offset += length;
            if (i == legs - 1) {
                maneuvers.add(new Maneuver(ManeuverAction.ARRIVE, to, text(ManeuverAction.ARRIVE), 0, 0, offset));
            }
            sections.add(new Section(line, maneuvers, (int) Math.round(length), (int) Math.round(length / speed),
                    new RoutePlace(from, i), new RoutePlace(to, i + 1)));
        }
        return new Route(sections, options);
    }

    private static ManeuverAction turn(double inBearing, double outBearing) {
        double d = ((outBearing - inBearing + 540.0) % 360.0) - 180.0;
        double a = Math.abs(d);
        boolean right = d > 0;
        if (a < 10) return ManeuverAction.CONTINUE_ON;
        if (a < 45) return right ? ManeuverAction.SLIGHT_RIGHT_TURN : ManeuverAction.SLIGHT_LEFT_TURN;
        if (a < 135) return right ? ManeuverAction.RIGHT_TURN : ManeuverAction.LEFT_TURN;
        if (a < 170) return right ? ManeuverAction.SHARP_RIGHT_TURN : ManeuverAction.SHARP_LEFT_TURN;
        return right ? ManeuverAction.RIGHT_U_TURN : ManeuverAction.LEFT_U_TURN;
    }

    private static String text(ManeuverAction action) {
        switch (action) {
            case DEPART: return "Depart";
            case ARRIVE: return "Arrive at your destination";
            case CONTINUE_ON: return "Continue straight on";
            case SLIGHT_LEFT_TURN: return "Bear left";
            case SLIGHT_RIGHT_TURN: return "Bear right";
            case LEFT_TURN: return "Turn left";
            case RIGHT_TURN: return "Turn right";
            case SHARP_LEFT_TURN: return "Turn sharply left";
            case SHARP_RIGHT_TURN: return "Turn sharply right";
            default: return "Make a U-turn";
        }
    }
}
