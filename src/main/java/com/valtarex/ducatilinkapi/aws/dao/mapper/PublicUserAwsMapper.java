/*
 * Maps a PublicUser into a Profile for another rider's public view. Contact id, username, first
 * and last name and email are always empty strings, and nickname and display name become empty
 * when null. Badges and trophies go through the two static helpers, and numeric totals are
 * converted to long.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedTrophy;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;

import io.reactivex.functions.Function;

import it.cybevan.ducatilinkapi.model.PublicUser;
import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PublicUserAwsMapper implements Function<PublicUser, Profile>
{
    /**
     * Builds one ActivatedBadge per badge from its id and date, keeping the source order. A null
     * list returns null rather than an empty list, so the profile's reward badges stay null when
     * the source has none.
     */
    public static ArrayList<ActivatedBadge> mapBadges(List<UserBadge> badgeList)
    {
        if (badgeList == null)
        {
            return null;
        }
        ArrayList<ActivatedBadge> activatedBadges = new ArrayList<>();
        for (UserBadge badge : badgeList)
        {
            activatedBadges.add(new ActivatedBadge(
                    badge.getId(),
                    badge.getDate()
            ));
        }
        return activatedBadges;
    }

    /**
     * Same mapping as mapBadges for trophies: null input gives null, and an empty list gives a new
     * empty list.
     */
    public static ArrayList<ActivatedTrophy> mapTrophies(List<Trophy> trophies)
    {
        if (trophies == null)
        {
            return null;
        }
        ArrayList<ActivatedTrophy> activatedTrophies = new ArrayList<>();
        for (Trophy trophy : trophies)
        {
            activatedTrophies.add(new ActivatedTrophy(
                    trophy.getId(),
                    trophy.getDate()
            ));
        }
        return activatedTrophies;
    }

    @Override
    public Profile apply(PublicUser webUser) throws Exception
    {

        // Status is "synchronized" with synchronize off. The last remote update is the current
        // time, and the last login is the epoch (zero milliseconds) because the source supplies
        // none. Recorded km, riding time, itinerary count and reward points use longValue without
        // null checks, so a null total throws NullPointerException.
        return Profile.builder()
                .setId(webUser.getId())
                .setContactId("")
                .setStatus("synchronized")
                .setUsername("")
                .setNickName(StringUtils.defaultString(webUser.getNickname()))
                .setDisplayName(StringUtils.defaultString(webUser.getDisplayName()))
                .setFirstName("")
                .setLastName("")
                .setEmail("")
                .setAvatarUrl(webUser.getPicture())
                .setAvatarThumbnailUrl(webUser.getThumbnail())
                .setLastRemoteUpdate(new Date())
                .setSynchronize(false)
                .setLastLoginFrom(new Date(0))
                .setRecordedKm(webUser.getRecordedKm().longValue())
                .setRidingTime(webUser.getRidingTime().longValue())
                .setItineraryCount(webUser.getItineraryCount().longValue())
                .setRewardBadges(mapBadges(webUser.getRewardBadges()))
                .setRewardTrophies(mapTrophies(webUser.getRewardTrophies()))
                .setRewardPoints(webUser.getRewardPoints().longValue())
                .build();
    }

}
