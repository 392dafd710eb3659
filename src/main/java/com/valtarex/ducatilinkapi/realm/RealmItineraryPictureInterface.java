/*
 * Declares picture operations: lookups and status queries, creation from an InputStream with a
 * position, and create-or-update from an ItineraryPicture. It also covers deletion, file path and
 * status updates, and reading a picture asset back as a stream.
 */
package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.List;

interface RealmItineraryPictureInterface {


    Observable<List<ItineraryPicture>> getPictures(@Nullable String source);

    Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, @Nullable String source);

    Observable<ItineraryPicture> getItineraryPicture(String id);

    Observable<List<ItineraryPicture>> getSynchronizableItineraryPictures();
   Observable<List<ItineraryPicture>> getCreatedItineraryPictures();
    Observable<List<ItineraryPicture>> getDeletedItineraryPictures();

    Single<String> createPicture(@NonNull String itineraryId, String source, InputStream pictureStream, float latitude, float longitude, float altitude, float accuracy, boolean synchronize);
    Single<String> createOrUpdateItineraryPicture(ItineraryPicture itineraryPicture);
    Single<String> deletePicture(String id, boolean logically);

    /**
     * RealmInterface does not restate this method, so it is reached only through inheritance; id
     * and filePath are both Strings.
     */
    Single<String> updateItineraryPictureFilePath(String id, String filePath);
    Single<String> updateItineraryPictureStatus(String id, String status);
    Single<InputStream> getPictureAsset(String filename);
}
