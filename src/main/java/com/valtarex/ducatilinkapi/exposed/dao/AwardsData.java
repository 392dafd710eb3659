/*
 * Turns the award definitions in AwardsRawData into id-keyed lookups and computes a user's
 * progress from them. A CalculatedAwardData is a snapshot. Its constructor indexes the activated
 * badges by id. Then updadePointsAndStuff finds each trophy's completion fraction, marks fractions
 * of 0.99 or more as earned, and totals points; getLevel maps that total to a level.
 * withAddedBadges builds a fresh snapshot from the same starting lists plus extra badge ids, and
 * diff compares two snapshots to list what was gained.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import it.cybevan.ducatilinkapi.model.Trophy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.tuple.Triple;

public class AwardsData {

    public List<AwardsRawData.BadgeData> badges;
    public List<AwardsRawData.LevelData> levels;
    public List<AwardsRawData.TrophyData> trophies;

    public HashMap<String, AwardsRawData.BadgeData> badgesMap = new HashMap<>();
    public HashMap<String, AwardsRawData.TrophyData> trophiesMap = new HashMap<>();

    public AwardsData(AwardsRawData data) {
        badges = data.badges;
        levels = data.levels;
        trophies = data.trophies;

        {
            badgesMap.clear();
            trophiesMap.clear();
            // If two entries share an id, the later one replaces the earlier in the map, while the
            // list keeps both.
            for (AwardsRawData.BadgeData b : data.badges)
                badgesMap.put(b.id, b);
            for (AwardsRawData.TrophyData t: data.trophies)
                trophiesMap.put(t.id, t);

        }
    }

    public CalculatedAwardData calculate(List<ActivatedBadge> enabledBadges) {
        // Starts with no recorded trophies and no extra kilometres, so earned trophies are worked
        // out from the badges alone.
        return new CalculatedAwardData(this, enabledBadges, null);
    }


    /**
     * An unknown trophy id gives an empty list. A badge id that the trophy lists but badgesMap
     * lacks adds a null entry, so the result keeps the order and length of the trophy's badge ids.
     */
    public List<AwardsRawData.BadgeData> getBadges(String trophyId) {
        List<AwardsRawData.BadgeData> list = new ArrayList<>();

        AwardsRawData.TrophyData trophyData = trophiesMap.get(trophyId);

        if (trophyData != null) {
            for (String id : trophyData.badges) {
                list.add(badgesMap.get(id));
            }
        }

        return list;
    }

    /**
     * Picks the last level whose minValue is at or below the points, and falls back to level 0
     * when none is; levels must be non-empty. For example, minValues 0, 100 and 250 with 120
     * points give (1, 100, 250), and 300 points give (2, 250, Integer.MAX_VALUE).
     */
    public Triple<Integer, Integer, Integer> getLevel(int currentPoints) {

        int currentLevel = 0;

        for (int i = 0; i < levels.size(); i++)
            if (currentPoints >= levels.get(i).minValue) {
                currentLevel = i;
            }

        int minLevel = levels.get(currentLevel).minValue;

        int nextLevel;
        if (currentLevel + 1 < levels.size())
            nextLevel = levels.get(currentLevel + 1).minValue;
        else
            nextLevel = Integer.MAX_VALUE;


        return Triple.of(currentLevel, minLevel, nextLevel);
    }


    public static class CalculatedAwardData {

        private final List<ActivatedBadge> originalEnabledBadges;
        private final List<Trophy> originalEnabledTrophies;

        public AwardsData data;

        public int currentPoints;
        public Map<String, Float> trophiesPercent = new HashMap<>();
        public Map<String, ActivatedBadge> enabledBadgesMap = new HashMap<>();
        public Map<String, Trophy> enabledTrophiesMap = new HashMap<>();

        public int newKm = 0;

        public CalculatedAwardData(AwardsData data, List<ActivatedBadge> enabledBadges, List<Trophy> trophies) {
            this(data, enabledBadges, trophies, null, 0);
        }

        public static Triple<List<String>, List<String>, List<Integer>> diff(
                CalculatedAwardData old,
                CalculatedAwardData now
        ) {
            List<String> newBadges = new ArrayList<>();
            List<String> newTrophies = new ArrayList<>();
            List<Integer> newLevels = new ArrayList<>();

            // A missing snapshot on either side yields three empty lists rather than null.
            if (old == null || now == null) return Triple.of(newBadges, newTrophies, newLevels);

            // Lists every level passed, so going from 1 to 3 adds 2 and 3; a drop in level adds
            // nothing.
            if (now.getLevel() - old.getLevel() > 0)
                for (int i = old.getLevel() + 1; i <= now.getLevel(); i++)
                    newLevels.add(i);

            Set<String> diff;

            // Set difference of ids: the result holds entries present now but absent before, and
            // entries lost since are not reported.
            diff = new HashSet(now.enabledBadgesMap.keySet());
            diff.removeAll(old.enabledBadgesMap.keySet());
            newBadges.addAll(diff);

            diff = new HashSet(now.enabledTrophiesMap.keySet());
            diff.removeAll(old.enabledTrophiesMap.keySet());
            newTrophies.addAll(diff);

            return Triple.of(newBadges, newTrophies, newLevels);
        }

        /**
         * Rebuilds trophies and points from scratch, so it must run after enabledBadgesMap and
         * newKm are filled.
         */
        private void updadePointsAndStuff() {
            trophiesPercent.clear();
            enabledTrophiesMap.clear();
            currentPoints = 0;
            for (String trophyId : data.trophiesMap.keySet()) {
                float enabledBadges = 0f;
                float maxBadges = 0f;

                AwardsRawData.TrophyData trophyData = data.trophiesMap.get(trophyId);


                for (String badgeId : trophyData.badges) {
                    AwardsRawData.BadgeData badgeData = data.badgesMap.get(badgeId);
                    if (enabledBadgesMap.containsKey(badgeId)) {
                        enabledBadges += badgeData.value;
                    }
                    maxBadges += badgeData.value;
                }

                // The fraction is weighted by badge value: badges worth 10 and 30, with only the
                // 30 held, give 0.75. If every badge in the trophy is worth 0, 0/0 gives NaN,
                // which fails the 0.99 test.
                float trophyPercent = enabledBadges / maxBadges;
                trophiesPercent.put(trophyId, trophyPercent);

                // Anything above 0.99 is a ready trophy.
                if (trophyPercent >= 0.99) {

                    Trophy trophyX = new Trophy();
                    trophyX.setId(trophyId);
                    trophyX.setName(trophyData.name);
                    trophyX.setDate("Now");
                    enabledTrophiesMap.put(trophyId, trophyX);

                    currentPoints += trophyData.value;
                }
            }
            // Each activated badge also counts on its own, on top of any trophy it completes.
            // Activated ids that are absent from badgesMap add nothing.
            for (String badgeId : data.badgesMap.keySet()) {
                if (enabledBadgesMap.containsKey(badgeId)) {
                    currentPoints += data.badgesMap.get(badgeId).value;
                }
            }

            currentPoints += newKm;
        }

        public int getLevel() {
            return (int) getLevelTriple().getLeft();
        }

        public Triple<Integer, Integer, Integer> getLevelTriple() {
            return data.getLevel(currentPoints);
        }

        public CalculatedAwardData withAddedBadges(List<String> badges, int km) {
            return new CalculatedAwardData(data, originalEnabledBadges, originalEnabledTrophies, badges, km);
        }

        protected CalculatedAwardData(
                AwardsData data,
                List<ActivatedBadge> enabledBadges,
                List<Trophy> trophies,
                List<String> addBadges,
                int km
        ) {

            this.data = data;
            this.originalEnabledBadges = enabledBadges;
            this.originalEnabledTrophies = trophies;
            this.newKm = km;

            enabledBadgesMap.clear();
            enabledTrophiesMap.clear();

            if (enabledBadges != null)
                for (ActivatedBadge b : enabledBadges)
                    enabledBadgesMap.put(b.id, b);

            if (trophies != null)
                for (Trophy trophy : trophies)
                    enabledTrophiesMap.put(trophy.getId(), trophy);

            // Added ids go in after the activated list, so an id already present is replaced by a
            // badge dated "Now". Each added id must exist in data.badgesMap.
            if (addBadges != null)
                for (String badgeId : addBadges) {
                    AwardsRawData.BadgeData badge = data.badgesMap.get(badgeId);
                    ActivatedBadge now = new ActivatedBadge(badge.id, "Now");
                    enabledBadgesMap.put(badgeId, now);
                }

            updadePointsAndStuff();
        }
    }
}
