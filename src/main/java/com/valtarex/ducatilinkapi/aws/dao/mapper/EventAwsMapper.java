/*
 * Converts a server event into the exposed event. The cover comes from the first image, the
 * attendee list is copied, and each point becomes a stop through EventStopAwsMapper, which uses
 * the same date format.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import app.util.ListMapper;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.Event;
import it.cybevan.ducatilinkapi.model.Image;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EventAwsMapper implements Function<Event,com.valtarex.ducatilinkapi.exposed.dao.Event> {

	private SimpleDateFormat serverDateFormat;

	public EventAwsMapper(SimpleDateFormat serverDateFormat) {
		this.serverDateFormat = serverDateFormat;
	}

	@Override
	public com.valtarex.ducatilinkapi.exposed.dao.Event apply(Event event) throws Exception {
		// Stays null when there are no images or when the first image entry is null; later images
		// are never considered.
		String coverUrl = null;
		if (event.getImages() != null && event.getImages().size() > 0) {
			coverUrl = event.getImages().get(0) != null ? event.getImages().get(0).getLink() : null;
		}
		// Always a new, non-null list, so the result has an empty attendee list when getJoined is
		// null.
		List<String> attendants = new ArrayList<>();
		if (event.getJoined() != null) {
			attendants.addAll(event.getJoined());
		}
		// A null title or description becomes an empty string through defaultString. Stops are
		// built by a ListMapper around a new EventStopAwsMapper that shares serverDateFormat.
		return com.valtarex.ducatilinkapi.exposed.dao.Event.builder()
			.setId(event.getId())
			.setUserId(event.getUserId())
			.setUserNickName(event.getUserNickName())
			.setName(StringUtils.defaultString(event.getTitle()))
			.setDescription(StringUtils.defaultString(event.getDescription()))
			.setCoverUrl(coverUrl)
			.setStops(new ListMapper<>(new EventStopAwsMapper(serverDateFormat)).apply(event.getPoints()))
			.setOpen(event.getShared())
			.setAttendants(attendants)
			.setInterested(event.getInterested())
			.build();
	}
}
