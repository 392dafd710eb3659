/*
 * Turns a server point into an event stop, parsing its start and end dates with the shared server
 * format and converting its coordinates to floats.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.EventStop;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Point;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class EventStopAwsMapper implements Function<Point,EventStop> {

	private SimpleDateFormat serverDateFormat;

	public EventStopAwsMapper(SimpleDateFormat serverDateFormat) {
		this.serverDateFormat = serverDateFormat;
	}

	/**
	 * A missing coordinate becomes 0, which looks the same as a real zero latitude or longitude.
	 */
	private static float toFloatOrZero(BigDecimal value) {
		return value != null ? value.floatValue() : 0f;
	}

	@Override
	public EventStop apply(Point input) throws Exception {
		// Unlike the coordinates, the dates have no fallback: a null or unparseable start or end
		// date throws out of apply.
		return EventStop.builder().setId(input.getId())
			.setName(input.getName())
			.setAddress(input.getAddress())
			.setStartDate(serverDateFormat.parse(input.getStartDate()))
			.setEndDate(serverDateFormat.parse(input.getEndDate()))
			.setLatitude(toFloatOrZero(input.getLatitude()))
			.setLongitude(toFloatOrZero(input.getLongitude()))
			.build();
	}
}
