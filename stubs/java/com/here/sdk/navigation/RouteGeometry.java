/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.Section;

import java.util.List;

/** Stand-in helper: distances along a route's polyline, and points matched onto it. */
final class RouteGeometry {
    final List<GeoCoordinates> points;
    final double[] cumulative;
    final double[] sectionEnds;

    RouteGeometry(Route route) {
        points = route.getPolyline();
        cumulative = new double[points.size()];
        for (int i = 1; i < points.size(); i++) cumulative[i] = cumulative[i - 1] + points.get(i - 1).distanceTo(points.get(i));
        List<Section> sections = route.getSections();
        sectionEnds = new double[sections.size()];
        double end = 0;
        for (int i = 0; i < sections.size(); i++) {
            end += sections.get(i).getPolyline().get(0).distanceTo(sections.get(i).getPolyline().get(sections.get(i).getPolyline().size() - 1));
            sectionEnds[i] = Math.min(end, length());
        }
    }

    double length() {
        return cumulative.length == 0 ? 0 : cumulative[cumulative.length - 1];
    }

    int sectionAt(double offset) {
        for (int i = 0; i < sectionEnds.length; i++) if (offset < sectionEnds[i] - 0.5) return i;
        return sectionEnds.length - 1;
    }

    /** The point at offset meters from the start, with the bearing of its segment. */
    Match pointAt(double offset) {
        if (points.size() < 2) return new Match(points.get(0), 0, 0, 0);
        offset = Math.max(0, Math.min(offset, length()));
        int i = 1;
        while (i < points.size() - 1 && cumulative[i] < offset) i++;
        GeoCoordinates a = points.get(i - 1), b = points.get(i);
        double seg = cumulative[i] - cumulative[i - 1];
        double f = seg <= 0 ? 0 : (offset - cumulative[i - 1]) / seg;
        return new Match(a.interpolate(b, f), offset, 0, a.bearingTo(b));
    }

    /** The nearest point of the route to c (flat-earth projection onto each segment). */
    Match project(GeoCoordinates c) {
        Match best = null;
        for (int i = 1; i < points.size(); i++) {
            GeoCoordinates a = points.get(i - 1), b = points.get(i);
            double k = Math.cos(Math.toRadians(a.latitude));
            double bx = (b.longitude - a.longitude) * k, by = b.latitude - a.latitude;
            double cx = (c.longitude - a.longitude) * k, cy = c.latitude - a.latitude;
            double len2 = bx * bx + by * by;
            double f = len2 == 0 ? 0 : Math.max(0, Math.min(1, (cx * bx + cy * by) / len2));
            GeoCoordinates p = a.interpolate(b, f);
            double d = p.distanceTo(c);
            if (best == null || d < best.distance) {
                best = new Match(p, cumulative[i - 1] + (cumulative[i] - cumulative[i - 1]) * f, d, a.bearingTo(b));
            }
        }
        return best;
    }

    static final class Match {
        final GeoCoordinates point;
        final double offset;
        final double distance;
        final double bearing;

        Match(GeoCoordinates point, double offset, double distance, double bearing) {
            this.point = point;
            this.offset = offset;
            this.distance = distance;
            this.bearing = bearing;
        }
    }
}
