package com.valtarex.ducatilinkapi.realm;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapi.exposed.dao.Peripheral;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;

import bluetooth.i_2;
import bluetooth.k_2;
import app.util.j_2;
import d.e.a.a.g.b.a;
import d.e.a.a.g.b.e_2;

import f.b.p;
import f.b.y;

import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Interface defining operations available for Ducati Link APIs that interface with Realm database
 */
public interface RealmInterface
        extends RealmProfileInterface,
        RealmBikeInterface,
        RealmPeripheralInterface,
        RealmItineraryInterface,
        RealmItineraryStepInterface,
        RealmItineraryNoteInterface,
        RealmItineraryPictureInterface,
        RealmDataSetInterface,
        RealmDlitInterface,
        RealmRawInterface,
        RealmTBTInterface {

    @Override
    y<String> createBike(String deviceAddress);

    @Override
    y<String> createItinerary(String bikeId);

    @Override
    y<String> createItineraryStep(ItineraryStep step);

    @Override
    y<String> createItineraryStub(Itinerary item);

    @Override
    y<String> createLogbookStub(List<ItineraryPicture> attachments, List<ItineraryNote> notes);

    /**
     * Angle, latitude, longitude and altitude are four adjacent floats, so swapping two still
     * compiles. A float keeps 24 significant bits: near 45 degrees latitude one step is 2^-18
     * degrees, about 0.4 m, and near 150 degrees longitude it is 2^-16 degrees, about 1.7 m at the
     * equator.
     */
    @Override
    y<String> createNote(@NonNull String itineraryId, String content, float angle, float latitude, float longitude,
            float altitude, boolean overwritable);

    @Override
    y<String> createOrUpdateItineraryPicture(ItineraryPicture item);

    /**
     * The coordinate floats follow the stream in the same order and with the same precision as in
     * createNote.
     */
    @Override
    y<String> createPicture(@NonNull String itineraryId, String name, InputStream stream, float angle, float latitude,
            float longitude, float altitude, boolean userGenerated);

    /**
     * facebookId may be null, unlike deleteUser, which requires a non-null userId.
     */
    @Override
    y<String> createUser(@Nullable String facebookId);

    @Override
    y<String> deleteAll();

    @Override
    y<String> deleteAllExceptUser();

    @Override
    y<String> deleteBike(String bikeId);

    @Override
    y<String> deleteItinerary(String itineraryId, boolean hard);

    @Override
    y<String> deleteItinerarySteps(String itineraryId);

    @Override
    y<String> deleteNote(String id, boolean manual);

    @Override
    y<String> deletePicture(String id, boolean manual);

    @Override
    y<String> deleteTBTFavAddress(k_2 item);

    @Override
    y<String> deleteUser(@NonNull String userId);

    @Override
    y<String> generateItineraryDlit(String itineraryId);

    @Override
    p<List<Bike>> getAllBikes();

    @Override
    p<List<Itinerary>> getAllItineraries();

    @Override
    y<e_2> getAltitudeDataSet(double unitFactor);

    @Override
    y<e_2> getAltitudeDataSet(@NonNull String itineraryId, double unitFactor);

    @Override
    y<e_2> getAltitudeDataSet(@NonNull String itineraryId, String source, double unitFactor);

    @Override
    y<e_2> getApsDataSet();

    @Override
    y<e_2> getApsDataSet(@NonNull String itineraryId);

    @Override
    p<j_2<Bike>> getBike();

    @Override
    y<List<BikeInfo>> getBikeBrands();

    @Override
    y<Bike> getBikeByDeviceAddress(String deviceAddress);

    @Override
    y<Bike> getBikeById(String bikeId);

    @Override
    y<List<BikeInfo>> getBikeFamilies(String brand);

    @Override
    p<j_2<Bike>> getBikeFromAll();

    @Override
    y<List<BikeInfo>> getBikeModels(String brand, String family);

    @Override
    y<List<BikeInfo>> getBikeYears(String brand, String family, String model);

    @Override
    p<List<Bike>> getBikes();

    @Override
    p<List<Itinerary>> getBrokenItineraries();

    @Override
    p<List<Bike>> getCreatedBikes();

    @Override
    p<List<ItineraryNote>> getCreatedItineraryNotes();

    @Override
    p<List<ItineraryPicture>> getCreatedItineraryPictures();

    @Override
    p<List<Itinerary>> getDeletedItineraries();

    @Override
    p<List<ItineraryNote>> getDeletedItineraryNotes();

    @Override
    p<List<ItineraryPicture>> getDeletedItineraryPictures();

    /**
     * Distance takes a unit factor and the duration methods do not, though all of them take the
     * same int range.
     */
    @Override
    y<e_2> getDistanceDataSet(int range, double unitFactor);

    @Override
    y<e_2> getDistanceDataSetForBike(@NonNull String bikeId, int range, double unitFactor);

    @Override
    y<e_2> getDurationDataSet(int range);

    @Override
    y<e_2> getDurationDataSetForBike(@NonNull String bikeId, int range);

    @Override
    y<e_2> getGpsDistanceDataSetForBike(@NonNull String bikeId, int range, double unitFactor);

    @Override
    y<e_2> getGpsSpeedDataSet(double unitFactor);

    @Override
    y<e_2> getGpsSpeedDataSet(@NonNull String itineraryId, double unitFactor);

    @Override
    y<e_2> getHpDataSet();

    @Override
    y<e_2> getHpDataSet(@NonNull String itineraryId);

    @Override
    p<List<Itinerary>> getItineraries();

    @Override
    p<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean compatibility, Date startDate);

    @Override
    p<j_2<Itinerary>> getItinerary();

    @Override
    p<Itinerary> getItinerary(@NonNull String id);

    @Override
    y<e_2> getItineraryCountDataSet(int range);

    @Override
    y<e_2> getItineraryCountDataSetForBike(@NonNull String bikeId, int range);

    @Override
    y<String> getItineraryIdByBikeId(String bikeId);

    @Override
    p<ItineraryLike> getItineraryLike(String itineraryId, String userId);

    @Override
    p<ItineraryNote> getItineraryNote(String id);

    @Override
    p<ItineraryPicture> getItineraryPicture(String id);

    /**
     * A float position holds whole numbers exactly only up to 2^24 (16,777,216).
     */
    @Override
    y<ItineraryStep> getItineraryStep(String itineraryId, float position);

    /**
     * The count comes back as a boxed Long.
     */
    @Override
    y<Long> getItineraryStepCount(String itineraryId);

    @Override
    y<List<ItineraryStep>> getItineraryStepsFromJson(List<String> steps);

    @Override
    y<e_2> getLeanDataSet();

    @Override
    y<e_2> getLeanDataSet(@NonNull String itineraryId);

    @Override
    y<MapDataSet> getMapDataSet();

    @Override
    y<MapDataSet> getMapDataSet(@NonNull String itineraryId);

    @Override
    y<ItineraryNote> getNote(String id);

    @Override
    p<List<ItineraryNote>> getNotes();

    @Override
    p<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    /**
     * This returns y, while getItinerary() returns p around the same j_2<Itinerary> type.
     */
    @Override
    y<j_2<Itinerary>> getOldestItinerary(boolean compatibility, String userId);

    @Override
    p<Peripheral> getPeripheral(String deviceAddress);

    @Override
    y<InputStream> getPictureAsset(String filename);

    /**
     * type may be null in both overloads. Only the second narrows by itinerary, and its id must
     * not be null.
     */
    @Override
    p<List<ItineraryPicture>> getPictures(@Nullable String type);

    @Override
    p<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, @Nullable String type);

    @Override
    p<Profile> getProfile();

    @Override
    p<Profile> getProfile(@NonNull String userId);

    @Override
    p<List<Profile>> getProfiles();

    /**
     * The bar variants return y<a>, not the y<e_2> of getRidingModeDataSet.
     */
    @Override
    y<a> getRidingModeBarDataSet(int range);

    @Override
    y<a> getRidingModeBarDataSet(@NonNull String itineraryId, int range);

    @Override
    y<e_2> getRidingModeDataSet();

    @Override
    y<e_2> getRidingModeDataSet(@NonNull String itineraryId);

    /**
     * Despite its name, this returns y<a> like the bar variants, not y<e_2> like
     * getRidingModeDataSet.
     */
    @Override
    y<a> getRidingModeDataSetForBike(@NonNull String bikeId, int range);

    @Override
    y<e_2> getRpmDataSet();

    @Override
    y<e_2> getRpmDataSet(@NonNull String itineraryId);

    @Override
    p<List<k_2>> getSavedLocalItinerary(i_2 addressCategory);

    @Override
    y<e_2> getSpeedDataSet(double unitFactor);

    @Override
    y<e_2> getSpeedDataSet(@NonNull String itineraryId, double unitFactor);

    @Override
    p<List<Bike>> getSynchronizableBikes();

    @Override
    p<List<Itinerary>> getSynchronizableItineraries();

    @Override
    p<List<ItineraryLike>> getSynchronizableItineraryLikes();

    @Override
    p<List<ItineraryNote>> getSynchronizableItineraryNotes();

    @Override
    p<List<ItineraryPicture>> getSynchronizableItineraryPictures();

    @Override
    p<List<Profile>> getSynchronizableProfiles();

    @Override
    p<List<Itinerary>> getUpdatedItineraries();

    @Override
    p<List<ItineraryLike>> getUpdatedItineraryLikes();

    @Override
    p<List<ItineraryNote>> getUpdatedItineraryNotes();

    @Override
    p<List<Itinerary>> getUploadableItineraries();

    @Override
    y<String> getUserIdByBikeId(String bikeId);

    @Override
    y<Boolean> isItineraryMine(String id);

    @Override
    p<Pair<Integer, Integer>> restoreBikes(List<Bike> bikes);

    @Override
    p<Pair<Integer, Integer>> restoreItineraries(String userId, List<Itinerary> itineraries);

    @Override
    y<String> restoreItinerarySteps(List<String> item);

    @Override
    y<String> saveTBTFavAddress(k_2 item);

    @Override
    y<String> setCurrentBike(String bikeId);

    @Override
    y<String> setCurrentUser(String userId);

    @Override
    y<String> updateBike(Bike bike);

    /**
     * enabled is a boxed Boolean and may be null, but mileage and serviceInterval are primitive
     * ints, so passing a null Integer throws NullPointerException when it is unboxed at the call.
     * Nine Strings in a row mean that a swapped argument still compiles.
     */
    @Override
    y<String> updateBike(String bikeId, String name, String brand, String family, String model, String year,
            String vin, Boolean enabled, String deviceAddress, String pictureUrl, int mileage, int serviceInterval);

    @Override
    y<String> updateBikeStatus(String bikeId, String workingStatus, String userId);

    @Override
    y<String> updateItinerary(Itinerary itinerary);

    @Override
    y<String> updateItineraryCover(String itineraryId, String pictureId, boolean sync);

    /**
     * The timestamp is a long here, while the peripheral updates take a Date.
     */
    @Override
    y<String> updateItineraryLike(String itineraryId, boolean newState, String notificationId, long timestamp);

    @Override
    y<String> updateItineraryLikeOrFavorite(ItineraryLike like);

    @Override
    y<String> updateItineraryLikeStatus(String id, String workingStatus);

    /**
     * Both paths are Strings, pvt first and mpu second. Reversing them compiles.
     */
    @Override
    y<String> updateItineraryLogFilePaths(String id, String pvtFilePath, String mpuFilePath);

    @Override
    y<String> updateItineraryName(String itineraryId, String name, String description, boolean attachGroups);

    @Override
    y<String> updateItineraryNote(ItineraryNote item);

    @Override
    y<String> updateItineraryNoteStatus(String id, String workingStatus);

    @Override
    y<String> updateItineraryParent(String itineraryId, String parentId);

    @Override
    y<String> updateItineraryPictureStatus(String id, String status);

    /**
     * Three booleans and two Strings are interleaved, so the argument order must match this
     * declaration exactly.
     */
    @Override
    y<String> updateItinerarySettings(String itineraryId, boolean overwrite, boolean approval, String visibility,
            String accessibility, boolean attachNotes);

    @Override
    y<String> updateItineraryStatus(String itineraryId, String workingStatus);

    @Override
    y<String> updateNote(String id, String content, boolean overwritable);

    /**
     * Both lists have the same element type, so passing them in the wrong order still compiles.
     */
    @Override
    y<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> bikeSettings,
            List<BikeSetting> galaxySettings, Date timestamp);

    /**
     * odometer is an int here, capped at 2,147,483,647, but a long in updatePeripheralVehicleData.
     * A long value needs a narrowing cast to be passed here.
     */
    @Override
    y<String> updatePeripheralDTC(String deviceAddress, int dtcCode, int dtcAction, int dtcType, int odometer,
            int engineHours, Date timestamp);

    @Override
    y<String> updatePeripheralVehicleData(String deviceAddress, int idleHours, int controllerHours, long odometer,
            Date timestamp);

    @Override
    y<String> updatePeripheralVin(String deviceAddress, String vin);

    @Override
    y<String> updateProfile(Profile item);

    @Override
    y<String> updateUser(String userId,
                         @Nullable String firstname,
                         @Nullable String lastname,
                         @Nullable String email,
                         @Nullable String telephone,
                         @Nullable String address,
                         @Nullable String city,
                         @Nullable String state,
                         @Nullable String region,
                         @Nullable String country,
                         @Nullable String avatarUrl,
                         @Nullable String nickname,
                         @Nullable String language,
                         @Nullable String registrationStatus,
                         @Nullable String eula,
                         @Nullable List<UserBadge> badges,
                         @Nullable List<Trophy> trophies,
                         @Nullable BigDecimal points);

    /**
     * This has the same eighteen leading parameters plus two trailing booleans. A new field has to
     * be added to both overloads, both here and in RealmProfileInterface.
     */
    @Override
    y<String> updateUser(String userId,
                         @Nullable String firstname,
                         @Nullable String lastname,
                         @Nullable String email,
                         @Nullable String telephone,
                         @Nullable String address,
                         @Nullable String city,
                         @Nullable String state,
                         @Nullable String region,
                         @Nullable String country,
                         @Nullable String avatarUrl,
                         @Nullable String nickname,
                         @Nullable String language,
                         @Nullable String registrationStatus,
                         @Nullable String eula,
                         @Nullable List<UserBadge> badges,
                         @Nullable List<Trophy> trophies,
                         @Nullable BigDecimal points,
                         boolean synchronizable,
                         boolean synced);

}
