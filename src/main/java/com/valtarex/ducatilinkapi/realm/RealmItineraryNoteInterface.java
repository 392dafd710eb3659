package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;

import f.b.p;
import f.b.y;

import java.util.List;

/**
 * Business logic component interface for note operations
 */
interface RealmItineraryNoteInterface {

    p<List<ItineraryNote>> getNotes();
    p<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    p<ItineraryNote> getItineraryNote(String id);

    p<List<ItineraryNote>> getSynchronizableItineraryNotes();
    p<List<ItineraryNote>> getUpdatedItineraryNotes();


    /**
     * itineraryId must not be null. The four adjacent floats can be swapped without a compile
     * error.
     */
    y<String> createNote(@NonNull String itineraryId,
                         String content,
                         float angle,
                         float latitude,
                         float longitude,
                         float altitude,
                         boolean overwritable);

    y<String> deleteNote(String id, boolean manual);

    y<String> updateItineraryNote(ItineraryNote item);

    y<String> updateNote(String id, String content, boolean overwritable);

    p<List<ItineraryNote>> getCreatedItineraryNotes();

    p<List<ItineraryNote>> getDeletedItineraryNotes();

    /**
     * getNote returns y, while getItineraryNote takes the same String id and returns p.
     */
    y<ItineraryNote> getNote(String id);

    y<String> updateItineraryNoteStatus(String id, String workingStatus);
}
