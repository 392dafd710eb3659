/*
 * Keeps call results in an in-memory map keyed by CacheKey, with one timestamp for the whole cache
 * that every put refreshes; get never checks age, so callers must ask hasExpired themselves.
 */
package com.valtarex.ducatilinkapi.aws;

import com.valtarex.ducatilinkapi.exposed.dao.CacheKey;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class CacheManager implements ICacheManager {
    private static final long CACHE_EXPIRATION_TIME_MILLIS = 3600 * 1000L;
    private Date lastUpdateDate;

    private HashMap<CacheKey, Object> volatileCache = new HashMap<>();

    public CacheManager() {
        this.lastUpdateDate = new Date();
    }

    @Override
    public Object get(CacheKey key) {
        return volatileCache.get(key);
    }

    @Override
    public boolean hasExpired() {
        long now = new Date().getTime();
        // True only once more than an hour has passed since the last put or since construction;
        // e.g. after a put at t ms it is still false at exactly t+3,600,000.
        return lastUpdateDate.getTime() + CACHE_EXPIRATION_TIME_MILLIS < now;
    }

    @Override
    public void invalidateCache() {
        // lastUpdateDate is left unchanged, so clearing does not reset the expiry clock.
        volatileCache.clear();
    }

    @Override
    public void invalidateCacheFor(String method) {

        // Keys are collected first because removing from the map while iterating its keySet would
        // throw ConcurrentModificationException.
        final Set<CacheKey> toBeRemoved = new HashSet<>();
        for ( CacheKey k : volatileCache.keySet() ) {
            if ( Objects.equals( k.methodName(), method ) ) {
                toBeRemoved.add( k );
            }
        }

        for ( CacheKey k : toBeRemoved ) {
            volatileCache.remove( k );
        }

    }

    @Override
    public void put(CacheKey key, Object result) {
        volatileCache.put(key, result);
        lastUpdateDate = new Date();
    }
}
