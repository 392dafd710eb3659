/*
 * Holds the award definitions for badges, levels and trophies in public fields, with conversions
 * that stamp a badge with a date written by the shared formatter.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import it.cybevan.ducatilinkapi.model.UserBadge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AwardsRawData {

    /**
     * One shared formatter for every date written here. Z writes the offset without a colon, e.g.
     * +0100, with ASCII digits (Locale.US) whatever the phone's locale.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public List<BadgeData> badges;
    public List<LevelData> levels;
    public List<TrophyData> trophies;

    public static class BadgeData {
        public String id;
        public String badgeName;
        public String icon;
        public String badgeDescription;
        public String conditionDescription;
        public String trigger;
        public List<String> trophies;
        /**
         * Points counted for an activated badge, and the badge's weight in a trophy's completion
         * fraction.
         */
        public int value;

        public ActivatedBadge toActivatedBadge(Date date) {
            // Keeps only the id and the formatted date; the badge's name and descriptions are left
            // out.
            return new ActivatedBadge(id, dateFormat.format(date));
        }

        public UserBadge toUserBadge(Date date) {
            UserBadge userBadge = new UserBadge();

            userBadge.setId(this.id);
            userBadge.setBadgeName(this.badgeName);
            userBadge.setDate(dateFormat.format(date));
            userBadge.setBadgeDescription(this.badgeDescription);
            userBadge.setConditionDescription(this.conditionDescription);
            userBadge.setTrigger(this.trigger);

            return userBadge;
        }
    }

    public static class LevelData {
        /**
         * Lowest point total that reaches this level.
         */
        public int minValue;
        public String name;
    }

    public static class TrophyData {
        public String id;
        public String name;
        /**
         * Points added once the trophy counts as earned.
         */
        public int value;
        public List<String> badges; // id values;

    }


}
