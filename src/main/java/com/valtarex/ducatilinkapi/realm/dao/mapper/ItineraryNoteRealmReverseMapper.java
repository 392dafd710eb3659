/*
 * Writes an exposed ItineraryNote into a RealmItineraryNote. The record passed to the constructor
 * is updated in place; otherwise a new one is created and given the note's id. Each mapper allows
 * one apply call, after which applyAvailable stays false and any further call throws
 * IllegalStateException, so build a new mapper for every note.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryNote;

import io.reactivex.functions.Function;

public class ItineraryNoteRealmReverseMapper implements Function<ItineraryNote, RealmItineraryNote> {

    /**
     * Optional target; null means apply creates the record, and that is the only case where the id
     * is copied.
     */
    private RealmItineraryNote realmItineraryNote;
    private boolean applyAvailable = true;

    public ItineraryNoteRealmReverseMapper(RealmItineraryNote realmItineraryNote) {
        this.realmItineraryNote = realmItineraryNote;
    }

    public ItineraryNoteRealmReverseMapper() {}

    @Override
    public RealmItineraryNote apply(@NonNull ItineraryNote itineraryNote) throws Exception {
        if (!applyAvailable) {
            throw new IllegalStateException("Trying to apply a mapper in the wrong way");
        }
        // This local shares the field's name, so the id check below must read
        // this.realmItineraryNote to see whether a record was supplied.
        RealmItineraryNote realmItineraryNote = this.realmItineraryNote != null ? this.realmItineraryNote : new RealmItineraryNote();
        //The Id of the realm object could not be changed
        if (this.realmItineraryNote == null) realmItineraryNote.setId(itineraryNote.id());
        realmItineraryNote.setItineraryId(itineraryNote.itineraryId());
        realmItineraryNote.setUserId(itineraryNote.userId());
        realmItineraryNote.setUserNickName(itineraryNote.userNickName());
        realmItineraryNote.setContent(itineraryNote.content());
        realmItineraryNote.setTimestamp(itineraryNote.timestamp());
        realmItineraryNote.setLatitude(itineraryNote.latitude());
        realmItineraryNote.setLongitude(itineraryNote.longitude());
        realmItineraryNote.setAltitude(itineraryNote.altitude());
        realmItineraryNote.setAccuracy(itineraryNote.accuracy());
        realmItineraryNote.setStatus(itineraryNote.status());
        realmItineraryNote.setLastEdit(itineraryNote.lastEdit());
        realmItineraryNote.setSynchronize(itineraryNote.synchronize());
        realmItineraryNote.setLastRemoteUpdate(itineraryNote.lastRemoteUpdate());
        // Set only after all setters succeed, so an exception above leaves the mapper usable.
        applyAvailable = false;
        return realmItineraryNote;
    }
}
