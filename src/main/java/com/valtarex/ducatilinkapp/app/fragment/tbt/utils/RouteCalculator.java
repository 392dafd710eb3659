/*
 * Builds HERE SDK car routes from coordinates or waypoints, choosing per request between an online
 * and an offline routing engine based on current connectivity. The coordinate overloads turn each
 * point into a Waypoint, optionally giving the first one a heading, and all of them funnel into
 * calculateRouteFor. That method reads the route preferences held on the shared
 * ActualRouteInfoManager at call time, so changing those flags affects only routes requested
 * afterwards. Results arrive through the caller's CalculateRouteCallback, and the returned
 * TaskHandle is the engine's handle for that request.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.util.Log;

import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.here.sdk.core.CountryCode;
import com.here.sdk.core.GeoBox;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.core.threading.TaskHandle;
import com.here.sdk.mapview.MapView;
import com.here.sdk.routing.AvoidanceOptions;
import com.here.sdk.routing.CalculateRouteCallback;
import com.here.sdk.routing.CarOptions;
import com.here.sdk.routing.OfflineRoutingEngine;
import com.here.sdk.routing.OptimizationMode;
import com.here.sdk.routing.RoadFeatures;
import com.here.sdk.routing.RouteOptions;
import com.here.sdk.routing.RouteTextOptions;
import com.here.sdk.routing.RoutingEngine;
import com.here.sdk.routing.RoutingInterface;
import com.here.sdk.routing.SegmentReference;
import com.here.sdk.routing.Waypoint;
import com.here.sdk.routing.ZoneCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteCalculator {

    public static final String TAG = "RouteCalculator";

    private final RoutingEngine onlineRoutingEngine;
    private final OfflineRoutingEngine offlineRoutingEngine;

    /**
     * Both engines are created eagerly, and an InstantiationErrorException from either is rethrown
     * unchecked with the SDK error name, so a RouteCalculator either holds two working engines or
     * is never constructed.
     */
    public RouteCalculator() {
        try {
            onlineRoutingEngine = new RoutingEngine();
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of Online RoutingEngine failed: " + e.error.name());
        }

        try {
            offlineRoutingEngine = new OfflineRoutingEngine();
        } catch (InstantiationErrorException e) {
            throw new RuntimeException("Initialization of OfflineRoutingEngine failed: " + e.error.name());
        }

    }

    /**
     * Connectivity is checked on every call rather than cached, so consecutive requests can go to
     * different engines if the network state changes between them.
     */
    private RoutingInterface getRoutingEngine(){
        if(ConnectivityInterceptor.isOnline(SalesforceApplication.getSalesforceContext())){
            Log.d("RouteCalculator","getRoutingEngine ONLINE");
            return onlineRoutingEngine;
        } else {
            Log.d("RouteCalculator","getRoutingEngine OFFLINE");
            return offlineRoutingEngine;
        }

    }

    /**
     * Puts start and destination into a two-element list and delegates to the list overload
     * without a heading, so neither point gets one.
     */
    public TaskHandle calculateRoute(GeoCoordinates startGeoCoordinates,
                                     GeoCoordinates destinationGeoCoordinates,
                                     CalculateRouteCallback calculateRouteCallback) {
        return calculateRoute(new ArrayList<>(Arrays.asList(startGeoCoordinates, destinationGeoCoordinates)),
                calculateRouteCallback);
    }

    public TaskHandle calculateRouteFor(List<Waypoint> waypoints,
                               CalculateRouteCallback calculateRouteCallback) {

        ArrayList<RoadFeatures> roadFeatures = new ArrayList<>();


        RouteOptions routeOptions = new RouteOptions();
        RouteTextOptions routeTextOptions = new RouteTextOptions();

        // The country, box, zone and segment lists stay empty, so the only avoidances are the road
        // features collected below.
        ArrayList<CountryCode> CountryCodeArray = new ArrayList<>();
        ArrayList<GeoBox> TruckRestrctionsArray=new ArrayList<>();
        ArrayList<ZoneCategory> ZoneCategoryArray=new ArrayList<>();
        ArrayList<SegmentReference> SegmentRefArray=new ArrayList<>();
        routeTextOptions.language =  MapView.getPrimaryLanguage();

        // Each preference is read from the shared ActualRouteInfoManager instance at call time;
        // for example, with avoidTools and avoidFerries set, roadFeatures becomes TOLL_ROAD then
        // FERRY.
        if(ActualRouteInfoManager.getSharedInstance().showFastestRoute) {
            routeOptions.optimizationMode = OptimizationMode.FASTEST;
        } else {
            routeOptions.optimizationMode = OptimizationMode.SHORTEST;
        }

        if(ActualRouteInfoManager.getSharedInstance().avoidTools) {
            roadFeatures.add(RoadFeatures.TOLL_ROAD);
        }

        if(ActualRouteInfoManager.getSharedInstance().avoidHighways) {
            roadFeatures.add(RoadFeatures.CONTROLLED_ACCESS_HIGHWAY);
        }

        if(ActualRouteInfoManager.getSharedInstance().avoidFerries) {
            roadFeatures.add(RoadFeatures.FERRY);
        }

        AvoidanceOptions avoidance= new AvoidanceOptions(roadFeatures,CountryCodeArray,TruckRestrctionsArray,ZoneCategoryArray,SegmentRefArray);

        CarOptions carOptions = new CarOptions(routeOptions,routeTextOptions ,avoidance);
        // The engine is picked only here, after all options are built, so the connectivity check
        // reflects the moment the request is submitted.
        return getRoutingEngine().calculateRoute(waypoints, carOptions, calculateRouteCallback);
    }

    /**
     * Only the first waypoint gets the heading, because the list is still empty when it is built;
     * for three coordinates the heading lands on the start and the other two are plain waypoints.
     */
    public TaskHandle calculateRoute(Double heading,List<GeoCoordinates> geoCoordinatesList,
                                     CalculateRouteCallback calculateRouteCallback) {
        List<Waypoint> waypoints = new ArrayList<>();
        for (GeoCoordinates geoCoordinates : geoCoordinatesList) {
            Waypoint waypoint = new Waypoint(geoCoordinates);
            if(waypoints.isEmpty()) {
                waypoint.headingInDegrees = heading;
            }
            waypoints.add(waypoint);
        }
        return calculateRouteFor(waypoints, calculateRouteCallback);
    }

    /**
     * Same conversion without any heading; the order of the input list is kept as the route order.
     */
    public TaskHandle calculateRoute(List<GeoCoordinates> geoCoordinatesList,
                                     CalculateRouteCallback calculateRouteCallback) {
        List<Waypoint> waypoints = new ArrayList<>();
        for (GeoCoordinates geoCoordinates : geoCoordinatesList) {
            Waypoint waypoint = new Waypoint(geoCoordinates);
            waypoints.add(waypoint);
        }
        return calculateRouteFor(waypoints, calculateRouteCallback);
    }
}
