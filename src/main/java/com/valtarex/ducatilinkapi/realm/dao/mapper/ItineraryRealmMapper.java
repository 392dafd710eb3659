/*
 * Converts a stored Realm itinerary into the immutable Itinerary value exposed to callers, as an
 * RxJava Function that can sit in a map operator. Identity and bike fields are read defensively:
 * each falls back from the itinerary's own column to its linked bike or profile, then to an empty
 * string or null, so a missing link does not abort the conversion. Ride statistics are stored as
 * running sums and counts, and apply divides them into averages, guarding every division with a
 * count above zero. ItineraryRealmReverseMapper multiplies those averages back into sums.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.realm.dao.RealmItinerary;

import io.reactivex.functions.Function;

/**
 * Holds no fields, so one instance can be reused for any number of conversions.
 */
public class ItineraryRealmMapper implements Function<RealmItinerary, Itinerary> {

    /**
     * Builds a new Itinerary on each call and only reads the realm object. Failures while reading
     * the identity and bike fields are swallowed, but an exception from any getter inside the
     * builder chain below reaches the caller.
     */
    @Override
    public Itinerary apply(@NonNull RealmItinerary realmItinerary) throws Exception {

        // The nickname comes only from the linked bike's profile. If the bike or profile is
        // absent, the dereference throws and the value becomes null rather than an empty string.
        String userNickName;
        try {
            userNickName = realmItinerary.getBike().getProfile().getNickName();
        } catch (Exception e) {
            userNickName = null;
        }

        // The user id prefers the itinerary's own column; a throwing getter yields an empty
        // string.
        String userId;
        try {
            userId = realmItinerary.getUserId();
        } catch (Exception e) {
            userId = "";
        }
        // A null column falls back to the bike profile's id, and a value that is still null
        // becomes an empty string. If the profile lookup throws, the catch skips that default, so
        // userId can leave this block as null.
        try {
            if (userId == null && realmItinerary.getBike() != null) {
                userId = realmItinerary.getBike().getProfile().getId();
            }
            if (userId == null) {
                userId = "";
            }
        } catch (Exception e) {
            // keeps the value read so far
        }
        // The bike id follows the same order: the own column first, and an empty string if that
        // getter throws.
        String bikeId;
        try {
            bikeId = realmItinerary.getBikeId();
        } catch (Exception e) {
            bikeId = "";
        }
        // A null column takes the linked bike's id, and a value still null becomes empty. For
        // example, a null column with no linked bike gives an empty string.
        try {
            if (bikeId == null && realmItinerary.getBike() != null) {
                bikeId = realmItinerary.getBike().getId();
            }
            if (bikeId == null) {
                bikeId = "";
            }
        } catch (Exception e) {
            // keeps the value read so far
        }
        // The bike name uses the same order as the bike id: the own column, then the bike, then an
        // empty string.
        String bikeName;
        try {
            bikeName = realmItinerary.getBikeName();
        } catch (Exception e) {
            bikeName = "";
        }
        // The fallback is read only when a bike is linked, so a null name with no bike ends as an
        // empty string.
        try {
            if (bikeName == null && realmItinerary.getBike() != null) {
                bikeName = realmItinerary.getBike().getName();
            }
            if (bikeName == null) {
                bikeName = "";
            }
        } catch (Exception e) {
            // keeps the value read so far
        }

        // The empty-string start survives only if the first getter throws. A null column with no
        // linked bike, or a bike whose address is null, leaves the value null, because no
        // empty-string default follows here.
        String bikeDeviceAddress = "";
        try {
            bikeDeviceAddress = realmItinerary.getBikeDeviceAddress();
            if (bikeDeviceAddress == null && realmItinerary.getBike() != null) {
                bikeDeviceAddress = realmItinerary.getBike().getDeviceAddress();
            }
        } catch (Exception e) {
            // keeps the value read so far
        }

        // Suggested falls back to false when its getter throws.
        boolean suggested;
        try {
            suggested = realmItinerary.getSuggested();
        } catch (Exception e) {
            suggested = false;
        }

        // Each average divides a stored sum by its matching count. Acceleration and horsepower use
        // their positive-sample counts, and fuel consumption uses its real-time sample count.
        // Speed, rpm, fuel level, temperature, GPS speed and altitude use stepCount. For example,
        // hpSum 300 over positiveHpCount 4 gives hpAvg 75.0, while a count of 0 gives 0.0f instead
        // of dividing. Riding modes become fractions of all steps, so 30 mode-2 steps out of 120
        // gives 0.25. The transient coordinates and the likes counter are always set to 0 here.
        return Itinerary.builder()
                .setId(realmItinerary.getId())
                .setParentId(realmItinerary.getParentId())
                .setSourceId(realmItinerary.getSourceId())
                .setUserId(userId)
                .setUserNickName(userNickName)
                .setName(realmItinerary.getName())
                .setDescription(realmItinerary.getDescription())
                .setCoverId(realmItinerary.getCoverId())
                .setIncrementalFilePath(realmItinerary.getIncrementalFilePath())
                .setEventFilePath(realmItinerary.getEventFilePath())
                .setDlitFilePath(realmItinerary.getDlitFilePath())
                .setStatus(realmItinerary.getStatus())
                .setShared(realmItinerary.isShared())
                .setSharedPhotos(realmItinerary.isSharedPhotos())
                .setIncrementalS3Bucket(realmItinerary.getIncrementalS3Bucket())
                .setIncrementalS3Key(realmItinerary.getIncrementalS3Key())
                .setSynchronize(realmItinerary.isSynchronize())
                .setLastRemoteUpdate(realmItinerary.getLastRemoteUpdate())
                .setDurationTag(realmItinerary.getDurationTag())
                .setRideTags(realmItinerary.getRideTags())
                .setStartDate(realmItinerary.getStartDate())
                .setEndDate(realmItinerary.getEndDate())
                .setBikeId(bikeId)
                .setBikeName(bikeName)
                .setBikeDeviceAddress(bikeDeviceAddress)
                .setDistance(realmItinerary.getDistance())
                .setGpsDistance(realmItinerary.getGpsDistance())
                .setStepCount(realmItinerary.getStepCount())
                .setDuration(realmItinerary.getDuration())
                .setPositiveHpCount(realmItinerary.getPositiveHpCount())
                .setPositiveAccelerationCount(realmItinerary.getPositiveAccelerationCount())
                .setAccelerationAvg(realmItinerary.getPositiveAccelerationCount() > 0 ? realmItinerary.getAccelerationSum() / (float) realmItinerary.getPositiveAccelerationCount() : 0.0f)
                .setAccelerationMax(realmItinerary.getAccelerationMax())
                .setAccelerationMaxElapsedTime(realmItinerary.getAccelerationMaxElapsedTime())
                .setHpAvg(realmItinerary.getPositiveHpCount() > 0 ? realmItinerary.getHpSum() / (float) realmItinerary.getPositiveHpCount() : 0.0f)
                .setHpMax(realmItinerary.getHpMax())
                .setHpMaxElapsedTime(realmItinerary.getHpMaxElapsedTime())
                .setRpmAvg(realmItinerary.getStepCount() > 0 ? realmItinerary.getRpmSum() / realmItinerary.getStepCount() : 0.0f)
                .setRpmMax(realmItinerary.getRpmMax())
                .setRpmMaxElapsedTime(realmItinerary.getRpmMaxElapsedTime())
                .setSpeedAvg(realmItinerary.getStepCount() > 0 ? realmItinerary.getSpeedSum() / (float) realmItinerary.getStepCount() : 0.0f)
                .setSpeedAvgKmH(realmItinerary.getStepCount() > 0 ? realmItinerary.getSpeedSumKmH() / (float) realmItinerary.getStepCount() : 0.0f)
                .setSpeedAvgMpH(realmItinerary.getStepCount() > 0 ? realmItinerary.getSpeedSumMpH() / (float) realmItinerary.getStepCount() : 0.0f)
                .setSpeedAvg(realmItinerary.getStepCount() > 0 ? realmItinerary.getSpeedSum() / (float) realmItinerary.getStepCount() : 0.0f)
                .setSpeedMax(realmItinerary.getSpeedMax())
                .setSpeedMaxKmH(realmItinerary.getSpeedMaxKmH())
                .setSpeedMaxMpH(realmItinerary.getSpeedMaxMpH())
                .setSpeedMaxElapsedTime(realmItinerary.getSpeedMaxElapsedTime())
                .setLeanMin(realmItinerary.getLeanMin())
                .setLeanMinElapsedTime(realmItinerary.getLeanMinElapsedTime())
                .setLeanMax(realmItinerary.getLeanMax())
                .setLeanMaxElapsedTime(realmItinerary.getLeanMaxElapsedTime())
                .setLeanLeftCount(realmItinerary.getLeanLeftCount())
                .setLeanRightCount(realmItinerary.getLeanRightCount())
                .setRealTimeFuelConsumptionCount(realmItinerary.getRealTimeFuelConsumptionCount())
                .setRealTimeFuelConsumptionKmLAvg(realmItinerary.getRealTimeFuelConsumptionCount() > 0 ? realmItinerary.getRealTimeFuelConsumptionKmLSum() / (float) realmItinerary.getRealTimeFuelConsumptionCount() : 0.0f)
                .setRealTimeFuelConsumptionL100KmAvg(realmItinerary.getRealTimeFuelConsumptionCount() > 0 ? realmItinerary.getRealTimeFuelConsumptionL100KmSum() / (float) realmItinerary.getRealTimeFuelConsumptionCount() : 0.0f)
                .setRealTimeFuelConsumptionMpgUKAvg(realmItinerary.getRealTimeFuelConsumptionCount() > 0 ? realmItinerary.getRealTimeFuelConsumptionMpgUKSum() / (float) realmItinerary.getRealTimeFuelConsumptionCount() : 0.0f)
                .setRealTimeFuelConsumptionMpgUSAAvg(realmItinerary.getRealTimeFuelConsumptionCount() > 0 ? realmItinerary.getRealTimeFuelConsumptionMpgUSASum() / (float) realmItinerary.getRealTimeFuelConsumptionCount() : 0.0f)
                .setFuelLevelAvg(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getFuelLevelSum() / (float) realmItinerary.getStepCount() : 0.0f)
                .setTemperatureAvg(realmItinerary.getStepCount() > 0 ? realmItinerary.getTemperatureSum() / (float) realmItinerary.getStepCount() : 0.0f)
                .setTemperatureMax(realmItinerary.getTemperatureMax())
                .setTemperatureMaxElapsedTime(realmItinerary.getTemperatureMaxElapsedTime())
                .setTemperatureMin(realmItinerary.getTemperatureMin())
                .setTemperatureMinElapsedTime(realmItinerary.getTemperatureMinElapsedTime())
                .setRidingMode0(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getRidingMode0Count() / (float) realmItinerary.getStepCount() : 0.0f)
                .setRidingMode1(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getRidingMode1Count() / (float) realmItinerary.getStepCount() : 0.0f)
                .setRidingMode2(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getRidingMode2Count() / (float) realmItinerary.getStepCount() : 0.0f)
                .setRidingMode3(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getRidingMode3Count() / (float) realmItinerary.getStepCount() : 0.0f)
                .setRidingMode4(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getRidingMode4Count() / (float) realmItinerary.getStepCount() : 0.0f)
                .setRidingMode5(realmItinerary.getStepCount() > 0 ? (float) realmItinerary.getRidingMode5Count() / (float) realmItinerary.getStepCount() : 0.0f)
                .setGpsSpeedAvg(realmItinerary.getStepCount() > 0 ? realmItinerary.getGpsSpeedSum() / (float) realmItinerary.getStepCount() : 0.0f)
                .setGpsSpeedMax(realmItinerary.getGpsSpeedMax())
                .setGpsSpeedMaxElapsedTime(realmItinerary.getGpsSpeedMaxElapsedTime())
                .setAltitudeAvg(realmItinerary.getStepCount() > 0 ? realmItinerary.getAltitudeSum() / (float) realmItinerary.getStepCount() : 0.0f)
                .setAltitudeMax(realmItinerary.getAltitudeMax())
                .setAltitudeMaxElapsedTime(realmItinerary.getAltitudeMaxElapsedTime())
                .setAltitudeMin(realmItinerary.getAltitudeMin())
                .setAltitudeMinElapsedTime(realmItinerary.getAltitudeMinElapsedTime())
                .setTransientLatitude(0)
                .setTransientLongitude(0)
                .setLikesCounter(0)
                .setSuggested(suggested)
                .build();
    }
}
