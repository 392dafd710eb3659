/*
 * Groups the section types shown on an explore screen. Each section subclass passes a fixed
 * ExploreSectionType to the base constructor, so callers can switch on getType() and cast to the
 * matching subclass to read its title and list, or its single News item.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.List;

public class ExploreCollection {

    public enum ExploreSectionType {
        SCROLLABLE_ITINERARIES,
        SCROLLABLE_SUGGESTED_ITINERARIES,
        NEWS,
        SCROLLABLE_EVENTS,
        SCROLLABLE_PROFILES
    }

    public static abstract class ExploreSection {
        /**
         * Package-private and not final, so code in this package can change the tag after
         * construction.
         */
        ExploreSectionType type;

        public ExploreSection(ExploreSectionType type) {
            this.type = type;
        }

        /**
         * Uses the inherited identity hashCode, since no subclass overrides it: the id is stable
         * for one instance but differs between two sections with equal content and is not
         * guaranteed unique.
         */
        public long getId() {
            return this.hashCode();
        }

        public ExploreSectionType getType() {
            return type;
        }
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getItineraries().
     */
    public static class ItinerariesExplore extends ExploreSection {
        private List<Itinerary> itineraries;
        private String title;

        public ItinerariesExplore(
                String title,
                List<Itinerary> itineraries
        ) {
            super(ExploreSectionType.SCROLLABLE_ITINERARIES);
            this.title = title;
            this.itineraries = itineraries;
        }

        public List<Itinerary> getItineraries() {
            return itineraries;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Same shape as ItinerariesExplore; only the SCROLLABLE_SUGGESTED_ITINERARIES tag tells the
     * two apart.
     */
    public static class SuggestedItinerariesExplore extends ExploreSection {
        private List<Itinerary> itineraries;
        private String title;

        public SuggestedItinerariesExplore(
                String title,
                List<Itinerary> itineraries
        ) {
            super(ExploreSectionType.SCROLLABLE_SUGGESTED_ITINERARIES);
            this.title = title;
            this.itineraries = itineraries;
        }

        public List<Itinerary> getItineraries() {
            return itineraries;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class EventsExplore extends ExploreSection {
        private List<Event> events;
        private String title;

        public EventsExplore(
                String title,
                List<Event> events
        ) {
            super(ExploreSectionType.SCROLLABLE_EVENTS);
            this.title = title;
            this.events = events;
        }

        public List<Event> getEvents() {
            return events;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The one section holding a single item and no title.
     */
    public static class NewsExplore extends ExploreSection {
        private News news;

        public NewsExplore(News news) {
            super(ExploreSectionType.NEWS);
            this.news = news;
        }

        public News getNews() {
            return news;
        }
    }

    /**
     * Tagged SCROLLABLE_PROFILES, so dispatch on that tag rather than on the class name.
     */
    public static class PeopleExplore extends ExploreSection {

        private List<Profile> profiles;
        private String title;

        public PeopleExplore(
                String title,
                List<Profile> profiles
        ) {
            super(ExploreSectionType.SCROLLABLE_PROFILES);
            this.title = title;
            this.profiles = profiles;
        }

        public List<Profile> getProfiles() {
            return profiles;
        }

        public String getTitle() {
            return title;
        }
    }

}
