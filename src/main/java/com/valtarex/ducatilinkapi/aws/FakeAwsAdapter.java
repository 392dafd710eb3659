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

import f.b.c0;
import f.b.p;
import f.b.y;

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

/**
 * Answers AwsInterface calls from data fixed in this class. Write calls mostly answer "Ok" or
 * "Fake" whatever their arguments, and nothing passed in is kept between calls.
 */
public class FakeAwsAdapter implements AwsInterface {

    /**
     * This field is static, so one count is shared by every instance and by every value routed
     * through injectFailure.
     */
    static private int counter = 0;

    /**
     * Runs once for each value that toDelayedSingle passes on, and increments the shared counter
     * before choosing a branch.
     */
    private c0 injectFailure(Object o) throws Exception {
        counter++;
        if (counter % 3 == 5) {
            Exceptions.a(new FakeErrorException());
            return null;
        } else {
            return y.u(o);
        }
    }

    /**
     * Only the lists built by getItineraries, getSuggestedAchievements and getSuggestedItineraries
     * take this path. Every other answer in this class is returned directly, without passing
     * through injectFailure.
     */
    private <T> y<T> toDelayedSingle(T o) {
        return y.u(o)
                .h(1000, TimeUnit.MILLISECONDS)
                .r(o1 -> injectFailure(o1))
                .x(f.b.d0.c.a.c());
    }

    @Override
    public y<List<String>> getFavoriteEventIds() {
        return y.w();
    }

    @Override
    public y<List<String>> getFavoriteItineraryIds() {
        return y.w();
    }

    @Override
    public y<LastUpdate> getItineraryLastUpdate(String id) {
        return y.w();
    }

    @Override
    public y<ItineraryLike> getItineraryLike(String itineraryId) {
        return y.w();
    }

    @Override
    public y<ItineraryLike> getItineraryFavorite(String itineraryId) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getItineraryLikeLastUpdate(String itineraryId) {
        return y.w();
    }

    @Override
    public y<List<Profile>> getFollowers() {
        return y.w();
    }

    @Override
    public y<List<Profile>> getFollowings() {
        return y.w();
    }

    @Override
    public y<List<ItineraryNote>> getItineraryNotes(String itineraryId) {
        return y.w();
    }

    @Override
    public y<ItineraryNote> getItineraryNote(String itineraryId, String noteId) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getItineraryNoteLastUpdate(String itineraryId) {
        return y.w();
    }

    @Override
    public y<List<ItineraryPicture>> getItineraryPictures(String itineraryId) {
        return y.w();
    }

    @Override
    public y<ItineraryPicture> getItineraryPicture(String itineraryId, String pictureId, boolean thumb) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getItineraryPictureLastUpdate(String itineraryId) {
        return y.w();
    }

    @Override
    public y<String> getUserId(String login) {
        // The login is echoed back as the user id, so the same login always yields the same id.
        return y.u(login);
    }

    @Override
    public y<User> getUserMe(String uid) {
        return y.w();
    }

    @Override
    public y<Profile> getUser(String uid) {
        return y.w();
    }

    @Override
    public p<String> downloadItineraryStepFile(Itinerary itinerary) {
        return p.never();
    }

    @Override
    public p<List<String>> downloadItineraryStepFileToString(Itinerary itinerary) {
        return p.never();
    }

    @Override
    public p<Pair<String, Integer>> uploadItineraryDlit(Itinerary itinerary) {
        // The index picks the status. Index 0 gives ("started", 0), indexes 1 to 99 give
        // ("uploading", index), and index 100 gives ("completed", 100).
        return p.interval(100, TimeUnit.MILLISECONDS).map(long_ -> {
            // The take bound of 100 + 1 allows exactly 101 pairs, indexes 0 to 100. Lowering it
            // would drop the "completed" pair, and raising it would add pairs reporting
            // "uploading" above 100.
            switch (long_.intValue()) {
                case 0:
                    return new Pair<String, Integer>("started", 0);
                case 100:
                    return new Pair<String, Integer>("completed", long_.intValue());
                default:
                    return new Pair<String, Integer>("uploading", long_.intValue());
            }
        }).take(100 + 1);
    }

    @Override
    public y<String> getBikeImage(String bikeId, String userId, boolean squareImage) {
        // The same image address is returned for every bikeId, userId and squareImage value.
        return y.u("http://i.imgur.com/I86rTVl.jpg").h(2000, TimeUnit.MILLISECONDS);
    }

    @Override
    public y<String> uploadItinerary(String id,
                                     String name,
                                     String latitude,
                                     String longitude,
                                     boolean video,
                                     boolean editable,
                                     String imageName,
                                     String imageFileName,
                                     String pictureType) {
        // The answer is "Ok" whatever is passed, and none of the arguments is stored anywhere.
        return y.u("Ok");
    }

    @Override
    public y<String> interestEvent(String input, boolean interestEvent) {
        return y.u("Ok");
    }

    @Override
    public y<String> updateProfile(String nickname, String lastName, String email, String eventUoM, String distanceUoM, String temperatureUoM, String speedUoM, String theme, String language, String phone, String avatar, List<UserBadge> badges, BigDecimal height, Boolean riderMode, Boolean boolean_, Boolean boolean_1, Boolean boolean_2) {
        return y.u("Ok");
    }

    @Override
    public y<String> deleteItineraryNote(String itineraryId, String noteId) {
        return y.u("Ok");
    }

    @Override
    public y<String> deleteItineraryPicture(String itineraryId, String pictureId) {
        return y.u("Ok");
    }

    @Override
    public y<String> downloadAllSizeOfAnItineraryPicture(ItineraryPicture picture) {
        return y.w();
    }

    @Override
    public y<String> downloadItineraryPictureThumbnail(ItineraryPicture picture) {
        return y.w();
    }

    @Override
    public y<BikeMapLicenseUseResponse> tbtLicenseUse(String script) {
        return y.w();
    }

    @Override
    public y<BikeMapLicenseCheckResponse> checkTBTLicense(String cdata) {
        return y.w();
    }

    @Override
    public y<String> deleteItinerary(String itineraryId) {
        return y.u("Ok");
    }

    @Override
    public y<String> updateNote(String idItinerary, String idNote, String text, Date creationTimestamp) {
        return y.u("Ok");
    }

    @Override
    public y<String> createNote(String iditinerary, String comment, String creationTimestamp, float latitude, float longitude, float altitude, float calculatedTimestamp, Date creationDate) {
        return y.u("Ok");
    }

    @Override
    public y<String> follow(String id) {
        return y.w();
    }

    @Override
    public y<String> unfollow(String id) {
        return y.w();
    }

    @Override
    public y<String> createPicture(String id, String idFile, String fileName, String extension, float latitude, float longitude, float altitude, float calculatedTimestamp) {
        return y.u("Ok");
    }

    @Override
    public y<String> registerEndpointArn(String endpointArn) {
        return y.w();
    }

    @Override
    public y<String> joinEvent(String eventId, boolean join) {
        return y.u("Ok");
    }

    @Override
    public y<Event> getEvent(String id) {
        return y.w();
    }

    @Override
    public y<List<Itinerary>> getItineraries() {
        // Builds 13 itineraries with ids "0" to "12". Only the id, name, bike id and bike name
        // change with i; every statistic is the same in each entry.
        List<Itinerary> iterineraries = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            // The six riding-mode shares add up to 1.0 (0.2 + 0.3 + 0.1 + 0.1 + 0.1 + 0.2). A
            // likesCounter of 0 agrees with the empty likes list.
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

        // A new list is built on every call, so no two callers ever receive the same list
        // instance.
        return toDelayedSingle(iterineraries);
    }

    @Override
    public y<List<Itinerary>> getItinerariesByUser(String userId) {
        return y.w();
    }

    @Override
    public y<Itinerary> getItinerary(String itineraryId) {
        return y.w();
    }

    @Override
    public y<List<Bike>> getBikes() {
        return y.w();
    }

    @Override
    public y<Bike> getBike(String id, String sessionId) {
        return y.w();
    }

    @Override
    public y<String> createUser(String userId, String loginType, String token, String nickname, String firstName, String lastName, String email, String country, String city, String language, String phone, boolean m, boolean b1, boolean b2, boolean b3) {
        // Answers "Fake" instead of echoing userId, so every caller that treats the result as an
        // id gets that same string.
        return y.u("Fake");
    }

    @Override
    public y<String> createBike(String id, String vin, String name, String libraryDetAdr, String distanceServiceAdr, String utilizations, boolean cornering1, String cornering1Adr, String cornering2, Date cornering2Adr) {
        return y.w();
    }

    @Override
    public y<String> deleteBike(String s) {
        return y.u("Ok");
    }

    @Override
    public y<LastUpdate> getProfileLastUpdate(String id) {
        return y.w();
    }

    @Override
    public y<List<Profile>> getPeople(String query, String city, String country) {
        return y.w();
    }

    @Override
    public y<List<Event>> getEventsByUser(String userId) {
        return y.w();
    }

    @Override
    public y<List<Event>> getInvitationEvents() {
        return y.w();
    }

    @Override
    public y<List<Event>> getUpcomingEvents() {
        return y.w();
    }

    @Override
    public y<List<Event>> getPassedEvents() {
        return y.w();
    }

    @Override
    public y<List<Itinerary>> getAllItineraries(Filter filter, int page, int pageSize) {
        return y.w();
    }

    @Override
    public y<List<Achievement>> getSuggestedAchievements() {
        List<Achievement> suggestedAchievements = new ArrayList<>();
        // Builds six achievements with completion i / 6. The float cast comes before the division
        // to avoid integer division, which would make every value 0. The results run 0, 0.17,
        // 0.33, 0.5, 0.67, 0.83 and never reach 1.0, because i stops at 5.
        for (int i = 0; i < 6; i++) {
            suggestedAchievements.add(Achievement.builder()
                    .setId(String.valueOf(i))
                    .setName("Let it Roar #" + i)
                    .setDescription("Ride for " + i + "km to get here")
                    .setCompletion((float) i / 6)
                    .setIconUrl("https://d30y9cdsu7xlg0.cloudfront.net/png/17175-200.png")
                    .build()
            );
        }

        return toDelayedSingle(suggestedAchievements);
    }

    @Override
    public y<List<SuggestedItinerary>> getSuggestedItineraries() {
        List<SuggestedItinerary> suggestedIterineraries = new ArrayList<>();
        // Uses the same 13 ids and names as getItineraries ("0" to "12", "Sunday Hill #i"). The
        // description reuses i as a distance, e.g. "3km from you".
        for (int i = 0; i < 13; i++) {
            suggestedIterineraries.add(SuggestedItinerary.builder()
                    .setId(String.valueOf(i))
                    .setName("Sunday Hill #" + i)
                    .setDescription(i + "km from you")
                    .setImageUrl("https://s-media-cache-ak0.pinimg.com/736x/08/80/99/08809940d40530bfdb457d7a60466657--landscape-illustration-digital-illustration.jpg")
                    .build()
            );
        }

        return toDelayedSingle(suggestedIterineraries);
    }

    @Override
    public y<String> feedbackVoteVotePut(Double vote) {
        // Answers "Fake" regardless of the vote value, including null.
        return y.u("Fake");
    }

    @Override
    public y<String> feedbackCommentPost(String itineraryId, String comment) {
        return y.u("Fake");
    }

    @Override
    public y<InputStream> getImageFromAmazon(Uri key) {
        return y.w();
    }

    @Override
    public y<ProfileStats> getProfileStats() {
        return y.w();
    }

    @Override
    public y<List<Profile>> getFollowers(@NonNull String userId) {
        return y.w();
    }

    @Override
    public y<List<Profile>> getFollowings(@NonNull String userId) {
        return y.w();
    }

    @Override
    public y<String> createEvent(String title, String description, String location, Date startDateTime, Date

            endDateTime,
                                 boolean inviteOnly, List<EventStop> eventStops, List<String> invitedUserIds, String inviteGroupId) {
        return y.w();
    }

    @Override
    public y<VinInfo> getVinInfo(String vin) {
        return y.w();
    }

    @Override
    public y<String> deleteEvent(String eventId) {
        return y.u("Ok");
    }

    @Override
    public y<List<Event>> getAllEvents(Filter filter, int page, int pageSize) {
        return y.w();
    }

    @Override
    public y<Bike> getBike(String bikeId) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getBikeLastUpdate(String userId, String bikeId) {
        return y.w();
    }

    @Override
    public y<List<Itinerary>> getExploreSuggestedItineraries(Filter filter, int page, int pageSize) {
        // Always empty, whatever filter, page or pageSize is given. This list does not pass
        // through toDelayedSingle.
        List<Itinerary> itineraries = new ArrayList<>();

        return y.u(itineraries);
    }

    @Override
    public y<String> uploadItineraryLike(ItineraryLike itineraryLike) {
        return y.w();
    }

    @Override
    public y<ItineraryLike> getSuggestedItineraryLike(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<ItineraryLike> getSuggestedItineraryFavorite(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getSuggestedItineraryLikeLastUpdate(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<ItineraryNote> getSuggestedItineraryNote(String suggestedItineraryId, String itineraryNoteId) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getSuggestedItineraryNoteLastUpdate(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<List<ItineraryNote>> getSuggestedItineraryNotes(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getSuggestedItineraryLastUpdate(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<Itinerary> getSuggestedItinerary(String suggestedItineraryId) {
        return y.w();
    }

    @Override
    public y<ItineraryPicture> getSuggestedItineraryPicture(String suggestedItineraryId, String itineraryPictureId, boolean thumbnail) {
        return y.w();
    }

    @Override
    public y<LastUpdate> getSuggestedItineraryPictureLastUpdate(String suggestedItineraryId) {
        return y.w();
    }

    public class FakeErrorException extends Exception {
    }

}
