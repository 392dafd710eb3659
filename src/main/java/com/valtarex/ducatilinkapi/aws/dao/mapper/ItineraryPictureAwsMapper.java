/*
 * Converts a server image into a picture of the itinerary given at construction. It copies the S3
 * keys, buckets and links for the full image and its small and medium thumbnails, and derives the
 * three local paths from the itinerary id and the parsed timestamp.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Image;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ItineraryPictureAwsMapper implements Function<Image,ItineraryPicture> {

	private SimpleDateFormat serverDateFormat;
	private String itineraryId;

	public ItineraryPictureAwsMapper(SimpleDateFormat serverDateFormat, String itineraryId) {
		this.serverDateFormat = serverDateFormat;
		this.itineraryId = itineraryId;
	}

	/**
	 * A missing coordinate, altitude or accuracy becomes 0.
	 */
	private static float toFloatOrZero(BigDecimal value) {
		return value != null ? value.floatValue() : 0f;
	}

	@Override
	public ItineraryPicture apply(Image image) throws Exception {
		String source = image.getSource();
		// Parsed before anything else and with no fallback, so a null or unparseable timestamp
		// throws. The same Date feeds all three paths and the stored timestamp.
		Date timestamp = serverDateFormat.parse(image.getTimestamp());
		// The small thumbnail fields map to the thumbnail fields and the medium ones to
		// thumbnailBig; a null source is stored as "none".
		return ItineraryPicture.builder().setId(image.getId())
			.setItineraryId(itineraryId)
			.setS3Key(image.getS3Key())
			.setThumbnailS3Key(image.getSmallThumbS3Key())
			.setThumbnailBigS3Key(image.getMediumThumbS3Key())
			.setS3Bucket(image.getS3Bucket())
			.setThumbnailS3Bucket(image.getSmallThumbS3Bucket())
			.setThumbnailBigS3Bucket(image.getMediumThumbS3Bucket())
			.setUrl(image.getLink())
			.setThumbnailUrl(image.getSmallThumbLink())
			.setThumbnailBigUrl(image.getMediumThumbLink())
			.setPath(ItineraryPicture.buildPath(itineraryId,timestamp))
			.setThumbnailPath(ItineraryPicture.buildThumbPath(itineraryId,timestamp))
			.setThumbnailBigPath(ItineraryPicture.buildThumbBigPath(itineraryId,timestamp))
			.setSource(source == null ? "none" : source)
			.setLatitude(toFloatOrZero(image.getLatitude()))
			.setLongitude(toFloatOrZero(image.getLongitude()))
			.setAltitude(toFloatOrZero(image.getAltitude()))
			.setAccuracy(toFloatOrZero(image.getAccuracy()))
			.setTimestamp(timestamp)
			.setSynchronize(false)
			.setStatus("synchronized")
			.setLastRemoteUpdate(new Date())
			.build();
	}
}
