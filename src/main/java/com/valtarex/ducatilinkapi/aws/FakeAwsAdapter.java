/*
 * Answers AwsInterface calls with canned results so the app can run without a backend. Most reads
 * return Single.never() or Observable.never(), which never emit and never fail, while most writes
 * answer at once with "Ok" or "Fake". The itinerary, achievement and suggested-itinerary lists are
 * built in loops and passed through toDelayedSingle. That method waits one second, routes the
 * value through injectFailure and its shared static counter, and delivers it on the Android main
 * thread. uploadItineraryDlit simulates upload progress as a timed stream of status and index
 * pairs.
 */
package com.valtarex.ducatilinkapi.aws;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.ProfileStats;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.exceptions.Exceptions;

import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;
import it.cybevan.ducatilinkapi.model.User;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FakeAwsAdapter implements AwsInterface {

    /**
     * Static, so it is shared by all instances: injectFailure increments it once for each value
     * that reaches it, so it counts deliveries across every delayed list call rather than per
     * method.
     */
    static private int counter = 0;

    /**
     * Called from toDelayedSingle's flatMap after the one-second delay. It bumps the shared
     * counter and wraps the value in Single.just again, so flatMap gets a single-value source that
     * emits the same object unchanged.
     */
    private SingleSource injectFailure(Object o) throws Exception {
        counter++;
        if (counter % 3 == 5) {
            Exceptions.propagate(new FakeErrorException());
            return null;
        } else {
            return Single.just(o);
        }
    }

    /**
     * Wraps an already built value in a Single that emits it after one second, passes it through
     * injectFailure, then moves downstream work to the Android main thread. delay runs on RxJava's
     * computation scheduler by default, so without observeOn subscribers would receive the value
     * off the UI thread. Plain JVM unit tests need the main-thread scheduler replaced through
     * RxAndroidPlugins.
     */
    private <T> Single<T> toDelayedSingle(T o) {
        // The order matters. delay comes first so the wait is simulated before injectFailure sees
        // the value. observeOn comes last so both the success value and any error raised inside
        // flatMap reach subscribers on the main thread.
        return Single.just(o)
                .delay(1000, TimeUnit.MILLISECONDS)
                .flatMap(o1 -> injectFailure(o1))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<String>> getFavoriteEventIds() {
        // Single.never() neither succeeds nor errors, so a subscriber to this or any other
        // never-returning method here waits indefinitely and gets no timeout unless it adds one
        // itself.
        return Single.never();
    }

    @Override
    public Single<List<String>> getFavoriteItineraryIds() {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getItineraryLastUpdate(String id) {
        return Single.never();
    }

    @Override
    public Single<ItineraryLike> getItineraryLike(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<ItineraryLike> getItineraryFavorite(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getItineraryLikeLastUpdate(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<List<Profile>> getFollowers() {
        return Single.never();
    }

    @Override
    public Single<List<Profile>> getFollowings() {
        return Single.never();
    }

    @Override
    public Single<List<ItineraryNote>> getItineraryNotes(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<ItineraryNote> getItineraryNote(String itineraryId, String noteId) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getItineraryNoteLastUpdate(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<List<ItineraryPicture>> getItineraryPictures(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<ItineraryPicture> getItineraryPicture(String itineraryId, String pictureId, boolean thumb) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getItineraryPictureLastUpdate(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<String> getUserId(String login) {
        // Echoes the login back as the user id, so whatever string is passed in becomes the id
        // that downstream code works with.
        return Single.just(login);
    }

    @Override
    public Single<User> getUserMe(String uid) {
        return Single.never();
    }

    @Override
    public Single<Profile> getUser(String uid) {
        return Single.never();
    }

    @Override
    public Observable<String> downloadItineraryStepFile(Itinerary itinerary) {
        // Never emits and never completes, so no file path or progress ever arrives.
        return Observable.never();
    }

    @Override
    public Observable<List<String>> downloadItineraryStepFileToString(Itinerary itinerary) {
        return Observable.never();
    }

    @Override
    public Observable<Pair<String, Integer>> uploadItineraryDlit(Itinerary itinerary) {
        // Emits a tick every 100 ms on RxJava's computation scheduler, counting 0, 1, 2 and so on.
        // take(100 + 1) stops after the tick with index 100, so a subscriber sees 101 pairs over
        // about 10.1 seconds, followed by completion.
        return Observable.interval(100, TimeUnit.MILLISECONDS).map(index -> {
            // index is the Long from interval, and intValue cannot overflow because take caps it
            // at 100. For example, index 0 gives ("started", 0), index 37 gives ("uploading", 37)
            // and index 100 gives ("completed", 100).
            switch (index.intValue()) {
                case 0:
                    return new Pair<String, Integer>("started", 0);
                // Only the final tick reaches this case, because take lets indices 0 to 100
                // through. Changing this label or the take count without the other would either
                // end the stream before "completed" or send more "uploading" pairs after it.
                case 100:
                    return new Pair<String, Integer>("completed", index.intValue());
                default:
                    return new Pair<String, Integer>("uploading", index.intValue());
            }
        }).take(100 + 1);
    }

    /**
     * The two-second delay has no observeOn, so the address arrives on RxJava's computation
     * scheduler rather than the main thread, unlike the lists built through toDelayedSingle.
     */
    @Override
    public Single<String> getBikeImage(String model, String modelYear, boolean dms) {
        // The same image address is returned for every model, modelYear and dms value.
        return Single.just("http://i.imgur.com/I86rTVl.jpg").delay(2000, TimeUnit.MILLISECONDS);
    }

    @Override
    public Single<String> uploadItinerary(String id,
                                     String name,
                                     String latitude,
                                     String longitude,
                                     boolean video,
                                     boolean editable,
                                     String imageName,
                                     String imageFileName,
                                     String pictureType) {
        // Ignores every argument and succeeds at once with "Ok". Nothing is stored, so reads of
        // the same itinerary, such as getItinerary, do not reflect the upload.
        return Single.just("Ok");
    }

    @Override
    public Single<String> interestEvent(String input, boolean interestEvent) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> updateProfile(String nickname, String lastName, String email, String eventUoM, String distanceUoM, String temperatureUoM, String speedUoM, String theme, String language, String phone, String avatar, List<UserBadge> badges, BigDecimal height, Boolean riderMode, Boolean boolean_, Boolean boolean_1, Boolean boolean_2) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> deleteItineraryNote(String itineraryId, String noteId) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> deleteItineraryPicture(String itineraryId, String pictureId) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> downloadAllSizeOfAnItineraryPicture(ItineraryPicture picture) {
        return Single.never();
    }

    @Override
    public Single<String> downloadItineraryPictureThumbnail(ItineraryPicture picture) {
        return Single.never();
    }

    @Override
    public Single<BikeMapLicenseUseResponse> tbtLicenseUse(String script) {
        return Single.never();
    }

    @Override
    public Single<BikeMapLicenseCheckResponse> checkTBTLicense(String cdata) {
        return Single.never();
    }

    @Override
    public Single<String> deleteItinerary(String itineraryId) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> updateNote(String idItinerary, String idNote, String text, Date creationTimestamp) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> createNote(String iditinerary, String comment, String creationTimestamp, float latitude, float longitude, float altitude, float calculatedTimestamp, Date creationDate) {
        return Single.just("Ok");
    }

    /**
     * follow and unfollow never answer, unlike most writes in this class, which return "Ok"
     * straight away.
     */
    @Override
    public Single<String> follow(String id) {
        return Single.never();
    }

    @Override
    public Single<String> unfollow(String id) {
        return Single.never();
    }

    @Override
    public Single<String> createPicture(String id, String idFile, String fileName, String extension, float latitude, float longitude, float altitude, float calculatedTimestamp) {
        return Single.just("Ok");
    }

    @Override
    public Single<String> registerEndpointArn(String endpointArn) {
        return Single.never();
    }

    @Override
    public Single<String> joinEvent(String eventId, boolean join) {
        return Single.just("Ok");
    }

    @Override
    public Single<Event> getEvent(String id) {
        return Single.never();
    }

    @Override
    public Single<List<Itinerary>> getItineraries() {
        // Builds thirteen itineraries with ids "0" to "12". Only the id, name, bike id and bike
        // name vary with i: i = 4 gives "Sunday Hill #4", "eee4" and "Boh4". Every metric is the
        // same constant for all items.
        List<Itinerary> iterineraries = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            // Each item gets its own fresh empty likes and favorites lists with likesCounter 0.
            // The six riding-mode shares add up to 1.0.
            iterineraries.add(Itinerary.builder()
                    .setId(String.valueOf(i))
                    .setUserId("asdsad")
                    .setName("Sunday Hill #" + i)
                    .setBikeId("eee" + i)
                    .setBikeName("Boh" + i)
                    .setDistance(7)
                    .setStepCount(600)
                    .setDuration(456)
                    .setAccelerationAvg(10)
                    .setAccelerationMax(12)
                    .setAccelerationMaxElapsedTime(45)
                    .setHpAvg(400)
                    .setHpMax(600)
                    .setHpMaxElapsedTime(600)
                    .setRpmAvg(4000)
                    .setRpmMax(6000)
                    .setRpmMaxElapsedTime(6000)
                    .setSpeedAvg(70)
                    .setSpeedAvgKmH(700)
                    .setSpeedAvgMpH(720)
                    .setSpeedMax(90)
                    .setSpeedMaxKmH(900)
                    .setSpeedMaxMpH(920)
                    .setSpeedMaxElapsedTime(90)
                    .setLeanMin(112)
                    .setLeanMinElapsedTime(112)
                    .setLeanMax(333)
                    .setLeanMaxElapsedTime(333)
                    .setRealTimeFuelConsumptionCount(10)
                    .setRealTimeFuelConsumptionKmLAvg(60)
                    .setRealTimeFuelConsumptionL100KmAvg(70)
                    .setRealTimeFuelConsumptionMpgUKAvg(80)
                    .setRealTimeFuelConsumptionMpgUSAAvg(90)
                    .setFuelLevelAvg(3.5f)
                    .setTemperatureAvg(20)
                    .setTemperatureMax(24)
                    .setTemperatureMaxElapsedTime(24)
                    .setTemperatureMin(18)
                    .setTemperatureMinElapsedTime(18)
                    .setRidingMode0(0.2f)
                    .setRidingMode1(0.3f)
                    .setRidingMode2(0.1f)
                    .setRidingMode3(0.1f)
                    .setRidingMode4(0.1f)
                    .setRidingMode5(0.2f)
                    .setLikes(new ArrayList<>())
                    .setFavorites(new ArrayList<>())
                    .setLikesCounter(0)
                    .build()
            );
        }

        // Goes through toDelayedSingle, so the list arrives one second later on the main thread,
        // and each call advances the shared counter.
        return toDelayedSingle(iterineraries);
    }

    @Override
    public Single<List<Itinerary>> getItinerariesByUser(String userId) {
        return Single.never();
    }

    @Override
    public Single<Itinerary> getItinerary(String itineraryId) {
        return Single.never();
    }

    @Override
    public Single<List<Bike>> getBikes() {
        return Single.never();
    }

    @Override
    public Single<Bike> getBike(String id, String sessionId) {
        return Single.never();
    }

    @Override
    public Single<String> createUser(String userId, String loginType, String token, String nickname, String firstName, String lastName, String email, String country, String city, String language, String phone, boolean m, boolean b1, boolean b2, boolean b3) {
        // Answers "Fake" at once, whatever the fifteen arguments are, instead of a created id.
        return Single.just("Fake");
    }

    @Override
    public Single<String> createBike(String id, String vin, String name, String libraryDetAdr, String distanceServiceAdr, String utilizations, boolean cornering1, String cornering1Adr, String cornering2, Date cornering2Adr) {
        return Single.never();
    }

    @Override
    public Single<String> deleteBike(String s) {
        return Single.just("Ok");
    }

    @Override
    public Single<LastUpdate> getProfileLastUpdate(String id) {
        return Single.never();
    }

    @Override
    public Single<List<Profile>> getPeople(String query, String city, String country) {
        return Single.never();
    }

    @Override
    public Single<List<Event>> getEventsByUser(String userId) {
        return Single.never();
    }

    @Override
    public Single<List<Event>> getInvitationEvents() {
        return Single.never();
    }

    @Override
    public Single<List<Event>> getUpcomingEvents() {
        return Single.never();
    }

    @Override
    public Single<List<Event>> getPassedEvents() {
        return Single.never();
    }

    @Override
    public Single<List<Itinerary>> getAllItineraries(Filter filter, int page, int pageSize) {
        return Single.never();
    }

    @Override
    public Single<List<Achievement>> getSuggestedAchievements() {
        // Six achievements with ids "0" to "5", all sharing one icon address.
        List<Achievement> suggestedAchievements = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // The cast applies before the division, so this is not integer division: i = 3 gives
            // 0.5, i = 5 about 0.833 and i = 0 gives 0. No item reaches 1 because the loop stops
            // at 5.
            suggestedAchievements.add(Achievement.builder()
                    .setId(String.valueOf(i))
                    .setName("Let it Roar #" + i)
                    .setDescription("Ride for " + i + "km to get here")
                    .setCompletion((float) i / 6)
                    .setIconUrl("https://d30y9cdsu7xlg0.cloudfront.net/png/17175-200.png")
                    .build()
            );
        }

        // Delayed and delivered on the main thread just like getItineraries, advancing the same
        // counter.
        return toDelayedSingle(suggestedAchievements);
    }

    @Override
    public Single<List<SuggestedItinerary>> getSuggestedItineraries() {
        List<SuggestedItinerary> suggestedIterineraries = new ArrayList<>();
        // Thirteen suggestions whose description uses i as a distance, so i = 3 gives "3km from
        // you". Every item shares one image address.
        for (int i = 0; i < 13; i++) {
            suggestedIterineraries.add(SuggestedItinerary.builder()
                    .setId(String.valueOf(i))
                    .setName("Sunday Hill #" + i)
                    .setDescription(i + "km from you")
                    .setImageUrl("https://s-media-cache-ak0.pinimg.com/736x/08/80/99/08809940d40530bfdb457d7a60466657--landscape-illustration-digital-illustration.jpg")
                    .build()
            );
        }

        // Same one-second delay, main-thread delivery and counter step as the other list calls.
        return toDelayedSingle(suggestedIterineraries);
    }

    @Override
    public Single<String> feedbackVoteVotePut(Double vote) {
        // The vote value is never read; the call always succeeds with "Fake".
        return Single.just("Fake");
    }

    @Override
    public Single<String> feedbackCommentPost(String itineraryId, String comment) {
        return Single.just("Fake");
    }

    @Override
    public Single<InputStream> getImageFromAmazon(Uri key) {
        return Single.never();
    }

    @Override
    public Single<ProfileStats> getProfileStats() {
        return Single.never();
    }

    @Override
    public Single<List<Profile>> getFollowers(@NonNull String userId) {
        return Single.never();
    }

    @Override
    public Single<List<Profile>> getFollowings(@NonNull String userId) {
        return Single.never();
    }

    @Override
    public Single<String> createEvent(String title, String description, String location, Date startDateTime, Date

            endDateTime,
                                 boolean inviteOnly, List<EventStop> eventStops, List<String> invitedUserIds, String inviteGroupId) {
        return Single.never();
    }

    @Override
    public Single<VinInfo> getVinInfo(String vin) {
        return Single.never();
    }

    @Override
    public Single<String> deleteEvent(String eventId) {
        return Single.just("Ok");
    }

    @Override
    public Single<List<Event>> getAllEvents(Filter filter, int page, int pageSize) {
        return Single.never();
    }

    @Override
    public Single<Bike> getBike(String bikeId) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getBikeLastUpdate(String userId, String bikeId) {
        return Single.never();
    }

    @Override
    public Single<List<Itinerary>> getExploreSuggestedItineraries(Filter filter, int page, int pageSize) {
        // Returns an empty list immediately without toDelayedSingle. This call therefore emits on
        // the subscribing thread, skips the one-second wait and leaves the shared counter
        // untouched. filter, page and pageSize are ignored.
        List<Itinerary> itineraries = new ArrayList<>();

        return Single.just(itineraries);
    }

    @Override
    public Single<String> uploadItineraryLike(ItineraryLike itineraryLike) {
        return Single.never();
    }

    @Override
    public Single<ItineraryLike> getSuggestedItineraryLike(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<ItineraryLike> getSuggestedItineraryFavorite(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryLikeLastUpdate(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<ItineraryNote> getSuggestedItineraryNote(String suggestedItineraryId, String itineraryNoteId) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryNoteLastUpdate(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<List<ItineraryNote>> getSuggestedItineraryNotes(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<List<ItineraryPicture>> getSuggestedItineraryPictures(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryLastUpdate(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<Itinerary> getSuggestedItinerary(String suggestedItineraryId) {
        return Single.never();
    }

    @Override
    public Single<ItineraryPicture> getSuggestedItineraryPicture(String suggestedItineraryId, String itineraryPictureId, boolean thumbnail) {
        return Single.never();
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryPictureLastUpdate(String suggestedItineraryId) {
        return Single.never();
    }

    /**
     * An inner, non-static class, so an instance can only be created with an enclosing
     * FakeAwsAdapter, as the new FakeErrorException() inside injectFailure does through its
     * implicit this. It is a checked exception and carries no message or cause.
     */
    public class FakeErrorException extends Exception {
    }

}
