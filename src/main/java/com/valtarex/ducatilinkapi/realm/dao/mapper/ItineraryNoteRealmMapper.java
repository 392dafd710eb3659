/*
 * Copies a stored RealmItineraryNote into an exposed ItineraryNote through its builder, getter by
 * getter, with no defaults or conversion. The class has no state, so one instance can map any
 * number of notes.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryNote;

import io.reactivex.functions.Function;

public class ItineraryNoteRealmMapper implements Function<RealmItineraryNote, ItineraryNote> {
    @Override
    public ItineraryNote apply(@NonNull RealmItineraryNote realmItineraryNote) throws Exception {
        // Latitude, longitude, altitude, accuracy, timestamp and lastEdit pass through as stored;
        // only the synchronize flag is read through an is-getter.
        return ItineraryNote.builder()
                .setId(realmItineraryNote.getId())
                .setItineraryId(realmItineraryNote.getItineraryId())
                .setUserId(realmItineraryNote.getUserId())
                .setUserNickName(realmItineraryNote.getUserNickName())
                .setTimestamp(realmItineraryNote.getTimestamp())
                .setContent(realmItineraryNote.getContent())
                .setLatitude(realmItineraryNote.getLatitude())
                .setLongitude(realmItineraryNote.getLongitude())
                .setAltitude(realmItineraryNote.getAltitude())
                .setAccuracy(realmItineraryNote.getAccuracy())
                .setLastEdit(realmItineraryNote.getLastEdit())
                .setStatus(realmItineraryNote.getStatus())
                .setSynchronize(realmItineraryNote.isSynchronize())
                .setLastRemoteUpdate(realmItineraryNote.getLastRemoteUpdate())
                .build();
    }

}
