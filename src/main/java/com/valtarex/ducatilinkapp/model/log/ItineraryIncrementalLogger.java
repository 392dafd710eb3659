/*
 * Samples the bike and GPS once per second and records each step both to the backend and, as a
 * JSON array, to a .json log file. onInitialize creates the backend itinerary and resolves the
 * peripheral with blocking calls. On each tick getIncrement builds an ItineraryStep from
 * peripheral and location readings, and onLog sends valid, unpaused steps to the backend and
 * returns the JSON fragment the file appender writes. Distance, coordinates and elapsed time
 * carried between ticks only advance after the backend accepts a step, and dispose writes the
 * closing bracket.
 */
package com.valtarex.ducatilinkapp.model.log;

import android.location.Location;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.google.gson.Gson;

import app.util.LocationState;
import shared.common.data.storage.FileManager;

import java.io.File;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ItineraryIncrementalLogger extends IncrementalLogger implements IFileItineraryLogger {

    /**
     * These open and close the JSON array in the file; with the "%msg%n" pattern the file holds
     * only these fragments and the step JSON.
     */
    public static final String FILE_INITIATOR = "[\n";
    public static final String FILE_TERMINATOR = "]\n";
    public static final long STEP_MILLISECONDS = 1000L;
    /**
     * Compared against millisecond timestamps in getIncrement, so it acts as a 5000 ms wait
     * between fuel consumption steps.
     */
    public static final long FUEL_CONSUMPTION_STEP_DISTANCE = 5000L;

    /**
     * gson, ducatiInterface, location, peripheralManager and storageManager are not assigned in
     * this class. They must be set before initialize(), since storageManager is used outside the
     * try in onInitialize and the others are read in onInitialize, onLog and every tick.
     */
    Gson gson;

    DucatiInterface ducatiInterface;

    LocationState location;

    IPeripheralManager peripheralManager;

    FileManager storageManager;

    private File logFile;

    private String bikeId;
    private boolean isDoingLeanLeft, isDoingLeanRight;
    private float lastLoggedLatitude, lastLoggedLongitude;
    /**
     * Output array for Location.distanceBetween; element 0 receives the distance in meters.
     */
    private float[] distanceHandle = new float[2];


    /**
     * Together with the last coordinates, this holds the last step the backend accepted, not the
     * last tick; zero means none yet.
     */
    private long lastLoggedDistance;
    /**
     * Grows by 1000 for each accepted step, so it counts recorded seconds rather than wall time.
     */
    private long logTime;
    private Date lastFuelConsumptionStep;

    private Date startDate;
    /**
     * True until the first step fragment is written; decides whether the opening bracket or a
     * comma comes before the step JSON.
     */
    private boolean isFirstLog = true;

    protected String itineraryId;
    protected Peripheral peripheral;
    protected boolean hasDms;
    private String fromItineraryId;

    public ItineraryIncrementalLogger(String subPath, String bikeId, String fromItineraryId) {
        super(subPath, STEP_MILLISECONDS, TimeUnit.MILLISECONDS);
        this.bikeId = bikeId;
        this.fromItineraryId = fromItineraryId;
    }

    /**
     * Runs in the backend's success callback, so a failed createItineraryStep leaves distance,
     * coordinates and elapsed time unchanged.
     */
    private void recordStep(ItineraryStep itineraryStep, String itineraryId) throws Exception {
        logTime += 1000L;
        lastLoggedDistance = itineraryStep.distance();
        lastLoggedLatitude = itineraryStep.latitude();
        lastLoggedLongitude = itineraryStep.longitude();
    }

    private float computeGpsDistanceIncrement() {
        // Both last coordinates at 0 means no step has been accepted yet, so the increment is 0
        // rather than a distance from (0, 0); otherwise meters are divided by 1000, so 250 m gives
        // 0.25.
        boolean firstStepLoggedWithNoGps = lastLoggedLatitude == 0 && lastLoggedLongitude == 0;
        float nextLatitude = (float) location.getLatitude();
        float nextLongitude = (float) location.getLongitude();
        if (!firstStepLoggedWithNoGps) {
            Location.distanceBetween(nextLatitude, nextLongitude, lastLoggedLatitude, lastLoggedLongitude, distanceHandle);
        }
        return !firstStepLoggedWithNoGps ? distanceHandle[0] / 1000.f : (float) 0;
    }

    // the closing log written on dispose carries an extra argument
    private boolean isLastValue(Object[] o){
        // Ticks pass a one-element array, while dispose passes (null, true).
        return o.length > 1;
    }


    @Override
    public File getFile() {
        return logFile;
    }

    @Override
    protected Object[] getIncrement() {
        // Initialization did not complete, so the tick logs nothing.
        if (peripheral == null || lastFuelConsumptionStep == null) return null;
        // Lean flags fire on the rising edge only: if the peripheral reads false, true, true on
        // three ticks, the step flags are false, true, false.
        boolean onLeanLeft = !isDoingLeanLeft && peripheral.isLeanLeft(isDoingLeanLeft);
        boolean onLeanRight = !isDoingLeanRight && peripheral.isLeanRight(isDoingLeanRight);
        isDoingLeanLeft = peripheral.isLeanLeft(isDoingLeanLeft);
        isDoingLeanRight = peripheral.isLeanRight(isDoingLeanRight);

        Date nowDate = new Date();
        // True once more than 5000 ms have passed since the last fuel step, which then restarts
        // the wait: with the last step at t, a tick at t+5001 is a fuel step, and the next needs
        // more than 5000 ms after that.
        boolean fuelConsumptionStep = lastFuelConsumptionStep.getTime() + FUEL_CONSUMPTION_STEP_DISTANCE < nowDate.getTime();
        if (fuelConsumptionStep) {
            lastFuelConsumptionStep = nowDate;
        }

        Date elapsedFromStart = new Date();
        int year = 0;

        try {
            // A missing or unparsable year stays 0, which counts as not 2019 below.
            if (peripheral.getYear() != null && !peripheral.getYear().isEmpty())
                year = Integer.parseInt(peripheral.getYear());
        } catch (NumberFormatException e) {
            // 0 as default value if year cannot parsed.
        }

        // For a "Multistrada 950" model of any year but 2019 the second setAcceleration call uses
        // the APS reading, and since it comes later it overrides the first setAcceleration.
        boolean shouldUseApsAsAcceleration = peripheral.getModel() != null && peripheral.getModel().contains("Multistrada 950") && year != 2019;

        // A tick without GPS coordinates produces nothing, so no step is logged or sent for it.
        // The distance increment is 0 until a step is accepted; after an accepted reading of 1200,
        // a reading of 1250 gives 50.
        return !location.hasCoordinates() ? null : new Object[]{
                ItineraryStep.builder()
                        .setId(UUID.randomUUID().toString())
                        .setItineraryId(itineraryId)
                        .setTimestamp(elapsedFromStart)
                        .setElapsedTime(logTime)
                        .setDistance(peripheral.getDistance())
                        .setDistanceIncrement(lastLoggedDistance != 0 ? peripheral.getDistance() - lastLoggedDistance : 0)
                        .setGpsDistanceIncrement(computeGpsDistanceIncrement())
                        .setAcceleration(peripheral.getAcceleration())
                        .setHp(peripheral.getHp())
                        .setRpm(peripheral.getRpm())
                        .setSpeed(peripheral.getSpeedRaw())
                        .setSpeedKmH(peripheral.getSpeedKmH())
                        .setSpeedMpH(peripheral.getSpeedMpH())
                        .setClutch(peripheral.getClutch())
                        .setAcceleration(shouldUseApsAsAcceleration ? peripheral.getAps() : peripheral.getAcceleration())
                        .setLean(peripheral.getLean())
                        .setLeanLeft(onLeanLeft)
                        .setLeanRight(onLeanRight)
                        .setFuelConsumption(peripheral.getFuelConsumption())
                        .setRealTimeFuelConsumptionKmL(peripheral.getRealTimeFuelConsumptionKmL())
                        .setRealTimeFuelConsumptionL100Km(peripheral.getRealTimeFuelConsumptionL100Km())
                        .setRealTimeFuelConsumptionMpgUK(peripheral.getRealTimeFuelConsumptionMpgUK())
                        .setRealTimeFuelConsumptionMpgUSA(peripheral.getRealTimeFuelConsumptionMpgUSA())
                        .setFuelConsumptionStep(fuelConsumptionStep)
                        .setFuelLevel(peripheral.getFuelLevel())
                        .setTemperature(peripheral.getTemperature())
                        .setRidingMode(peripheral.getRidingMode())
                        .setGear(peripheral.getGear())
                        .setLatitude((float) location.getLatitude())
                        .setLongitude((float) location.getLongitude())
                        .setAltitude((float) location.getAltitude())
                        .setAccuracy((float) location.getAccuracy())
                        .setGpsSpeed((float) location.getSpeed())
                        .build()
        };
    }

    @Override
    public String getItineraryId() {
        return itineraryId;
    }


    protected boolean isValid(ItineraryStep step) {
        // Without DMS every step is valid; with DMS only speeds above 2 are, so a speed of exactly
        // 2 is rejected.
        return !hasDms || step.speed() > 2;
    }

    @Override
    protected void onDispose() {
        // super.onDispose stops the timer first, so no tick can write after the terminator.
        // calledFromInside is raised by hand because IncrementalLogger.onLog rejects calls
        // otherwise, and BaseLogger has not yet marked the logger disposed, so the line is still
        // written.
        super.onDispose();
        calledFromInside = true;
        log(null, true);
        calledFromInside = false;
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        // Attaches the .json file; BaseLogger.initialize starts the appender once this method
        // returns.
        logFile = FileLogger.addFileAppender(logger, storageManager, dateFormat, name, "json", loggerEncoder);

        // A failure in these blocking calls is only logged; lastFuelConsumptionStep, assigned
        // last, then stays null and getIncrement returns null on every tick.
        try {
            hasDms = ducatiInterface.hasDMS(bikeId).blockingGet();
            itineraryId = ducatiInterface.createItinerary(bikeId).blockingGet();
            ducatiInterface.updateItineraryParent(itineraryId, fromItineraryId).blockingGet();
            logTime = 0;
            lastLoggedDistance = 0;
            lastLoggedLatitude = 0;
            lastLoggedLongitude = 0;
            Bike bike = ducatiInterface.getBikeById(bikeId).blockingGet();
            // A bike without a device address falls back to the fixed "NoOpDeviceAddress" key when
            // getting its peripheral.
            String deviceAddress = bike.deviceAddress() != null ? bike.deviceAddress() : "NoOpDeviceAddress";
            peripheral = peripheralManager.createOrGetPeripheral(deviceAddress);
            startDate = new Date();
            lastFuelConsumptionStep = new Date();
        } catch (Exception e) {
            Timber.e(e, "Errore durante l'inizializzazione del logger incrementale dell'itinerario");
            e.printStackTrace();
        }
    }

    @Override
    protected String onLog(Object... o) {

        // Called for its guard only, since IncrementalLogger.onLog throws unless the call comes
        // from a tick or from dispose; the joined string it returns is discarded.
        super.onLog(o);
        ItineraryStep itineraryStep = (ItineraryStep) o[0];
        boolean recordItineraryStep = !isPaused() && itineraryStep != null && isValid(itineraryStep);

        if(recordItineraryStep){
            // Sent asynchronously; the file fragment below is written whether or not the backend
            // later accepts the step.
            ducatiInterface.createItineraryStep(itineraryStep)
                    .subscribe(currentItineraryId -> recordStep(itineraryStep, currentItineraryId),
                            Throwable::printStackTrace);
        }

        // The fragments build the array: steps A and B followed by dispose give the opening
        // bracket with A's JSON, then a comma with B's JSON, then the closing bracket, each ending
        // with the pattern's newline. Disposing before any step writes both brackets, which is an
        // empty array.
        if(isFirstLog && isLastValue(o)) return FILE_INITIATOR + FILE_TERMINATOR;
        if(isLastValue(o)) return FILE_TERMINATOR;
        if(recordItineraryStep){
            String value = (isFirstLog ? FILE_INITIATOR : ", ") + gson.toJson(itineraryStep);
            isFirstLog = false;
            return value;
        }
        // Skipped or invalid steps return an empty message, which the "%msg%n" pattern still
        // writes as a blank line.
        return "";
    }

    @Override
    protected String getPattern() {
        // No timestamp prefix, so the file holds only JSON text.
        return "%msg%n";
    }
}
