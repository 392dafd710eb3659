/*
 * Converts a server itinerary and its ride statistics into the exposed itinerary. It parses the
 * start and end dates with the shared server format and narrows each numeric statistic to long or
 * float. The result is marked synchronized and not pending sync, with the conversion time as its
 * last remote update. The parent id and the incremental, event and dlit file paths are set to
 * null.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Itinerary;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Maps one server itinerary per apply call; the date format is the only state it keeps, and each
 * call reads only its argument.
 */
public class ItineraryAwsMapper implements Function<Itinerary,com.valtarex.ducatilinkapi.exposed.dao.Itinerary> {

	/**
	 * Used only to parse the itinerary's start and end date strings.
	 */
	private SimpleDateFormat serverDateFormat;

	public ItineraryAwsMapper(SimpleDateFormat serverDateFormat) {
		this.serverDateFormat = serverDateFormat;
	}

	/**
	 * Reads each getter once and passes its value to the builder. Tags, likes, favorites, images,
	 * comments and suggestions go across unchanged, while the start location coordinates are
	 * stored as the transient latitude and longitude.
	 */
	@Override
	public com.valtarex.ducatilinkapi.exposed.dao.Itinerary apply(Itinerary input) throws Exception {
		// Every count, average, maximum and coordinate is read through longValue or floatValue
		// with no null check, so any absent statistic makes apply throw; the dates also throw when
		// null or unparseable. longValue drops any fraction, so a distance of 1234.9 becomes 1234.
		// floatValue can lose precision on large or finely detailed values.
		return com.valtarex.ducatilinkapi.exposed.dao.Itinerary.builder()
			.setId(input.getId())
			.setStatus("synchronized")
			.setUserId(input.getUserId())
			.setUserNickName(input.getUserNickName())
			.setParentId(null)
			.setName(input.getName())
			.setDescription(input.getDescription())
			.setCoverId(input.getCoverId())
			.setIncrementalFilePath(null)
			.setEventFilePath(null)
			.setDlitFilePath(null)
			.setShared(input.getShared())
			.setSharedPhotos(input.getSharedPhotos())
			.setIncrementalS3Bucket(input.getIncrementalS3Bucket())
			.setIncrementalS3Key(input.getIncrementalS3Key())
			.setSynchronize(false)
			.setLastRemoteUpdate(new Date())
			.setDurationTag(input.getDurationTag())
			.setRideTags(input.getRideTags())
			.setStartDate(serverDateFormat.parse(input.getStartDate()))
			.setEndDate(serverDateFormat.parse(input.getEndDate()))
			.setBikeId(input.getBikeId())
			.setBikeName(input.getBikeName())
			.setBikeDeviceAddress(input.getBikeDeviceAddress())
			.setDistance(input.getDistance().longValue())
			.setGpsDistance(input.getGpsDistance().floatValue())
			.setStepCount(input.getStepCount().longValue())
			.setDuration(input.getDuration().longValue())
			.setPositiveHpCount(input.getPositiveHpCount().longValue())
			.setPositiveAccelerationCount(input.getPositiveAccelerationCount().longValue())
			.setAccelerationAvg(input.getAccelerationAvg().floatValue())
			.setAccelerationMax(input.getAccelerationMax().floatValue())
			.setAccelerationMaxElapsedTime(input.getAccelerationMaxElapsedTime().floatValue())
			.setHpAvg(input.getHpAvg().floatValue())
			.setHpMax(input.getHpMax().floatValue())
			.setHpMaxElapsedTime(input.getHpMaxElapsedTime().floatValue())
			.setRpmAvg(input.getRpmAvg().floatValue())
			.setRpmMax(input.getRpmMax().floatValue())
			.setRpmMaxElapsedTime(input.getRpmMaxElapsedTime().floatValue())
			.setSpeedAvg(input.getSpeedAvg().floatValue())
			.setSpeedAvgKmH(input.getSpeedAvgKmH().floatValue())
			.setSpeedAvgMpH(input.getSpeedAvgMpH().floatValue())
			.setSpeedMax(input.getSpeedMax().floatValue())
			.setSpeedMaxKmH(input.getSpeedMaxKmH().floatValue())
			.setSpeedMaxMpH(input.getSpeedMaxMpH().floatValue())
			.setSpeedMaxElapsedTime(input.getSpeedMaxElapsedTime().floatValue())
			.setLeanMin(input.getLeanMin().floatValue())
			.setLeanMinElapsedTime(input.getLeanMinElapsedTime().floatValue())
			.setLeanMax(input.getLeanMax().floatValue())
			.setLeanMaxElapsedTime(input.getLeanMaxElapsedTime().floatValue())
			.setLeanLeftCount(input.getLeanLeftCount().longValue())
			.setLeanRightCount(input.getLeanRightCount().longValue())
			.setRealTimeFuelConsumptionCount(input.getRealTimeFuelConsumptionCount().longValue())
			.setRealTimeFuelConsumptionKmLAvg(input.getRealTimeFuelConsumptionKmLAvg().floatValue())
			.setRealTimeFuelConsumptionL100KmAvg(input.getRealTimeFuelConsumptionL100KmAvg().floatValue())
			.setRealTimeFuelConsumptionMpgUKAvg(input.getRealTimeFuelConsumptionMpgUKAvg().floatValue())
			.setRealTimeFuelConsumptionMpgUSAAvg(input.getRealTimeFuelConsumptionMpgUSAAvg().floatValue())
			.setFuelLevelAvg(input.getFuelLevelAvg().floatValue())
			.setTemperatureAvg(input.getTemperatureAvg().floatValue())
			.setTemperatureMax(input.getTemperatureMax().floatValue())
			.setTemperatureMaxElapsedTime(input.getTemperatureMaxElapsedTime().floatValue())
			.setTemperatureMin(input.getTemperatureMin().floatValue())
			.setTemperatureMinElapsedTime(input.getTemperatureMinElapsedTime().floatValue())
			.setRidingMode0(input.getRidingMode0().floatValue())
			.setRidingMode1(input.getRidingMode1().floatValue())
			.setRidingMode2(input.getRidingMode2().floatValue())
			.setRidingMode3(input.getRidingMode3().floatValue())
			.setRidingMode4(input.getRidingMode4().floatValue())
			.setRidingMode5(input.getRidingMode5().floatValue())
			.setGpsSpeedAvg(input.getGpsSpeedAvg().floatValue())
			.setGpsSpeedMax(input.getGpsSpeedMax().floatValue())
			.setGpsSpeedMaxElapsedTime(input.getGpsSpeedMaxElapsedTime().floatValue())
			.setAltitudeAvg(input.getAltitudeAvg().floatValue())
			.setAltitudeMin(input.getAltitudeMin().floatValue())
			.setAltitudeMinElapsedTime(input.getAltitudeMinElapsedTime().floatValue())
			.setAltitudeMax(input.getAltitudeMax().floatValue())
			.setAltitudeMaxElapsedTime(input.getAltitudeMaxElapsedTime().floatValue())
			.setTransientLatitude(input.getStartLocationLat().floatValue())
			.setTransientLongitude(input.getStartLocationLon().floatValue())
			.setLikes(input.getLikes())
			.setFavorites(input.getFavorites())
			.setLikesCounter(input.getLikesCounter().longValue())
			.setImages(input.getImages())
			.setComments(input.getComments())
			.setSuggested(input.getSuggested())
			.build();
	}
}
