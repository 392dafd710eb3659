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
 * Contract of the link API. Every method hands its result back wrapped in y or p rather than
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

    /**
     * Takes a user ID, not an email; getUserId maps an email to such an ID.
     */
    Single<String> registerEndpointArn(String userId);

    /***
     * Used to get userId.
     * @param email: user email.
     * @return userId.
     */
    Single<String> getUserId(String email);

    /***
     * Used to create user profile on remote.
     * @return userId.
     */
    Single<String> createUser(@Nullable String remoteId, String firstName, String lastName, String nickname, String email, String phone, String address, String city, String postalCode, String state, String country, String language, String timezone, String vin, String bikeModel, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Used to create user profile on remote, starting from a SalesforceProfile.
     * @return userId.
     */
    Single<String> createUser(SalesforceProfile profile, String firstName, String lastName, String nickname, String email, String phone, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Used to get user.
     * @param userId: the target user ID.
     * @return an User object.
     */
    Single<User> getUserMe(String userId);

    /***
     * Used to update user profile on remote.
     */
    Single<String> updateUser(String remoteId, String firstName, String lastName, String nickname, String email, String phone, String address, String city, String postalCode, String state, String country, String language, String timezone, String vin, String bikeModel, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Used to update user profile on remote, starting from a SalesforceProfile.
     */
    Single<String> updateUser(SalesforceProfile profile, String firstName, String lastName, String nickname, String email, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Change user nickname
     */
    Single<String> changeNickname(String vin, String userId, String nickname);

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
    Single<String> createItinerary(String itineraryId);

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

    Single<Maybe<ItineraryPicture>> getRemoteItineraryCoverThumbnail(String pathNoExt, @Nullable String pathExt);

    /**
     * Unlike getItinerary(itineraryId), this form wraps its result in Maybe, so callers must
     * unwrap it.
     */
    Observable<Maybe<Itinerary>> getItinerary();

    Observable<Maybe<ItineraryPicture>> getItineraryCover(String empty, String itineraryId);

    /**
     * getBike and getBikeFromAll both return Maybe<Bike>, not Bike.
     */
    Observable<Maybe<Bike>> getBike();

    Observable<Maybe<Bike>> getBikeFromAll();

    Single<Integer> getDatasetMonthOffset(boolean gps, String bike);

    /**
     * Combines a bike ID, an includeDeleted flag and a modifiedAfter Date in one query.
     */
    Observable<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean includeDeleted, Date modifiedAfter);

    Single<String> downloadSteps(Itinerary empty);

    /**
     * Unlike downloadSteps, which returns a String, this form also returns the step list.
     */
    Single<List<ItineraryStep>> downloadAndGetItinerarySteps(Itinerary itinerary);

    /***
     * Used to update the remote itinerary parent.
     * @param parentId: new parent ID.
     * @param itineraryId: target itinerary.
     */
    Single<String> updateItineraryParent(String parentId, String itineraryId);

    /***
     * Used to update the remote itinerary name and description.
     * @param name: new itinerary name.
     * @param itineraryId: target itinerary.
     */
    Single<String> updateItineraryName(String name, String description, String itineraryId);

    /***
     * Used to update the remote itinerary status.
     * @param status: new itinerary status.
     * @param itineraryId: target itinerary.
     */
    Single<String> updateItineraryStatus(String status, String itineraryId);

    /***
     * Used to update itinerary files paths.
     * @param dltPath: new path for dlt file.
     * @param kmlPath: new path for kml file.
     * @param itineraryId: target itinerary ID.
     */
    Single<String> updateItineraryFilePaths(String dltPath, String kmlPath, String itineraryId);

    Single<String> updateItinerarySettings(String itineraryId, boolean notificationInvite, boolean notificationImport, String category, String visibility);

    Single<String> createItineraryStub(Itinerary itinerary);

    /**
     * The argument is named unused; callers still have to pass a String.
     */
    Single<String> createLogbookStub(String unused);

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

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String tbtBody, double altitude);

    Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, double altitude);

    Single<ILineDataSet> getAltitudeDataSet(double altitude);

    Single<ILineDataSet> getSpeedDataSet(@NonNull String itineraryId, double altitude);

    Single<ILineDataSet> getSpeedDataSet(double altitude);

    Single<ILineDataSet> getApsDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getApsDataSet();

    Single<ILineDataSet> getRidingModeDataSet(@NonNull String itineraryId);

    Single<ILineDataSet> getRidingModeDataSet();

    /**
     * Returns a rather than e_2 like the other dataset getters; total is passed as an int.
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
     * @param distance: interested distance.
     * @return itinerary step.
     */
    Single<ItineraryStep> getItineraryStep(@NonNull String itineraryId, float distance);

    /***
     * Used to get list of local notes for a given itinerary.
     * @param itineraryId: target itinerary ID.
     * @return list of notes.
     */
    Observable<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    Observable<List<ItineraryNote>> getNotes();

    Single<ItineraryNote> getRemoteItineraryNote(String itineraryId, String notedId, Boolean force);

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
    Single<String> createNote(@NonNull String itineraryId, String text, float latitude, float longitude, float altitude, float speed);

    /**
     * Takes two strings, named accessToken and filteredByLike, and no note ID.
     */
    Single<String> updateNote(String accessToken, String filteredByLike);

    Single<String> deleteNote(String noteId);

    Single<String> updateItineraryNote(ItineraryNote note);

    Single<String> updateRemoteItineraryNote(ItineraryNote note);

    Single<String> deleteRemoteItineraryNote(ItineraryNote note);

    Observable<List<ItineraryNote>> getSynchronizableItineraryNotes();

    /**
     * Three overloads: by itinerary with a cover string, by itinerary alone, and with no
     * itinerary.
     */
    Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, String cover);

    Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId);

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

    /**
     * The cover ID comes first and the itinerary ID second; both are Strings, so swapping them
     * still compiles.
     */
    Single<String> updateItineraryCover(String coverId, String itineraryId);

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

    /**
     * The parameter is named pictureId but takes a whole ItineraryPicture.
     */
    Single<String> uploadItineraryPicture(ItineraryPicture pictureId);

    Single<String> updateItineraryPicture(ItineraryPicture picture);

    /**
     * Deletes by ID; deleteRemoteItineraryPicture takes the picture object instead.
     */
    Single<String> deletePicture(String pictureId);

    Single<String> deleteRemoteItineraryPicture(ItineraryPicture picture);

    Observable<List<ItineraryPicture>> getPicturesBySource(String itineraryId);

    Single<ItineraryLike> getRemoteItineraryLike(String itineraryId, Boolean force);

    Single<ItineraryLike> getRemoteItineraryFavorite(String itineraryId, Boolean force);

    Observable<ItineraryLike> getItineraryLike(String itineraryId);

    Single<String> updateItineraryLike(String itineraryId, boolean isLiked);

    /**
     * Same as the two-argument form, plus an explicit updateTime as a long.
     */
    Single<String> updateItineraryLike(String itineraryId, boolean isLiked, long updateTime);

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

    Single<List<Profile>> getPeople(String name, String city, String country);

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

    Observable<List<DisplayRow>> getSavedLocalItinerary(AddressCategory type);

    Single<String> deleteTBTFavAddress(DisplayRow favAddress);

    Single<String> saveTBTFavAddress(DisplayRow favAddress);

    Single<BikeMapLicenseUseResponse> tbtLicenseUse(String itineraryId);

    /***
     * Used to get bike list from local database.
     * @return list of bikes
     */
    Observable<List<Bike>> getBikes();

    Observable<List<Bike>> getAllLocalBikes();

    Observable<List<Bike>> getSynchronizableBikes();

    Observable<List<Bike>> getCreatedBikes();

    Single<List<String>> getRemoteFavoriteItineraryIds();

    /**
     * Takes a String named itineraryId, although the result is for a bike.
     */
    Single<LastUpdate> getBikeLastUpdate(String itineraryId);

    Single<String> uploadBike(Bike bike);

    Single<List<String>> getRemoteFavoriteEventIds();

    /***
     * Used to get bike information provided with VIN.
     * @param vin: bike VIN.
     */
    Single<VinInfo> getVinInfo(String vin);

    Single<Bike> getBikeByDeviceAddress(String deviceAddress);

    /**
     * Looks up a bike by a String named itineraryId.
     */
    Single<Bike> getBikeById(String itineraryId);

    Single<Bike> getRemoteBike(String bikeId);

    /**
     * isDefault is a boxed Boolean and may be null; odometer and mileage are plain ints.
     */
    Single<String> updateBike(String bikeId, String brand, String family, String model, String year, String vin, String nickname, Boolean isDefault, String deviceAddress, String deviceName, int odometer, int mileage);

    Single<String> updateBike(Bike bike);

    Single<String> deleteBike(String bikeId);

    Single<String> updatePeripheralVin(String peripheralId, String vin);

    Single<Boolean> hasDMS(String deviceAddress);

    Single<Boolean> hasDMS();

    Single<String> updatePeripheralVehicleData(String targetDeviceAddress, int vin, int speed, long rpm, Date mileage);

    Single<String> updatePeripheralDTC(String peripheralId, int dtcCount, int dtcCode, int dtcStatus, int dtcLevel, int dtcIndex, Date lastSync);

    /**
     * Result is one of the BikeDataSource constants below; the no-argument form takes no VIN.
     */
    Single<BikeDataSource> getBikeDataSource(@NonNull String vin);

    Single<BikeDataSource> getBikeDataSource();

    Single<List<Event>> getRemoteEventsByUser(String userId);

    /**
     * Takes both the new settings and the last settings, plus the sync time.
     */
    Single<String> updatePeripheralBikeSettings(String peripheralId, List<BikeSetting> settings, List<BikeSetting> lastSettings, Date lastSync);

    Single<ILineDataSet> getDurationDataSetForBike(@NonNull String vehicleData7, int vehicleData6);

    Single<ILineDataSet> getDurationDataSet(int vehicleData6);

    Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String itineraryId, int laps, double altitude);

    Single<ILineDataSet> getDistanceDataSet(int laps, double altitude);

    Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String itineraryId, int laps, double altitude);

    Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String itineraryId, double speed);

    Single<ILineDataSet> getGpsSpeedDataSet(double speed);

    Single<IBarDataSet> getRidingModeDataSetForBike(@NonNull String vehicleData8, int vehicleData7);

    Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String targetDeviceAddress, int targetDeltaMillis);

    Single<ILineDataSet> getItineraryCountDataSet(int targetDeltaMillis);

    Single<Peripheral> getPeripheral(String vehicleData8);

    Single<BikeMapLicenseCheckResponse> checkTBTLicense(String vehicleData8);

    Single<List<Event>> getAllRemoteEvents(Filter filter, int vehicleData7, int vehicleData6);

    Single<Event> getRemoteEvent(String vehicleData8);

    Single<String> createEvent(String vehicleData8, String srcEventDTO, Date vehicleData6, Date vehicleData5, boolean src, List<EventStop> source, List<String> eventStops, String partecipants);

    Single<String> updateEvent(String vehicleData8, String srcEventDTO, String edResponse, Date vehicleData6, Date vehicleData5, boolean src, List<EventStop> source, List<String> eventIds, String partecipants);

    /***
     * Used to get bike brands.
     * @return list of BikeInfo.
     */
    Single<List<BikeInfo>> getBikeBrands();

    /***
     * Used to get bike families for a given brand.
     * @return list of BikeInfo.
     */
    Single<List<BikeInfo>> getBikeFamilies(String brandCode);

    Single<List<BikeInfo>> getBikeModels(String vehicleColor, String vehicleType);

    /***
     * Used to get bike years.
     * @return list of BikeInfo.
     */
    Single<List<BikeInfo>> getBikeYears(String brandCode, String familyCode, String modelCode);

    /**
     * Returns an open InputStream, which the code consuming it has to close.
     */
    Single<InputStream> getImageFromAmazon(Uri name);

    Single<String> getBikeImage(String method, String outputPath, boolean size);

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
    Single<List<News>> getNews(String source, String lang, String region, String category, String topic, int page, int limit);

    /**
     * Same parameter list and order as getNews and getEditorialContent.
     */
    Single<List<News>> getLink(String source, String lang, String region, String category, String topic, int page, int limit);

    Single<String> getModel(String link);

    Single<List<News>> getEditorialContent(String source, String lang, String region, String category, String topic, int page, int limit);

    Single<String> updateCurrentUser();

    Single<String> getModel();

    Single<AwardsData> getAwardsData();

    /**
     * The four float arguments are ordered differently from createPicture's, so positional calls
     * must be checked against each signature.
     */
    Single<String> createDefaultPicture(@NonNull String source, String type, InputStream empty, float lang, float region, float category, float topic);

    Single<List<Achievement>> getSuggestedAchievements();

    Single<String> createPicture(@NonNull String source, String category, InputStream key, float region, float lang, float expires, float category1);

    Observable<String> getJoinChanges();

    Observable<String> getFollowingsChanges();

    Single<List<Profile>> getOthers();

    Single<List<Profile>> getFollowings(String source);

    Single<ServiceData> getServiceData();

    Single<List<Profile>> getFollowings();

    Single<List<Event>> getUpcomingEvents();

    Single<List<Event>> getInvitationEvents();

    Single<List<Event>> getPassedEvents();

    /**
     * The single argument is a Double named id.
     */
    Single<String> feedbackVoteVotePut(Double id);

    Single<String> feedbackCommentPost(String vote, String id);

    Single<String> joinEvent(String country, boolean eventType);

    Single<String> interestEvent(String country, boolean eventType);

    Single<String> deleteEvent(String country);

    Single<Boolean> localBadgeActivated(String country);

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
