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
import d.e.a.a.g.b.a;
import d.e.a.a.g.b.e_2;

import f.b.p;
import f.b.y;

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
    y<Boolean> isDeviceRegistered(String deviceAddress);

    /**
     * Takes a user ID, not an email; getUserId maps an email to such an ID.
     */
    y<String> registerEndpointArn(String userId);

    /***
     * Used to get userId.
     * @param email: user email.
     * @return userId.
     */
    y<String> getUserId(String email);

    /***
     * Used to create user profile on remote.
     * @return userId.
     */
    y<String> createUser(@Nullable String remoteId, String firstName, String lastName, String nickname, String email, String phone, String address, String city, String postalCode, String state, String country, String language, String timezone, String vin, String bikeModel, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Used to create user profile on remote, starting from a SalesforceProfile.
     * @return userId.
     */
    y<String> createUser(SalesforceProfile profile, String firstName, String lastName, String nickname, String email, String phone, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Used to get user.
     * @param userId: the target user ID.
     * @return an User object.
     */
    y<User> getUserMe(String userId);

    /***
     * Used to update user profile on remote.
     */
    y<String> updateUser(String remoteId, String firstName, String lastName, String nickname, String email, String phone, String address, String city, String postalCode, String state, String country, String language, String timezone, String vin, String bikeModel, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Used to update user profile on remote, starting from a SalesforceProfile.
     */
    y<String> updateUser(SalesforceProfile profile, String firstName, String lastName, String nickname, String email, List<UserBadge> badges, List<Trophy> trophies, BigDecimal distance, Boolean isNotified, Boolean isPublic, Boolean isMetric, Boolean isActive);

    /***
     * Change user nickname
     */
    y<String> changeNickname(String vin, String userId, String nickname);

    /**
     * No argument narrows this call; unlike deleteUser, it names no user.
     */
    y<String> deleteAllDatabase();

    /***
     * Used to delete user.
     * @param userId: the target user ID.
     */
    y<String> deleteUser(@NonNull String userId);

    /**
     * Counterpart of setCurrentBike, selecting by user ID.
     */
    y<String> setCurrentUser(String userId);

    /***
     * Used to get list of itineraries from Explore section.
     * @param filter: filters to apply to search.
     * @param offset: results offset.
     * @param limit: page limit.
     * @return list of itineraries.
     */
    y<List<Itinerary>> getExploreSuggestedItineraries(Filter filter, int offset, int limit);

    /***
     * Used to get itinerary list from remote.
     * @param filter: filters to apply to search.
     * @param offset: results offset.
     * @param limit: page limit.
     * @return list of itineraries.
     */
    y<List<Itinerary>> getAllRemoteItineraries(Filter filter, int offset, int limit);

    /**
     * No filter, offset or limit here, unlike getAllRemoteItineraries, so this form does no
     * paging.
     */
    y<List<Itinerary>> getRemoteItinerariesByUser(String userId);

    /**
     * force is a boxed Boolean, so null can be passed; the other getRemote lookups take the same
     * flag.
     */
    y<Itinerary> getRemoteItinerary(String itineraryId, Boolean force);

    /***
     * Used to get the list of suggested itineraries.
     * @return list of suggested itineraries.
     */
    y<List<SuggestedItinerary>> getSuggestedItineraries();

    y<String> updateItinerary(Itinerary itinerary);

    /***
     * Used to set current selected bike.
     * @param bikeId: selected bike ID.
     */
    y<String> setCurrentBike(String bikeId);

    /**
     * deleteLocalItinerary is the separate form that takes only the ID and no proceedWithDeletion
     * flag.
     */
    y<String> deleteItinerary(String itineraryId, boolean proceedWithDeletion);

    y<String> deleteLocalItinerary(String itineraryId);

    y<Boolean> isItineraryMine(String itineraryId);

    /**
     * Takes only an ID; createItineraryStub takes the whole Itinerary.
     */
    y<String> createItinerary(String itineraryId);

    /***
     * Used to get local itineraries list.
     * @return list of local itineraries.
     */
    p<List<Itinerary>> getItineraries();

    p<List<Itinerary>> getAllLocalItineraries();

    p<List<Itinerary>> getBrokenItineraries();

    /***
     * Used to get local itinerary.
     * @param itineraryId: the target itinerary.
     * @return the found itinerary.
     */
    p<Itinerary> getItinerary(@NonNull String itineraryId);

    y<Maybe<ItineraryPicture>> getRemoteItineraryCoverThumbnail(String pathNoExt, @Nullable String pathExt);

    /**
     * Unlike getItinerary(itineraryId), this form wraps its result in Maybe, so callers must
     * unwrap it.
     */
    p<Maybe<Itinerary>> getItinerary();

    p<Maybe<ItineraryPicture>> getItineraryCover(String empty, String itineraryId);

    /**
     * getBike and getBikeFromAll both return Maybe<Bike>, not Bike.
     */
    p<Maybe<Bike>> getBike();

    p<Maybe<Bike>> getBikeFromAll();

    y<Integer> getDatasetMonthOffset(boolean gps, String bike);

    /**
     * Combines a bike ID, an includeDeleted flag and a modifiedAfter Date in one query.
     */
    p<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean includeDeleted, Date modifiedAfter);

    y<String> downloadSteps(Itinerary empty);

    /**
     * Unlike downloadSteps, which returns a String, this form also returns the step list.
     */
    y<List<ItineraryStep>> downloadAndGetItinerarySteps(Itinerary itinerary);

    /***
     * Used to update the remote itinerary parent.
     * @param parentId: new parent ID.
     * @param itineraryId: target itinerary.
     */
    y<String> updateItineraryParent(String parentId, String itineraryId);

    /***
     * Used to update the remote itinerary name and description.
     * @param name: new itinerary name.
     * @param itineraryId: target itinerary.
     */
    y<String> updateItineraryName(String name, String description, String itineraryId);

    /***
     * Used to update the remote itinerary status.
     * @param status: new itinerary status.
     * @param itineraryId: target itinerary.
     */
    y<String> updateItineraryStatus(String status, String itineraryId);

    /***
     * Used to update itinerary files paths.
     * @param dltPath: new path for dlt file.
     * @param kmlPath: new path for kml file.
     * @param itineraryId: target itinerary ID.
     */
    y<String> updateItineraryFilePaths(String dltPath, String kmlPath, String itineraryId);

    y<String> updateItinerarySettings(String itineraryId, boolean notificationInvite, boolean notificationImport, String category, String visibility);

    y<String> createItineraryStub(Itinerary itinerary);

    /**
     * The argument is named unused; callers still have to pass a String.
     */
    y<String> createLogbookStub(String unused);

    y<LastUpdate> getItineraryLastUpdate(String itineraryId);

    y<String> createItineraryStep(ItineraryStep step);

    y<String> generateItineraryDlit(String itineraryId);

    /**
     * Each emission pairs a String with an Integer.
     */
    p<Pair<String, Integer>> uploadItineraryDlit(Itinerary itinerary);

    y<String> uploadItinerary(Itinerary itinerary);

    p<List<Itinerary>> getSynchronizableItineraries();

    /***
     * Used to get list of uploadable itineraries.
     * @return uploadable itineraries.
     */
    p<List<Itinerary>> getUploadableItineraries();

    p<List<Itinerary>> getUpdatedItineraries();

    /***
     * Used to get list of deleted itineraries.
     * @return deleted itineraries
     */
    p<List<Itinerary>> getDeletedItineraries();

    /***
     * Used to mark itinerary steps as deleted.
     * @param itineraryId: target itinerary ID.
     */
    y<String> deleteItinerarySteps(String itineraryId);

    y<e_2> getAltitudeDataSet(@NonNull String itineraryId, String tbtBody, double altitude);

    y<e_2> getAltitudeDataSet(@NonNull String itineraryId, double altitude);

    y<e_2> getAltitudeDataSet(double altitude);

    y<e_2> getSpeedDataSet(@NonNull String itineraryId, double altitude);

    y<e_2> getSpeedDataSet(double altitude);

    y<e_2> getApsDataSet(@NonNull String itineraryId);

    y<e_2> getApsDataSet();

    y<e_2> getRidingModeDataSet(@NonNull String itineraryId);

    y<e_2> getRidingModeDataSet();

    /**
     * Returns a rather than e_2 like the other dataset getters; total is passed as an int.
     */
    y<a> getRidingModeBarDataSet(int total);

    y<a> getRidingModeBarDataSet(@NonNull String itineraryId, int total);

    y<e_2> getLeanDataSet(@NonNull String itineraryId);

    y<e_2> getLeanDataSet();

    y<e_2> getHpDataSet(@NonNull String itineraryId);

    y<e_2> getHpDataSet();

    y<e_2> getRpmDataSet(@NonNull String itineraryId);

    y<e_2> getRpmDataSet();

    y<MapDataSet> getMapDataSet(@NonNull String itineraryId);

    y<MapDataSet> getMapDataSet();

    /**
     * The count is a Long, not an Integer.
     */
    y<Long> getItineraryStepCount(String itineraryId);

    /***
     * Used to get itinerary step.
     * @param itineraryId: the target itinerary.
     * @param distance: interested distance.
     * @return itinerary step.
     */
    y<ItineraryStep> getItineraryStep(@NonNull String itineraryId, float distance);

    /***
     * Used to get list of local notes for a given itinerary.
     * @param itineraryId: target itinerary ID.
     * @return list of notes.
     */
    p<List<ItineraryNote>> getNotes(@NonNull String itineraryId);

    p<List<ItineraryNote>> getNotes();

    y<ItineraryNote> getRemoteItineraryNote(String itineraryId, String notedId, Boolean force);

    /***
     * Used to get note.
     * @param id: target note ID.
     * @return the found note.
     */
    y<ItineraryNote> getNote(String id);

    /**
     * Position arguments are float, not double, so precision is lost before the call. Near 45
     * degrees a float step is 2^-18, about 0.0000038 degrees, roughly 0.4 m of latitude.
     */
    y<String> createNote(@NonNull String itineraryId, String text, float latitude, float longitude, float altitude, float speed);

    /**
     * Takes two strings, named accessToken and filteredByLike, and no note ID.
     */
    y<String> updateNote(String accessToken, String filteredByLike);

    y<String> deleteNote(String noteId);

    y<String> updateItineraryNote(ItineraryNote note);

    y<String> updateRemoteItineraryNote(ItineraryNote note);

    y<String> deleteRemoteItineraryNote(ItineraryNote note);

    p<List<ItineraryNote>> getSynchronizableItineraryNotes();

    /**
     * Three overloads: by itinerary with a cover string, by itinerary alone, and with no
     * itinerary.
     */
    p<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, String cover);

    p<List<ItineraryPicture>> getPictures(@NonNull String itineraryId);

    p<List<ItineraryPicture>> getPictures();

    /***
     * Used to get list of unsynchronized notes.
     * @return unsynchronized notes.
     */
    p<List<ItineraryNote>> getUpdatedItineraryNotes();

    /***
     * Used to get list of uploadable notes.
     * @return uploadable notes
     */
    p<List<ItineraryNote>> getCreatedItineraryNotes();

    /***
     * Used to get list of deleted notes.
     * @return deleted notes
     */
    p<List<ItineraryNote>> getDeletedItineraryNotes();

    y<String> uploadItineraryNote(ItineraryNote note);

    y<ItineraryPicture> getRemoteItineraryPicture(String itineraryId, String pictureId, Boolean force);

    /**
     * The cover ID comes first and the itinerary ID second; both are Strings, so swapping them
     * still compiles.
     */
    y<String> updateItineraryCover(String coverId, String itineraryId);

    /***
     * Used to download an itinerary picture.
     * @param imageSize: size of image to download.
     */
    y<InputStream> downloadItineraryPicture(ItineraryPicture picture, @NonNull ItineraryPicture.Size imageSize);

    p<List<ItineraryPicture>> getSynchronizableItineraryPictures();

    /***
     * Used to get list of uploadable pictures.
     * @return uploadable pictures
     */
    p<List<ItineraryPicture>> getCreatedItineraryPictures();

    /***
     * Used to get list of deleted pictures.
     * @return deleted pictures
     */
    p<List<ItineraryPicture>> getDeletedItineraryPictures();

    /**
     * The parameter is named pictureId but takes a whole ItineraryPicture.
     */
    y<String> uploadItineraryPicture(ItineraryPicture pictureId);

    y<String> updateItineraryPicture(ItineraryPicture picture);

    /**
     * Deletes by ID; deleteRemoteItineraryPicture takes the picture object instead.
     */
    y<String> deletePicture(String pictureId);

    y<String> deleteRemoteItineraryPicture(ItineraryPicture picture);

    p<List<ItineraryPicture>> getPicturesBySource(String itineraryId);

    y<ItineraryLike> getRemoteItineraryLike(String itineraryId, Boolean force);

    y<ItineraryLike> getRemoteItineraryFavorite(String itineraryId, Boolean force);

    p<ItineraryLike> getItineraryLike(String itineraryId);

    y<String> updateItineraryLike(String itineraryId, boolean isLiked);

    /**
     * Same as the two-argument form, plus an explicit updateTime as a long.
     */
    y<String> updateItineraryLike(String itineraryId, boolean isLiked, long updateTime);

    p<ItineraryLike> getItineraryFavorite(String itineraryId);

    y<String> updateItineraryFavorite(String itineraryId, boolean isFavorite);

    /**
     * A single ItineraryLike covers both likes and favorites.
     */
    y<String> updateItineraryLikeOrFavorite(ItineraryLike itineraryLike);

    y<String> uploadItineraryLike(ItineraryLike itineraryLike);

    /***
     * Used to get the list of unsynchronized likes.
     * @return unsynchronized likes.
     */
    p<List<ItineraryLike>> getSynchronizableItineraryLikes();

    p<List<ItineraryLike>> getUpdatedItineraryLikes();

    y<LastUpdate> getItineraryLikeLastUpdate(String itineraryId);

    /**
     * The no-argument form takes no userId; getProfile(userId) selects one explicitly.
     */
    p<Profile> getProfile();

    /***
     * Used to get profile associated with given user ID.
     * @param userId: target search user ID.
     * @return searched user profile.
     */
    p<Profile> getProfile(String userId);

    p<List<Profile>> getProfiles();

    y<LastUpdate> getProfileLastUpdate(String userId);

    y<String> updateProfile(Profile profile);

    y<List<Profile>> getPeople(String name, String city, String country);

    y<List<Profile>> getFollowers();

    y<List<Profile>> getFollowers(String userId);

    /**
     * One call covers both directions, chosen by isFollowing.
     */
    y<String> setFollower(String userId, boolean isFollowing);

    /**
     * A Set, so the same device string appears at most once.
     */
    p<Set<String>> getRegisteredDevices();

    y<ProfileStats> getRemoteProfileStats();

    p<List<Profile>> getSynchronizableProfiles();

    y<Profile> getRemoteUser(String userId);

    p<List<DisplayRow>> getSavedLocalItinerary(AddressCategory type);

    y<String> deleteTBTFavAddress(DisplayRow favAddress);

    y<String> saveTBTFavAddress(DisplayRow favAddress);

    y<BikeMapLicenseUseResponse> tbtLicenseUse(String itineraryId);

    /***
     * Used to get bike list from local database.
     * @return list of bikes
     */
    p<List<Bike>> getBikes();

    p<List<Bike>> getAllLocalBikes();

    p<List<Bike>> getSynchronizableBikes();

    p<List<Bike>> getCreatedBikes();

    y<List<String>> getRemoteFavoriteItineraryIds();

    /**
     * Takes a String named itineraryId, although the result is for a bike.
     */
    y<LastUpdate> getBikeLastUpdate(String itineraryId);

    y<String> uploadBike(Bike bike);

    y<List<String>> getRemoteFavoriteEventIds();

    /***
     * Used to get bike information provided with VIN.
     * @param vin: bike VIN.
     */
    y<VinInfo> getVinInfo(String vin);

    y<Bike> getBikeByDeviceAddress(String deviceAddress);

    /**
     * Looks up a bike by a String named itineraryId.
     */
    y<Bike> getBikeById(String itineraryId);

    y<Bike> getRemoteBike(String bikeId);

    /**
     * isDefault is a boxed Boolean and may be null; odometer and mileage are plain ints.
     */
    y<String> updateBike(String bikeId, String brand, String family, String model, String year, String vin, String nickname, Boolean isDefault, String deviceAddress, String deviceName, int odometer, int mileage);

    y<String> updateBike(Bike bike);

    y<String> deleteBike(String bikeId);

    y<String> updatePeripheralVin(String peripheralId, String vin);

    y<Boolean> hasDMS(String deviceAddress);

    y<Boolean> hasDMS();

    y<String> updatePeripheralVehicleData(String targetDeviceAddress, int vin, int speed, long rpm, Date mileage);

    y<String> updatePeripheralDTC(String peripheralId, int dtcCount, int dtcCode, int dtcStatus, int dtcLevel, int dtcIndex, Date lastSync);

    /**
     * Result is one of the BikeDataSource constants below; the no-argument form takes no VIN.
     */
    y<BikeDataSource> getBikeDataSource(@NonNull String vin);

    y<BikeDataSource> getBikeDataSource();

    y<List<Event>> getRemoteEventsByUser(String userId);

    /**
     * Takes both the new settings and the last settings, plus the sync time.
     */
    y<String> updatePeripheralBikeSettings(String peripheralId, List<BikeSetting> settings, List<BikeSetting> lastSettings, Date lastSync);

    y<e_2> getDurationDataSetForBike(@NonNull String vehicleData7, int vehicleData6);

    y<e_2> getDurationDataSet(int vehicleData6);

    y<e_2> getDistanceDataSetForBike(@NonNull String itineraryId, int laps, double altitude);

    y<e_2> getDistanceDataSet(int laps, double altitude);

    y<e_2> getGpsDistanceDataSetForBike(@NonNull String itineraryId, int laps, double altitude);

    y<e_2> getGpsSpeedDataSet(@NonNull String itineraryId, double speed);

    y<e_2> getGpsSpeedDataSet(double speed);

    y<a> getRidingModeDataSetForBike(@NonNull String vehicleData8, int vehicleData7);

    y<e_2> getItineraryCountDataSetForBike(@NonNull String targetDeviceAddress, int targetDeltaMillis);

    y<e_2> getItineraryCountDataSet(int targetDeltaMillis);

    y<Peripheral> getPeripheral(String vehicleData8);

    y<BikeMapLicenseCheckResponse> checkTBTLicense(String vehicleData8);

    y<List<Event>> getAllRemoteEvents(Filter filter, int vehicleData7, int vehicleData6);

    y<Event> getRemoteEvent(String vehicleData8);

    y<String> createEvent(String vehicleData8, String srcEventDTO, Date vehicleData6, Date vehicleData5, boolean src, List<EventStop> source, List<String> eventStops, String partecipants);

    y<String> updateEvent(String vehicleData8, String srcEventDTO, String edResponse, Date vehicleData6, Date vehicleData5, boolean src, List<EventStop> source, List<String> eventIds, String partecipants);

    /***
     * Used to get bike brands.
     * @return list of BikeInfo.
     */
    y<List<BikeInfo>> getBikeBrands();

    /***
     * Used to get bike families for a given brand.
     * @return list of BikeInfo.
     */
    y<List<BikeInfo>> getBikeFamilies(String brandCode);

    y<List<BikeInfo>> getBikeModels(String vehicleColor, String vehicleType);

    /***
     * Used to get bike years.
     * @return list of BikeInfo.
     */
    y<List<BikeInfo>> getBikeYears(String brandCode, String familyCode, String modelCode);

    /**
     * Returns an open InputStream, which the code consuming it has to close.
     */
    y<InputStream> getImageFromAmazon(Uri name);

    y<String> getBikeImage(String method, String outputPath, boolean size);

    /**
     * Coordinates are boxed Doubles, latitude first, so null can reach the implementation.
     */
    p<TBTSunriseAndSunsetResponse> getSunriseAndSunset(Double latitude, Double longitude);

    p<TBTObservationResponse> getWeatherForecast(Double latitude, Double longitude);

    p<MeasureUnits> getMeasureUnits();

    y<News.NewsFilters> getNewsFilters();

    /***
     * Used to get news list.
     * @param page: results page.
     * @param limit: page limit.
     * @return list of news.
     */
    y<List<News>> getNews(String source, String lang, String region, String category, String topic, int page, int limit);

    /**
     * Same parameter list and order as getNews and getEditorialContent.
     */
    y<List<News>> getLink(String source, String lang, String region, String category, String topic, int page, int limit);

    y<String> getModel(String link);

    y<List<News>> getEditorialContent(String source, String lang, String region, String category, String topic, int page, int limit);

    y<String> updateCurrentUser();

    y<String> getModel();

    y<AwardsData> getAwardsData();

    /**
     * The four float arguments are ordered differently from createPicture's, so positional calls
     * must be checked against each signature.
     */
    y<String> createDefaultPicture(@NonNull String source, String type, InputStream empty, float lang, float region, float category, float topic);

    y<List<Achievement>> getSuggestedAchievements();

    y<String> createPicture(@NonNull String source, String category, InputStream key, float region, float lang, float expires, float category1);

    p<String> getJoinChanges();

    p<String> getFollowingsChanges();

    y<List<Profile>> getOthers();

    y<List<Profile>> getFollowings(String source);

    y<ServiceData> getServiceData();

    y<List<Profile>> getFollowings();

    y<List<Event>> getUpcomingEvents();

    y<List<Event>> getInvitationEvents();

    y<List<Event>> getPassedEvents();

    /**
     * The single argument is a Double named id.
     */
    y<String> feedbackVoteVotePut(Double id);

    y<String> feedbackCommentPost(String vote, String id);

    y<String> joinEvent(String country, boolean eventType);

    y<String> interestEvent(String country, boolean eventType);

    y<String> deleteEvent(String country);

    y<Boolean> localBadgeActivated(String country);

    /**
     * Each emission carries one String and two Integers.
     */
    p<Triple<String, Integer, Integer>> restoreDatabase();

    y<LastUpdate> getSuggestedItineraryLastUpdate(String itineraryId);

    y<LastUpdate> getSuggestedItineraryLikeLastUpdate(String itineraryId);

    y<LastUpdate> getSuggestedItineraryNoteLastUpdate(String itineraryId);

    y<LastUpdate> getSuggestedItineraryPictureLastUpdate(String itineraryId);

    y<LastUpdate> getItineraryNoteLastUpdate(String itineraryId);

    y<LastUpdate> getItineraryPictureLastUpdate(String itineraryId);

    y<String> createBike();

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
