/*
 * Joins the local database and the backend behind DucatiInterface. Most methods hand a call
 * straight to one of them; the others chain the two with RxJava. The upload, update and
 * delete-remote methods take rows that the synchronizers found through the getSynchronizable,
 * getCreated, getUpdated and getDeleted queries. They write the local status or removal only after
 * the backend call succeeds, so a failed call leaves the row as it was. Two PublishSubjects report
 * follow and event changes made here, three unit preferences are combined into MeasureUnits, and
 * weather, news and bundled asset JSON are read with Gson.
 */
package com.valtarex.ducatilinkapi.exposed;

import android.app.Application;
import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.here.dao.TBTObservationResponse;
import com.here.dao.TBTSunriseAndSunsetResponse;
import com.valtarex.ducatilinkapi.aws.AwsInterface;
import com.valtarex.ducatilinkapi.aws.CachedAwsAdapter;
import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryLikeAwsMapper;
import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedTrophy;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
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
import com.valtarex.ducatilinkapi.exposed.dao.ServiceRawData;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapi.realm.RealmAdapter;
import com.valtarex.ducatilinkapi.realm.RealmInterface;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;

import app.util.Maybe;
import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;
import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.User;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.lang3.tuple.Triple;

/**
 * The app's data API: the local database (RealmInterface) and the backend (AwsInterface) joined,
 * plus the preferences the data layer keeps (units, new badges). Reads of the user's own data come
 * from the local database; the synchronizers move the queued local changes to the backend through
 * the upload/update methods here, which mark the local rows as synchronized once the backend took
 * them.
 */
public class DucatiAdapter implements DucatiInterface {

    /**
     * Log tag of the three logging callbacks below.
     */
    public static final String TAG = "DucatiAdapter";

    /**
     * Written by every upload method once the backend has accepted the row. deleteBike compares
     * against the other status, "created", to tell that a bike never reached the backend.
     */
    static final String STATUS_SYNCHRONIZED = "synchronized";

    /**
     * Used only for its assets, in readAsset.
     */
    private final Application context;
    /**
     * The constructor receives the concrete adapters, but the class calls them only through these
     * interfaces.
     */
    private final AwsInterface awsInterface;
    private final RealmInterface realmInterface;
    /**
     * Kept so the unit and badge preferences below come from the same store.
     */
    private final RxSharedPreferences preferences;

    /**
     * The three unit preferences feed getMeasureUnits through combineLatest.
     */
    private final Preference<String> unitForSpeed;
    private final Preference<String> unitForLength;
    private final Preference<String> unitForAltitude;
    /**
     * Set to true by localBadgeActivated after a new badge is stored. Nothing in this class sets
     * it back.
     */
    private final Preference<Boolean> newBadges;

    /** Emits the id of an event whose join/interest state changed. */
    private final PublishSubject<String> joinChanges = PublishSubject.create();
    /** Emits the id of a user followed or unfollowed. */
    private final PublishSubject<String> followingsChanges = PublishSubject.create();

    /**
     * Shared by readJson and readAsset.
     */
    private final Gson gson = new Gson();

    /**
     * Only builds preference handles, so construction does no I/O and makes no network call.
     */
    public DucatiAdapter(Application context, CachedAwsAdapter awsInterface, RealmAdapter realmInterface, RxSharedPreferences preferences) {
        this.context = context;
        this.awsInterface = awsInterface;
        this.realmInterface = realmInterface;
        this.preferences = preferences;
        // The same keys and defaults as PreferenceModule's unit preferences.
        this.unitForSpeed = preferences.getString("unitSpeed", MeasureUnits.UNIT_KPH);
        this.unitForLength = preferences.getString("unitDistance", MeasureUnits.UNIT_KM);
        this.unitForAltitude = preferences.getString("unitAltitude", MeasureUnits.UNIT_METERS);
        this.newBadges = preferences.getBoolean("newBadges");
    }

    // The three callbacks in this package hand a value on to the adapter; they only log it.

    static void setPairValue(Pair pair, String value) {
        Log.d(TAG, "pair " + pair + " <- " + value);
    }

    static void setPictureValue(ItineraryPicture picture, String value) {
        Log.d(TAG, "picture " + (picture != null ? picture.id() : null) + " <- " + value);
    }

    static void setSingleValue(Single single, String value) {
        Log.d(TAG, "single <- " + value);
    }

    /**
     * Takes the first profile the local stream emits. If the stream completes without one,
     * firstOrError fails the Single and every chain built on it fails too.
     */
    private Single<String> currentUserId() {
        return realmInterface.getProfile().firstOrError().map(Profile::id);
    }

    /**
     * An itinerary missing locally, or a failed lookup, counts as not suggested. The remote reads
     * below then go to the regular endpoints instead of failing.
     */
    private Single<Boolean> isSuggested(String itineraryId) {
        return realmInterface.getItinerary(itineraryId).firstOrError()
                .map(Itinerary::suggested)
                .onErrorReturnItem(false);
    }

    // ---- user --------------------------------------------------------------------------------

    @Override
    public Single<String> registerEndpointArn(String endpointArn) {
        return awsInterface.registerEndpointArn(endpointArn);
    }

    @Override
    public Single<String> getUserId(String contactId) {
        return awsInterface.getUserId(contactId);
    }

    @Override
    public Single<User> getUserMe(String userId) {
        return awsInterface.getUserMe(userId);
    }

    /**
     * A local profile for the user (made if missing), filled with the given values and made the
     * current one; then the user is created on the backend.
     */
    @Override
    public Single<String> createUser(@Nullable String remoteId, String contactId, String username, String nickname, String displayName, String email, String firstName, String lastName, String avatarUrl, String avatarThumbnailUrl, String timezone, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4) {
        // The same id is used for the local profile and for the backend user. Without a remote id,
        // a random UUID is made here.
        final String id = remoteId != null ? remoteId : UUID.randomUUID().toString();
        // A failed lookup of the id, such as a missing profile, creates the profile. The local
        // fields are written before the backend call, so a failed backend create still leaves the
        // local user in place. Null agreements are sent as false. The Single emits the id rather
        // than the backend's answer.
        return realmInterface.getProfile(id).firstOrError().map(Profile::id)
                .onErrorResumeNext(error -> realmInterface.createUser(id))
                .flatMap(created -> realmInterface.updateUser(id, contactId, username, nickname, displayName, email, firstName, lastName, avatarUrl, avatarThumbnailUrl, timezone, token, refreshToken, tokenJwt, url, badges, trophies, points))
                .flatMap(updated -> awsInterface.createUser(id, contactId, username, nickname, displayName, email, firstName, lastName, avatarUrl, avatarThumbnailUrl, timezone,
                        Boolean.TRUE.equals(agreement1), Boolean.TRUE.equals(agreement2), Boolean.TRUE.equals(agreement3), Boolean.TRUE.equals(agreement4)))
                .map(done -> id);
    }

    /**
     * From the sign-in: the nickname chosen on the legal screen (null keeps the one of the
     * Salesforce profile), the tokens and the identity URL.
     */
    @Override
    public Single<String> createUser(SalesforceProfile profile, String customNickname, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4) {
        // For example, a null customNickname with a profile nickname "rider" sends "rider".
        String nickname = customNickname != null ? customNickname : profile.getCustomNickname();
        // The profile's picture and thumbnail become the avatar and avatar-thumbnail URLs.
        return createUser(profile.getUserId(), profile.getContactId(), profile.getUsername(), nickname, profile.getDisplayName(), profile.getEmail(), profile.getFirstName(), profile.getLastName(), profile.getPicture(), profile.getThumbnail(), profile.getTimezone(), token, refreshToken, tokenJwt, url, badges, trophies, points, agreement1, agreement2, agreement3, agreement4);
    }

    /**
     * Writes the local profile, but its badges, trophies and points: those are the servers' and
     * reach it with updateCurrentUser (a token refresh passes the ones it read before its calls,
     * which would overwrite newer ones stored meanwhile). The remote profile is updated as well
     * unless the profile is the default (signed-out) one.
     */
    @Override
    public Single<String> updateUser(String id, String contactId, String username, String nickname, String displayName, String email, String firstName, String lastName, String avatarUrl, String avatarThumbnailUrl, String timezone, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4) {
        // Badges, trophies and points are passed as null here: the local write never takes them
        // from the caller.
        Single<String> local = realmInterface.updateUser(id, contactId, username, nickname, displayName, email, firstName, lastName, avatarUrl, avatarThumbnailUrl, timezone, token, refreshToken, tokenJwt, url, null, null, null);
        // The default profile stays local and is never sent to the backend.
        if (Profile.DEFAULT_ID.equals(id)) {
            return local;
        }
        // The backend write starts only after the local write succeeded, and the Single then emits
        // the backend's answer. Trophies are not part of the remote update.
        return local.flatMap(done -> awsInterface.updateProfile(id, contactId, username, nickname, displayName, email, firstName, lastName, avatarUrl, avatarThumbnailUrl, timezone, badges, points, agreement1, agreement2, agreement3, agreement4));
    }

    @Override
    public Single<String> updateUser(SalesforceProfile profile, String token, String refreshToken, String tokenJwt, String url, List<UserBadge> badges, List<Trophy> trophies, BigDecimal points, Boolean agreement1, Boolean agreement2, Boolean agreement3, Boolean agreement4) {
        // Unlike the sign-in createUser, this has no nickname override and always uses the
        // profile's own.
        return updateUser(profile.getUserId(), profile.getContactId(), profile.getUsername(), profile.getCustomNickname(), profile.getDisplayName(), profile.getEmail(), profile.getFirstName(), profile.getLastName(), profile.getPicture(), profile.getThumbnail(), profile.getTimezone(), token, refreshToken, tokenJwt, url, badges, trophies, points, agreement1, agreement2, agreement3, agreement4);
    }

    /**
     * From the legal screen, before the user exists on the backend: the nickname is kept on the
     * local profile; the backend gets it when the user is created.
     */
    @Override
    public Single<String> changeNickname(String accessToken, String userId, String nickname) {
        // The access token goes into the token field; every other field is passed as null.
        return realmInterface.getProfile(userId).firstOrError().map(Profile::id)
                .onErrorResumeNext(error -> realmInterface.createUser(userId))
                .flatMap(id -> realmInterface.updateUser(userId, null, null, nickname, null, null, null, null, null, null, null, accessToken, null, null, null, null, null, null));
    }

    /**
     * Refreshes the current profile's badges, trophies and points from the backend. A profile with
     * locally activated badges (marked for synchronization) is sent first, so they reach the backend.
     */
    @Override
    public Single<String> updateCurrentUser() {
        // Sending first matters: the remote profile read next replaces the local badges, trophies
        // and points. A local activation not yet sent would be lost. The remote reward points are
        // converted with BigDecimal.valueOf.
        return realmInterface.getProfile().firstOrError().flatMap(profile ->
                (profile.synchronize() ? sendProfile(profile) : Single.just(profile.id()))
                        .flatMap(sent -> awsInterface.getUser(profile.id()))
                        .flatMap(remote -> realmInterface.updateUser(profile.id(), null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                userBadges(remote), trophies(remote), BigDecimal.valueOf(remote.rewardPoints()), false, true)));
    }

    @Override
    public Single<String> deleteAllDatabase() {
        return realmInterface.deleteAll();
    }

    @Override
    public Single<String> deleteUser(@NonNull String userId) {
        return realmInterface.deleteUser(userId);
    }

    @Override
    public Single<String> setCurrentUser(String userId) {
        return realmInterface.setCurrentUser(userId);
    }

    @Override
    public Observable<Profile> getProfile() {
        return realmInterface.getProfile();
    }

    @Override
    public Observable<Profile> getProfile(String userId) {
        return realmInterface.getProfile(userId);
    }

    @Override
    public Observable<List<Profile>> getProfiles() {
        return realmInterface.getProfiles();
    }

    @Override
    public Single<LastUpdate> getProfileLastUpdate(String userId) {
        return awsInterface.getProfileLastUpdate(userId);
    }

    /** Stores the backend's copy of a profile (ProfileSynchronizer); it counts as synchronized. */
    @Override
    public Single<String> updateProfile(Profile profile) {
        return realmInterface.updateProfile(profile);
    }

    /** Sends a local profile (its names, pictures, badges and points) to the backend. */
    private Single<String> sendProfile(Profile profile) {
        // Trophies are not sent, and the four agreements are passed as null.
        return awsInterface.updateProfile(profile.id(), profile.contactId(), profile.username(), profile.nickName(), profile.displayName(), profile.email(), profile.firstName(), profile.lastName(), profile.avatarUrl(), profile.avatarThumbnailUrl(), profile.timezone(), userBadges(profile), BigDecimal.valueOf(profile.rewardPoints()), null, null, null, null);
    }

    /**
     * A profile with no reward badges gives an empty list, never null.
     */
    private static List<UserBadge> userBadges(Profile profile) {
        List<UserBadge> badges = new ArrayList<>();
        if (profile.rewardBadges() != null) {
            for (ActivatedBadge badge : profile.rewardBadges()) {
                badges.add(badge.toUserBadge());
            }
        }
        return badges;
    }

    /**
     * Same as userBadges, for trophies.
     */
    private static List<Trophy> trophies(Profile profile) {
        List<Trophy> trophies = new ArrayList<>();
        if (profile.rewardTrophies() != null) {
            for (ActivatedTrophy trophy : profile.rewardTrophies()) {
                trophies.add(trophy.toTrophy());
            }
        }
        return trophies;
    }

    @Override
    public Single<List<Profile>> getPeople(String nickname, String firstName, String lastName) {
        return awsInterface.getPeople(nickname, firstName, lastName);
    }

    @Override
    public Single<List<Profile>> getFollowers() {
        return awsInterface.getFollowers();
    }

    @Override
    public Single<List<Profile>> getFollowers(String userId) {
        return awsInterface.getFollowers(userId);
    }

    @Override
    public Single<List<Profile>> getFollowings() {
        return awsInterface.getFollowings();
    }

    @Override
    public Single<List<Profile>> getFollowings(String userId) {
        return awsInterface.getFollowings(userId);
    }

    /** Everyone the backend lists, except the current user and the users already followed. */
    @Override
    public Single<List<Profile>> getOthers() {
        // zip subscribes to all three at once and fails if any of them fails.
        return Single.zip(currentUserId(), awsInterface.getPeople(null, null, null), awsInterface.getFollowings(),
                (me, people, followings) -> {
                    // For example, me=A, followings [B] and people [A, B, C] give [C]. The order
                    // of people is kept.
                    Set<String> skip = new LinkedHashSet<>();
                    skip.add(me);
                    for (Profile following : followings) skip.add(following.id());
                    List<Profile> others = new ArrayList<>();
                    for (Profile person : people) {
                        if (!skip.contains(person.id())) others.add(person);
                    }
                    return others;
                });
    }

    @Override
    public Single<String> setFollower(String userId, boolean isFollowing) {
        // Listeners are told only after the backend call succeeds, and get the same user id for a
        // follow and an unfollow.
        return (isFollowing ? awsInterface.follow(userId) : awsInterface.unfollow(userId))
                .doOnSuccess(done -> followingsChanges.onNext(userId));
    }

    @Override
    public Observable<String> getFollowingsChanges() {
        // A PublishSubject does not replay, so a subscriber sees only changes made after it
        // subscribed.
        return followingsChanges;
    }

    @Override
    public Single<ProfileStats> getRemoteProfileStats() {
        return awsInterface.getProfileStats();
    }

    @Override
    public Observable<List<Profile>> getSynchronizableProfiles() {
        return realmInterface.getSynchronizableProfiles();
    }

    @Override
    public Single<Profile> getRemoteUser(String userId) {
        return awsInterface.getUser(userId);
    }

    /**
     * Activates a badge on the current profile once: the profile is marked for synchronization
     * and the "newBadges" preference is raised. Emits false when the badge was already active.
     */
    @Override
    public Single<Boolean> localBadgeActivated(String badgeId) {
        // Rebuilds the full badge list, because the local updateUser writes the list whole.
        return realmInterface.getProfile().firstOrError().flatMap(profile -> {
            List<UserBadge> badges = new ArrayList<>();
            if (profile.rewardBadges() != null) {
                for (ActivatedBadge badge : profile.rewardBadges()) {
                    // Returns on the first match, before anything is written, so an already active
                    // badge changes nothing.
                    if (Objects.equals(badge.getId(), badgeId)) {
                        return Single.just(false);
                    }
                    badges.add(badge.toUserBadge());
                }
            }
            List<Trophy> trophies = trophies(profile);
            // The pattern gives the local time with a numeric zone offset, such as +0100. A new
            // format is made on each call, so threads never share one.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
            badges.add(new ActivatedBadge(badgeId, format.format(new Date())).toUserBadge());
            // The trophies are written back unchanged. Points are passed as null, as the
            // updateUser above passes for values it does not write. The preference is set only
            // after the local write succeeded.
            return realmInterface.updateUser(profile.id(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, badges, trophies, null, true, false)
                    .doOnSuccess(done -> newBadges.set(true))
                    .map(done -> true);
        });
    }

    // ---- devices, bikes, peripherals ------------------------------------------------------------

    /** The device addresses of the local bikes. */
    @Override
    public Observable<Set<String>> getRegisteredDevices() {
        // Reads all local bikes, not only getBikes'. Bikes without an address are skipped, and the
        // set removes duplicates while keeping the bikes' order.
        return realmInterface.getAllBikes().map(bikes -> {
            Set<String> addresses = new LinkedHashSet<>();
            for (Bike bike : bikes) {
                if (bike.deviceAddress() != null) addresses.add(bike.deviceAddress());
            }
            return addresses;
        });
    }

    @Override
    public Single<Boolean> isDeviceRegistered(String deviceAddress) {
        // Checks only the set emitted first, not later ones.
        return getRegisteredDevices().firstOrError().map(addresses -> addresses.contains(deviceAddress));
    }

    @Override
    public Observable<List<Bike>> getBikes() {
        return realmInterface.getBikes();
    }

    @Override
    public Observable<List<Bike>> getAllLocalBikes() {
        return realmInterface.getAllBikes();
    }

    @Override
    public Observable<List<Bike>> getSynchronizableBikes() {
        return realmInterface.getSynchronizableBikes();
    }

    @Override
    public Observable<List<Bike>> getCreatedBikes() {
        return realmInterface.getCreatedBikes();
    }

    @Override
    public Observable<Maybe<Bike>> getBike() {
        return realmInterface.getBike();
    }

    @Override
    public Observable<Maybe<Bike>> getBikeFromAll() {
        return realmInterface.getBikeFromAll();
    }

    /** A new local bike with a new id, owned by the current user; emits its id. */
    @Override
    public Single<String> createBike() {
        // The id is made here, as a random UUID.
        return realmInterface.createBike(UUID.randomUUID().toString());
    }

    @Override
    public Single<String> setCurrentBike(String bikeId) {
        return realmInterface.setCurrentBike(bikeId);
    }

    /**
     * Sends a locally created bike to the backend. The backend answers with the bike's image
     * name; the local bike is then marked synchronized with it. A bike the backend already holds
     * counts as sent.
     */
    @Override
    public Single<String> uploadBike(Bike bike) {
        // A bike with no lastUsedFrom is sent with the current time.
        Date lastUsedFrom = bike.lastUsedFrom() != null ? bike.lastUsedFrom() : new Date();
        return awsInterface.createBike(bike.id(), bike.name(), bike.brand(), bike.family(), bike.model(), bike.year(), bike.dms(), bike.deviceAddress(), bike.vin(), lastUsedFrom)
                .flatMap(answer -> {
                    // The answer is "ok", "ALREADY_EXISTS", the bike's image URL, or else the
                    // backend's error message.
                    if ("ok".equals(answer) || "ALREADY_EXISTS".equals(answer)) {
                        // No image URL is stored for these two answers.
                        return realmInterface.updateBikeStatus(bike.id(), STATUS_SYNCHRONIZED, null);
                    }
                    // An answer starting with "http" is stored as the bike's image URL.
                    if (answer.startsWith("http")) {
                        return realmInterface.updateBikeStatus(bike.id(), STATUS_SYNCHRONIZED, answer);
                    }
                    // Any other answer fails the Single, and the bike keeps its status, so it
                    // stays among the ones to send.
                    return Single.<String>error(new IllegalStateException(answer));
                });
    }

    @Override
    public Single<LastUpdate> getBikeLastUpdate(String bikeId) {
        // The backend query needs the owner, so a missing current profile fails it.
        return currentUserId().flatMap(userId -> awsInterface.getBikeLastUpdate(userId, bikeId));
    }

    @Override
    public Single<Bike> getRemoteBike(String bikeId) {
        return awsInterface.getBike(bikeId);
    }

    @Override
    public Single<Bike> getBikeByDeviceAddress(String deviceAddress) {
        return realmInterface.getBikeByDeviceAddress(deviceAddress);
    }

    /**
     * Delivered off the Realm thread: callers go on to look up the bike's peripheral, a blocking
     * read that the Realm thread serves and so could not serve while it waits on it. Delivered on
     * one thread, in the order asked for: a screen that asks twice (its map code, then the rows
     * that read it) gets the first answer handled before the second.
     */
    @Override
    public Single<Bike> getBikeById(String bikeId) {
        return realmInterface.getBikeById(bikeId).observeOn(Schedulers.single());
    }

    /** Delivered off the Realm thread, on getBikeById's thread and in order with it. */
    @Override
    public Single<String> updateBike(String bikeId, String name, String brand, String family, String model, String year, String deviceAddress, Boolean dms, String vin, String imageUrl, int fuelLevel, int odometer) {
        return realmInterface.updateBike(bikeId, name, brand, family, model, year, deviceAddress, dms, vin, imageUrl, fuelLevel, odometer)
                .observeOn(Schedulers.single());
    }

    @Override
    public Single<String> updateBike(Bike bike) {
        return realmInterface.updateBike(bike);
    }

    /** Deletes the bike on the backend (when it was ever sent there), then locally. */
    @Override
    public Single<String> deleteBike(String bikeId) {
        // A bike still "created" was never sent, so the backend call is skipped and "Ok" stands in
        // for its answer. The local delete runs only after that step succeeds; if the bike cannot
        // be read, nothing is deleted.
        return realmInterface.getBikeById(bikeId)
                .flatMap(bike -> "created".equals(bike.status())
                        ? Single.just("Ok")
                        : awsInterface.deleteBike(bikeId))
                .flatMap(done -> realmInterface.deleteBike(bikeId));
    }

    @Override
    public Single<String> getBikeImage(String model, String modelYear, boolean dms) {
        return awsInterface.getBikeImage(model, modelYear, dms);
    }

    @Override
    public Single<VinInfo> getVinInfo(String vin) {
        return awsInterface.getVinInfo(vin);
    }

    @Override
    public Single<String> updatePeripheralVin(String deviceAddress, String vin) {
        return realmInterface.updatePeripheralVin(deviceAddress, vin);
    }

    @Override
    public Single<String> updatePeripheralVehicleData(String deviceAddress, int ridingMode, int fuelLevel, long distance, Date acquiredAt) {
        return realmInterface.updatePeripheralVehicleData(deviceAddress, ridingMode, fuelLevel, distance, acquiredAt);
    }

    @Override
    public Single<String> updatePeripheralDTC(String deviceAddress, int year, int month, int day, int oil, int desmo, Date acquiredAt) {
        return realmInterface.updatePeripheralDTC(deviceAddress, year, month, day, oil, desmo, acquiredAt);
    }

    @Override
    public Single<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> defaultSettings, List<BikeSetting> settings, Date acquiredAt) {
        return realmInterface.updatePeripheralBikeSettings(deviceAddress, defaultSettings, settings, acquiredAt);
    }

    @Override
    public Single<Peripheral> getPeripheral(String deviceAddress) {
        // Only the peripheral's first emission is used.
        return realmInterface.getPeripheral(deviceAddress).firstOrError();
    }

    /** The bike of this id is a DMS bike (its callers pass a bike id). */
    @Override
    public Single<Boolean> hasDMS(String bikeId) {
        // A bike that cannot be read counts as not DMS.
        return realmInterface.getBikeById(bikeId).map(Bike::dms).onErrorReturnItem(false);
    }

    /** The current bike is a DMS bike. */
    @Override
    public Single<Boolean> hasDMS() {
        // No current bike counts as not DMS.
        return realmInterface.getBike().firstOrError()
                .map(bike -> bike.isPresent() && bike.get().dms());
    }

    /**
     * Where an itinerary's ride data comes from (the ride screens pass its id): another rider's or a
     * suggested itinerary has only what the servers give (NET); the user's own, what its bike
     * reports: DMS bikes themselves, bikes with a device (a link module) over that module, the
     * others only the phone's GPS.
     */
    @Override
    public Single<BikeDataSource> getBikeDataSource(@NonNull String itineraryId) {
        // The onErrorReturnItem covers the whole chain: a failed ownership check, a missing
        // itinerary or a missing bike all give GPS, not an error.
        return realmInterface.isItineraryMine(itineraryId).flatMap(mine -> !mine ? Single.just(BikeDataSource.NET)
                : realmInterface.getItinerary(itineraryId).firstOrError()
                        .flatMap(itinerary -> realmInterface.getBikeById(itinerary.bikeId())).map(this::dataSourceOf))
                .onErrorReturnItem(BikeDataSource.GPS);
    }

    @Override
    public Single<BikeDataSource> getBikeDataSource() {
        // No current bike gives GPS, the same as a bike with neither DMS nor an address.
        return realmInterface.getBike().firstOrError()
                .map(bike -> bike.isPresent() ? dataSourceOf(bike.get()) : BikeDataSource.GPS);
    }

    /**
     * The order of the checks decides the result: a DMS bike that also has an address gives DMS,
     * not MOD950.
     */
    private BikeDataSource dataSourceOf(Bike bike) {
        if (bike.dms()) return BikeDataSource.DMS;
        // An empty address counts as none. For example, dms=false with "" gives GPS.
        if (bike.deviceAddress() != null && !bike.deviceAddress().isEmpty()) return BikeDataSource.MOD950;
        return BikeDataSource.GPS;
    }

    @Override
    public Single<BikeMapLicenseCheckResponse> checkTBTLicense(String vin) {
        return awsInterface.checkTBTLicense(vin);
    }

    @Override
    public Single<BikeMapLicenseUseResponse> tbtLicenseUse(String vin) {
        return awsInterface.tbtLicenseUse(vin);
    }

    @Override
    public Single<List<BikeInfo>> getBikeBrands() {
        return realmInterface.getBikeBrands();
    }

    @Override
    public Single<List<BikeInfo>> getBikeFamilies(String brand) {
        return realmInterface.getBikeFamilies(brand);
    }

    @Override
    public Single<List<BikeInfo>> getBikeModels(String brand, String family) {
        return realmInterface.getBikeModels(brand, family);
    }

    @Override
    public Single<List<BikeInfo>> getBikeYears(String brand, String family, String model) {
        return realmInterface.getBikeYears(brand, family, model);
    }

    // ---- itineraries -------------------------------------------------------------------------

    @Override
    public Single<List<Itinerary>> getExploreSuggestedItineraries(Filter filter, int offset, int limit) {
        return awsInterface.getExploreSuggestedItineraries(filter, offset, limit);
    }

    @Override
    public Single<List<Itinerary>> getAllRemoteItineraries(Filter filter, int offset, int limit) {
        return awsInterface.getAllItineraries(filter, offset, limit);
    }

    @Override
    public Single<List<Itinerary>> getRemoteItinerariesByUser(String userId) {
        return awsInterface.getItinerariesByUser(userId);
    }

    /** A suggested itinerary (kept locally) is read from the suggested ones. */
    @Override
    public Single<Itinerary> getRemoteItinerary(String itineraryId, Boolean force) {
        // The same suggested-or-regular choice is made by every remote read of notes, pictures,
        // likes and favourites below.
        return isSuggested(itineraryId).flatMap(suggested -> suggested
                ? awsInterface.getSuggestedItinerary(itineraryId)
                : awsInterface.getItinerary(itineraryId));
    }

    @Override
    public Single<List<SuggestedItinerary>> getSuggestedItineraries() {
        return awsInterface.getSuggestedItineraries();
    }

    @Override
    public Single<List<Achievement>> getSuggestedAchievements() {
        return awsInterface.getSuggestedAchievements();
    }

    @Override
    public Single<String> updateItinerary(Itinerary itinerary) {
        return realmInterface.updateItinerary(itinerary);
    }

    /**
     * With proceedWithDeletion (the user deletes it) the itinerary is marked deleted and the
     * synchronizer takes it; without (the synchronizer) it is deleted on the backend and then
     * removed locally with its steps, notes and pictures.
     */
    @Override
    public Single<String> deleteItinerary(String itineraryId, boolean proceedWithDeletion) {
        // Marks the itinerary only locally; the synchronizer later calls this method with false to
        // do the backend delete.
        if (proceedWithDeletion) {
            return realmInterface.deleteItinerary(itineraryId, true);
        }
        // If the backend delete fails, the local itinerary and its data are kept.
        return awsInterface.deleteItinerary(itineraryId)
                .flatMap(done -> realmInterface.deleteItinerary(itineraryId, false));
    }

    @Override
    public Single<String> deleteLocalItinerary(String itineraryId) {
        // The same local removal as after a backend delete, with no backend call.
        return realmInterface.deleteItinerary(itineraryId, false);
    }

    @Override
    public Single<Boolean> isItineraryMine(String itineraryId) {
        return realmInterface.isItineraryMine(itineraryId);
    }

    /**
     * A new ride, with its like and favourite as the servers answer them for a ride no one has
     * marked yet (as a restore stores them), so its page shows both.
     */
    @Override
    public Single<String> createItinerary(String bikeId) {
        // The like is restored first and then the favourite, and the Single emits the new
        // itinerary's id, not their answers. If a restore fails, the Single fails while the
        // itinerary row already exists.
        return realmInterface.createItinerary(bikeId)
                .flatMap(id -> realmInterface.restoreItineraryLike(unmarked(id, ItineraryLike.TYPE_LIKE))
                        .flatMap(done -> realmInterface.restoreItineraryLike(unmarked(id, ItineraryLike.TYPE_FAVORITE)))
                        .map(done -> id));
    }

    private static ItineraryLike unmarked(String itineraryId, String type) throws Exception {
        // Runs the backend answer mapper on an empty list of marks, so the local rows look exactly
        // like a backend answer with no marks. The third argument is passed as null.
        return new ItineraryLikeAwsMapper(itineraryId, type, null).apply(Collections.emptyList());
    }

    @Override
    public Observable<List<Itinerary>> getItineraries() {
        return realmInterface.getItineraries();
    }

    @Override
    public Observable<List<Itinerary>> getAllLocalItineraries() {
        return realmInterface.getAllItineraries();
    }

    @Override
    public Observable<List<Itinerary>> getBrokenItineraries() {
        return realmInterface.getBrokenItineraries();
    }

    @Override
    public Observable<Itinerary> getItinerary(@NonNull String itineraryId) {
        return realmInterface.getItinerary(itineraryId);
    }

    @Override
    public Observable<Maybe<Itinerary>> getItinerary() {
        return realmInterface.getItinerary();
    }

    /** The cover of an own itinerary: the picture with the cover id, else its first picture. */
    @Override
    public Observable<Maybe<ItineraryPicture>> getItineraryCover(String itineraryId, String coverId) {
        // Recomputed on each list the picture stream emits. An empty list gives an empty Maybe.
        return realmInterface.getPictures(itineraryId, null).map(pictures -> {
            for (ItineraryPicture picture : pictures) {
                if (Objects.equals(picture.id(), coverId)) return Maybe.of(picture);
            }
            return pictures.isEmpty() ? Maybe.<ItineraryPicture>empty() : Maybe.of(pictures.get(0));
        });
    }

    /** The cover of someone else's itinerary: the backend's picture with the cover id. */
    @Override
    public Single<Maybe<ItineraryPicture>> getRemoteItineraryCoverThumbnail(String itineraryId, @Nullable String coverId) {
        // Without a cover id, no lookup or backend call is made.
        if (coverId == null) {
            return Single.just(Maybe.empty());
        }
        // The true argument asks for the thumbnail. Any error becomes an empty Maybe, so a missing
        // cover shows nothing rather than failing the screen.
        return isSuggested(itineraryId)
                .flatMap(suggested -> suggested
                        ? awsInterface.getSuggestedItineraryPicture(itineraryId, coverId, true)
                        : awsInterface.getItineraryPicture(itineraryId, coverId, true))
                .map(Maybe::of)
                .onErrorReturnItem(Maybe.empty());
    }

    /**
     * The monthly charts put month n at DateUtils.monthBoundary(n - offset): 0 ends them with the
     * current month, whatever the age of the oldest itinerary.
     */
    @Override
    public Single<Integer> getDatasetMonthOffset(boolean byUser, String id) {
        return Single.just(0);
    }

    @Override
    public Observable<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean dms, Date startDate) {
        return realmInterface.getItinerariesByBikeFrom(bikeId, dms, startDate);
    }

    /**
     * Downloads the itinerary's recorded steps and stores them locally. The download hands over
     * all the step lines at once.
     */
    @Override
    public Single<String> downloadSteps(Itinerary itinerary) {
        // Only the download's first emission is used; firstOrError fails if it completes without
        // one.
        return awsInterface.downloadItineraryStepFileToString(itinerary)
                .firstOrError()
                .flatMap(realmInterface::restoreItinerarySteps);
    }

    /** Downloads the itinerary's recorded steps and returns them without storing them. */
    @Override
    public Single<List<ItineraryStep>> downloadAndGetItinerarySteps(Itinerary itinerary) {
        // The same download as downloadSteps, but the steps are parsed from the JSON and handed
        // back without being stored.
        return awsInterface.downloadItineraryStepFileToString(itinerary)
                .firstOrError()
                .flatMap(realmInterface::getItineraryStepsFromJson);
    }

    @Override
    public Single<String> updateItineraryParent(String itineraryId, String parentId) {
        return realmInterface.updateItineraryParent(itineraryId, parentId);
    }

    /** A rename by the user: stored and queued for the backend. */
    @Override
    public Single<String> updateItineraryName(String itineraryId, String name, String description) {
        return realmInterface.updateItineraryName(itineraryId, name, description, true);
    }

    @Override
    public Single<String> updateItineraryStatus(String itineraryId, String status) {
        return realmInterface.updateItineraryStatus(itineraryId, status);
    }

    @Override
    public Single<String> updateItineraryFilePaths(String itineraryId, String incrementalPath, String eventPath) {
        return realmInterface.updateItineraryLogFilePaths(itineraryId, incrementalPath, eventPath);
    }

    /** A change of the sharing settings by the user: stored and queued for the backend. */
    @Override
    public Single<String> updateItinerarySettings(String itineraryId, boolean shared, boolean sharedPhotos, String durationTag, String rideTags) {
        // The true flag queues the change, like updateItineraryName's.
        return realmInterface.updateItinerarySettings(itineraryId, shared, sharedPhotos, durationTag, rideTags, true);
    }

    @Override
    public Single<String> createItineraryStub(Itinerary itinerary) {
        return realmInterface.createItineraryStub(itinerary);
    }

    /**
     * Keeps the log book of an itinerary that is not stored here (someone else's or a suggested
     * one): its notes and pictures from the backend go into the local database.
     */
    @Override
    public Single<String> createLogbookStub(String itineraryId) {
        // Notes and pictures are fetched in parallel, and either failure fails the stub. The pair
        // is built as (pictures, notes) to match the argument order of the local
        // createLogbookStub.
        return isSuggested(itineraryId).flatMap(suggested -> Single.zip(
                suggested ? awsInterface.getSuggestedItineraryNotes(itineraryId) : awsInterface.getItineraryNotes(itineraryId),
                suggested ? awsInterface.getSuggestedItineraryPictures(itineraryId) : awsInterface.getItineraryPictures(itineraryId),
                (notes, pictures) -> Pair.create(pictures, notes)))
                .flatMap(both -> realmInterface.createLogbookStub(both.first, both.second));
    }

    @Override
    public Single<LastUpdate> getItineraryLastUpdate(String itineraryId) {
        return awsInterface.getItineraryLastUpdate(itineraryId);
    }

    @Override
    public Single<String> createItineraryStep(ItineraryStep step) {
        return realmInterface.createItineraryStep(step);
    }

    @Override
    public Single<String> generateItineraryDlit(String itineraryId) {
        return realmInterface.generateItineraryDlit(itineraryId);
    }

    /** Uploads the itinerary's DLIT file; once completed the itinerary counts as synchronized. */
    @Override
    public Observable<Pair<String, Integer>> uploadItineraryDlit(Itinerary itinerary) {
        // concatWith subscribes to the status update only after the upload completes without
        // error, so a failed upload leaves the itinerary unsynchronized. The update emits nothing;
        // only the upload's progress pairs reach the caller.
        return awsInterface.uploadItineraryDlit(itinerary)
                .concatWith(realmInterface.updateItineraryStatus(itinerary.id(), STATUS_SYNCHRONIZED)
                        .ignoreElement()
                        .<Pair<String, Integer>>toObservable());
    }

    /** Sends the itinerary's details to the backend, then marks it synchronized locally. */
    @Override
    public Single<String> uploadItinerary(Itinerary itinerary) {
        // The itinerary's own user id wins; the current user's id is used only when it has none.
        return currentUserId()
                .flatMap(userId -> awsInterface.uploadItinerary(itinerary.id(), itinerary.userId() != null ? itinerary.userId() : userId, itinerary.name(), itinerary.description(), itinerary.shared(), itinerary.sharedPhotos(), itinerary.durationTag(), itinerary.rideTags(), itinerary.coverId()))
                .flatMap(done -> realmInterface.updateItineraryStatus(itinerary.id(), STATUS_SYNCHRONIZED));
    }

    @Override
    public Observable<List<Itinerary>> getSynchronizableItineraries() {
        return realmInterface.getSynchronizableItineraries();
    }

    @Override
    public Observable<List<Itinerary>> getUploadableItineraries() {
        return realmInterface.getUploadableItineraries();
    }

    @Override
    public Observable<List<Itinerary>> getUpdatedItineraries() {
        return realmInterface.getUpdatedItineraries();
    }

    @Override
    public Observable<List<Itinerary>> getDeletedItineraries() {
        return realmInterface.getDeletedItineraries();
    }

    @Override
    public Single<String> deleteItinerarySteps(String itineraryId) {
        return realmInterface.deleteItinerarySteps(itineraryId);
    }

    @Override
    public Single<Long> getItineraryStepCount(String itineraryId) {
        return realmInterface.getItineraryStepCount(itineraryId);
    }

    @Override
    public Single<ItineraryStep> getItineraryStep(@NonNull String itineraryId, float elapsedTime) {
        return realmInterface.getItineraryStep(itineraryId, elapsedTime);
    }

    /**
     * Fills the local database from the backend after a sign-in on a new phone: first the bikes,
     * then the itineraries; emits (what, done, total).
     */
    @Override
    public Observable<Triple<String, Integer, Integer>> restoreDatabase() {
        // For example, 3 bikes give ("bike", 1, 3), ("bike", 2, 3), ("bike", 3, 3), taking each
        // progress pair as done and total.
        Observable<Triple<String, Integer, Integer>> bikes = awsInterface.getBikes()
                .flatMapObservable(realmInterface::restoreBikes)
                .map(progress -> Triple.of("bike", progress.first, progress.second));
        // Needs the current user id, so a missing local profile fails the itinerary part.
        Observable<Triple<String, Integer, Integer>> itineraries = Single.zip(currentUserId(), awsInterface.getItineraries(), Pair::create)
                .flatMapObservable(both -> realmInterface.restoreItineraries(both.first, both.second))
                .map(progress -> Triple.of("itinerary", progress.first, progress.second));
        // concat subscribes to the itineraries only after the bikes complete, so their backend
        // read starts then, and a failure in the bikes skips them.
        return Observable.concat(bikes, itineraries);
    }

    // ---- charts and map -----------------------------------------------------------------------

    @Override
    public Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String itineraryIdServer, double factor) {
        // This and the chart methods below pass straight to the local database, which builds the
        // chart data sets.
        return realmInterface.getAltitudeDataSet(itineraryId, itineraryIdServer, factor);
    }

    @Override
    public Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, double factor) {
        return realmInterface.getAltitudeDataSet(itineraryId, factor);
    }

    @Override
    public Single<ILineDataSet> getAltitudeDataSet(double factor) {
        return realmInterface.getAltitudeDataSet(factor);
    }

    @Override
    public Single<ILineDataSet> getSpeedDataSet(@NonNull String itineraryId, double factor) {
        return realmInterface.getSpeedDataSet(itineraryId, factor);
    }

    @Override
    public Single<ILineDataSet> getSpeedDataSet(double factor) {
        return realmInterface.getSpeedDataSet(factor);
    }

    @Override
    public Single<ILineDataSet> getApsDataSet(@NonNull String itineraryId) {
        return realmInterface.getApsDataSet(itineraryId);
    }

    @Override
    public Single<ILineDataSet> getApsDataSet() {
        return realmInterface.getApsDataSet();
    }

    @Override
    public Single<ILineDataSet> getRidingModeDataSet(@NonNull String itineraryId) {
        return realmInterface.getRidingModeDataSet(itineraryId);
    }

    @Override
    public Single<ILineDataSet> getRidingModeDataSet() {
        return realmInterface.getRidingModeDataSet();
    }

    @Override
    public Single<IBarDataSet> getRidingModeBarDataSet(int total) {
        return realmInterface.getRidingModeBarDataSet(total);
    }

    @Override
    public Single<IBarDataSet> getRidingModeBarDataSet(@NonNull String itineraryId, int total) {
        return realmInterface.getRidingModeBarDataSet(itineraryId, total);
    }

    @Override
    public Single<ILineDataSet> getLeanDataSet(@NonNull String itineraryId) {
        return realmInterface.getLeanDataSet(itineraryId);
    }

    @Override
    public Single<ILineDataSet> getLeanDataSet() {
        return realmInterface.getLeanDataSet();
    }

    @Override
    public Single<ILineDataSet> getHpDataSet(@NonNull String itineraryId) {
        return realmInterface.getHpDataSet(itineraryId);
    }

    @Override
    public Single<ILineDataSet> getHpDataSet() {
        return realmInterface.getHpDataSet();
    }

    @Override
    public Single<ILineDataSet> getRpmDataSet(@NonNull String itineraryId) {
        return realmInterface.getRpmDataSet(itineraryId);
    }

    @Override
    public Single<ILineDataSet> getRpmDataSet() {
        return realmInterface.getRpmDataSet();
    }

    @Override
    public Single<MapDataSet> getMapDataSet(@NonNull String itineraryId) {
        return realmInterface.getMapDataSet(itineraryId);
    }

    @Override
    public Single<MapDataSet> getMapDataSet() {
        return realmInterface.getMapDataSet();
    }

    @Override
    public Single<ILineDataSet> getDurationDataSetForBike(@NonNull String bikeId, int monthOffset) {
        return realmInterface.getDurationDataSetForBike(bikeId, monthOffset);
    }

    @Override
    public Single<ILineDataSet> getDurationDataSet(int monthOffset) {
        return realmInterface.getDurationDataSet(monthOffset);
    }

    @Override
    public Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double factor) {
        return realmInterface.getDistanceDataSetForBike(bikeId, monthOffset, factor);
    }

    @Override
    public Single<ILineDataSet> getDistanceDataSet(int monthOffset, double factor) {
        return realmInterface.getDistanceDataSet(monthOffset, factor);
    }

    @Override
    public Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double factor) {
        return realmInterface.getGpsDistanceDataSetForBike(bikeId, monthOffset, factor);
    }

    @Override
    public Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String itineraryId, double factor) {
        return realmInterface.getGpsSpeedDataSet(itineraryId, factor);
    }

    @Override
    public Single<ILineDataSet> getGpsSpeedDataSet(double factor) {
        return realmInterface.getGpsSpeedDataSet(factor);
    }

    @Override
    public Single<IBarDataSet> getRidingModeDataSetForBike(@NonNull String bikeId, int ridingModesNumber) {
        return realmInterface.getRidingModeDataSetForBike(bikeId, ridingModesNumber);
    }

    @Override
    public Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String bikeId, int monthOffset) {
        return realmInterface.getItineraryCountDataSetForBike(bikeId, monthOffset);
    }

    @Override
    public Single<ILineDataSet> getItineraryCountDataSet(int monthOffset) {
        return realmInterface.getItineraryCountDataSet(monthOffset);
    }

    // ---- notes ---------------------------------------------------------------------------------

    @Override
    public Observable<List<ItineraryNote>> getNotes(@NonNull String itineraryId) {
        return realmInterface.getNotes(itineraryId);
    }

    @Override
    public Observable<List<ItineraryNote>> getNotes() {
        return realmInterface.getNotes();
    }

    @Override
    public Single<ItineraryNote> getRemoteItineraryNote(String itineraryId, String noteId, Boolean force) {
        // The note read follows the suggested-or-regular choice of isSuggested.
        return isSuggested(itineraryId).flatMap(suggested -> suggested
                ? awsInterface.getSuggestedItineraryNote(itineraryId, noteId)
                : awsInterface.getItineraryNote(itineraryId, noteId));
    }

    @Override
    public Single<ItineraryNote> getNote(String id) {
        return realmInterface.getNote(id);
    }

    /** A note written by the user during or after a ride: stored and queued for the backend. */
    @Override
    public Single<String> createNote(@NonNull String itineraryId, String text, float latitude, float longitude, float altitude, float accuracy) {
        return realmInterface.createNote(itineraryId, text, latitude, longitude, altitude, accuracy, true);
    }

    @Override
    public Single<String> updateNote(String noteId, String text) {
        // The true flag queues the change for the backend, as createNote does.
        return realmInterface.updateNote(noteId, text, true);
    }

    @Override
    public Single<String> deleteNote(String noteId) {
        // The true flag only marks the note for the synchronizer; deleteRemoteItineraryNote later
        // removes it with false.
        return realmInterface.deleteNote(noteId, true);
    }

    @Override
    public Single<String> updateItineraryNote(ItineraryNote note) {
        // Stores the note as given, with no queue flag, unlike the user-facing note methods.
        return realmInterface.updateItineraryNote(note);
    }

    @Override
    public Single<String> updateRemoteItineraryNote(ItineraryNote note) {
        // The status is written only after the backend update succeeded.
        return awsInterface.updateNote(note.itineraryId(), note.id(), note.content(), note.timestamp())
                .flatMap(done -> realmInterface.updateItineraryNoteStatus(note.id(), STATUS_SYNCHRONIZED));
    }

    @Override
    public Single<String> deleteRemoteItineraryNote(ItineraryNote note) {
        // Removes the note locally (false: not queued again) only after the backend delete
        // succeeded.
        return awsInterface.deleteItineraryNote(note.itineraryId(), note.id())
                .flatMap(done -> realmInterface.deleteNote(note.id(), false));
    }

    @Override
    public Single<String> uploadItineraryNote(ItineraryNote note) {
        // The note keeps its local id on the backend, and becomes synchronized only after the
        // backend create succeeded.
        return awsInterface.createNote(note.itineraryId(), note.id(), note.content(), note.latitude(), note.longitude(), note.altitude(), note.accuracy(), note.timestamp())
                .flatMap(done -> realmInterface.updateItineraryNoteStatus(note.id(), STATUS_SYNCHRONIZED));
    }

    @Override
    public Observable<List<ItineraryNote>> getSynchronizableItineraryNotes() {
        return realmInterface.getSynchronizableItineraryNotes();
    }

    @Override
    public Observable<List<ItineraryNote>> getUpdatedItineraryNotes() {
        return realmInterface.getUpdatedItineraryNotes();
    }

    @Override
    public Observable<List<ItineraryNote>> getCreatedItineraryNotes() {
        return realmInterface.getCreatedItineraryNotes();
    }

    @Override
    public Observable<List<ItineraryNote>> getDeletedItineraryNotes() {
        return realmInterface.getDeletedItineraryNotes();
    }

    @Override
    public Single<LastUpdate> getItineraryNoteLastUpdate(String itineraryId) {
        return awsInterface.getItineraryNoteLastUpdate(itineraryId);
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryNoteLastUpdate(String itineraryId) {
        return awsInterface.getSuggestedItineraryNoteLastUpdate(itineraryId);
    }

    // ---- pictures ------------------------------------------------------------------------------

    @Override
    public Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, String source) {
        return realmInterface.getPictures(itineraryId, source);
    }

    /**
     * Callers pass either an itinerary (all its pictures) or a picture source ("user", "auto",
     * "none": the current itinerary's pictures of that source).
     */
    @Override
    public Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryIdOrSource) {
        // The source names are checked first, so an itinerary id spelled like "user", "auto" or
        // "none" is read as a source.
        if (ItineraryPicture.SOURCE_USER.equals(itineraryIdOrSource)
                || ItineraryPicture.SOURCE_AUTO.equals(itineraryIdOrSource)
                || ItineraryPicture.SOURCE_NONE.equals(itineraryIdOrSource)) {
            return realmInterface.getPictures(itineraryIdOrSource);
        }
        return realmInterface.getPictures(itineraryIdOrSource, null);
    }

    /** Every picture of the current itinerary. */
    @Override
    public Observable<List<ItineraryPicture>> getPictures() {
        return realmInterface.getPictures(null);
    }

    /** The current itinerary's pictures of a source ("user": taken by the rider). */
    @Override
    public Observable<List<ItineraryPicture>> getPicturesBySource(String source) {
        return realmInterface.getPictures(source);
    }

    @Override
    public Single<ItineraryPicture> getRemoteItineraryPicture(String itineraryId, String pictureId, Boolean force) {
        // The false argument asks for the full picture, where the cover read asks for the
        // thumbnail.
        return isSuggested(itineraryId).flatMap(suggested -> suggested
                ? awsInterface.getSuggestedItineraryPicture(itineraryId, pictureId, false)
                : awsInterface.getItineraryPicture(itineraryId, pictureId, false));
    }

    @Override
    public Single<String> updateItineraryCover(String itineraryId, String coverId) {
        // The true flag queues the new cover for the backend.
        return realmInterface.updateItineraryCover(itineraryId, coverId, true);
    }

    /**
     * The picture file of the given size: read from this phone when it is there, else
     * downloaded (all sizes) first.
     */
    @Override
    public Single<InputStream> downloadItineraryPicture(ItineraryPicture picture, @NonNull ItineraryPicture.Size imageSize) {
        // The path is fixed before the read, so the second read after the download looks in the
        // same place. If that read also fails, the error reaches the caller.
        final String path = localPath(picture, imageSize);
        return realmInterface.getPictureAsset(path)
                .onErrorResumeNext(missing -> awsInterface.downloadAllSizeOfAnItineraryPicture(picture)
                        .flatMap(downloaded -> realmInterface.getPictureAsset(path)));
    }

    private static String localPath(ItineraryPicture picture, ItineraryPicture.Size size) {
        // A stored path wins; otherwise the path is built from the picture's id and timestamp.
        // Every size but the two thumbnails uses the full picture path.
        switch (size) {
            case THUMB:
                return picture.thumbnailPath() != null ? picture.thumbnailPath()
                        : ItineraryPicture.buildThumbPath(picture.id(), picture.timestamp());
            case THUMB_BIG:
                return picture.thumbnailBigPath() != null ? picture.thumbnailBigPath()
                        : ItineraryPicture.buildThumbBigPath(picture.id(), picture.timestamp());
            default:
                return picture.path() != null ? picture.path()
                        : ItineraryPicture.buildPath(picture.id(), picture.timestamp());
        }
    }

    @Override
    public Observable<List<ItineraryPicture>> getSynchronizableItineraryPictures() {
        return realmInterface.getSynchronizableItineraryPictures();
    }

    @Override
    public Observable<List<ItineraryPicture>> getCreatedItineraryPictures() {
        return realmInterface.getCreatedItineraryPictures();
    }

    @Override
    public Observable<List<ItineraryPicture>> getDeletedItineraryPictures() {
        return realmInterface.getDeletedItineraryPictures();
    }

    /** Sends the picture (its file) to the backend, then marks it synchronized locally. */
    @Override
    public Single<String> uploadItineraryPicture(ItineraryPicture picture) {
        // The file is sent from the picture's full-size path, and the status is written only after
        // the backend accepted it.
        return awsInterface.createPicture(picture.itineraryId(), picture.id(), picture.source(), picture.path(), picture.latitude(), picture.longitude(), picture.altitude(), picture.accuracy())
                .flatMap(done -> realmInterface.updateItineraryPictureStatus(picture.id(), STATUS_SYNCHRONIZED));
    }

    @Override
    public Single<String> updateItineraryPicture(ItineraryPicture picture) {
        return realmInterface.createOrUpdateItineraryPicture(picture);
    }

    @Override
    public Single<String> deletePicture(String pictureId) {
        // The true flag marks the picture for the synchronizer; deleteRemoteItineraryPicture
        // removes it with false after the backend delete.
        return realmInterface.deletePicture(pictureId, true);
    }

    @Override
    public Single<String> deleteRemoteItineraryPicture(ItineraryPicture picture) {
        // The local removal runs only after the backend delete succeeded.
        return awsInterface.deleteItineraryPicture(picture.itineraryId(), picture.id())
                .flatMap(done -> realmInterface.deletePicture(picture.id(), false));
    }

    /** A picture made by the app (not by the user, e.g. the map of the ride). */
    @Override
    public Single<String> createDefaultPicture(@NonNull String itineraryId, String source, InputStream stream, float latitude, float longitude, float altitude, float accuracy) {
        // The false flag keeps these pictures out of the upload queue, unlike createPicture's
        // true.
        return realmInterface.createPicture(itineraryId, source, stream, latitude, longitude, altitude, accuracy, false);
    }

    /** A picture taken by the user: stored and queued for the backend. */
    @Override
    public Single<String> createPicture(@NonNull String itineraryId, String source, InputStream stream, float latitude, float longitude, float altitude, float accuracy) {
        return realmInterface.createPicture(itineraryId, source, stream, latitude, longitude, altitude, accuracy, true);
    }

    @Override
    public Single<LastUpdate> getItineraryPictureLastUpdate(String itineraryId) {
        return awsInterface.getItineraryPictureLastUpdate(itineraryId);
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryPictureLastUpdate(String itineraryId) {
        return awsInterface.getSuggestedItineraryPictureLastUpdate(itineraryId);
    }

    @Override
    public Single<InputStream> getImageFromAmazon(Uri uri) {
        return awsInterface.getImageFromAmazon(uri);
    }

    // ---- likes and favourites ---------------------------------------------------------------

    @Override
    public Single<ItineraryLike> getRemoteItineraryLike(String itineraryId, Boolean force) {
        // Like and favourite reads both use the suggested-or-regular choice.
        return isSuggested(itineraryId).flatMap(suggested -> suggested
                ? awsInterface.getSuggestedItineraryLike(itineraryId)
                : awsInterface.getItineraryLike(itineraryId));
    }

    @Override
    public Single<ItineraryLike> getRemoteItineraryFavorite(String itineraryId, Boolean force) {
        return isSuggested(itineraryId).flatMap(suggested -> suggested
                ? awsInterface.getSuggestedItineraryFavorite(itineraryId)
                : awsInterface.getItineraryFavorite(itineraryId));
    }

    @Override
    public Observable<ItineraryLike> getItineraryLike(String itineraryId) {
        // Likes and favourites share one local store, told apart by their type.
        return realmInterface.getItineraryLike(itineraryId, ItineraryLike.TYPE_LIKE);
    }

    @Override
    public Observable<ItineraryLike> getItineraryFavorite(String itineraryId) {
        return realmInterface.getItineraryLike(itineraryId, ItineraryLike.TYPE_FAVORITE);
    }

    /** The user's like: stored (the count kept) and queued for the backend. */
    @Override
    public Single<String> updateItineraryLike(String itineraryId, boolean isLiked) {
        return realmInterface.updateItineraryLike(itineraryId, isLiked, ItineraryLike.TYPE_LIKE, -1);
    }

    @Override
    public Single<String> updateItineraryLike(String itineraryId, boolean isLiked, long likeCount) {
        // Stores the given count instead of the -1 that the other like and favourite updates pass.
        return realmInterface.updateItineraryLike(itineraryId, isLiked, ItineraryLike.TYPE_LIKE, likeCount);
    }

    @Override
    public Single<String> updateItineraryFavorite(String itineraryId, boolean isFavorite) {
        // A favourite has no count of its own to set, so -1 is passed as for a plain like.
        return realmInterface.updateItineraryLike(itineraryId, isFavorite, ItineraryLike.TYPE_FAVORITE, -1);
    }

    @Override
    public Single<String> updateItineraryLikeOrFavorite(ItineraryLike itineraryLike) {
        return realmInterface.updateItineraryLikeOrFavorite(itineraryLike);
    }

    @Override
    public Single<String> uploadItineraryLike(ItineraryLike itineraryLike) {
        // The like's status is written only after the backend accepted it.
        return awsInterface.uploadItineraryLike(itineraryLike)
                .flatMap(done -> realmInterface.updateItineraryLikeStatus(itineraryLike.id(), STATUS_SYNCHRONIZED));
    }

    @Override
    public Observable<List<ItineraryLike>> getSynchronizableItineraryLikes() {
        return realmInterface.getSynchronizableItineraryLikes();
    }

    @Override
    public Observable<List<ItineraryLike>> getUpdatedItineraryLikes() {
        return realmInterface.getUpdatedItineraryLikes();
    }

    @Override
    public Single<LastUpdate> getItineraryLikeLastUpdate(String itineraryId) {
        return awsInterface.getItineraryLikeLastUpdate(itineraryId);
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryLastUpdate(String itineraryId) {
        return awsInterface.getSuggestedItineraryLastUpdate(itineraryId);
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryLikeLastUpdate(String itineraryId) {
        return awsInterface.getSuggestedItineraryLikeLastUpdate(itineraryId);
    }

    @Override
    public Single<List<String>> getRemoteFavoriteItineraryIds() {
        return awsInterface.getFavoriteItineraryIds();
    }

    @Override
    public Single<List<String>> getRemoteFavoriteEventIds() {
        return awsInterface.getFavoriteEventIds();
    }

    // ---- turn by turn ------------------------------------------------------------------------

    @Override
    public Observable<List<DisplayRow>> getSavedLocalItinerary(AddressCategory category) {
        return realmInterface.getSavedLocalItinerary(category);
    }

    @Override
    public Single<String> deleteTBTFavAddress(DisplayRow favAddress) {
        return realmInterface.deleteTBTFavAddress(favAddress);
    }

    @Override
    public Single<String> saveTBTFavAddress(DisplayRow favAddress) {
        return realmInterface.saveTBTFavAddress(favAddress);
    }

    /** The HERE weather service's sun times at a place (the request TBTGetWeatherAndSunriseInfoClient makes). */
    @Override
    public Observable<TBTSunriseAndSunsetResponse> getSunriseAndSunset(Double latitude, Double longitude) {
        // The coordinates are joined with Double's toString, so a null latitude or longitude ends
        // up in the query as "null".
        String url = "https://weather.cc.api.here.com/weather/1.0/report.json?product=forecast_astronomy&latitude=" + latitude + "&longitude=" + longitude + "&apiKey=YOUR_HERE_API_KEY";
        // fromCallable makes the request anew on each subscription, on an io thread. A null Gson
        // result, as from an empty body, fails the Observable with a NullPointerException.
        return Observable.fromCallable(() -> readJson(weatherUrl(url), TBTSunriseAndSunsetResponse.class)).subscribeOn(Schedulers.io());
    }

    /** The HERE weather service's current observation at a place. */
    @Override
    public Observable<TBTObservationResponse> getWeatherForecast(Double latitude, Double longitude) {
        // Asks for one observation only; TBTObservationResponse.getForecastInfo reads the first.
        String url = "https://weather.ls.hereapi.com/weather/1.0/report.json?product=observation&latitude=" + latitude + "&longitude=" + longitude + "&oneobservation=true&apiKey=YOUR_HERE_API_KEY";
        return Observable.fromCallable(() -> readJson(weatherUrl(url), TBTObservationResponse.class)).subscribeOn(Schedulers.io());
    }

    /** The system property naming the weather service (scheme, host and port; its paths start with /weather/). */
    public static final String WEATHER_ENDPOINT_PROPERTY = "weather.endpoint";

    /** A weather service url at the weather.endpoint setting; none set, the url as it is. */
    public static String weatherUrl(String url) {
        String endpoint = System.getProperty(WEATHER_ENDPOINT_PROPERTY);
        return endpoint == null || endpoint.isEmpty() ? url : endpoint.replaceAll("/+$", "") + url.substring(url.indexOf("/weather/"));
    }

    private <T> T readJson(String url, Class<T> type) throws Exception {
        // No connection is opened until getInputStream is called below.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // An HTTP error status of 400 or more makes getInputStream throw an IOException, which
        // becomes the stream's error.
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        } finally {
            // Runs after try-with-resources has closed the reader.
            connection.disconnect();
        }
    }

    // ---- events ------------------------------------------------------------------------------

    @Override
    public Single<List<Event>> getRemoteEventsByUser(String userId) {
        return awsInterface.getEventsByUser(userId);
    }

    @Override
    public Single<List<Event>> getAllRemoteEvents(Filter filter, int offset, int limit) {
        return awsInterface.getAllEvents(filter, offset, limit);
    }

    @Override
    public Single<Event> getRemoteEvent(String eventId) {
        return awsInterface.getEvent(eventId);
    }

    @Override
    public Single<String> createEvent(String name, String description, Date startDate, Date endDate, boolean isShared, List<EventStop> stops, List<String> participantIds, String coverPath) {
        // A random UUID makes this a new event.
        return awsInterface.createEvent(UUID.randomUUID().toString(), name, description, startDate, endDate, isShared, stops, participantIds, coverPath);
    }

    /** POST /event with the id of an existing event replaces it. */
    @Override
    public Single<String> updateEvent(String eventId, String name, String description, Date startDate, Date endDate, boolean isShared, List<EventStop> stops, List<String> participantIds, String coverPath) {
        // An update also notifies join listeners, so screens showing the event reload it.
        return awsInterface.createEvent(eventId, name, description, startDate, endDate, isShared, stops, participantIds, coverPath)
                .doOnSuccess(done -> joinChanges.onNext(eventId));
    }

    @Override
    public Single<List<Event>> getUpcomingEvents() {
        return awsInterface.getUpcomingEvents();
    }

    @Override
    public Single<List<Event>> getInvitationEvents() {
        return awsInterface.getInvitationEvents();
    }

    @Override
    public Single<List<Event>> getPassedEvents() {
        return awsInterface.getPassedEvents();
    }

    @Override
    public Single<String> joinEvent(String eventId, boolean join) {
        // Listeners get the event id only after the backend call succeeds, for a join and a leave
        // alike. interestEvent and deleteEvent notify the same way.
        return awsInterface.joinEvent(eventId, join).doOnSuccess(done -> joinChanges.onNext(eventId));
    }

    @Override
    public Single<String> interestEvent(String eventId, boolean interested) {
        return awsInterface.interestEvent(eventId, interested).doOnSuccess(done -> joinChanges.onNext(eventId));
    }

    @Override
    public Single<String> deleteEvent(String eventId) {
        return awsInterface.deleteEvent(eventId).doOnSuccess(done -> joinChanges.onNext(eventId));
    }

    @Override
    public Observable<String> getJoinChanges() {
        // Also a PublishSubject: there is no replay to late subscribers.
        return joinChanges;
    }

    // ---- feedback ------------------------------------------------------------------------------

    @Override
    public Single<String> feedbackVoteVotePut(Double vote) {
        return awsInterface.feedbackVoteVotePut(vote);
    }

    @Override
    public Single<String> feedbackCommentPost(String subject, String text) {
        return awsInterface.feedbackCommentPost(subject, text);
    }

    // ---- settings and content bundled with the app ---------------------------------------------

    /** The units chosen in the settings (the same preferences PreferenceModule provides). */
    @Override
    public Observable<MeasureUnits> getMeasureUnits() {
        // combineLatest emits only after each of the three preferences has emitted, then again on
        // every change of any one of them.
        return Observable.combineLatest(unitForSpeed.asObservable(), unitForLength.asObservable(), unitForAltitude.asObservable(),
                DucatiAdapter::measureUnits);
    }

    static MeasureUnits measureUnits(String speed, String distance, String altitude) {
        // Any value other than mph counts as metric, including an unknown string. The same holds
        // for miles and feet below.
        boolean metricSpeed = !MeasureUnits.UNIT_MPH.equals(speed);
        boolean metricDistance = !MeasureUnits.UNIT_MILES.equals(distance);
        boolean metricAltitude = !MeasureUnits.UNIT_FEET.equals(altitude);
        // For example, 100 km/h with mph chosen shows 100 × 0.621371 ≈ 62.1 mph, and 1000 m with
        // feet chosen shows 3280.84 ft. Temperature follows the speed choice and fuel consumption
        // the distance choice.
        return MeasureUnits.builder()
                .setSpeed(metricSpeed ? "km/h" : "mph")
                .setSpeedScale(metricSpeed ? 1.0 : 0.621371)
                .setMetricSpeed(metricSpeed)
                .setDistance(metricDistance ? "km" : "mi")
                .setDistanceScale(metricDistance ? 1.0 : 0.621371)
                .setMetricDistance(metricDistance)
                .setAltitude(metricAltitude ? "m" : "ft")
                .setAltitude2(metricAltitude ? "m" : "ft")
                .setAltitudeScale(metricAltitude ? 1.0 : 3.28084)
                .setMetricAltitude(metricAltitude)
                .setAcceleration("g")
                .setAps("%")
                .setFuelConsumption(metricDistance ? "km/l" : "mpg")
                .setFuelLevel("%")
                .setLean("°")
                .setPower("hp")
                .setPower2("kW")
                .setTemperature(metricSpeed ? "°C" : "°F")
                .build();
    }

    /** Badges, levels and trophies: the app's assets/awards.json. */
    @Override
    public Single<AwardsData> getAwardsData() {
        // Read on the caller's thread: the people lists bind their rows' levels from it, so it
        // must reach them before their rows do.
        return Single.fromCallable(() -> new AwardsData(readAsset("awards.json", AwardsRawData.class)));
    }

    /** The service alerts: the app's assets/service.json. */
    @Override
    public Single<ServiceData> getServiceData() {
        // Unlike the awards, this read runs on an io thread.
        return Single.fromCallable(() -> new ServiceData(readAsset("service.json", ServiceRawData.class)))
                .subscribeOn(Schedulers.io());
    }

    private <T> T readAsset(String name, Class<T> type) throws Exception {
        AssetManager assets = context.getAssets();
        // The asset stream is closed with the reader. A missing asset or malformed JSON fails the
        // Single.
        try (Reader reader = new InputStreamReader(assets.open(name), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, type);
        }
    }

    /** The current bike's model. */
    @Override
    public Single<String> getModel() {
        // No current bike, or a bike without a model, gives "".
        return realmInterface.getBike().firstOrError()
                .map(bike -> bike.isPresent() && bike.get().model() != null ? bike.get().model() : "");
    }

    /** The model named by a news link (its last path segment). */
    @Override
    public Single<String> getModel(String link) {
        return Single.fromCallable(() -> {
            // For example, "a/b/monster" gives "monster". A link without path segments gives "".
            Uri uri = Uri.parse(link);
            String last = uri.getLastPathSegment();
            return last != null ? last : "";
        });
    }

    // ---- news ----------------------------------------------------------------------------------

    /** The system property naming the news service (scheme, host and port; its paths start with /news/). */
    public static final String NEWS_ENDPOINT_PROPERTY = "news.endpoint";

    /** The news service's calls: three feeds answered a page at a time, and the filters to choose from. */
    interface NewsService {
        /**
         * Relative to the base url, which ends in "/news/", so this resolves to its "filters"
         * path.
         */
        @retrofit2.http.GET("filters")
        Single<News.NewsFilters> getFilters();

        @retrofit2.http.GET("{feed}")
        Single<News.NewsListResult> getFeed(@retrofit2.http.Path("feed") String feed,
                                            @retrofit2.http.Query("query") String query,
                                            @retrofit2.http.Query("lang") String lang,
                                            @retrofit2.http.Query("region") String region,
                                            @retrofit2.http.Query("category") String category,
                                            @retrofit2.http.Query("topic") String topic,
                                            @retrofit2.http.Query("page") int page,
                                            @retrofit2.http.Query("limit") int limit);
    }

    /**
     * Built on first use and then reused. The field is touched only inside the synchronized
     * newsService().
     */
    private NewsService newsService;

    /** The news service at the news.endpoint setting; none set is an error of each call. */
    private synchronized NewsService newsService() {
        // The lock keeps two first calls from building two services. The endpoint is read only on
        // the first successful build; changing the property later has no effect.
        if (newsService == null) {
            String endpoint = System.getProperty(NEWS_ENDPOINT_PROPERTY);
            if (endpoint == null || endpoint.isEmpty()) {
                throw new IllegalStateException("No news service set (" + NEWS_ENDPOINT_PROPERTY + ")");
            }
            // Trailing slashes are stripped before "/news/" is added, so "x", "x/" and "x//" all
            // give "x/news/". Replies parse dates with a numeric zone offset, and each call runs
            // on an io thread.
            newsService = new retrofit2.Retrofit.Builder()
                    .baseUrl(endpoint.replaceAll("/+$", "") + "/news/")
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(
                            new com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()))
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(NewsService.class);
        }
        return newsService;
    }

    private Single<List<News>> getNewsFeed(String feed, String query, String lang, String region, String category, String topic, int page, int limit) {
        // defer puts the newsService() call inside the Single, so a missing endpoint fails the
        // Single instead of throwing to the caller. A result without a list becomes an empty list.
        return Single.defer(() -> newsService().getFeed(feed, query, lang, region, category, topic, page, limit))
                .map(result -> result.getResults() != null ? result.getResults() : Collections.<News>emptyList());
    }

    @Override
    public Single<News.NewsFilters> getNewsFilters() {
        // defer moves the endpoint check into the Single here as well.
        return Single.defer(() -> newsService().getFilters());
    }

    @Override
    public Single<List<News>> getNews(String query, String lang, String region, String category, String topic, int page, int limit) {
        // The three feed methods differ only in the feed name they pass.
        return getNewsFeed("news", query, lang, region, category, topic, page, limit);
    }

    @Override
    public Single<List<News>> getLink(String query, String lang, String region, String category, String topic, int page, int limit) {
        return getNewsFeed("link", query, lang, region, category, topic, page, limit);
    }

    @Override
    public Single<List<News>> getEditorialContent(String query, String lang, String region, String category, String topic, int page, int limit) {
        return getNewsFeed("editorial", query, lang, region, category, topic, page, limit);
    }
}
