/*
 * Declares itinerary note operations: list and single reads, the created, updated, deleted and
 * synchronizable queries, creation with a position, content and status updates, and deletion.
 * RealmInterface extends it and restates each of its methods.
 */
package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Business logic component interface for note operations
 */
interface RealmItineraryNoteInterface {

    Observable<List<ItineraryNote>> getNotes();
    Observable<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    Observable<ItineraryNote> getItineraryNote(String id);

    Observable<List<ItineraryNote>> getSynchronizableItineraryNotes();
    Observable<List<ItineraryNote>> getUpdatedItineraryNotes();


    /**
     * The four floats follow content in a fixed order, which createPicture repeats, and the
     * boolean synchronize comes last.
     */
    Single<String> createNote(@NonNull String itineraryId,
                         String content,
                         float latitude,
                         float longitude,
                         float altitude,
                         float accuracy,
                         boolean synchronize);

    Single<String> deleteNote(String id, boolean logically);

    Single<String> updateItineraryNote(ItineraryNote itineraryNote);

    /**
     * updateNote changes a note by id and content, while updateItineraryNote takes a whole
     * ItineraryNote object.
     */
    Single<String> updateNote(String id, String content, boolean sync);

    Observable<List<ItineraryNote>> getCreatedItineraryNotes();

    Observable<List<ItineraryNote>> getDeletedItineraryNotes();

    Single<ItineraryNote> getNote(String id);

    Single<String> updateItineraryNoteStatus(String id, String workingStatus);
}
