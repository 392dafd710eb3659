/*
 * Combines eleven sub-interfaces into one contract for reading and writing the app's stored data.
 * That data covers users and profiles, bikes and peripherals, and itineraries with their steps,
 * notes, pictures and likes. It also covers chart data sets, bike catalogue lookups and saved TBT
 * addresses. Inherited methods are restated with @Override, so compilation fails if a parent
 * interface drops or changes a matching signature. A few inherited methods are not restated and
 * are reached by inheritance alone, such as restoreItineraryNote and
 * updateItineraryPictureFilePath. Create, update and delete calls answer with Single<String>, most
 * list queries return Observable, and catalogue lookups and chart data come back as Single.
 */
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

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;
import app.util.Maybe;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Observable;
import io.reactivex.Single;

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

    /**
     * Each create, update and delete call here answers with a Single<String>, which in RxJava
     * delivers exactly one value or one error; what the string carries is left to the
     * implementation.
     */
    @Override
    Single<String> createBike(String bikeId);

    /**
     * Takes only a bike id, whereas createItineraryStub receives a whole Itinerary built by the
     * caller.
     */
    @Override
    Single<String> createItinerary(String bikeId);

    @Override
    Single<String> createItineraryStep(ItineraryStep step);

    @Override
    Single<String> createItineraryStub(Itinerary itinerary);

    /**
     * pictures and notes have different element types, so unlike the floats of createNote,
     * swapping these two lists does not compile.
     */
    @Override
    Single<String> createLogbookStub(List<ItineraryPicture> pictures, List<ItineraryNote> notes);

    /**
     * Latitude, longitude, altitude and accuracy are four adjacent floats, so swapping two still
     * compiles. A float keeps 24 significant bits: near 45 degrees latitude one step is 2^-18
     * degrees, about 0.4 m, and near 150 degrees longitude it is 2^-16 degrees, about 1.7 m at the
     * equator.
     */
    @Override
    Single<String> createNote(@NonNull String itineraryId, String content, float latitude, float longitude, float altitude,
            float accuracy, boolean synchronize);

    @Override
    Single<String> createOrUpdateItineraryPicture(ItineraryPicture itineraryPicture);

    /**
     * The four floats keep the order and precision limits described for createNote. An InputStream
     * can be read only once, so a stream passed here should not be consumed beforehand.
     */
    @Override
    Single<String> createPicture(@NonNull String itineraryId, String source, InputStream pictureStream, float latitude, float longitude,
            float altitude, float accuracy, boolean synchronize);

    /**
     * userId may be null, unlike deleteUser, which requires a non-null userId.
     */
    @Override
    Single<String> createUser(@Nullable String userId);

    /**
     * deleteAll and deleteAllExceptUser differ only in name here; which records each one leaves
     * behind is decided by the implementation.
     */
    @Override
    Single<String> deleteAll();

    @Override
    Single<String> deleteAllExceptUser();

    @Override
    Single<String> deleteBike(String bikeId);

    /**
     * logically is a bare boolean in the same position as in deleteNote and deletePicture, so a
     * call such as deleteItinerary(id, true) shows the meaning of true only through this
     * declaration.
     */
    @Override
    Single<String> deleteItinerary(String itineraryId, boolean logically);

    @Override
    Single<String> deleteItinerarySteps(String itineraryId);

    @Override
    Single<String> deleteNote(String id, boolean logically);

    @Override
    Single<String> deletePicture(String id, boolean logically);

    @Override
    Single<String> deleteTBTFavAddress(DisplayRow address);

    @Override
    Single<String> deleteUser(@NonNull String userId);

    @Override
    Single<String> generateItineraryDlit(String itineraryId);

    @Override
    Observable<List<Bike>> getAllBikes();

    @Override
    Observable<List<Itinerary>> getAllItineraries();

    @Override
    Single<ILineDataSet> getAltitudeDataSet(double unitFactor);

    @Override
    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, double unitFactor);

    @Override
    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String itineraryIdServer, double unitFactor);

    @Override
    Single<ILineDataSet> getApsDataSet();

    @Override
    Single<ILineDataSet> getApsDataSet(@NonNull String itineraryId);

    /**
     * Maybe here is app.util.Maybe, not RxJava's Maybe, which is not imported; each item the
     * Observable emits is itself a Maybe<Bike> wrapper.
     */
    @Override
    Observable<Maybe<Bike>> getBike();

    @Override
    Single<List<BikeInfo>> getBikeBrands();

    /**
     * getBikeByDeviceAddress and getBikeById both take one String, so passing an id to the address
     * lookup, or the reverse, compiles without warning.
     */
    @Override
    Single<Bike> getBikeByDeviceAddress(String deviceAddress);

    @Override
    Single<Bike> getBikeById(String bikeId);

    @Override
    Single<List<BikeInfo>> getBikeFamilies(String brand);

    @Override
    Observable<Maybe<Bike>> getBikeFromAll();

    @Override
    Single<List<BikeInfo>> getBikeModels(String brand, String family);

    @Override
    Single<List<BikeInfo>> getBikeYears(String brand, String family, String model);

    @Override
    Observable<List<Bike>> getBikes();

    @Override
    Observable<List<Itinerary>> getBrokenItineraries();

    @Override
    Observable<List<Bike>> getCreatedBikes();

    @Override
    Observable<List<ItineraryNote>> getCreatedItineraryNotes();

    @Override
    Observable<List<ItineraryPicture>> getCreatedItineraryPictures();

    @Override
    Observable<List<Itinerary>> getDeletedItineraries();

    @Override
    Observable<List<ItineraryNote>> getDeletedItineraryNotes();

    @Override
    Observable<List<ItineraryPicture>> getDeletedItineraryPictures();

    /**
     * Distance takes a unit factor and the duration methods do not, though all of them take the
     * same int monthOffset.
     */
    @Override
    Single<ILineDataSet> getDistanceDataSet(int monthOffset, double unitFactor);

    /**
     * getDistanceDataSetForBike and getGpsDistanceDataSetForBike share the parameter list (bikeId,
     * monthOffset, unitFactor), so one call can replace the other without a compile error.
     */
    @Override
    Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double unitFactor);

    @Override
    Single<ILineDataSet> getDurationDataSet(int monthOffset);

    @Override
    Single<ILineDataSet> getDurationDataSetForBike(@NonNull String bikeId, int monthOffset);

    @Override
    Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double unitFactor);

    @Override
    Single<ILineDataSet> getGpsSpeedDataSet(double unitFactor);

    @Override
    Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String itineraryId, double unitFactor);

    @Override
    Single<ILineDataSet> getHpDataSet();

    @Override
    Single<ILineDataSet> getHpDataSet(@NonNull String itineraryId);

    @Override
    Observable<List<Itinerary>> getItineraries();

    /**
     * dms is a primitive boolean here, so a null Boolean passed for it throws NullPointerException
     * when it is unboxed at the call.
     */
    @Override
    Observable<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean dms, Date startDate);

    /**
     * The no-argument form emits Maybe<Itinerary> wrappers, while getItinerary(id) emits Itinerary
     * objects directly, so their results are handled differently.
     */
    @Override
    Observable<Maybe<Itinerary>> getItinerary();

    @Override
    Observable<Itinerary> getItinerary(@NonNull String id);

    @Override
    Single<ILineDataSet> getItineraryCountDataSet(int monthOffset);

    @Override
    Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String bikeId, int monthOffset);

    /**
     * getItineraryIdByBikeId and getUserIdByBikeId both take a String and return Single<String>,
     * so using one in place of the other compiles.
     */
    @Override
    Single<String> getItineraryIdByBikeId(String bikeId);

    /**
     * itineraryId and type are both Strings, and the accepted values of type are not constrained
     * by the signature.
     */
    @Override
    Observable<ItineraryLike> getItineraryLike(String itineraryId, String type);

    @Override
    Observable<ItineraryNote> getItineraryNote(String id);

    @Override
    Observable<ItineraryPicture> getItineraryPicture(String id);

    /**
     * A float elapsedTime holds whole numbers exactly only up to 2^24 (16,777,216).
     */
    @Override
    Single<ItineraryStep> getItineraryStep(String itineraryId, float elapsedTime);

    /**
     * The count arrives as a boxed Long; a value above Integer.MAX_VALUE, 2,147,483,647, is lost
     * if a caller casts it to int.
     */
    @Override
    Single<Long> getItineraryStepCount(String itineraryId);

    /**
     * Takes the same List<String> jsonSteps as restoreItinerarySteps but answers with
     * Single<List<ItineraryStep>> rather than Single<String>.
     */
    @Override
    Single<List<ItineraryStep>> getItineraryStepsFromJson(List<String> jsonSteps);

    @Override
    Single<ILineDataSet> getLeanDataSet();

    @Override
    Single<ILineDataSet> getLeanDataSet(@NonNull String itineraryId);

    @Override
    Single<MapDataSet> getMapDataSet();

    @Override
    Single<MapDataSet> getMapDataSet(@NonNull String itineraryId);

    /**
     * getNote(id) returns a Single, while getItineraryNote(id) returns an Observable for the same
     * String id and element type.
     */
    @Override
    Single<ItineraryNote> getNote(String id);

    @Override
    Observable<List<ItineraryNote>> getNotes();

    @Override
    Observable<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    /**
     * This returns Single, while getItinerary() returns Observable around the same Maybe<Itinerary> type.
     */
    @Override
    Single<Maybe<Itinerary>> getOldestItinerary(boolean byProfile, String id);

    @Override
    Observable<Peripheral> getPeripheral(String deviceAddress);

    @Override
    Single<InputStream> getPictureAsset(String filename);

    /**
     * A call with one String argument resolves to this source overload, so
     * getPictures(itineraryId) compiles but passes the itinerary id as source. To filter by
     * itinerary, use the two-argument form, which accepts a null source.
     */
    @Override
    Observable<List<ItineraryPicture>> getPictures(@Nullable String source);

    @Override
    Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, @Nullable String source);

    /**
     * Both getProfile forms emit Profile directly, without the Maybe wrapper used by getBike() and
     * getItinerary().
     */
    @Override
    Observable<Profile> getProfile();

    @Override
    Observable<Profile> getProfile(@NonNull String userId);

    @Override
    Observable<List<Profile>> getProfiles();

    /**
     * The bar variants return Single<IBarDataSet>, not the Single<ILineDataSet> of getRidingModeDataSet.
     */
    @Override
    Single<IBarDataSet> getRidingModeBarDataSet(int ridingModesNumber);

    /**
     * ridingModesNumber is an int count supplied by the caller; getRidingModeDataSet takes no such
     * parameter.
     */
    @Override
    Single<IBarDataSet> getRidingModeBarDataSet(@NonNull String itineraryId, int ridingModesNumber);

    @Override
    Single<ILineDataSet> getRidingModeDataSet();

    @Override
    Single<ILineDataSet> getRidingModeDataSet(@NonNull String itineraryId);

    /**
     * Despite its name, this returns Single<IBarDataSet> like the bar variants, not Single<ILineDataSet> like
     * getRidingModeDataSet.
     */
    @Override
    Single<IBarDataSet> getRidingModeDataSetForBike(@NonNull String bikeId, int ridingModesNumber);

    @Override
    Single<ILineDataSet> getRpmDataSet();

    @Override
    Single<ILineDataSet> getRpmDataSet(@NonNull String itineraryId);

    @Override
    Observable<List<DisplayRow>> getSavedLocalItinerary(AddressCategory addressCategory);

    @Override
    Single<ILineDataSet> getSpeedDataSet(double unitFactor);

    @Override
    Single<ILineDataSet> getSpeedDataSet(@NonNull String itineraryId, double unitFactor);

    /**
     * The getSynchronizable, getCreated, getDeleted and getUpdated queries take no arguments and
     * return Observable lists; which records fall into each group is decided by the
     * implementation.
     */
    @Override
    Observable<List<Bike>> getSynchronizableBikes();

    @Override
    Observable<List<Itinerary>> getSynchronizableItineraries();

    @Override
    Observable<List<ItineraryLike>> getSynchronizableItineraryLikes();

    @Override
    Observable<List<ItineraryNote>> getSynchronizableItineraryNotes();

    @Override
    Observable<List<ItineraryPicture>> getSynchronizableItineraryPictures();

    @Override
    Observable<List<Profile>> getSynchronizableProfiles();

    @Override
    Observable<List<Itinerary>> getUpdatedItineraries();

    @Override
    Observable<List<ItineraryLike>> getUpdatedItineraryLikes();

    @Override
    Observable<List<ItineraryNote>> getUpdatedItineraryNotes();

    @Override
    Observable<List<Itinerary>> getUploadableItineraries();

    @Override
    Single<String> getUserIdByBikeId(String bikeId);

    @Override
    Single<Boolean> isItineraryMine(String id);

    /**
     * Each emission is an android.util.Pair of boxed Integers whose first and second meanings are
     * set by the implementation; restoreItineraries also needs a userId, while restoreBikes does
     * not.
     */
    @Override
    Observable<Pair<Integer, Integer>> restoreBikes(List<Bike> bikes);

    @Override
    Observable<Pair<Integer, Integer>> restoreItineraries(String userId, List<Itinerary> itineraries);

    @Override
    Single<String> restoreItinerarySteps(List<String> jsonSteps);

    @Override
    Single<String> saveTBTFavAddress(DisplayRow address);

    /**
     * setCurrentBike and setCurrentUser both take one String and return Single<String>, so they
     * can be mixed up at a call site without a compile error.
     */
    @Override
    Single<String> setCurrentBike(String bikeId);

    @Override
    Single<String> setCurrentUser(String userId);

    /**
     * One overload takes a whole Bike, the other twelve separate fields, as described in that
     * overload's own comment.
     */
    @Override
    Single<String> updateBike(Bike bike);

    /**
     * dms is a boxed Boolean and may be null, but lastFuelLevel and lastOdo are primitive
     * ints, so passing a null Integer throws NullPointerException when it is unboxed at the call.
     * Nine Strings in a row mean that a swapped argument still compiles.
     */
    @Override
    Single<String> updateBike(String bikeId, String label, String brand, String family, String model, String year,
            String deviceAddress, Boolean dms, String vin, String imageUrl, int lastFuelLevel, int lastOdo);

    /**
     * bikeId, status and imageUrl are three Strings, so reordering them compiles silently.
     */
    @Override
    Single<String> updateBikeStatus(String bikeId, String status, String imageUrl);

    @Override
    Single<String> updateItinerary(Itinerary itinerary);

    /**
     * itineraryId and pictureId are adjacent Strings; sync is a bare boolean, as in
     * updateItineraryName and updateItinerarySettings.
     */
    @Override
    Single<String> updateItineraryCover(String itineraryId, String pictureId, boolean sync);

    /**
     * likeCount is a long, so an int count widens without a cast.
     */
    @Override
    Single<String> updateItineraryLike(String itineraryId, boolean like, String type, long likeCount);

    @Override
    Single<String> updateItineraryLikeOrFavorite(ItineraryLike like);

    @Override
    Single<String> updateItineraryLikeStatus(String id, String workingStatus);

    /**
     * incrementalPath and eventPath are adjacent Strings, so reversing them compiles.
     */
    @Override
    Single<String> updateItineraryLogFilePaths(String itineraryId, String incrementalPath, String eventPath);

    @Override
    Single<String> updateItineraryName(String itineraryId, String name, String description, boolean sync);

    @Override
    Single<String> updateItineraryNote(ItineraryNote itineraryNote);

    @Override
    Single<String> updateItineraryNoteStatus(String id, String workingStatus);

    /**
     * itineraryId and parentId are both Strings, and swapping them still compiles.
     */
    @Override
    Single<String> updateItineraryParent(String itineraryId, String parentId);

    @Override
    Single<String> updateItineraryPictureStatus(String id, String status);

    @Override
    Single<String> updateItinerarySettings(String itineraryId, boolean shared, boolean sharedPhoto, String durationTag,
            String rideTag, boolean sync);

    /**
     * updateItineraryStatus, updateItineraryNoteStatus and updateItineraryLikeStatus take a String
     * workingStatus, while updateItineraryPictureStatus names its String status; the type does not
     * limit the accepted values.
     */
    @Override
    Single<String> updateItineraryStatus(String itineraryId, String workingStatus);

    @Override
    Single<String> updateNote(String id, String content, boolean sync);

    @Override
    Single<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> defaultBikeSettings,
            List<BikeSetting> bikeSettings, Date acquiredAt);

    /**
     * Five int parameters in a row (year, month, day, oil, desmo) can be swapped without a compile
     * error. Nothing in the signature says whether month counts from 0 or 1.
     */
    @Override
    Single<String> updatePeripheralDTC(String deviceAddress, int year, int month, int day, int oil,
            int desmo, Date acquiredAt);

    /**
     * riderMode and fuelLevel are ints and distance is a long, so an int passed for distance
     * widens silently.
     */
    @Override
    Single<String> updatePeripheralVehicleData(String deviceAddress, int riderMode, int fuelLevel, long distance,
            Date acquiredAt);

    @Override
    Single<String> updatePeripheralVin(String deviceAddress, String vin);

    @Override
    Single<String> updateProfile(Profile profile);

    @Override
    Single<String> updateUser(String userId,
                         @Nullable String contactId,
                         @Nullable String username,
                         @Nullable String nickName,
                         @Nullable String displayName,
                         @Nullable String email,
                         @Nullable String firstName,
                         @Nullable String lastName,
                         @Nullable String avatarUrl,
                         @Nullable String avatarThumbnailUrl,
                         @Nullable String timezone,
                         @Nullable String token,
                         @Nullable String refreshToken,
                         @Nullable String tokenJwt,
                         @Nullable String url,
                         @Nullable List<UserBadge> rewardBadges,
                         @Nullable List<Trophy> rewardTrophies,
                         @Nullable BigDecimal points);

    /**
     * Adds synchronize and force as trailing primitive booleans. A call with twenty arguments
     * picks this overload, and these two booleans can be swapped without a compile error.
     */
    @Override
    Single<String> updateUser(String userId,
                         @Nullable String contactId,
                         @Nullable String username,
                         @Nullable String nickName,
                         @Nullable String displayName,
                         @Nullable String email,
                         @Nullable String firstName,
                         @Nullable String lastName,
                         @Nullable String avatarUrl,
                         @Nullable String avatarThumbnailUrl,
                         @Nullable String timezone,
                         @Nullable String token,
                         @Nullable String refreshToken,
                         @Nullable String tokenJwt,
                         @Nullable String url,
                         @Nullable List<UserBadge> rewardBadges,
                         @Nullable List<Trophy> rewardTrophies,
                         @Nullable BigDecimal points,
                         boolean synchronize,
                         boolean force);

}
