/*
 * Maps a PublicItinerary from the server into an Itinerary marked "synchronized", with synchronize
 * off and the current time as its last remote update. It copies identity, owner, sharing flags, S3
 * location, tags, bike, social data and the source-supplied statistics. Start and end dates are
 * parsed with the injected server date format. Parent id and the three file paths are null, and
 * every acceleration, power, rpm, speed, lean-extreme, fuel and GPS-speed statistic is zero.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.PublicItinerary;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PublicItineraryAwsMapper implements Function<PublicItinerary, Itinerary>
{
    /**
     * Every call to apply parses startDate and endDate through this one formatter instance, so its
     * pattern and time zone decide the resulting Dates.
     */
    private SimpleDateFormat serverDateFormat;

    /**
     * The formatter is stored without a check; a null one only shows up as a NullPointerException
     * on the first apply.
     */
    public PublicItineraryAwsMapper(SimpleDateFormat serverDateFormat)
    {
        this.serverDateFormat = serverDateFormat;
    }

    /**
     * Nothing in the mapping is caught or defaulted. A ParseException from either date, or a
     * NullPointerException from any converted getter returning null, stops the mapping of that
     * itinerary and passes to the caller.
     */
    @Override
    public Itinerary apply(PublicItinerary webItinerary) throws Exception
    {
        // Both distance and gpsDistance take getDistance. Count and total fields go through
        // longValue, which drops any fraction (a source value of 12.9 becomes 12). Temperature,
        // riding-mode and altitude figures go through floatValue. The start location's latitude
        // and longitude are narrowed to float as the transient coordinates, keeping only about
        // seven significant digits. Likes, favorites, images, comments, suggested, shared,
        // sharedPhotos and rideTags are passed through as returned, with no null handling.
        return Itinerary.builder()
                .setId(webItinerary.getId())
                .setStatus("synchronized")
                .setUserId(webItinerary.getUserId())
                .setUserNickName(webItinerary.getUserNickName())
                .setSourceId(webItinerary.getSourceId())
                .setParentId(null)
                .setName(webItinerary.getName())
                .setDescription(webItinerary.getDescription())
                .setCoverId(webItinerary.getCoverId())
                .setIncrementalFilePath(null)
                .setEventFilePath(null)
                .setDlitFilePath(null)
                .setShared(webItinerary.getShared())
                .setSharedPhotos(webItinerary.getSharedPhotos())
                .setIncrementalS3Bucket(webItinerary.getIncrementalS3Bucket())
                .setIncrementalS3Key(webItinerary.getIncrementalS3Key())
                .setSynchronize(false)
                .setLastRemoteUpdate(new Date())
                .setDurationTag(webItinerary.getDurationTag())
                .setRideTags(webItinerary.getRideTags())
                .setStartDate(this.serverDateFormat.parse(webItinerary.getStartDate()))
                .setEndDate(this.serverDateFormat.parse(webItinerary.getEndDate()))
                .setBikeId(webItinerary.getBikeId())
                .setBikeName(webItinerary.getBikeName())
                .setDistance(webItinerary.getDistance().longValue())
                .setGpsDistance(webItinerary.getDistance().longValue())
                .setStepCount(webItinerary.getStepCount().longValue())
                .setDuration(webItinerary.getDuration().longValue())
                .setPositiveHpCount(0L)
                .setPositiveAccelerationCount(0L)
                .setAccelerationAvg(0.0f)
                .setAccelerationMax(0.0f)
                .setAccelerationMaxElapsedTime(0.0f)
                .setHpAvg(0.0f)
                .setHpMax(0.0f)
                .setHpMaxElapsedTime(0.0f)
                .setRpmAvg(0.0f)
                .setRpmMax(0.0f)
                .setRpmMaxElapsedTime(0.0f)
                .setSpeedAvg(0.0f)
                .setSpeedAvgKmH(0.0f)
                .setSpeedAvgMpH(0.0f)
                .setSpeedMax(0.0f)
                .setSpeedMaxKmH(0.0f)
                .setSpeedMaxMpH(0.0f)
                .setSpeedMaxElapsedTime(0.0f)
                .setLeanMin(0.0f)
                .setLeanMinElapsedTime(0.0f)
                .setLeanMax(0.0f)
                .setLeanMaxElapsedTime(0.0f)
                .setLeanLeftCount(webItinerary.getLeanLeftCount().longValue())
                .setLeanRightCount(webItinerary.getLeanRightCount().longValue())
                .setRealTimeFuelConsumptionCount(0L)
                .setRealTimeFuelConsumptionKmLAvg(0.0f)
                .setRealTimeFuelConsumptionL100KmAvg(0.0f)
                .setRealTimeFuelConsumptionMpgUKAvg(0.0f)
                .setRealTimeFuelConsumptionMpgUSAAvg(0.0f)
                .setFuelLevelAvg(0.0f)
                .setTemperatureAvg(webItinerary.getTemperatureAvg().floatValue())
                .setTemperatureMax(webItinerary.getTemperatureMax().floatValue())
                .setTemperatureMaxElapsedTime(webItinerary.getTemperatureMaxElapsedTime().floatValue())
                .setTemperatureMin(webItinerary.getTemperatureMin().floatValue())
                .setTemperatureMinElapsedTime(webItinerary.getTemperatureMinElapsedTime().floatValue())
                .setRidingMode0(webItinerary.getRidingMode0().floatValue())
                .setRidingMode1(webItinerary.getRidingMode1().floatValue())
                .setRidingMode2(webItinerary.getRidingMode2().floatValue())
                .setRidingMode3(webItinerary.getRidingMode3().floatValue())
                .setRidingMode4(webItinerary.getRidingMode4().floatValue())
                .setRidingMode5(webItinerary.getRidingMode5().floatValue())
                .setGpsSpeedAvg(0.0f)
                .setGpsSpeedMax(0.0f)
                .setGpsSpeedMaxElapsedTime(0.0f)
                .setAltitudeAvg(webItinerary.getAltitudeAvg().floatValue())
                .setAltitudeMin(webItinerary.getAltitudeMin().floatValue())
                .setAltitudeMinElapsedTime(webItinerary.getAltitudeMinElapsedTime().floatValue())
                .setAltitudeMax(webItinerary.getAltitudeMax().floatValue())
                .setAltitudeMaxElapsedTime(webItinerary.getAltitudeMaxElapsedTime().floatValue())
                .setTransientLatitude(webItinerary.getStartLocationLat().floatValue())
                .setTransientLongitude(webItinerary.getStartLocationLon().floatValue())
                .setLikes(webItinerary.getLikes())
                .setFavorites(webItinerary.getFavorites())
                .setLikesCounter(webItinerary.getLikesCounter().longValue())
                .setImages(webItinerary.getImages())
                .setComments(webItinerary.getComments())
                .setSuggested(webItinerary.getSuggested())
                .build();
    }
}
