/*
 * Turns a public itinerary step into a full ItineraryStep for use as an RxJava map function. Only
 * the identity, timing, distance and GPS position fields come from the source, and every other
 * reading is filled with a fixed default.
 */
package com.valtarex.ducatilinkapi.exposed.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPublicStep;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;

import io.reactivex.functions.Function;

public class ItineraryStepPublicMapper implements Function<ItineraryPublicStep, ItineraryStep> {

    @Override
    public ItineraryStep apply(ItineraryPublicStep t) throws Exception {
        // Builder fields with no counterpart in the public step get neutral values: numeric
        // telemetry is zero, the lean and fuel-step flags are false, riding mode is 0 and gear is
        // the string "1", so every builder setter is given a value.
        return ItineraryStep.builder()
                .setId(t.id())
                .setItineraryId(t.itineraryId())
                .setTimestamp(t.timestamp())
                .setElapsedTime(t.elapsedTime())
                .setDistance(t.distance())
                .setDistanceIncrement(0L)
                .setGpsDistanceIncrement(0f)
                .setAcceleration(0f)
                .setRpm(0f)
                .setSpeed(0f)
                .setSpeedKmH(0f)
                .setSpeedMpH(0f)
                .setLean(0f)
                .setHp(0f)
                .setFuelConsumption(0f)
                .setClutch(0f)
                .setLeanLeft(false)
                .setLeanRight(false)
                .setFuelConsumptionStep(false)
                .setRealTimeFuelConsumptionKmL(0f)
                .setRealTimeFuelConsumptionL100Km(0f)
                .setRealTimeFuelConsumptionMpgUK(0f)
                .setRealTimeFuelConsumptionMpgUSA(0f)
                .setFuelLevel(0f)
                .setTemperature(0f)
                .setRidingMode(0)
                .setGear("1")
                .setLatitude(t.latitude())
                .setLongitude(t.longitude())
                .setAltitude(t.altitude())
                .setAccuracy(t.accuracy())
                .setGpsSpeed(0f)
                .build();
    }
}
