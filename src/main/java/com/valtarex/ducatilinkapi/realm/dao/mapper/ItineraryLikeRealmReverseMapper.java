/*
 * Writes an exposed ItineraryLike into a RealmItineraryLike, updating the record given to the
 * constructor or, with the no-argument constructor, a new one. An instance serves a single apply
 * call; afterwards applyAvailable is false and further calls throw IllegalStateException.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryLike;

import io.reactivex.functions.Function;

public class ItineraryLikeRealmReverseMapper implements Function<ItineraryLike, RealmItineraryLike> {

    /**
     * When set, this record is changed in place and returned, and its id is never overwritten.
     */
    private RealmItineraryLike realmItineraryLike;
    private boolean applyAvailable = true;

    public ItineraryLikeRealmReverseMapper(RealmItineraryLike realmItineraryLike) {
        this.realmItineraryLike = realmItineraryLike;
    }

    public ItineraryLikeRealmReverseMapper() {}

    @Override
    public RealmItineraryLike apply(@NonNull ItineraryLike itineraryLike) throws Exception {
        if (!applyAvailable) {
            throw new IllegalStateException("Trying to apply a mapper in the wrong way");
        }
        // The local variable shadows the field, so the null check on the next line must use this.
        // to test whether a record was supplied.
        RealmItineraryLike realmItineraryLike = this.realmItineraryLike != null ? this.realmItineraryLike : new RealmItineraryLike();
        //The Id of the realm object could not be changed
        if (this.realmItineraryLike == null) realmItineraryLike.setId(itineraryLike.id());
        realmItineraryLike.setItineraryId(itineraryLike.itineraryId());
        realmItineraryLike.setLike(itineraryLike.like());
        realmItineraryLike.setLikeCount(itineraryLike.likeCount());
        realmItineraryLike.setType(itineraryLike.type());
        realmItineraryLike.setStatus(itineraryLike.status());
        realmItineraryLike.setSynchronize(itineraryLike.synchronize());
        realmItineraryLike.setLastRemoteUpdate(itineraryLike.lastRemoteUpdate());
        // Set only after all setters succeed, so a failure above still allows another apply call.
        applyAvailable = false;
        return realmItineraryLike;
    }
}
