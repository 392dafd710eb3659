/*
 * Declares itinerary operations: list queries for itineraries and likes, single lookups, creation,
 * and updates of name, parent, cover, settings, status and log paths. It also declares restore
 * calls for itineraries, likes and notes. RealmInterface extends it and restates every method
 * except restoreItineraryLike and restoreItineraryNote.
 */
package com.valtarex.ducatilinkapi.realm;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import app.util.Maybe;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

interface RealmItineraryInterface {

    Observable<List<Itinerary>> getItineraries();

    Observable<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean dms, Date startDate);

    Single<Boolean> isItineraryMine(String id);

    /**
     * byProfile is a bare boolean and id a plain String, so what id refers to in each case is not
     * fixed by the signature.
     */
    Single<Maybe<Itinerary>> getOldestItinerary(boolean byProfile, String id);

    Observable<List<Itinerary>> getAllItineraries();
    Observable<List<Itinerary>> getBrokenItineraries();
    Observable<List<Itinerary>> getDeletedItineraries();
    Observable<List<Itinerary>> getUpdatedItineraries();

    Observable<List<Itinerary>> getSynchronizableItineraries();
    Observable<List<Itinerary>> getUploadableItineraries();

    Single<String> deleteItinerary(String itineraryId, boolean logically);

    Observable<Maybe<Itinerary>> getItinerary();

    Observable<Itinerary> getItinerary(@NonNull String id);

    Observable<ItineraryLike> getItineraryLike(String itineraryId, String type);

    Observable<List<ItineraryLike>> getUpdatedItineraryLikes();

    Observable<List<ItineraryLike>> getSynchronizableItineraryLikes();

    /**
     * Unlike the Single<String> writes, this returns an Observable of Pair<Integer, Integer>, so
     * it may emit more than one pair.
     */
    Observable<Pair<Integer, Integer>> restoreItineraries(String userId, List<Itinerary> itineraries);


    Single<String> createItinerary(String bikeId);

    Single<String> updateItinerary(Itinerary itinerary);
    /**
     * restoreItineraryLike and updateItineraryLikeOrFavorite both take a whole ItineraryLike and
     * return Single<String>, so one can stand in for the other at compile time.
     */
    Single<String> restoreItineraryLike(ItineraryLike like);
    /**
     * Argument order is fixed by this declaration. shared, sharedPhoto and sync are all
     * booleans and can be swapped silently.
     */
    Single<String> updateItinerarySettings(String itineraryId, boolean shared, boolean sharedPhoto, String durationTag, String rideTag, boolean sync);
    Single<String> updateItineraryName(String itineraryId, String name, String description, boolean sync);
    Single<String> updateItineraryParent(String itineraryId, String parentId);

    Single<String> createItineraryStub(Itinerary itinerary);
    Single<String> createLogbookStub(List<ItineraryPicture> pictures, List<ItineraryNote> notes);

    /**
     * This note restore is declared here rather than in RealmItineraryNoteInterface, and like
     * updateItineraryNote it takes a whole ItineraryNote.
     */
    Single<String> restoreItineraryNote(ItineraryNote itineraryNote);

    Single<String> updateItineraryCover(String itineraryId, String pictureId, boolean sync);

    Single<String> updateItineraryStatus(String itineraryId, String workingStatus);

    Single<String> updateItineraryLikeOrFavorite(ItineraryLike like);

    Single<String> updateItineraryLogFilePaths(String itineraryId, String incrementalPath, String eventPath);

    Single<String> updateItineraryLike(String itineraryId, boolean like, String type, long likeCount);

    Single<String> updateItineraryLikeStatus(String id, String workingStatus);

}
