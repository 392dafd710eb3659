package com.valtarex.ducatilinkapi.exposed.dao;

import it.cybevan.ducatilinkapi.model.UserBadge;

import java.text.ParseException;
import java.util.Date;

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

    /**
     * The date as AwardsRawData writes it (yyyy-MM-dd'T'HH:mm:ssZ); null when missing or in
     * another form.
     */
    public Date getDate() {
        if (date == null) {
            return null;
        }
        try {
            synchronized (AwardsRawData.dateFormat) {
                return AwardsRawData.dateFormat.parse(date);
            }
        } catch (ParseException e) {
            return null;
        }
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
