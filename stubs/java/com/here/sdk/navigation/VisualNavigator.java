/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.navigation;

import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.Location;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.location.LocationListener;
import com.here.sdk.mapview.MapView;
import com.here.sdk.routing.Maneuver;
import com.here.sdk.routing.ManeuverAction;
import com.here.sdk.routing.RoadTexts;
import com.here.sdk.routing.Route;
import com.here.sdk.routing.Section;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Follows the rider along the route from the locations it is fed: it matches each one onto the
 * route (or reports a deviation when it lies more than 50 m off), and tells its listeners the
 * progress, the next maneuver, the waypoints passed and the arrival. Maneuver notifications are in
 * English (the only language the stand-in speaks).
 */
public final class VisualNavigator implements LocationListener {
    static final double DEVIATION_METERS = 50.0;
    static final double ARRIVAL_METERS = 20.0;
    static final double CLOSE_METERS = 50.0;

    private Route route;
    private RouteGeometry geometry;
    private final List<Maneuver> maneuvers = new ArrayList<>();
    private MapView mapView;
    private ManeuverNotificationOptions notificationOptions;

    private MilestoneStatusListener milestoneStatusListener;
    private SpeedLimitListener speedLimitListener;
    private RoadTextsListener roadTextsListener;
    private RouteProgressListener routeProgressListener;
    private RouteDeviationListener routeDeviationListener;
    private DestinationReachedListener destinationReachedListener;
    private NavigableLocationListener navigableLocationListener;
    private ManeuverNotificationListener maneuverNotificationListener;

    private NavigableLocation lastLocationOnRoute;
    private int sectionIndex;
    private int nextManeuverIndex;
    private boolean closeAnnounced;
    private int milestonesReached;
    private boolean arrived;

    public VisualNavigator() throws InstantiationErrorException {
    }

    public static List<LanguageCode> getAvailableLanguagesForManeuverNotifications() {
        // The real SDK offers many languages for maneuver notifications, while this stub returns
        // only these two English ones.
        return Arrays.asList(LanguageCode.EN_US, LanguageCode.EN_GB);
    }

    public void setRoute(Route route) {
        this.route = route;
        this.geometry = route == null ? null : new RouteGeometry(route);
        maneuvers.clear();
        if (route != null) for (Section s : route.getSections()) maneuvers.addAll(s.getManeuvers());
        lastLocationOnRoute = null;
        sectionIndex = 0;
        nextManeuverIndex = -1;
        closeAnnounced = false;
        milestonesReached = 0;
        arrived = false;
    }

    public Route getRoute() {
        return route;
    }

    /** The maneuver at index, counting over all sections of the route; null past the end. */
    public Maneuver getManeuver(int index) {
        return index >= 0 && index < maneuvers.size() ? maneuvers.get(index) : null;
    }

    public void startRendering(MapView mapView) {
        // Once rendering starts, the real SDK draws the route and a position indicator on the map
        // view. This stub only keeps the view, so that each location update can point its camera
        // at the new position.
        this.mapView = mapView;
    }

    public void stopRendering() {
        this.mapView = null;
    }

    public void setManeuverNotificationOptions(ManeuverNotificationOptions options) {
        // The stub stores these options but never reads them, so the language and unit system have
        // no effect here. The real SDK phrases its notifications by them.
        this.notificationOptions = options;
    }

    public void setMilestoneStatusListener(MilestoneStatusListener l) { milestoneStatusListener = l; }
    public void setSpeedLimitListener(SpeedLimitListener l) { speedLimitListener = l; }
    public void setRoadTextsListener(RoadTextsListener l) { roadTextsListener = l; }
    public void setRouteProgressListener(RouteProgressListener l) { routeProgressListener = l; }
    public void setRouteDeviationListener(RouteDeviationListener l) { routeDeviationListener = l; }
    public void setDestinationReachedListener(DestinationReachedListener l) { destinationReachedListener = l; }
    public void setNavigableLocationListener(NavigableLocationListener l) { navigableLocationListener = l; }
    public void setManeuverNotificationListener(ManeuverNotificationListener l) { maneuverNotificationListener = l; }

    @Override
    public void onLocationUpdated(Location location) {
        if (route == null || geometry == null || geometry.points.size() < 2) {
            NavigableLocation free = new NavigableLocation(location, null);
            if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(free);
            follow(location.coordinates);
            return;
        }
        RouteGeometry.Match match = geometry.project(location.coordinates);
        if (match.distance > DEVIATION_METERS) {
            NavigableLocation off = new NavigableLocation(location, null);
            if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(off);
            if (routeDeviationListener != null) routeDeviationListener.onRouteDeviation(new RouteDeviation(off, lastLocationOnRoute));
            follow(location.coordinates);
            return;
        }
        NavigableLocation on = new NavigableLocation(location, new MapMatchedLocation(match.point, match.bearing));
        lastLocationOnRoute = on;
        if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(on);
        follow(match.point);

        double offset = match.offset;
        int newSection = geometry.sectionAt(offset);
        if (newSection != sectionIndex || nextManeuverIndex < 0) {
            // This stub always reports an unknown (null) speed limit. The real SDK reports the
            // limit from its map data for the road being driven.
            if (speedLimitListener != null) speedLimitListener.onSpeedLimitUpdated(new SpeedLimit(null));
        }
        sectionIndex = newSection;
        while (milestonesReached < sectionIndex) {
            Section passed = route.getSections().get(milestonesReached);
            if (milestoneStatusListener != null) {
                milestoneStatusListener.onMilestoneStatusUpdated(new Milestone(milestonesReached, passed.getArrivalPlace().waypointIndex),
                        MilestoneStatus.REACHED);
            }
            milestonesReached++;
        }

        int next = maneuvers.size() - 1;
        for (int i = 0; i < maneuvers.size(); i++) {
            if (maneuvers.get(i).getOffsetInMeters() > offset + 0.5) {
                next = i;
                break;
            }
        }
        double toNext = Math.max(0, maneuvers.get(next).getOffsetInMeters() - offset);
        if (next != nextManeuverIndex) {
            nextManeuverIndex = next;
            closeAnnounced = false;
            if (roadTextsListener != null) roadTextsListener.onRoadTextsUpdated(next > 0 ? maneuvers.get(next - 1).getNextRoadTexts() : new RoadTexts());
            announce(String.format(Locale.US, "In %d meters, %s", Math.round(toNext), lower(maneuvers.get(next).getText())));
        } else if (!closeAnnounced && toNext <= CLOSE_METERS) {
            closeAnnounced = true;
            announce(maneuvers.get(next).getText());
        }

        if (routeProgressListener != null) routeProgressListener.onRouteProgressUpdated(progress(offset, next));

        if (!arrived && geometry.length() - offset <= ARRIVAL_METERS) {
            arrived = true;
            int last = route.getSections().size() - 1;
            if (milestoneStatusListener != null && milestonesReached <= last) {
                Section s = route.getSections().get(last);
                milestoneStatusListener.onMilestoneStatusUpdated(new Milestone(last, s.getArrivalPlace().waypointIndex), MilestoneStatus.REACHED);
                milestonesReached = last + 1;
            }
            if (destinationReachedListener != null) destinationReachedListener.onDestinationReached();
        }
    }

    /** Section progress counts from here to the end of each section left, so the last one is the way to the destination. */
    private RouteProgress progress(double offset, int next) {
        List<SectionProgress> sections = new ArrayList<>();
        double seconds = 0;
        double start = 0;
        for (int i = 0; i < route.getSections().size(); i++) {
            Section s = route.getSections().get(i);
            double end = geometry.sectionEnds[i];
            double speed = s.getDurationInSeconds() > 0 ? (double) s.getLengthInMeters() / s.getDurationInSeconds() : 14.0;
            if (i >= sectionIndex) {
                seconds += Math.max(0, end - Math.max(offset, start)) / speed;
                sections.add(new SectionProgress((int) Math.round(Math.max(0, end - offset)), (int) Math.round(seconds), 0));
            }
            start = end;
        }
        List<ManeuverProgress> ahead = new ArrayList<>();
        for (int i = next; i < maneuvers.size(); i++) {
            double d = Math.max(0, maneuvers.get(i).getOffsetInMeters() - offset);
            ahead.add(new ManeuverProgress(i, (int) Math.round(d)));
        }
        return new RouteProgress(sections, ahead, sectionIndex);
    }

    private void announce(String text) {
        if (maneuverNotificationListener != null) maneuverNotificationListener.onManeuverNotification(text);
    }

    private void follow(com.here.sdk.core.GeoCoordinates c) {
        if (mapView != null) mapView.getCamera().lookAt(c);
    }

    private static String lower(String s) {
        return s == null || s.isEmpty() ? "" : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }
}
