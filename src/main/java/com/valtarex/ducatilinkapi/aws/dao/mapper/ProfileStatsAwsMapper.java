/*
 * Builds a ProfileStats summary from a User model. It copies the id and avatar, makes a null
 * display name empty, and converts the recorded-km, riding-time and itinerary-count totals to
 * long. The joined and interested event lists are copied into fresh lists.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.ProfileStats;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.User;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProfileStatsAwsMapper implements Function<User, ProfileStats>
{

    @Override
    public ProfileStats apply(User user) throws Exception
    {
        // A new ArrayList is always created, so a null source list becomes an empty list rather
        // than null, and the result never uses the user's own list object.
        List<String> joinedEvents = new ArrayList<>();
        if (user.getJoinedEvents() != null)
        {
            joinedEvents.addAll(user.getJoinedEvents());
        }

        List<String> interestedEvents = new ArrayList<>();
        if (user.getInterestedEvents() != null)
        {
            interestedEvents.addAll(user.getInterestedEvents());
        }

        // Each total is converted with longValue and no null check, so a null total throws
        // NullPointerException.
        return ProfileStats.builder()
                .setId(user.getId())
                .setDisplayName(StringUtils.defaultString(user.getDisplayName()))
                .setAvatarUrl(user.getPicture())
                .setRecordedKm(user.getRecordedKm().longValue())
                .setRidingTime(user.getRidingTime().longValue())
                .setItineraryCount(user.getItineraryCount().longValue())
                .setJoinedEvents(joinedEvents)
                .setInterestedEvents(interestedEvents)
                .build();
    }
}
