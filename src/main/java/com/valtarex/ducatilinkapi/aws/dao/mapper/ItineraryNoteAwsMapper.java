/*
 * Converts a server comment into a note attached to the itinerary id given at construction,
 * parsing its creation and edit dates and turning missing coordinates into zero.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Comment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ItineraryNoteAwsMapper implements Function<Comment,ItineraryNote> {

	private SimpleDateFormat serverDateFormat;
	private String itineraryId;

	public ItineraryNoteAwsMapper(SimpleDateFormat serverDateFormat, String itineraryId) {
		this.serverDateFormat = serverDateFormat;
		this.itineraryId = itineraryId;
	}

	private static float toFloatOrZero(BigDecimal value) {
		return value != null ? value.floatValue() : 0f;
	}

	@Override
	public ItineraryNote apply(Comment input) throws Exception {
		// Both dates start as the current time. If the creation date fails to parse, the edit date
		// is never examined and keeps the current time even when the comment has no edit date.
		Date date = new Date();
		Date editDate = new Date();
		try {
			date = serverDateFormat.parse(input.getDate());
			// A comment with no editing date gets a null last edit, but only when its creation
			// date parsed.
			editDate = input.getEditingDate() != null ? serverDateFormat.parse(input.getEditingDate()) : null;
		} catch (Exception ex) {
			// Parse failures are only printed, and the note is still built with whichever dates
			// were set.
			ex.printStackTrace();
		}
		return ItineraryNote.builder().setId(input.getId())
			.setItineraryId(itineraryId)
			.setUserId(input.getIdUser())
			.setUserNickName(input.getUserNickName())
			.setContent(input.getMessage())
			.setLatitude(toFloatOrZero(input.getLatitude()))
			.setLongitude(toFloatOrZero(input.getLongitude()))
			.setAltitude(toFloatOrZero(input.getAltitude()))
			.setAccuracy(toFloatOrZero(input.getAccuracy()))
			.setTimestamp(date)
			.setLastEdit(editDate)
			.setSynchronize(false)
			.setStatus("synchronized")
			.setLastRemoteUpdate(new Date())
			.build();
	}
}
