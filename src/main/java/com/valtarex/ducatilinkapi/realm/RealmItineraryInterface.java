package com.valtarex.ducatilinkapi.realm;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import app.util.j_2;

import f.b.p;
import f.b.y;

import java.util.Date;
import java.util.List;

interface RealmItineraryInterface {

    p<List<Itinerary>> getItineraries();

    p<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean compatibility, Date startDate);

    y<Boolean> isItineraryMine(String id);

    /**
     * This returns y, unlike the p returned by both getItinerary overloads.
     */
    y<j_2<Itinerary>> getOldestItinerary(boolean compatibility, String userId);

    p<List<Itinerary>> getAllItineraries();
    p<List<Itinerary>> getBrokenItineraries();
    p<List<Itinerary>> getDeletedItineraries();
    p<List<Itinerary>> getUpdatedItineraries();

    p<List<Itinerary>> getSynchronizableItineraries();
    p<List<Itinerary>> getUploadableItineraries();

    y<String> deleteItinerary(String itineraryId, boolean hard);

    p<j_2<Itinerary>> getItinerary();

    p<Itinerary> getItinerary(@NonNull String id);

    p<ItineraryLike> getItineraryLike(String itineraryId, String userId);

    p<List<ItineraryLike>> getUpdatedItineraryLikes();

    p<List<ItineraryLike>> getSynchronizableItineraryLikes();

    /**
     * The result pairs two boxed Integers.
     */
    p<Pair<Integer, Integer>> restoreItineraries(String userId, List<Itinerary> itineraries);


    y<String> createItinerary(String bikeId);

    y<String> updateItinerary(Itinerary itinerary);
    y<String> restoreItineraryLike(ItineraryLike like);
    /**
     * Argument order is fixed by this declaration. Overwrite, approval and attachNotes are all
     * booleans and can be swapped silently.
     */
    y<String> updateItinerarySettings(String itineraryId, boolean overwrite, boolean approval, String visibility, String accessibility, boolean attachNotes);
    y<String> updateItineraryName(String itineraryId, String name, String description, boolean attachGroups);
    y<String> updateItineraryParent(String itineraryId, String parentId);

    y<String> createItineraryStub(Itinerary item);
    y<String> createLogbookStub(List<ItineraryPicture> attachments, List<ItineraryNote> notes);

    /**
     * This takes a note, yet it is declared here and not in RealmItineraryNoteInterface.
     */
    y<String> restoreItineraryNote(ItineraryNote item);

    y<String> updateItineraryCover(String itineraryId, String pictureId, boolean sync);

    y<String> updateItineraryStatus(String itineraryId, String workingStatus);

    y<String> updateItineraryLikeOrFavorite(ItineraryLike like);

    y<String> updateItineraryLogFilePaths(String id, String pvtFilePath, String mpuFilePath);

    y<String> updateItineraryLike(String itineraryId, boolean newState, String notificationId, long timestamp);

    y<String> updateItineraryLikeStatus(String id, String workingStatus);

}
