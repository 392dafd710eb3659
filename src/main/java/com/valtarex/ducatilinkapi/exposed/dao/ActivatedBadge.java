package com.valtarex.ducatilinkapi.exposed.dao;

import it.cybevan.ducatilinkapi.model.UserBadge;

/**
 * A badge the user has earned: its id and the date it was earned, kept as the string the server or
 * AwardsRawData wrote. Stored as JSON in RealmProfile.rewardBadges.
 */
public class ActivatedBadge {

    public String id;
    public String date;

    public ActivatedBadge(String id, String date) {
        this.id = id;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    /**
     * The server form of this badge: id and date only.
     */
    public UserBadge toUserBadge() {
        UserBadge userBadge = new UserBadge();
        userBadge.setId(id);
        userBadge.setDate(date);
        return userBadge;
    }
}
