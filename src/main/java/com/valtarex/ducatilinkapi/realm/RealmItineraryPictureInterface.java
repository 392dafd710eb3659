package com.valtarex.ducatilinkapi.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;

import f.b.p;
import f.b.y;

import java.io.InputStream;
import java.util.List;

interface RealmItineraryPictureInterface {


    /**
     * type may be null in both overloads. The itinerary-scoped one requires a non-null id.
     */
    p<List<ItineraryPicture>> getPictures(@Nullable String type);

    p<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, @Nullable String type);

    p<ItineraryPicture> getItineraryPicture(String id);

    p<List<ItineraryPicture>> getSynchronizableItineraryPictures();
   p<List<ItineraryPicture>> getCreatedItineraryPictures();
    p<List<ItineraryPicture>> getDeletedItineraryPictures();

    /**
     * Four coordinate floats follow the stream, in the same order as createNote.
     */
    y<String> createPicture(@NonNull String itineraryId, String name, InputStream stream, float angle, float latitude, float longitude, float altitude, boolean userGenerated);
    y<String> createOrUpdateItineraryPicture(ItineraryPicture item);
    y<String> deletePicture(String id, boolean manual);

    /**
     * This is declared only here and reaches RealmInterface solely through inheritance.
     */
    y<String> updateItineraryPictureFilePath(String id, String filePath);
    y<String> updateItineraryPictureStatus(String id, String status);
    y<InputStream> getPictureAsset(String filename);
}
