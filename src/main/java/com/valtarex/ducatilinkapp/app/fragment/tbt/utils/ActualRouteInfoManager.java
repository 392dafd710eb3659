/*
 * Holds the turn-by-turn route state in one shared instance and sends live navigation data to a
 * connected bike over Bluetooth. The state covers the start, the destination, the intermediate
 * steps, a saved itinerary and route options kept in default shared preferences. navigationStarts
 * stores the Bluetooth manager and bike interface, reads the measure units once, and starts a
 * chain of one-shot 500 ms timer ticks. Each tick turns the latest section and maneuver progress
 * given to setPeriodicInfo into a NavigationFrame, and every 1201 ticks requests weather and
 * sunrise data for a point 2 km along the route. navigationStopped bumps a generation counter so
 * that any pending tick does nothing.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.here.dao.TBTObservation;
import com.here.dao.TBTObservationResponse;
import com.here.dao.TBTSunriseAndSunsetResponse;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.navigation.ManeuverProgress;
import com.here.sdk.navigation.SectionProgress;
import com.here.sdk.routing.Route;

import bluetooth.DisplayRow;
import bluetooth.DisplayPacket;
import bluetooth.NavigationFrame;
import app.util.LocationState;
import app.util.Maybe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Obtain it through getSharedInstance; the constructor is private, and the timer ticks and the UI
 * read and write the same public fields.
 */
public class ActualRouteInfoManager {

    private final String TAG = "ActualRouteInfoManager";

    /**
     * Start point of the itinerary; clearPreviousRouteData resets it to null.
     */
    public DisplayRow.Coordinate selectedStartPlace; //START
    /**
     * Destination; it may hold a coordinate whose isIncomplete() is true, which
     * getDestinationPlace treats as no destination and addingNewStepPhase treats as a step being
     * added.
     */
    private DisplayRow.Coordinate selectedPlace;  //DESTINATION

    /**
     * Intermediate steps in order; may be null until setAdditionalSelectedPlace or
     * clearPreviousRouteData runs, which is why readers go through getAdditionalSelectedPlaces.
     */
    public ArrayList<DisplayRow.Coordinate> additionalSelectedPlaces; //STEPS TO DESTINATION

    /**
     * clearPreviousRouteData resets this to null.
     */
    public DisplayRow savedItinerary;

    /**
     * These route options are overwritten from shared preferences when the instance is created, so
     * the initial values here only matter if loading is skipped; the preference defaults match
     * them.
     */
    public Boolean avoidTools = false;
    public Boolean avoidHighways = false;
    public Boolean avoidFerries = false;
    public Boolean showFastestRoute = true;
    public Boolean showWeather = false;
    public Boolean showSpeedLimits = false;
    public Boolean showTraffic = false;
    public Boolean showSunsetSunrise = false;

    /**
     * Flag set from outside; no method shown here reads it.
     */
    public boolean recalculateRoute = false;
    public boolean recordItinerary = false;
    /**
     * Set after an activation packet array reaches a bike; sendActivationTBTCommand returns at
     * once while it is true.
     */
    public boolean tbtActivationMessageSent;

    /**
     * Created lazily under the class lock in getSharedInstance.
     */
    private static ActualRouteInfoManager sharedInstance;

    /**
     * Used as the fallback polyline and arrival point for the weather and sunrise lookahead.
     */
    public Route currentRoute;
    /**
     * Latest section progress from setPeriodicInfo; sendPeriodicInfo reads its remaining distance
     * and duration on each tick.
     */
    SectionProgress section;
    /**
     * Latest progress toward the next maneuver; null suppresses the periodic frame.
     */
    ManeuverProgress nextManeuverProgress;
    /**
     * Last forecast kept by setCurrentWeatherForecast; a null or empty response does not clear it.
     */
    public TBTObservation lastTBTWeatherForecast;
    public TBTSunriseAndSunsetResponse.TBTAstronomy lastTBTSunriseSunset;

    /**
     * Gate for sendPeriodicInfo, set by navigationStarts and cleared by navigationStopped.
     */
    private boolean isInNavigation = false;
    //
    // periodic Info sent to the bike
    //
    private boolean isPeriodicInfoTimerRunning = false;
    /**
     * Each timer chain captures this value when it starts; stopTimerPeriodicInfo increments it, so
     * a tick from an older chain finds a mismatch and ends the chain, even after a new chain has
     * set the running flag again.
     */
    private int periodicInfoTimerGeneration = 0;
    /**
     * Kept so a repeated activation call can dispose the previous bike subscription before
     * subscribing again.
     */
    private Disposable activationSubscription;
    /**
     * Tick counter that runs from 0 to the value below and wraps to 0; external requests go out
     * only on 0.
     */
    private int skipExternalCallIIteration =0;
    /**
     * Delay before each one-shot tick; the next tick is only scheduled once the current one has
     * done its work.
     */
    private long timerPeriodInMs =500;
    /**
     * With a 500 ms tick, the counter wraps every 1201 ticks, so weather and sunrise data are
     * requested about every 600 seconds.
     */
    private int NUM_OF_TBT_SEND_PERIODICAL_INFO_PERIOD_MS_SKIPPED_TO_GET_TBT_WEATHER_SUNRISE_INFO = 1200;


    /**
     * Bluetooth manager, bike interface and location state stored by navigationStarts;
     * sendDynamicInfoToBike uses the manager field.
     */
    IBluetoothManager  bluetoothManager;
    DucatiInterface ducatiInterface;
    LocationState location;

    // Singleton: use getSharedInstance()
    private ActualRouteInfoManager() {
    }

    // This is used to format the Feets and Meters parameter sent to the bike

    private int formatDistanceMetersParameter(int currentDistance)
    {
        // Rounds a distance in metres to the steps the bike displays: 1000 m above 10 km, 100 m
        // from 1 km, 50 m from 196 m, and 10 m below that; negative input is returned unchanged.
        int newDistance = 0;
        if(currentDistance >= 10000)
        {
            // Rounds to the nearest kilometre, e.g. 12499 gives 12.499, which rounds to 12 and
            // returns 12000.
            newDistance = Math.round(Math.round(currentDistance / 1000f )  * 1000 );
        }
        else if(currentDistance >= 1000 && currentDistance <= 9999)
        {
            // Rounds to the nearest 100 m, e.g. 1234 gives 1200; 9960 rounds up to 10000.
            newDistance = Math.round(Math.round(currentDistance / 100f )  * 100 );
        }
        else if(currentDistance >= 196 && currentDistance <= 999)
        {
            // Buckets are 50 m wide and centred on the result, e.g. 612 falls in 576–625 and gives
            // 600; 976–999 jumps to 1000.
            if(currentDistance >= 976 && currentDistance<=999){
                newDistance = 1000;
            }else if(currentDistance >= 926 && currentDistance<=975){
                newDistance = 950;
            }else if(currentDistance >= 876 && currentDistance<=925){
                newDistance = 900;
            }else if(currentDistance >= 826 && currentDistance<=875){
                newDistance = 850;
            }else if(currentDistance >= 776 && currentDistance<=825){
                newDistance = 800;
            }else if(currentDistance >= 726 && currentDistance<=775){
                newDistance = 750;
            }else if(currentDistance >= 676 && currentDistance<=725){
                newDistance = 700;
            }else if(currentDistance >= 626 && currentDistance<=675){
                newDistance = 650;
            }else if(currentDistance >= 576 && currentDistance<=625){
                newDistance = 600;
            }else if(currentDistance >= 526 && currentDistance<=575){
                newDistance = 550;
            }else if(currentDistance >= 476 && currentDistance<=525){
                newDistance = 500;
            }else if(currentDistance >= 426 && currentDistance<=475){
                newDistance = 450;
            }else if(currentDistance >= 376 && currentDistance<=425){
                newDistance = 400;
            }else if(currentDistance >= 326 && currentDistance<=375){
                newDistance = 350;
            }else if(currentDistance >= 276 && currentDistance<=325){
                newDistance = 300;
            }else if(currentDistance >= 226 && currentDistance<=275){
                newDistance = 250;
            }else if(currentDistance >= 196 && currentDistance<=225){
                newDistance = 200;
            }else{
                newDistance = currentDistance;
            }


        }
        else if(currentDistance >= 0 && currentDistance <=195)
        {
            // 10 m buckets centred on the result, e.g. 143 gives 140; 0–5 matches no bucket and
            // keeps the initial 0.
            if(currentDistance >= 186 && currentDistance <= 195){
                newDistance = 190;
            }else if(currentDistance >= 176 && currentDistance <= 185){
                newDistance = 180;
            }else if(currentDistance >= 166 && currentDistance <= 175){
                newDistance = 170;
            }else if(currentDistance >= 156 && currentDistance <= 165){
                newDistance = 160;
            }else if(currentDistance >= 146 && currentDistance <= 155){
                newDistance = 150;
            }else if(currentDistance >= 136 && currentDistance <= 145){
                newDistance = 140;
            }else if(currentDistance >= 126 && currentDistance <= 135){
                newDistance = 130;
            }else if(currentDistance >= 116 && currentDistance <= 125){
                newDistance = 120;
            }else if(currentDistance >= 106 && currentDistance <= 115){
                newDistance = 110;
            }else if(currentDistance >= 96 && currentDistance <= 105){
                newDistance = 100;
            }else if(currentDistance >= 86 && currentDistance <= 95){
                newDistance = 90;
            }else if(currentDistance >= 76 && currentDistance <= 85){
                newDistance = 80;
            }else if(currentDistance >= 66 && currentDistance <= 75){
                newDistance = 70;
            }else if(currentDistance >= 56 && currentDistance <= 65){
                newDistance = 60;
            }else if(currentDistance >= 46 && currentDistance <= 55){
                newDistance = 50;
            }else if(currentDistance >= 36 && currentDistance <= 45){
                newDistance = 40;
            }else if(currentDistance >= 26 && currentDistance <= 35){
                newDistance = 30;
            }else if(currentDistance >= 16 && currentDistance <= 25){
                newDistance = 20;
            }else if(currentDistance >= 6 && currentDistance <= 15){
                newDistance = 10;
            }
        }
        else{
            // Reached only for negative distances.
            newDistance = currentDistance;
        }
        Log.d(TAG, "formatDistanceMetersParameter: " + "METER:from:"+currentDistance+" - formatted:"+newDistance);
        return newDistance;
    }

    /**
     * Same idea as the metre version, on feet: whole miles (5280 ft) from 10 miles, tenths of a
     * mile (528 ft) from 1056 ft, and 50 ft steps below; negative input is returned unchanged.
     */
    private int formatDistanceFeetParameter(int currentDistance)
    {
        int newDistance = 0;
        if(currentDistance >= 52800)
        {
            // Nearest whole mile, e.g. 60000 / 5280 = 11.36, which rounds to 11 and returns 58080.
            newDistance = Math.round(Math.round(currentDistance / 5280f )  * 5280 );
        }
        else if(currentDistance >= 1056 && currentDistance <= 52799)
        {
            // Nearest tenth of a mile, e.g. 3000 / 528 = 5.68, which rounds to 6 and returns 3168.
            newDistance = Math.round(Math.round(currentDistance / 528f )  * 528 );
        }
        else if(currentDistance >= 176 && currentDistance <= 1055)
        {
            // 976–1055 ft all become 1056 ft, i.e. 0.2 mile, so anything sent as miles starts at
            // 0.2.
            if( (currentDistance >= 1026 && currentDistance<=1055) || (currentDistance >= 976 && currentDistance<=1025) ){
                newDistance = 1056;
            }
            else if(currentDistance >= 926 && currentDistance<=975){
                newDistance = 950;
            }else if(currentDistance >= 876 && currentDistance<=925){
                newDistance = 900;
            }else if(currentDistance >= 826 && currentDistance<=875){
                newDistance = 850;
            }else if(currentDistance >= 776 && currentDistance<=825){
                newDistance = 800;
            }else if(currentDistance >= 726 && currentDistance<=775){
                newDistance = 750;
            }else if(currentDistance >= 676 && currentDistance<=725){
                newDistance = 700;
            }else if(currentDistance >= 626 && currentDistance<=675){
                newDistance = 650;
            }else if(currentDistance >= 576 && currentDistance<=625){
                newDistance = 600;
            }else if(currentDistance >= 526 && currentDistance<=575){
                newDistance = 550;
            }else if(currentDistance >= 476 && currentDistance<=525){
                newDistance = 500;
            }else if(currentDistance >= 426 && currentDistance<=475){
                newDistance = 450;
            }else if(currentDistance >= 376 && currentDistance<=425){
                newDistance = 400;
            }else if(currentDistance >= 326 && currentDistance<=375){
                newDistance = 350;
            }else if(currentDistance >= 276 && currentDistance<=325){
                newDistance = 300;
            }else if(currentDistance >= 226 && currentDistance<=275){
                newDistance = 250;
            }else if(currentDistance >= 176 && currentDistance<=225){
                newDistance = 200;
            }

        }
        else if(currentDistance >= 0 && currentDistance <=175)
        {
            // Coarser 50 ft steps near the maneuver: 126–175 gives 150, 76–125 gives 100, 26–75
            // gives 50.
            if(currentDistance >= 126 && currentDistance <= 175){
                newDistance = 150;
            }else if(currentDistance >= 76 && currentDistance <= 125){
                newDistance = 100;
            }else if(currentDistance >= 26 && currentDistance <= 75){
                newDistance = 50;
            }else{
                // 0–25 ft is sent as zero.
                newDistance = 0;
            }
        }
        else{
            newDistance = currentDistance;
        }
        Log.d(TAG, "formatDistanceFeetParameter: " + "FEETS" );
        return newDistance;
    }


    /**
     * Sends a packet array to the bike at that bike's device address; a null array sends nothing
     * and leaves the activation flag unchanged.
     */
    private void sendNavigationInfoToBike(DisplayPacket[] DisplayPackets, IBluetoothManager aBluetoothManager, Bike bike) throws Exception {
        if (DisplayPackets != null) {
            IPeripheralController peripheralController = aBluetoothManager.getPeripheralController(bike.deviceAddress());
            peripheralController.sendNavigationInfoUpdate(DisplayPackets);
            // Marked only after a send, so a later activation call still tries again if no bike
            // was present.
            tbtActivationMessageSent = true;
        }
    }

    /**
     * Sends nothing when the Maybe holds no bike.
     */
    private void sendNavigationInfoToBikes(DisplayPacket[] DisplayPackets, IBluetoothManager aBluetoothManager, Maybe<Bike> bikes) throws Exception {
        // The cast selects RxJava's Consumer, whose accept may throw Exception, so the checked
        // exception from the send can be thrown from the lambda.
        bikes.ifPresent((Consumer<Bike>) bike -> {
            sendNavigationInfoToBike(DisplayPackets, aBluetoothManager, bike);
        });
    }

    /**
     * Uses the manager stored by navigationStarts and skips the send when no controller exists for
     * the bike's address.
     */
    private void sendDynamicInfoToBike(NavigationFrame navFrame, Bike bike) throws Exception {
        IPeripheralController peripheralController = bluetoothManager.getPeripheralController(bike.deviceAddress());
        if (peripheralController != null) {
            peripheralController.sendNavigationDynamicInfo(navFrame);
        }
    }

    /**
     * Same optional-bike pattern as sendNavigationInfoToBikes, for the periodic frame.
     */
    private void sendDynamicInfoToBikes(NavigationFrame navFrame, Maybe<Bike> bikes) throws Exception {
        bikes.ifPresent((Consumer<Bike>) bike -> {
            sendDynamicInfoToBike(navFrame, bike);
        });
    }

    /**
     * Walks the polyline, adding up segment lengths, and returns the exact vertex or a linearly
     * interpolated point where the total reaches the target; returns null when the line is shorter
     * than the target.
     */
    private GeoCoordinates getGeoCoordinateInMeters(List<GeoCoordinates> listOfCoord, double distanceInMeters) {
        // Track current distance we traveled.
        double currentDistanceInMeters = 0.0;
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        GeoCoordinates from = listOfCoord.get(0);

        // The first step goes from the first point to itself, adding 0, so a target of 0 returns
        // the first point.
        for (GeoCoordinates to : listOfCoord) {
            final double stepDistanceInMeters = from.distanceTo(to);
            currentDistanceInMeters += stepDistanceInMeters;
            // Exact equality returns the vertex itself.
            if (currentDistanceInMeters == distanceInMeters) {
                return to;
            } else if (currentDistanceInMeters > distanceInMeters) {
                // Example: segments of 1500 m and 1000 m with a target of 2000 give a cumulative
                // 2500 after the second; remaining = 2000 − 1500 = 500, progress = 500 / 1000 =
                // 0.5, so the result is the midpoint of the second segment.
                double remainingDistance = distanceInMeters - (currentDistanceInMeters - stepDistanceInMeters);
                double progress = remainingDistance / from.distanceTo(to);

                return new GeoCoordinates(from.latitude
                        + (to.latitude - from.latitude) * progress,
                        from.longitude + (to.longitude - from.longitude) * progress);
            }
            from = to;
        }

        // Polyline shorter than the requested distance.
        return null;
    }

    /**
     * Picks the point the weather and sunrise requests refer to: 2 km ahead on the route, or the
     * route's final arrival place if the geometry is shorter than that.
     */
    private GeoCoordinates getGeoCoordinatesForWeatherAndSunriseInfo() {
        if (currentRoute == null) {
            return null;
        }
        List<GeoCoordinates> flatGeometry = new ArrayList<GeoCoordinates>();
        // The remaining-route geometry, when set, is preferred over the full route polyline, so
        // the lookahead moves forward as the rider progresses.
        flatGeometry = this.lastRouteGeometryOnRoute != null ? this.lastRouteGeometryOnRoute : currentRoute.getPolyline();
        if (flatGeometry == null) {
            return null;
        }
        /*
         * Take geometry positioned two kilometers ahead in the geometry data;
         * fall back to the arrival place of the last section.
         */
        GeoCoordinates geoCoordinates = getGeoCoordinateInMeters(flatGeometry, 2000);
        // Fallback to the arrival place of the last section, which needs the route to have at
        // least one section.
        if (geoCoordinates == null) {
            geoCoordinates = currentRoute.getSections().get(currentRoute.getSections().size() - 1).getArrivalPlace().originalCoordinates;
        }
        return geoCoordinates;
    }


    /**
     * Synchronized lazy creation, so concurrent first calls build only one instance.
     */
    public static synchronized ActualRouteInfoManager getSharedInstance() {
        if (sharedInstance == null){
            sharedInstance = new ActualRouteInfoManager();
            sharedInstance.tbtActivationMessageSent = false;
            // loadSavedTBTSettings calls getSharedInstance again; this is safe because
            // sharedInstance is already assigned and the class lock is reentrant.
            sharedInstance.loadSavedTBTSettings();
        }
        return sharedInstance;
    }

    /**
     * Requests sunrise and sunset data for the lookahead point while the periodic timer runs;
     * nothing is sent without a route or geometry.
     */
    private void getSunsetSunriseInfo(){
        Log.d(TAG, "TBT_DATA:getSunsetSunriseInfo" );
            // The running check lets a request scheduled just before a stop be dropped.
            if (isPeriodicInfoTimerRunning ) {
                GeoCoordinates geoCoordinates = getGeoCoordinatesForWeatherAndSunriseInfo();
                if (geoCoordinates != null) {
                    TBTGetWeatherAndSunriseInfoClient.requestSunriseInfo(geoCoordinates.latitude, geoCoordinates.longitude);
                }
            }
    }

    private void getWeatherForecast(){
        Log.d(TAG, "TBT_DATA:getWeatherForecast" );
            if (isPeriodicInfoTimerRunning ) {
                GeoCoordinates geoCoordinates = getGeoCoordinatesForWeatherAndSunriseInfo();
                if (geoCoordinates != null) {
                    TBTGetWeatherAndSunriseInfoClient.requestWeatherForecast(geoCoordinates.latitude, geoCoordinates.longitude);
                }
            }
    }

    /**
     * Reads the eight route options from default shared preferences under the same keys
     * saveTBTSettings writes; missing keys default to false, except showFastestRoute, which
     * defaults to true.
     */
    private void loadSavedTBTSettings() {
        Context ctx = SalesforceApplication.getSalesforceContext();
        // Runs during getSharedInstance, so the preferences are read once per process.
        getSharedInstance().avoidTools = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_avoidTools", false);
        getSharedInstance().avoidHighways = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_avoidHighways", false);
        getSharedInstance().avoidFerries = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_avoidFerries", false);
        getSharedInstance().showFastestRoute = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_showFastestRoute", true);
        getSharedInstance().showWeather = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_showWeather", false);
        getSharedInstance().showSpeedLimits = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_showSpeedLimits", false);
        getSharedInstance().showTraffic = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_showTraffic", false);
        getSharedInstance().showSunsetSunrise = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("tbt_settings_showSunsetSunrise", false);
    }

    /**
     * Builds one NavigationFrame from the latest progress and sends it to the current bike.
     * Distances are sent as ten times the value in the chosen unit, together with a unit code.
     */
    private void sendPeriodicInfo() {
        // No frame is sent until navigation has started and both progress objects have arrived
        // through setPeriodicInfo.
        if ((section != null) && (nextManeuverProgress != null) && isInNavigation) {
            NavigationFrame updFrame = new NavigationFrame();

            // mMeasureUnits is read in navigationStarts.
            if(mMeasureUnits.metricDistance())
            {
                int distance_to_dest = formatDistanceMetersParameter(section.remainingDistanceInMeters);
                int distance_to_dest_x10 = distance_to_dest * 10;

                // Example: 12345 m is formatted to 12000, x10 gives 120000, and /1000 sends 120
                // with unit 0, i.e. 12.0 km; 450 m sends 4500 with unit 1.
                if (distance_to_dest >= 1000f) {
                    updFrame.setDestRemainDistance(Math.round( distance_to_dest_x10 / 1000f));
                    updFrame.setUnitDestDistance(0);
                } else {
                    // Below 1 km the unit is metres and the value is metres x10.
                    updFrame.setDestRemainDistance(distance_to_dest_x10);
                    updFrame.setUnitDestDistance(1);
                }

                int distance_to_maneuver = formatDistanceMetersParameter(nextManeuverProgress.remainingDistanceInMeters);
                int distance_to_maneuver_x10 = distance_to_maneuver * 10;

                if (distance_to_maneuver >= 1000f) {
                    updFrame.setTurnRemainDistance( Math.round (distance_to_maneuver_x10 / 1000f));
                    updFrame.setUnitTurnDistance(0);
                } else {
                    updFrame.setTurnRemainDistance(distance_to_maneuver_x10);
                    updFrame.setUnitTurnDistance(1);
                }
            }
            else
            {
                // 1 meter = 3.28084 feet
                int distance_to_dest = formatDistanceFeetParameter(Math.round(section.remainingDistanceInMeters * 3.2808f ));
                int distance_to_dest_x10 = distance_to_dest * 10;

                // Imperial: metres are converted at 3.2808 ft/m and rounded before formatting,
                // e.g. 400 m gives 1312 ft, which formats to 1056; x10 / 5280 sends 2 with unit 2,
                // i.e. 0.2 mi. Values under 1000 ft are sent as feet x10 with unit 3.
                if (distance_to_dest >= 1000f) {
                    int miles = Math.round(distance_to_dest_x10 / 5280f);
                    if(miles==1){
                        miles = 2;
                    }
                    updFrame.setDestRemainDistance(miles);
                    updFrame.setUnitDestDistance(2);
                } else {
                    updFrame.setDestRemainDistance(distance_to_dest_x10);
                    updFrame.setUnitDestDistance(3);
                }

                // 1 meter = 3.28084 feet
                int distance_to_maneuver = formatDistanceFeetParameter(Math.round(nextManeuverProgress.remainingDistanceInMeters * 3.2808f ));
                // Same conversion for the maneuver distance; a tenths-of-a-mile result of 1 is
                // sent as 2.
                int distance_to_maneuver_x10 = distance_to_maneuver * 10;

                if (distance_to_maneuver >= 1000f) {
                    int miles = Math.round(distance_to_maneuver_x10 / 5280f);
                    if(miles==1){
                        miles = 2;
                    }
                    updFrame.setTurnRemainDistance(miles);
                    updFrame.setUnitTurnDistance(2);
                } else {
                    updFrame.setTurnRemainDistance(distance_to_maneuver_x10);
                    updFrame.setUnitTurnDistance(3);
                }
            }


            // Arrival time is now plus the remaining seconds, read as local hour of day and
            // minute.
            Date now = Calendar.getInstance().getTime();
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(now);
            // Adding seconds lets the calendar roll over minutes, hours and midnight, e.g. 23:50
            // plus 1200 s gives 00:10.
            calendar.add(Calendar.SECOND, section.remainingDurationInSeconds);


            updFrame.setDestArriveTimeH(calendar.get(Calendar.HOUR_OF_DAY));
            updFrame.setDestArriveTimeM(calendar.get(Calendar.MINUTE));

            // Below an hour only minutes are sent; from 3600 s the value is split, e.g. 5400 s
            // gives 1 h 30 min.
            int durationDestInMinutes = section.remainingDurationInSeconds/60;
            int durationDestInHours = 0;
            if(section.remainingDurationInSeconds>=3600)  {
                durationDestInHours = (int)(section.remainingDurationInSeconds / 3600);
                durationDestInMinutes = (int)(((section.remainingDurationInSeconds % 3600) / 60));
            }

            updFrame.setDestRemainTimeH(durationDestInHours);
            updFrame.setDestRemainTimeM(durationDestInMinutes);

            // Compass field is always 255 in this frame.
            updFrame.setCompass(255);

            // firstOrError takes the current bike value once per tick; errors are logged and do
            // not stop the timer chain.
            ducatiInterface.getBike().firstOrError().subscribe( maybeBike -> {
                sendDynamicInfoToBikes(updFrame, maybeBike);
            }, throwable -> Log.e(TAG, "sendPeriodicInfo", throwable));

        }
    }

    /**
     * Schedules one tick on a new single-use Timer; the tick itself schedules the next one, so
     * ticks never overlap.
     */
    private void startTimerPeriodicInfo() {
        isPeriodicInfoTimerRunning = true;
        // Captured so this chain can tell whether stopTimerPeriodicInfo ran after it started.
        final int generation = periodicInfoTimerGeneration;
        // Java Timer is a class designed to help us schedule the execution of tasks in a background thread.
        final Timer timer = new Timer("TimerTBT");
        // The task runs on the Timer's background thread, so the fields it reads are shared with
        // the caller's thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling its own Timer ends that Timer's thread; each tick creates a fresh
                // one.
                timer.cancel();
                Log.d(TAG, "TBT_DATA:startTimerPeriodicInfo:run:"+isPeriodicInfoTimerRunning);
                // A stopped or superseded chain ends here without rescheduling.
                if  (isPeriodicInfoTimerRunning && generation == periodicInfoTimerGeneration) {
                    sendPeriodicInfo();
                    // Rescheduled after the frame is built, so the next tick comes 500 ms after
                    // this work.
                    startTimerPeriodicInfo();
                    // First tick of a chain fetches at once, because stopTimerPeriodicInfo and the
                    // initial value leave the counter at 0.
                    if(skipExternalCallIIteration==0){
                        getWeatherForecast();
                        getSunsetSunriseInfo();
                    }
                    // Counts 0..1200 and wraps, e.g. 1200 goes to 0, so the next tick fetches
                    // again.
                    skipExternalCallIIteration = (skipExternalCallIIteration == NUM_OF_TBT_SEND_PERIODICAL_INFO_PERIOD_MS_SKIPPED_TO_GET_TBT_WEATHER_SUNRISE_INFO ? 0 : skipExternalCallIIteration+1);
                }
            }
        };

        // One-shot delay, not a fixed-rate schedule.
        timer.schedule(timerTask, timerPeriodInMs);
    }

    /**
     * Stops the chain by clearing the flag and invalidating the generation; a tick already running
     * still finishes its current work.
     */
    private void stopTimerPeriodicInfo(){
        isPeriodicInfoTimerRunning = false;
        periodicInfoTimerGeneration++;
        // Reset so the next navigation fetches weather and sunrise data on its first tick.
        skipExternalCallIIteration =0;
    }

    /**
     * Updates the in-memory options and persists them under the keys loadSavedTBTSettings reads.
     */
    public void saveTBTSettings(Context context, boolean avoidTools, boolean avoidHighways, boolean avoidFerries, boolean showFastestRoute, boolean showWeather, boolean showSpeedLimits, boolean showTraffic, boolean showSunsetSunrise ){
        getSharedInstance().avoidTools = avoidTools;
        getSharedInstance().avoidHighways = avoidHighways;
        getSharedInstance().avoidFerries = avoidFerries;
        getSharedInstance().showFastestRoute = showFastestRoute;
        getSharedInstance().showWeather = showWeather;
        getSharedInstance().showSpeedLimits = showSpeedLimits;
        getSharedInstance().showTraffic = showTraffic;
        getSharedInstance().showSunsetSunrise = showSunsetSunrise;



        // apply() writes asynchronously; the in-memory fields above are already updated for
        // immediate readers.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("tbt_settings_avoidTools" ,  avoidTools)
                .putBoolean("tbt_settings_avoidHighways" , avoidHighways)
                .putBoolean("tbt_settings_avoidFerries", avoidFerries)
                .putBoolean("tbt_settings_showFastestRoute" , showFastestRoute)
                .putBoolean("tbt_settings_showWeather", showWeather)
                .putBoolean("tbt_settings_showSpeedLimits", showSpeedLimits)
                .putBoolean("tbt_settings_showTraffic", showTraffic)
                .putBoolean("tbt_settings_showSunsetSunrise", showSunsetSunrise)
                .apply();
    }

    /**
     * Sends a single activation packet to the bike the first time a bike is present; later calls
     * are ignored once a send has happened.
     */
    public void sendActivationTBTCommand(IBluetoothManager bluetoothManager, DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
        // The interface is stored before the early return, so a repeated call still refreshes it.
        if(tbtActivationMessageSent) return;
        List<DisplayPacket> tbtDisplayPackets = new ArrayList<>();
        // Activation payload is the single byte 1.
        tbtDisplayPackets.add(new DisplayPacket(DisplayPacket.PacketType.activation, new byte[] { 1 }));
        DisplayPacket[] DisplayPackets = tbtDisplayPackets.toArray(new DisplayPacket[tbtDisplayPackets.size()]);
        // Only one activation subscription is kept alive at a time.
        if (activationSubscription != null) {
            activationSubscription.dispose();
        }
        // The subscription stays open, so each bike emission triggers another send, using the
        // bluetoothManager parameter rather than the field.
        activationSubscription = ducatiInterface.getBike().subscribe( maybeBike -> {
            sendNavigationInfoToBikes(DisplayPackets, bluetoothManager, maybeBike);
        });

    }

    /**
     * Keeps the forecast part of the response when present and returns the response unchanged
     * either way.
     */
    public TBTObservationResponse setCurrentWeatherForecast(TBTObservationResponse observationResponse){
        if(observationResponse!=null && observationResponse.getForecastInfo()!=null){
            this.lastTBTWeatherForecast = observationResponse.getForecastInfo();
        }
        return observationResponse;
    }
    /**
     * Same rule for the astronomy data: a null response or null info leaves the previous value in
     * place.
     */
    public TBTSunriseAndSunsetResponse setCurrentSunriseSunset(TBTSunriseAndSunsetResponse response){
        if(response!=null && response.getAstronomyInfo()!=null){
            this.lastTBTSunriseSunset = response.getAstronomyInfo();
        }
        return response;
    }

    /**
     * True when a destination entry exists but is still incomplete.
     */
    public boolean addingNewStepPhase(){
        return this.selectedPlace != null && this.selectedPlace.isIncomplete();
    }

    /**
     * Appends a weather icon packet whenever a forecast with an icon name exists, and two daylight
     * packets (hours, then minutes) when sunrise display is on and data is available.
     */
    public void addLastWeatherForecastAndSurniseAndSunserInfo(List<DisplayPacket> DisplayPackets){
        if(lastTBTWeatherForecast!=null
                 && lastTBTWeatherForecast.iconName!=null && !lastTBTWeatherForecast.iconName.isEmpty() ){
            DisplayPacket.PacketType packetType = DisplayPacket.PacketType.weather_icon;
            String iconName = lastTBTWeatherForecast.iconName;
            // With weather display off, the packet is still added, carrying 254 instead of the
            // mapped icon code.
            int weatherCode = 254;
            if(sharedInstance.showWeather){
                weatherCode = DisplayPacket.weatherToCode(iconName);
            }
            final byte[] weatherCodeData = {(byte) weatherCode};
            DisplayPackets.add(new DisplayPacket(packetType, weatherCodeData));
        }

        // Sunrise packets depend on the option; the weather packet above is added regardless of
        // its option.
        if( sharedInstance.showSunsetSunrise && lastTBTSunriseSunset != null){

            Pair<Long, Long > daylightRemaing = lastTBTSunriseSunset.getRemainingDayLigh();

            if(daylightRemaing!=null){
                DisplayPacket.PacketType packetType = DisplayPacket.PacketType.daylight_h;
                // byteValue keeps only the low 8 bits of each Long, so hours and minutes must fit
                // in a byte.
                final byte[] h = {daylightRemaing.first.byteValue()};
                DisplayPackets.add(new DisplayPacket(packetType, h));
                packetType = DisplayPacket.PacketType.daylight_m;
                final byte[] m = {daylightRemaing.second.byteValue()};
                DisplayPackets.add(new DisplayPacket(packetType, m));
            }


        }

    }

    /**
     * Remaining route geometry set from outside; when non-null it replaces the full polyline for
     * the 2 km lookahead.
     */
    public ArrayList<GeoCoordinates> lastRouteGeometryOnRoute;

    /**
     * Copies the given steps into a fresh list, so later changes to the caller's list do not
     * affect this one; null or empty gives an empty list.
     */
    public void setAdditionalSelectedPlace(ArrayList<DisplayRow.Coordinate> coords) {
        this.additionalSelectedPlaces = new ArrayList<DisplayRow.Coordinate>();
        if(coords!=null && coords.size()>0){
            this.additionalSelectedPlaces.addAll(coords);
        }
    }

    /**
     * Returns the live list when one is set, so changes made through it alter the stored steps;
     * when the field is null, a new empty list is returned and changes to it are lost.
     */
    public ArrayList<DisplayRow.Coordinate> getAdditionalSelectedPlaces() {
        return this.additionalSelectedPlaces==null ? new ArrayList<DisplayRow.Coordinate>() : this.additionalSelectedPlaces;
    }

    /**
     * Distance units read once per navigation start; sendPeriodicInfo picks metric or imperial
     * formatting from it.
     */
    MeasureUnits mMeasureUnits;

    /**
     * Stores the latest progress objects; the next timer tick reads them.
     */
    public void setPeriodicInfo(SectionProgress section, ManeuverProgress nextManeuverProgress){
        this.section = section;
        this.nextManeuverProgress= nextManeuverProgress;
    }

    /**
     * May be an incomplete coordinate; see getDestinationPlace.
     */
    public void setDestination(DisplayRow.Coordinate coordinate) {
        selectedPlace = coordinate;
    }

    /**
     * Starts the periodic stream unless a chain is already running; calling it again during
     * navigation only refreshes the stored collaborators and units.
     */
    public void navigationStarts(IBluetoothManager aBluetoothManager, DucatiInterface gDucatiInterface, LocationState gLocation) {
        //
        // start periodic info
        //
        this.bluetoothManager = aBluetoothManager;
        // The interface and the navigation flag are set before the timer starts, since the first
        // tick reads both.
        this.ducatiInterface = gDucatiInterface;
        this.location =gLocation;
        // Set before the timer check so the first tick can send a frame.
        this.isInNavigation = true;
        // Prevents a second timer chain while one is already running.
        if(!this.isPeriodicInfoTimerRunning){
            startTimerPeriodicInfo();
        }
        // blockingFirst holds the calling thread until the measure units stream emits.
        mMeasureUnits = gDucatiInterface.getMeasureUnits().blockingFirst();
    }
    /**
     * True while fewer than 8 steps exist, or while there is no complete destination, e.g. 8 steps
     * and no destination still returns true.
     */
    public boolean canAddOtherAdditionalPlaces(){
        return (getAdditionalSelectedPlaces().size() < 8 || getDestinationPlace() == null);
    }
    /**
     * An incomplete destination counts as none.
     */
    public DisplayRow.Coordinate getDestinationPlace(){
        return (this.selectedPlace!=null && !this.selectedPlace.isIncomplete() ? this.selectedPlace : null  );
    }

    /**
     * Returns the complete destination, otherwise the last complete step found scanning backwards,
     * otherwise null.
     */
    public DisplayRow.Coordinate getLastNotEmptyPlace() {
        if(getDestinationPlace()==null){
            if(getAdditionalSelectedPlaces().size()>0){
                for(int i=getAdditionalSelectedPlaces().size()-1; i >=0;i--){
                    DisplayRow.Coordinate additional = getAdditionalSelectedPlaces().get(i);
                    if(!additional.isIncomplete()){
                        return additional;
                    }
                }
            }
            return null;
        }
        return getDestinationPlace();
    }

    /**
     * Counts steps whether or not they are complete.
     */
    public boolean isCurrentAMultiStepItineray() {
        return getSharedInstance().getAdditionalSelectedPlaces().size()>0;
    }

    /**
     * Clears the start, the steps and the saved itinerary, but leaves the destination, the route
     * and the cached weather data untouched.
     */
    public void clearPreviousRouteData() {
        this.selectedStartPlace = null;
        this.additionalSelectedPlaces = new ArrayList<DisplayRow.Coordinate>();
        this.savedItinerary = null;
    }

    /**
     * Ends navigation so no further frames are sent and any pending tick exits.
     */
    public void navigationStopped() {
        this.isInNavigation = false;
        this.isPeriodicInfoTimerRunning = false;
        // Clears the running flag again, bumps the generation so pending ticks stop, and resets
        // the fetch counter.
        stopTimerPeriodicInfo();
    }
}
