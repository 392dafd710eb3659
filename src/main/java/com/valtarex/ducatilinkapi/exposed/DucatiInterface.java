package com.valtarex.ducatilinkapi.exposed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapi.exposed.dao.Peripheral;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.ProfileStats;
import com.valtarex.ducatilinkapi.exposed.dao.ServiceData;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;
import com.here.dao.TBTObservationResponse;
import com.here.dao.TBTSunriseAndSunsetResponse;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;
import app.util.Maybe;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Observable;
import io.reactivex.Single;

import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;
import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.User;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Triple;

/**
 * Contract of the link API. Every method hands its result back wrapped in Single or Observable rather than
 * directly, so callers must go through the wrapper to get a value. Many operations come in pairs,
 * one taking an itinerary ID, VIN or device address and one taking no target at all.
 */
public interface DucatiInterface {

    /***
     * Used to check if device is registered.
     * @param deviceAddress: target device address.
     * @return true if device is registered.
     */
    Single<Boolean> isDeviceRegistered(String deviceAddress);

    Single<String> registerEndpointArn(String endpointArn);

    /***
     * Used to get userId.
     * @param contactId: the user's contact ID.
     * @return userId.
     */
    Single<String> getUserId(String contactId);

    /***
     * Used to create user profile on remote.
     * @return userId.
     */
    Single<String> createUser(@Nullable String remoteId, String contactId, String username, String nickname, String displayName, String email, String firstName, String lastName, String avatarUrl, String avatarThumbnailUrl, String timezone, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4);

    /***
     * Used to create user profile on remote, starting from a SalesforceProfile.
     * @return userId.
     */
    Single<String> createUser(SalesforceProfile profile, String customNickname, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4);

    /***
     * Used to get user.
     * @param userId: the target user ID.
     * @return an User object.
     */
    Single<User> getUserMe(String userId);

    /***
     * Used to update user profile on remote.
     */
    Single<String> updateUser(String id, String contactId, String username, String nickname, String displayName, String email, String firstName, String lastName, String avatarUrl, String avatarThumbnailUrl, String timezone, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4);

    /***
     * Used to update user profile on remote, starting from a SalesforceProfile.
     */
    Single<String> updateUser(SalesforceProfile profile, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4);

    /***
     * Change user nickname
     */
    Single<String> changeNickname(String accessToken, String userId, String nickname);

    /**
     * No argument narrows this call; unlike deleteUser, it names no user.
     */
    Single<String> deleteAllDatabase();

    /***
     * Used to delete user.
     * @param userId: the target user ID.
     */
    Single<String> deleteUser(@NonNull String userId);

    /**
     * Counterpart of setCurrentBike, selecting by user ID.
     */
    Single<String> setCurrentUser(String userId);

    /***
     * Used to get list of itineraries from Explore section.
     * @param filter: filters to apply to search.
     * @param offset: results offset.
     * @param limit: page limit.
     * @return list of itineraries.
     */
    Single<List<Itinerary>> getExploreSuggestedItineraries(Filter filter, int offset, int limit);

    /***
     * Used to get itinerary list from remote.
     * @param filter: filters to apply to search.
     * @param offset: results offset.
     * @param limit: page limit.
     * @return list of itineraries.
     */
    Single<List<Itinerary>> getAllRemoteItineraries(Filter filter, int offset, int limit);

    /**
     * No filter, offset or limit here, unlike getAllRemoteItineraries, so this form does no
     * paging.
     */
    Single<List<Itinerary>> getRemoteItinerariesByUser(String userId);

    /**
     * force is a boxed Boolean, so null can be passed; the other getRemote lookups take the same
     * flag.
     */
    Single<Itinerary> getRemoteItinerary(String itineraryId, Boolean force);

    /***
     * Used to get the list of suggested itineraries.
     * @return list of suggested itineraries.
     */
    Single<List<SuggestedItinerary>> getSuggestedItineraries();

    Single<String> updateItinerary(Itinerary itinerary);

    /***
     * Used to set current selected bike.
     * @param bikeId: selected bike ID.
     */
    Single<String> setCurrentBike(String bikeId);

    /**
     * deleteLocalItinerary is the separate form that takes only the ID and no proceedWithDeletion
     * flag.
     */
    Single<String> deleteItinerary(String itineraryId, boolean proceedWithDeletion);

    Single<String> deleteLocalItinerary(String itineraryId);

    Single<Boolean> isItineraryMine(String itineraryId);

    /**
     * Takes only an ID; createItineraryStub takes the whole Itinerary.
     */
    Single<String> createItinerary(String bikeId);

    /***
     * Used to get local itineraries list.
     * @return list of local itineraries.
     */
    Observable<List<Itinerary>> getItineraries();

    Observable<List<Itinerary>> getAllLocalItineraries();

    Observable<List<Itinerary>> getBrokenItineraries();

    /***
     * Used to get local itinerary.
     * @param itineraryId: the target itinerary.
     * @return the found itinerary.
     */
    Observable<Itinerary> getItinerary(@NonNull String itineraryId);

    Single<Maybe<ItineraryPicture>> getRemoteItineraryCoverThumbnail(String itineraryId, @Nullable String coverId);

    /**
     * Unlike getItinerary(itineraryId), this form wraps its result in Maybe, so callers must
     * unwrap it.
     */
    Observable<Maybe<Itinerary>> getItinerary();

    Observable<Maybe<ItineraryPicture>> getItineraryCover(String itineraryId, String coverId);

    /**
     * getBike and getBikeFromAll both return Maybe<Bike>, not Bike.
     */
    Observable<Maybe<Bike>> getBike();

    Observable<Maybe<Bike>> getBikeFromAll();

    Single<Integer> getDatasetMonthOffset(boolean byUser, String id);

    /**
     * Combines a bike ID, a dms flag and a startDate Date in one query.
     */
    Observable<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean dms, Date startDate);

    Single<String> downloadSteps(Itinerary itinerary);

    /**
     * Unlike downloadSteps, which returns a String, this form also returns the step list.
     */
    Single<List<ItineraryStep>> downloadAndGetItinerarySteps(Itinerary itinerary);

    /***
     * Used to update the remote itinerary parent.
     * @param parentId: new parent ID.
     * @param itineraryId: target itinerary.
     */
    Single<String> updateItineraryParent(String itineraryId, String parentId);

    /***
     * Used to update the remote itinerary name and description.
     * @param name: new itinerary name.
     * @param itineraryId: target itinerary.
     */
    Single<String> updateItineraryName(String itineraryId, String name, String description);

    /***
     * Used to update the remote itinerary status.
     * @param status: new itinerary status.
     * @param itineraryId: target itinerary.
     */
    Single<String> updateItineraryStatus(String itineraryId, String status);

    /***
     * Used to update itinerary files paths.
     * @param incrementalPath: new path for the incremental file.
     * @param eventPath: new path for the event file.
     * @param itineraryId: target itinerary ID.
     */
    Single<String> updateItineraryFilePaths(String itineraryId, String incrementalPath, String eventPath);

    Single<String> updateItinerarySettings(String itineraryId, boolean shared, boolean sharedPhotos, String durationTag, String rideTags);

    Single<String> createItineraryStub(Itinerary itinerary);

    Single<String> createLogbookStub(String itineraryId);

    Single<LastUpdate> getItineraryLastUpdate(String itineraryId);

    Single<String> createItineraryStep(ItineraryStep step);

    Single<String> generateItineraryDlit(String itineraryId);

    /**
     * Each emission pairs a String with an Integer.
     */
    Observable<Pair<String, Integer>> uploadItineraryDlit(Itinerary itinerary);

    Single<String> uploadItinerary(Itinerary itinerary);

    Observable<List<Itinerary>> getSynchronizableItineraries();

    /***
     * Used to get list of uploadable itineraries.
     * @return uploadable itineraries.
     */
    Observable<List<Itinerary>> getUploadableItineraries();

    Observable<List<Itinerary>> getUpdatedItineraries();

    /***
     * Used to get list of deleted itineraries.
     * @return deleted itineraries
     */
    Observable<List<Itinerary>> getDeletedItineraries();

    /***
     * Used to mark itinerary steps as deleted.
     * @param itineraryId: target itinerary ID.
     */
    Single<String> deleteItinerarySteps(String itineraryId);

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String itineraryIdServer, double factor);

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, double factor);

    Single<ILineDataSet> getAltitudeDataSet(double factor);

    Single<ILineDataSet> getSpeedDataSet(@NonNull String itineraryId, double factor);

    Single<ILineDataSet> getSpeedDataSet(double factor);

    Single<ILineDataSet> getApsDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getApsDataSet();

    Single<ILineDataSet> getRidingModeDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getRidingModeDataSet();

    /**
     * Returns IBarDataSet rather than ILineDataSet like the other dataset getters; total is passed as an int.
     */
    Single<IBarDataSet> getRidingModeBarDataSet(int total);

    Single<IBarDataSet> getRidingModeBarDataSet(@NonNull String itineraryId, int total);

    Single<ILineDataSet> getLeanDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getLeanDataSet();

    Single<ILineDataSet> getHpDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getHpDataSet();

    Single<ILineDataSet> getRpmDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getRpmDataSet();

    Single<MapDataSet> getMapDataSet(@NonNull String itineraryId);

    Single<MapDataSet> getMapDataSet();

    /**
     * The count is a Long, not an Integer.
     */
    Single<Long> getItineraryStepCount(String itineraryId);

    /***
     * Used to get itinerary step.
     * @param itineraryId: the target itinerary.
     * @param elapsedTime: the step's elapsed time.
     * @return itinerary step.
     */
    Single<ItineraryStep> getItineraryStep(@NonNull String itineraryId, float elapsedTime);

    /***
     * Used to get list of local notes for a given itinerary.
     * @param itineraryId: target itinerary ID.
     * @return list of notes.
     */
    Observable<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    Observable<List<ItineraryNote>> getNotes();

    Single<ItineraryNote> getRemoteItineraryNote(String itineraryId, String noteId, Boolean force);

    /***
     * Used to get note.
     * @param id: target note ID.
     * @return the found note.
     */
    Single<ItineraryNote> getNote(String id);

    /**
     * Position arguments are float, not double, so precision is lost before the call. Near 45
     * degrees a float step is 2^-18, about 0.0000038 degrees, roughly 0.4 m of latitude.
     */
    Single<String> createNote(@NonNull String itineraryId, String text, float latitude, float longitude, float altitude, float accuracy);

    Single<String> updateNote(String noteId, String text);

    Single<String> deleteNote(String noteId);

    Single<String> updateItineraryNote(ItineraryNote note);

    Single<String> updateRemoteItineraryNote(ItineraryNote note);

    Single<String> deleteRemoteItineraryNote(ItineraryNote note);

    Observable<List<ItineraryNote>> getSynchronizableItineraryNotes();

    /**
     * Three overloads: by itinerary with a source string, by itinerary alone, and with no
     * itinerary.
     */
    Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, String source);

    Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryIdOrSource);

    Observable<List<ItineraryPicture>> getPictures();

    /***
     * Used to get list of unsynchronized notes.
     * @return unsynchronized notes.
     */
    Observable<List<ItineraryNote>> getUpdatedItineraryNotes();

    /***
     * Used to get list of uploadable notes.
     * @return uploadable notes
     */
    Observable<List<ItineraryNote>> getCreatedItineraryNotes();

    /***
     * Used to get list of deleted notes.
     * @return deleted notes
     */
    Observable<List<ItineraryNote>> getDeletedItineraryNotes();

    Single<String> uploadItineraryNote(ItineraryNote note);

    Single<ItineraryPicture> getRemoteItineraryPicture(String itineraryId, String pictureId, Boolean force);

    Single<String> updateItineraryCover(String itineraryId, String coverId);

    /***
     * Used to download an itinerary picture.
     * @param imageSize: size of image to download.
     */
    Single<InputStream> downloadItineraryPicture(ItineraryPicture picture, @NonNull ItineraryPicture.Size imageSize);

    Observable<List<ItineraryPicture>> getSynchronizableItineraryPictures();

    /***
     * Used to get list of uploadable pictures.
     * @return uploadable pictures
     */
    Observable<List<ItineraryPicture>> getCreatedItineraryPictures();

    /***
     * Used to get list of deleted pictures.
     * @return deleted pictures
     */
    Observable<List<ItineraryPicture>> getDeletedItineraryPictures();

    Single<String> uploadItineraryPicture(ItineraryPicture picture);

    Single<String> updateItineraryPicture(ItineraryPicture picture);

    /**
     * Deletes by ID; deleteRemoteItineraryPicture takes the picture object instead.
     */
    Single<String> deletePicture(String pictureId);

    Single<String> deleteRemoteItineraryPicture(ItineraryPicture picture);

    Observable<List<ItineraryPicture>> getPicturesBySource(String source);

    Single<ItineraryLike> getRemoteItineraryLike(String itineraryId, Boolean force);

    Single<ItineraryLike> getRemoteItineraryFavorite(String itineraryId, Boolean force);

    Observable<ItineraryLike> getItineraryLike(String itineraryId);

    Single<String> updateItineraryLike(String itineraryId, boolean isLiked);

    /**
     * Same as the two-argument form, plus an explicit likeCount as a long.
     */
    Single<String> updateItineraryLike(String itineraryId, boolean isLiked, long likeCount);

    Observable<ItineraryLike> getItineraryFavorite(String itineraryId);

    Single<String> updateItineraryFavorite(String itineraryId, boolean isFavorite);

    /**
     * A single ItineraryLike covers both likes and favorites.
     */
    Single<String> updateItineraryLikeOrFavorite(ItineraryLike itineraryLike);

    Single<String> uploadItineraryLike(ItineraryLike itineraryLike);

    /***
     * Used to get the list of unsynchronized likes.
     * @return unsynchronized likes.
     */
    Observable<List<ItineraryLike>> getSynchronizableItineraryLikes();

    Observable<List<ItineraryLike>> getUpdatedItineraryLikes();

    Single<LastUpdate> getItineraryLikeLastUpdate(String itineraryId);

    /**
     * The no-argument form takes no userId; getProfile(userId) selects one explicitly.
     */
    Observable<Profile> getProfile();

    /***
     * Used to get profile associated with given user ID.
     * @param userId: target search user ID.
     * @return searched user profile.
     */
    Observable<Profile> getProfile(String userId);

    Observable<List<Profile>> getProfiles();

    Single<LastUpdate> getProfileLastUpdate(String userId);

    Single<String> updateProfile(Profile profile);

    Single<List<Profile>> getPeople(String nickname, String firstName, String lastName);

    Single<List<Profile>> getFollowers();

    Single<List<Profile>> getFollowers(String userId);

    /**
     * One call covers both directions, chosen by isFollowing.
     */
    Single<String> setFollower(String userId, boolean isFollowing);

    /**
     * A Set, so the same device string appears at most once.
     */
    Observable<Set<String>> getRegisteredDevices();

    Single<ProfileStats> getRemoteProfileStats();

    Observable<List<Profile>> getSynchronizableProfiles();

    Single<Profile> getRemoteUser(String userId);

    Observable<List<DisplayRow>> getSavedLocalItinerary(AddressCategory category);

    Single<String> deleteTBTFavAddress(DisplayRow favAddress);

    Single<String> saveTBTFavAddress(DisplayRow favAddress);

    Single<BikeMapLicenseUseResponse> tbtLicenseUse(String vin);

    /***
     * Used to get bike list from local database.
     * @return list of bikes
     */
    Observable<List<Bike>> getBikes();

    Observable<List<Bike>> getAllLocalBikes();

    Observable<List<Bike>> getSynchronizableBikes();

    Observable<List<Bike>> getCreatedBikes();

    Single<List<String>> getRemoteFavoriteItineraryIds();

    Single<LastUpdate> getBikeLastUpdate(String bikeId);

    Single<String> uploadBike(Bike bike);

    Single<List<String>> getRemoteFavoriteEventIds();

    /***
     * Used to get bike information provided with VIN.
     * @param vin: bike VIN.
     */
    Single<VinInfo> getVinInfo(String vin);

    Single<Bike> getBikeByDeviceAddress(String deviceAddress);

    /**
     * Looks up a bike by its ID.
     */
    Single<Bike> getBikeById(String bikeId);

    Single<Bike> getRemoteBike(String bikeId);

    /**
     * dms is a boxed Boolean and may be null; odometer and fuelLevel are plain ints.
     */
    Single<String> updateBike(String bikeId, String name, String brand, String family, String model, String year, String deviceAddress, Boolean dms, String vin, String imageUrl, int fuelLevel, int odometer);

    Single<String> updateBike(Bike bike);

    Single<String> deleteBike(String bikeId);

    Single<String> updatePeripheralVin(String deviceAddress, String vin);

    Single<Boolean> hasDMS(String bikeId);

    Single<Boolean> hasDMS();

    Single<String> updatePeripheralVehicleData(String deviceAddress, int ridingMode, int fuelLevel, long distance, Date acquiredAt);

    Single<String> updatePeripheralDTC(String deviceAddress, int year, int month, int day, int oil, int desmo, Date acquiredAt);

    /**
     * Result is one of the BikeDataSource constants below; the no-argument form takes no itinerary ID.
     */
    Single<BikeDataSource> getBikeDataSource(@NonNull String itineraryId);

    Single<BikeDataSource> getBikeDataSource();

    Single<List<Event>> getRemoteEventsByUser(String userId);

    /**
     * Takes both the default settings and the new settings, plus the time they were read.
     */
    Single<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> defaultSettings, List<BikeSetting> settings, Date acquiredAt);

    Single<ILineDataSet> getDurationDataSetForBike(@NonNull String bikeId, int monthOffset);

    Single<ILineDataSet> getDurationDataSet(int monthOffset);

    Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double factor);

    Single<ILineDataSet> getDistanceDataSet(int monthOffset, double factor);

    Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double factor);

    Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String itineraryId, double factor);

    Single<ILineDataSet> getGpsSpeedDataSet(double factor);

    Single<IBarDataSet> getRidingModeDataSetForBike(@NonNull String bikeId, int ridingModesNumber);

    Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String bikeId, int monthOffset);

    Single<ILineDataSet> getItineraryCountDataSet(int monthOffset);

    Single<Peripheral> getPeripheral(String deviceAddress);

    Single<BikeMapLicenseCheckResponse> checkTBTLicense(String vin);

    Single<List<Event>> getAllRemoteEvents(Filter filter, int offset, int limit);

    Single<Event> getRemoteEvent(String eventId);

    Single<String> createEvent(String name, String description, Date startDate, Date endDate, boolean isShared, List<EventStop> stops, List<String> participantIds, String coverPath);

    Single<String> updateEvent(String eventId, String name, String description, Date startDate, Date endDate, boolean isShared, List<EventStop> stops, List<String> participantIds, String coverPath);

    /***
     * Used to get bike brands.
     * @return list of BikeInfo.
     */
    Single<List<BikeInfo>> getBikeBrands();

    /***
     * Used to get bike families for a given brand.
     * @return list of BikeInfo.
     */
    Single<List<BikeInfo>> getBikeFamilies(String brand);

    Single<List<BikeInfo>> getBikeModels(String brand, String family);

    /***
     * Used to get bike years.
     * @return list of BikeInfo.
     */
    Single<List<BikeInfo>> getBikeYears(String brand, String family, String model);

    /**
     * Returns an open InputStream, which the code consuming it has to close.
     */
    Single<InputStream> getImageFromAmazon(Uri uri);

    Single<String> getBikeImage(String model, String modelYear, boolean dms);

    /**
     * Coordinates are boxed Doubles, latitude first, so null can reach the implementation.
     */
    Observable<TBTSunriseAndSunsetResponse> getSunriseAndSunset(Double latitude, Double longitude);

    Observable<TBTObservationResponse> getWeatherForecast(Double latitude, Double longitude);

    Observable<MeasureUnits> getMeasureUnits();

    Single<News.NewsFilters> getNewsFilters();

    /***
     * Used to get news list.
     * @param page: results page.
     * @param limit: page limit.
     * @return list of news.
     */
    Single<List<News>> getNews(String query, String lang, String region, String category, String topic, int page, int limit);

    /**
     * Same parameter list and order as getNews and getEditorialContent.
     */
    Single<List<News>> getLink(String query, String lang, String region, String category, String topic, int page, int limit);

    Single<String> getModel(String link);

    Single<List<News>> getEditorialContent(String query, String lang, String region, String category, String topic, int page, int limit);

    Single<String> updateCurrentUser();

    Single<String> getModel();

    Single<AwardsData> getAwardsData();

    Single<String> createDefaultPicture(@NonNull String itineraryId, String source, InputStream stream, float latitude, float longitude, float altitude, float accuracy);

    Single<List<Achievement>> getSuggestedAchievements();

    Single<String> createPicture(@NonNull String itineraryId, String source, InputStream stream, float latitude, float longitude, float altitude, float accuracy);

    Observable<String> getJoinChanges();

    Observable<String> getFollowingsChanges();

    Single<List<Profile>> getOthers();

    Single<List<Profile>> getFollowings(String userId);

    Single<ServiceData> getServiceData();

    Single<List<Profile>> getFollowings();

    Single<List<Event>> getUpcomingEvents();

    Single<List<Event>> getInvitationEvents();

    Single<List<Event>> getPassedEvents();

    Single<String> feedbackVoteVotePut(Double vote);

    Single<String> feedbackCommentPost(String subject, String text);

    Single<String> joinEvent(String eventId, boolean join);

    Single<String> interestEvent(String eventId, boolean interested);

    Single<String> deleteEvent(String eventId);

    Single<Boolean> localBadgeActivated(String badgeId);

    /**
     * Each emission carries one String and two Integers.
     */
    Observable<Triple<String, Integer, Integer>> restoreDatabase();

    Single<LastUpdate> getSuggestedItineraryLastUpdate(String itineraryId);

    Single<LastUpdate> getSuggestedItineraryLikeLastUpdate(String itineraryId);

    Single<LastUpdate> getSuggestedItineraryNoteLastUpdate(String itineraryId);

    Single<LastUpdate> getSuggestedItineraryPictureLastUpdate(String itineraryId);

    Single<LastUpdate> getItineraryNoteLastUpdate(String itineraryId);

    Single<LastUpdate> getItineraryPictureLastUpdate(String itineraryId);

    Single<String> createBike();

    /**
     * Adding or reordering constants changes ordinal() and compareTo results.
     */
    enum BikeDataSource {
        DMS,
        GPS,
        MOD950,
        NET
    }

}
