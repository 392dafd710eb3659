/*
 * Filters a batch of events by comparing each event's parsed end date with one fixed instant,
 * keeping only events that end after it or only events that end before it, then optionally
 * reverses the kept order.
 */
package com.valtarex.ducatilinkapi.aws.dao;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.ArrayOfEvent;
import it.cybevan.ducatilinkapi.model.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class EventFilterMapper implements Function<ArrayOfEvent, List<Event>> {

	private SimpleDateFormat serverDateFormat;
	private boolean upcoming;
	/**
	 * Captured once in the constructor, so every apply call on the same instance compares against
	 * that instant rather than the current time.
	 */
	private final Date now;
	private boolean reversed;

	public EventFilterMapper(SimpleDateFormat serverDateFormat, boolean upcoming, boolean reversed) {
		this.serverDateFormat = serverDateFormat;
		this.upcoming = upcoming;
		this.now = new Date();
		this.reversed = reversed;
	}

	@Override
	public List<Event> apply(ArrayOfEvent input) throws Exception {
		List<Event> out = new ArrayList<Event>();
		for (Event event : input) {
			if (upcoming) {
				if (serverDateFormat.parse(event.getEndDate()).getTime() > now.getTime()) {
					out.add(event);
				}
			} else {
				// An end date exactly equal to now passes neither test, so such an event is
				// dropped in both modes; an end date that fails to parse throws out of apply.
				if (serverDateFormat.parse(event.getEndDate()).getTime() < now.getTime()) {
					out.add(event);
				}
			}
		}
		if (reversed) {
			Collections.reverse(out);
		}
		return out;
	}
}
