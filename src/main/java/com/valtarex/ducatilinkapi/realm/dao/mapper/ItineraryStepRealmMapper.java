/*
 * Copies one stored itinerary step into the exposed ItineraryStep value, field by field, as an
 * RxJava Function.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryStep;

import io.reactivex.functions.Function;

/**
 * Holds no fields and only reads the stored step, so one instance can be reused.
 */
public class ItineraryStepRealmMapper implements Function<RealmItineraryStep, ItineraryStep> {

    /**
     * The step must be linked to its parent itinerary, because the parent's id is read through
     * that link. A null link makes the call fail with a NullPointerException.
     */
    @Override
    public ItineraryStep apply(@NonNull RealmItineraryStep realmItineraryStep) throws Exception {

        // Acceleration is set twice in the chain, and the later call decides the value. A non-zero
        // aps reading replaces the stored acceleration: aps 42 with acceleration 10 yields 42,
        // while aps 0 keeps 10.
        return ItineraryStep.builder()
                .setId(realmItineraryStep.getId())
                .setItineraryId(realmItineraryStep.getItinerary().getId())
                .setTimestamp(realmItineraryStep.getTimestamp())
                .setElapsedTime(realmItineraryStep.getElapsedTime())
                .setDistance(realmItineraryStep.getDistance())
                .setDistanceIncrement(realmItineraryStep.getDistanceIncrement())
                .setGpsDistanceIncrement(realmItineraryStep.getGpsDistanceIncrement())
                .setAcceleration(realmItineraryStep.getAcceleration())
                .setRpm(realmItineraryStep.getRpm())
                .setSpeed(realmItineraryStep.getSpeed())
                .setSpeedKmH(realmItineraryStep.getSpeedKmH())
                .setSpeedMpH(realmItineraryStep.getSpeedMpH())
                .setLean(realmItineraryStep.getLean())
                .setHp(realmItineraryStep.getHp())
                .setFuelConsumption(realmItineraryStep.getFuelConsumption())
                .setClutch(realmItineraryStep.getClutch())
                .setAcceleration(realmItineraryStep.getAps() != 0 ? realmItineraryStep.getAps() : realmItineraryStep.getAcceleration())
                .setLeanLeft(realmItineraryStep.isLeanLeft())
                .setLeanRight(realmItineraryStep.isLeanRight())
                .setFuelConsumptionStep(realmItineraryStep.isFuelConsumptionStep())
                .setRealTimeFuelConsumptionKmL(realmItineraryStep.getRealTimeFuelConsumptionKmL())
                .setRealTimeFuelConsumptionL100Km(realmItineraryStep.getRealTimeFuelConsumptionL100Km())
                .setRealTimeFuelConsumptionMpgUK(realmItineraryStep.getRealTimeFuelConsumptionMpgUK())
                .setRealTimeFuelConsumptionMpgUSA(realmItineraryStep.getRealTimeFuelConsumptionMpgUSA())
                .setFuelLevel(realmItineraryStep.getFuelLevel())
                .setTemperature(realmItineraryStep.getTemperature())
                .setRidingMode(realmItineraryStep.getRidingMode())
                .setGear(realmItineraryStep.getGear())
                .setLatitude(realmItineraryStep.getLatitude())
                .setLongitude(realmItineraryStep.getLongitude())
                .setAltitude(realmItineraryStep.getAltitude())
                .setAccuracy(realmItineraryStep.getAccuracy())
                .setGpsSpeed(realmItineraryStep.getGpsSpeed())
                .build();
    }

}
