/*
 * Copies a stored RealmItineraryLike into an exposed ItineraryLike through its builder, one getter
 * per setter with no conversion. With no fields, an instance holds no state and can be reused
 * across calls.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryLike;

import io.reactivex.functions.Function;

public class ItineraryLikeRealmMapper implements Function<RealmItineraryLike, ItineraryLike> {
    @Override
    public ItineraryLike apply(@NonNull RealmItineraryLike realmItineraryLike) throws Exception {
        // The like flag comes from isLike and the sync flag from isSynchronize; a null input fails
        // on the first getter.
        return ItineraryLike.builder()
                .setId(realmItineraryLike.getId())
                .setItineraryId(realmItineraryLike.getItineraryId())
                .setLike(realmItineraryLike.isLike())
                .setLikeCount(realmItineraryLike.getLikeCount())
                .setType(realmItineraryLike.getType())
                .setStatus(realmItineraryLike.getStatus())
                .setSynchronize(realmItineraryLike.isSynchronize())
                .setLastRemoteUpdate(realmItineraryLike.getLastRemoteUpdate())
                .build();
    }
}
