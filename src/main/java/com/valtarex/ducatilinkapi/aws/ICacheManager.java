/*
 * Declares a cache keyed by CacheKey, with per-name and full invalidation and an expiry check;
 * Methods holds string names, such as getAllEvents, for invalidateCacheFor.
 */
package com.valtarex.ducatilinkapi.aws;

import com.valtarex.ducatilinkapi.exposed.dao.CacheKey;

public interface ICacheManager {

    interface Methods {
        String GET_ALL_EVENTS = "getAllEvents";
        String GET_ALL_ITINERARIES = "getAllItineraries";
        String GET_ITINERARY_PICTURES = "getItineraryPictures";
        String GET_ITINERARY_NOTES = "getItineraryComments";
    }

    Object get(CacheKey cacheKey);

    void put(CacheKey cacheKey, Object object);

    void invalidateCacheFor(String method);

    void invalidateCache();

    boolean hasExpired();

}
