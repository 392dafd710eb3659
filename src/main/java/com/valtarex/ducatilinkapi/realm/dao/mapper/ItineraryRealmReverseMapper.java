/*
 * Turns an exposed Itinerary back into a RealmItinerary. It either fills a fresh object or
 * overwrites the fields of one passed to the constructor. Averages from the exposed model are
 * multiplied by their counts to rebuild the running sums that the Realm object stores, which
 * inverts the divisions done by ItineraryRealmMapper. Each mapper instance accepts one completed
 * apply call; after that the flag blocks reuse, so callers need a new instance for each
 * conversion.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.realm.dao.RealmItinerary;

import io.reactivex.functions.Function;

/**
 * Holds an optional target object and a one-shot flag, so a single instance cannot serve several
 * conversions.
 */
public class ItineraryRealmReverseMapper implements Function<Itinerary, RealmItinerary> {

    /**
     * Cleared at the end of a successful apply. An apply that throws partway through leaves it
     * true.
     */
    private boolean applyAvailable = true;
    /**
     * The target to update in place; null means apply creates a new RealmItinerary.
     */
    private RealmItinerary realmItinerary;

    /**
     * Creates a mapper that builds a new RealmItinerary carrying the itinerary's id.
     */
    public ItineraryRealmReverseMapper() {
    }

    /**
     * Creates a mapper that writes into the given object and keeps that object's existing id.
     * Passing null behaves like the no-argument constructor.
     */
    public ItineraryRealmReverseMapper(RealmItinerary realmItinerary) {
        this.realmItinerary = realmItinerary;
    }

    @Override
    public RealmItinerary apply(@NonNull Itinerary itinerary) throws Exception {
        // A second call on the same instance throws IllegalStateException before any field is
        // touched.
        if (!applyAvailable)
            throw new IllegalStateException("Trying to apply a mapper in the wrong way");

        // The local variable shadows the field. The field only decides whether the supplied object
        // is updated or a new one is created.
        RealmItinerary realmItinerary = this.realmItinerary != null ? this.realmItinerary : new RealmItinerary();
        // The id is set only on a new object, so updating an existing record here never changes
        // its identity.
        if (this.realmItinerary == null) {
            realmItinerary.setId(itinerary.id());
        }
        // Every other field is copied as given, with no fallback, so the target ends up mirroring
        // the itinerary.
        realmItinerary.setUserId(itinerary.userId());
        realmItinerary.setBikeId(itinerary.bikeId());
        realmItinerary.setBikeName(itinerary.bikeName());
        realmItinerary.setBikeDeviceAddress(itinerary.bikeDeviceAddress());
        realmItinerary.setRideTags(itinerary.rideTags());
        realmItinerary.setDurationTag(itinerary.durationTag());
        realmItinerary.setDescription(itinerary.description());
        realmItinerary.setSourceId(itinerary.sourceId());
        realmItinerary.setParentId(itinerary.parentId());
        realmItinerary.setName(itinerary.name());
        realmItinerary.setIncrementalFilePath(itinerary.incrementalFilePath());
        realmItinerary.setEventFilePath(itinerary.eventFilePath());
        realmItinerary.setDlitFilePath(itinerary.dlitFilePath());
        realmItinerary.setIncrementalS3Key(itinerary.incrementalS3Key());
        realmItinerary.setIncrementalS3Bucket(itinerary.incrementalS3Bucket());
        realmItinerary.setStatus(itinerary.status());
        realmItinerary.setCoverId(itinerary.coverId());
        realmItinerary.setShared(itinerary.shared());
        realmItinerary.setSharedPhotos(itinerary.sharedPhotos());
        realmItinerary.setSynchronize(itinerary.synchronize());
        realmItinerary.setLastRemoteUpdate(itinerary.lastRemoteUpdate());
        realmItinerary.setStartDate(itinerary.startDate());
        realmItinerary.setEndDate(itinerary.endDate());
        realmItinerary.setDistance(itinerary.distance());
        realmItinerary.setGpsDistance(itinerary.gpsDistance());
        realmItinerary.setStepCount(itinerary.stepCount());
        realmItinerary.setDuration(itinerary.duration());
        realmItinerary.setPositiveHpCount(itinerary.positiveHpCount());
        realmItinerary.setPositiveAccelerationCount(itinerary.positiveAccelerationCount());
        realmItinerary.setAccelerationMax(itinerary.accelerationMax());
        realmItinerary.setAccelerationMaxElapsedTime(itinerary.accelerationMaxElapsedTime());
        // Sums are rebuilt as average times count, using the same counts the forward mapper
        // divided by. For example, accelerationAvg 2.5 with positiveAccelerationCount 8 stores
        // 20.0. A count of 0 gives a sum of 0 for any finite average.
        realmItinerary.setAccelerationSum(itinerary.accelerationAvg() * itinerary.positiveAccelerationCount());
        realmItinerary.setHpMax(itinerary.hpMax());
        realmItinerary.setHpMaxElapsedTime(itinerary.hpMaxElapsedTime());
        realmItinerary.setHpSum(itinerary.hpAvg()*itinerary.positiveHpCount());
        realmItinerary.setRpmMax(itinerary.rpmMax());
        realmItinerary.setRpmMaxElapsedTime(itinerary.rpmMaxElapsedTime());
        // Rpm, speed, temperature, GPS speed and altitude sums are all scaled by stepCount, which
        // matches how their averages were formed.
        realmItinerary.setRpmSum(itinerary.rpmAvg() * itinerary.stepCount());
        realmItinerary.setSpeedMax(itinerary.speedMax());
        realmItinerary.setSpeedMaxKmH(itinerary.speedMaxKmH());
        realmItinerary.setSpeedMaxMpH(itinerary.speedMaxMpH());
        realmItinerary.setSpeedMaxElapsedTime(itinerary.speedMaxElapsedTime());
        realmItinerary.setSpeedSum(itinerary.speedAvg() * itinerary.stepCount());
        realmItinerary.setSpeedSumKmH(itinerary.speedAvgKmH() * itinerary.stepCount());
        realmItinerary.setSpeedSumMpH(itinerary.speedAvgMpH() * itinerary.stepCount());
        realmItinerary.setLeanMin(itinerary.leanMin());
        realmItinerary.setLeanMinElapsedTime(itinerary.leanMinElapsedTime());
        realmItinerary.setLeanMax(itinerary.leanMax());
        realmItinerary.setLeanMaxElapsedTime(itinerary.leanMaxElapsedTime());
        realmItinerary.setLeanLeftCount(itinerary.leanLeftCount());
        realmItinerary.setLeanRightCount(itinerary.leanRightCount());
        realmItinerary.setRealTimeFuelConsumptionCount(itinerary.realTimeFuelConsumptionCount());
        realmItinerary.setRealTimeFuelConsumptionKmLSum(itinerary.realTimeFuelConsumptionKmLAvg() * itinerary.realTimeFuelConsumptionCount());
        realmItinerary.setRealTimeFuelConsumptionL100KmSum(itinerary.realTimeFuelConsumptionL100KmAvg() * itinerary.realTimeFuelConsumptionCount());
        realmItinerary.setRealTimeFuelConsumptionMpgUKSum(itinerary.realTimeFuelConsumptionMpgUKAvg() * itinerary.realTimeFuelConsumptionCount());
        realmItinerary.setRealTimeFuelConsumptionMpgUSASum(itinerary.realTimeFuelConsumptionMpgUSAAvg() * itinerary.realTimeFuelConsumptionCount());
        // The fuel level sum is rounded to a whole number, which removes float error from the
        // multiplication. An average of 0.4 over 120 steps gives about 48.0, stored as 48.
        realmItinerary.setFuelLevelSum(Math.round(itinerary.fuelLevelAvg() * itinerary.stepCount()));
        realmItinerary.setTemperatureMax(itinerary.temperatureMax());
        realmItinerary.setTemperatureMaxElapsedTime(itinerary.temperatureMaxElapsedTime());
        realmItinerary.setTemperatureSum(itinerary.temperatureAvg() * itinerary.stepCount());
        realmItinerary.setTemperatureMin(itinerary.temperatureMin());
        realmItinerary.setTemperatureMinElapsedTime(itinerary.temperatureMinElapsedTime());
        realmItinerary.setGpsSpeedMax(itinerary.gpsSpeedMax());
        realmItinerary.setGpsSpeedSum(itinerary.gpsSpeedAvg() * itinerary.stepCount());
        realmItinerary.setGpsSpeedMaxElapsedTime(itinerary.gpsSpeedMaxElapsedTime());
        realmItinerary.setAltitudeMin(itinerary.altitudeMin());
        realmItinerary.setAltitudeMax(itinerary.altitudeMax());
        realmItinerary.setAltitudeSum(itinerary.altitudeAvg() * itinerary.stepCount());
        realmItinerary.setAltitudeMinElapsedTime(itinerary.altitudeMinElapsedTime());
        realmItinerary.setAltitudeMaxElapsedTime(itinerary.altitudeMaxElapsedTime());
        // Riding-mode fractions are turned back into step counts and rounded. For example, 0.25 of
        // 120 steps gives 30.
        realmItinerary.setRidingMode0Count(Math.round(itinerary.ridingMode0() * itinerary.stepCount()));
        realmItinerary.setRidingMode1Count(Math.round(itinerary.ridingMode1() * itinerary.stepCount()));
        realmItinerary.setRidingMode2Count(Math.round(itinerary.ridingMode2() * itinerary.stepCount()));
        realmItinerary.setRidingMode3Count(Math.round(itinerary.ridingMode3() * itinerary.stepCount()));
        realmItinerary.setRidingMode4Count(Math.round(itinerary.ridingMode4() * itinerary.stepCount()));
        realmItinerary.setRidingMode5Count(Math.round(itinerary.ridingMode5() * itinerary.stepCount()));

        realmItinerary.setSuggested(itinerary.suggested());

        // Set last, so only a mapping that completes uses up the instance.
        applyAvailable = false;
        return realmItinerary;
    }
}
