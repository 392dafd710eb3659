/*
 * Builds one user's like state for an itinerary from the server's list of user ids. The itinerary
 * id, like type and user id are fixed at construction, and the record id is derived from the
 * itinerary id and type.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;

import app.util.CollectionUtils;

import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;

public class ItineraryLikeAwsMapper implements Function<List<String>,ItineraryLike> {

	private String itineraryId;
	private String type;
	private String userId;

	public ItineraryLikeAwsMapper(String itineraryId, String type, String userId) {
		this.itineraryId = itineraryId;
		this.type = type;
		this.userId = userId;
	}

	private static long sizeOf(List<String> value) {
		// A null list counts as zero likes.
		return value == null ? 0 : value.size();
	}

	@Override
	public ItineraryLike apply(List<String> value) throws Exception {
		boolean like = CollectionUtils.contains(value,userId);
		long count = sizeOf(value);
		// The like count excludes the user's own like. For example, a list of three ids containing
		// userId gives like true and count 2, while the same size list without it gives count 3.
		return ItineraryLike.builder().setId(ItineraryLike.buildId(itineraryId,type))
			.setItineraryId(itineraryId)
			.setType(type)
			.setLike(like)
			.setLikeCount(like ? count-1 : count)
			.setSynchronize(false)
			.setStatus("synchronized")
			.setLastRemoteUpdate(new Date())
			.build();
	}
}
