/*
 * Builds a server point from an event stop, which is the reverse of EventStopAwsMapper. It formats
 * the dates with the shared server format and wraps the float coordinates as BigDecimal.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.EventStop;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Point;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class EventStopReverseAwsMapper implements Function<EventStop,Point> {

	private SimpleDateFormat serverDateFormat;

	public EventStopReverseAwsMapper(SimpleDateFormat serverDateFormat) {
		this.serverDateFormat = serverDateFormat;
	}

	@Override
	public Point apply(EventStop input) throws Exception {
		Point point = new Point();
		point.setId(input.id());
		point.setName(input.name());
		point.setAddress(input.address());
		point.setStartDate(serverDateFormat.format(input.startDate()));
		point.setEndDate(serverDateFormat.format(input.endDate()));
		// BigDecimal.valueOf takes a double, so the float is widened first and may gain extra
		// digits; for example, 45.1f becomes 45.099998474121094.
		point.setLatitude(BigDecimal.valueOf(input.latitude()));
		point.setLongitude(BigDecimal.valueOf(input.longitude()));
		return point;
	}
}
