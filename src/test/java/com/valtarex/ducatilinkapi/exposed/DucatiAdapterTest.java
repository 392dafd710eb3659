/*
 * Runs the app's data API end to end against a local backend that is started once for the whole
 * class. Before each test a new rider is created on the backend and signed in through the app's
 * session, and the API object comes from the signed-in user; after each test the rider is signed
 * out. Session and API calls return RxJava Singles whose results arrive through the main looper,
 * so every wait keeps running the Robolectric main looper while it polls. Tests change the
 * backend's state through its helpers, for example awarding badges or expiring and revoking
 * tokens, and then check the stored profile, the session or the server's record.
 */
package com.valtarex.ducatilinkapi.exposed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Triple;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import shared.common.data.storage.DefaultStorageManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's data API (DucatiAdapter, as the app's component gives it to the screens) with the
 * servers' stand-in: a badge won on the phone counts once and reaches the servers with the
 * profile, and the servers' awards outlast a refresh's older copy; an expired token is refreshed
 * and the call retried; a refused refresh signs the rider out; without a network the call fails
 * and the rider stays signed in; events read on parallel threads keep their dates; a bike's
 * answers come in the order they were asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class DucatiAdapterTest {

    /**
     * The server is shared by all tests; a unique user id per test keeps their accounts and data
     * apart.
     */
    private static BackendServer server;
    private DucatiInterface ducati;
    private User user;
    private String userId;
    private Map<String, String> tokens;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.startLocal();
    }

    /** A rider of the servers signs in through the app's session, as the sign-in page does: login, then create. */
    @Before
    public void signIn() {
        // The nanoTime suffix makes each test's account id unique on the shared server.
        userId = "005" + System.nanoTime();
        JsonObject profile = new JsonObject();
        profile.addProperty("username", "rider@example.com");
        profile.addProperty("email", "rider@example.com");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("contactId", "C-" + userId);
        attributes.addProperty("ConnectedAppLinkedNickname", "ada");
        profile.add("custom_attributes", attributes);
        // The account must exist on the server before it can hand out tokens for it.
        server.addAccount(userId, profile);
        tokens = server.signIn(userId);
        ISessionManager session = SignedInUser.session();
        // Login yields the profile that create needs as its middle element.
        Triple<String, SalesforceProfile, ISessionManager.GdprData> result = await(session.login(
                tokens.get("access_token"), tokens.get("refresh_token"), tokens.get("id_token"), tokens.get("id"), false));
        // The four trailing true values grant all four agreements; one test later declines the
        // second one.
        await(session.create(result.getMiddle(), null, tokens.get("access_token"), tokens.get("refresh_token"),
                tokens.get("id_token"), tokens.get("id"), new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                true, true, true, true));
        user = SignedInUser.signIn(userId); // the app's user, whom the session has signed in
        ducati = SignedInUser.ducati();
    }

    @After
    public void signOut() {
        // Signing out with the server and the tokens ends the session so the next test starts with
        // a new rider.
        SignedInUser.signOut(server, tokens);
    }

    /** Waits for a Single while the main looper runs (the session hops to the main thread). */
    private static <T> T await(Single<T> single) {
        // test() subscribes right away, so the work starts before the loop below.
        TestObserver<T> observer = single.test();
        long end = System.currentTimeMillis() + 20000;
        // Until a value, an error or the 20-second deadline arrives, queued main-thread tasks are
        // run and then the observer is waited on for 10 ms. Without idling the looper, results
        // posted to the main thread would never be delivered.
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                observer.await(10, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (observer.errorCount() > 0) {
            Throwable error = observer.errors().get(0);
            // Only the first error is rethrown; checked errors are wrapped so callers can catch
            // RuntimeException.
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        // Reaching the deadline with no value fails with this message.
        assertEquals("no answer in time", 1, observer.valueCount());
        return observer.values().get(0);
    }

    /**
     * Keeps the main looper running for a set time, so work posted after a call ends, such as a
     * sign-out, finishes before the assertions.
     */
    private static void idleFor(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A bike added on the phone and sent to the servers. */
    private String addBike() {
        String bikeId = await(ducati.createBike());
        // The VIN is built from the bike id's hash, so it differs from bike to bike.
        await(ducati.updateBike(bikeId, "Red", "brand", "family", "model", "2020", "VIN" + bikeId.hashCode(),
                false, "00:11:22:33:44:55", "dongle", 0, 0));
        // The bike is read back from local storage and then uploaded, so the server has it for the
        // remote reads in later tests.
        await(ducati.uploadBike(await(ducati.getBikeById(bikeId))));
        return bikeId;
    }

    @Test
    public void badgeActivatedOnceKeptOnTheProfileAndSent() throws Exception {
        // The first activation reports true and a repeat reports false, so the badge is counted
        // once.
        assertTrue(await(ducati.localBadgeActivated("B030")));
        assertFalse(await(ducati.localBadgeActivated("B030")));

        Profile profile = await(ducati.getProfile().firstOrError());
        assertTrue(profile.rewardBadges().stream().anyMatch(b -> "B030".equals(b.getId())));
        // Given the awards data, that one badge is worth 10 points.
        assertEquals(10, await(ducati.getAwardsData()).calculate(profile.rewardBadges()).currentPoints);

        // Sent with the profile, the badge comes back with the servers' copy of it.
        await(ducati.updateCurrentUser());
        assertTrue(await(ducati.getProfile().firstOrError()).rewardBadges().stream().anyMatch(b -> "B030".equals(b.getId())));
    }

    @Test
    public void badgesAwardedOnTheServerReachTheStoredProfile() {
        // The server awards 20 points and two badges that the phone hasn't seen yet.
        server.award(userId, 20, "B014", "B015");

        // Updating the current user brings the server's awards into the stored profile.
        await(ducati.updateCurrentUser());

        Profile profile = await(ducati.getProfile().firstOrError());
        assertEquals(2, profile.rewardBadges().size());
        assertEquals(20, profile.rewardPoints());
        assertEquals("rider@example.com", profile.email()); // the rest of the profile stays

        // A token refresh sends the profile with the rewards it read before its calls (none yet):
        // the awarded ones stay on the phone.
        await(ducati.updateUser(userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO, true, true, true, true));
        assertEquals(20, await(ducati.getProfile().firstOrError()).rewardPoints());
    }

    @Test
    public void pictureUploadedAndDownloadedBack() throws Exception {
        String itineraryId = await(ducati.createItinerary(addBike()));
        byte[] jpeg = "a picture of the pass".getBytes(StandardCharsets.UTF_8);
        // The picture's bytes are a short UTF-8 text, enough to compare after the round trip.
        String pictureId = await(ducati.createPicture(itineraryId, ItineraryPicture.SOURCE_USER,
                new ByteArrayInputStream(jpeg), 45.1f, 9.2f, 300f, 5f));
        // The new picture is picked by its id from the pictures created on the phone.
        ItineraryPicture taken = await(ducati.getCreatedItineraryPictures().firstOrError()).stream()
                .filter(p -> pictureId.equals(p.id())).findFirst().get();
        // The itinerary is uploaded first, then its picture.
        await(ducati.uploadItinerary(await(ducati.getItinerary(itineraryId).firstOrError())));

        await(ducati.uploadItineraryPicture(taken));

        // The remote record carries the storage key for the uploaded file.
        ItineraryPicture remote = await(ducati.getRemoteItineraryPicture(itineraryId, pictureId, false));
        assertNotNull(remote.s3Key());
        new DefaultStorageManager(RuntimeEnvironment.getApplication(), "logs", "assets").resolvePath(remote.path()).delete(); // only the servers hold it
        // try-with-resources closes the download stream even when the comparison fails.
        try (InputStream in = await(ducati.downloadItineraryPicture(remote, ItineraryPicture.Size.FULL))) {
            ByteArrayOutputStream read = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) read.write(b);
            assertArrayEquals(jpeg, read.toByteArray());
        }
    }

    /** A suggested itinerary's logbook, kept as its page opens it: its pictures come from the suggested itinerary. */
    @Test
    public void aSuggestedItinerarysLogbookKeepsItsPictures() {
        // The suggested itinerary belongs to another user and has a unique name, so the text
        // filter finds only this one.
        JsonObject suggested = new JsonObject();
        suggested.addProperty("id", "suggested-" + userId);
        suggested.addProperty("name", "Pass " + userId);
        suggested.addProperty("userId", "editors");
        suggested.addProperty("bikeId", "editors-bike");
        suggested.addProperty("bikeName", "Touring");
        suggested.addProperty("shared", true);
        suggested.addProperty("sharedPhotos", true);
        suggested.addProperty("startDate", "2026-12-01T09:00:00+0000");
        suggested.addProperty("endDate", "2026-12-01T12:00:00+0000");
        // Every listed statistic is set to 1 so none is missing when the server record is mapped;
        // the mapper tests show that a missing statistic makes mapping fail.
        for (String figure : new String[] {"distance", "stepCount", "duration", "leanLeftCount", "leanRightCount",
                "temperatureAvg", "temperatureMax", "temperatureMaxElapsedTime", "temperatureMin", "temperatureMinElapsedTime",
                "ridingMode0", "ridingMode1", "ridingMode2", "ridingMode3", "ridingMode4", "ridingMode5", "altitudeAvg",
                "altitudeMin", "altitudeMinElapsedTime", "altitudeMax", "altitudeMaxElapsedTime", "startLocationLat", "startLocationLon"}) {
            suggested.addProperty(figure, 1);
        }
        JsonObject picture = new JsonObject();
        picture.addProperty("id", "view-" + userId);
        picture.addProperty("source", "user");
        picture.addProperty("timestamp", "2026-12-01T10:00:00+0000");
        JsonArray pictures = new JsonArray();
        pictures.add(picture);
        suggested.add("images", pictures);
        server.putSuggestedItinerary(suggested);
        Filter byName = new Filter();
        byName.addTag(Filter.TEXT, "Pass " + userId);
        // The first search result is stored on the phone as a stub before a logbook stub is
        // created for it.
        await(ducati.createItineraryStub(await(ducati.getExploreSuggestedItineraries(byName, 0, 10)).get(0)));

        await(ducati.createLogbookStub("suggested-" + userId));

        assertEquals("view-" + userId, await(ducati.getPictures("suggested-" + userId, null).firstOrError()).get(0).id());
    }

    /** Events read on parallel threads, as the user's events page loads its sections: each stop keeps its dates. */
    @Test
    public void eventDatesReadOnParallelThreadsKeepTheirValues() {
        Date start = new Date(1800000000000L);
        // The end is 3,600,000 ms, one hour, after the start.
        Date end = new Date(1800003600000L);
        List<EventStop> stops = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            stops.add(EventStop.builder().setId("s" + i).setLatitude(45f).setLongitude(9f).setStartDate(start).setEndDate(end).build());
        }
        for (int i = 0; i < 10; i++) {
            await(ducati.createEvent("Ride " + i, "", start, end, true, stops, new ArrayList<>(), null));
        }
        List<Single<List<Event>>> reads = new ArrayList<>();
        // Sixteen reads of the same rider's events are prepared; zip subscribes to all of them at
        // once.
        for (int i = 0; i < 16; i++) {
            reads.add(ducati.getRemoteEventsByUser(userId));
        }

        // zip's combiner passes on the array of results, so each element is cast back to a list of
        // events.
        for (Object read : await(Single.zip(reads, lists -> lists))) {
            // Each read must return all ten events, and every stop must keep the exact dates it
            // was given.
            assertEquals(10, ((List<Event>) read).size());
            for (Event event : (List<Event>) read) {
                for (EventStop stop : event.stops()) {
                    assertEquals(start, stop.startDate());
                    assertEquals(end, stop.endDate());
                }
            }
        }
    }

    /** The bike's answers handled in the order asked for, as the bike settings page reads its map code, then its rows. */
    @Test
    public void aBikesAnswersArriveInTheOrderAskedFor() throws Exception {
        String bikeId = await(ducati.createBike());
        List<String> handled = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch both = new CountDownLatch(2);

        // The first handler sleeps 300 ms; if the handlers ran at the same time, "rows" would be
        // recorded first.
        ducati.getBikeById(bikeId).subscribe(bike -> {
            Thread.sleep(300);
            handled.add("map code");
            both.countDown();
        });
        ducati.getBikeById(bikeId).subscribe(bike -> {
            handled.add("rows");
            both.countDown();
        });

        // The main looper keeps running until both handlers have counted down or 20 seconds have
        // passed.
        for (long end = System.currentTimeMillis() + 20000; both.getCount() > 0 && System.currentTimeMillis() < end; ) {
            idleFor(10);
        }
        assertEquals(Arrays.asList("map code", "rows"), handled);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        String bikeId = addBike();
        // The old JWT is kept so the refresh can be detected afterwards.
        String oldJwt = user.getTokenJwt();
        server.expireTokens();

        // The call still succeeds, which needs a refresh and a retry after the expired token is
        // refused.
        assertEquals("Red", await(ducati.getRemoteBike(bikeId)).name());
        // A new JWT shows that the token was replaced.
        assertFalse(oldJwt.equals(user.getTokenJwt()));
        assertTrue(user.isLogged());
    }

    @Test
    public void aTokenRefreshKeepsTheConsentTheRiderGave() {
        String bikeId = addBike();
        await(ducati.updateUser(userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO, true, false, true, true)); // the second one declined
        // Expiring the tokens forces the next call through a refresh.
        server.expireTokens();

        await(ducati.getRemoteBike(bikeId));

        // The server's record still shows the second agreement as declined after the refresh.
        assertFalse(server.user(userId).get("agreement2").getAsBoolean());
    }

    @Test
    public void refusedRefreshLogsOut() {
        String bikeId = addBike();
        // Revoking the refresh token and then expiring the access token makes the refresh fail.
        server.revokeRefreshToken(tokens.get("refresh_token"));
        server.expireTokens();

        try {
            await(ducati.getRemoteBike(bikeId));
            throw new AssertionError("the call should fail");
        } catch (RuntimeException expected) {
            // the API refused the old token and the refresh was refused
        }
        // Sign-out happens on the main looper after the failure, so the looper runs for 500 ms
        // before the check.
        idleFor(500);
        // A default user means the rider has been signed out.
        assertTrue(user.isDefault());
    }

    @Test
    public void noConnectivityFailsTheCallAndKeepsTheUser() {
        String bikeId = addBike();
        server.expireTokens();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes a token refresh impossible.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        try {
            await(ducati.getRemoteBike(bikeId));
            throw new AssertionError("the call should fail");
        } catch (RuntimeException expected) {
            // no fresh token without a network
        }
        // The looper runs for 300 ms so any sign-out that was posted would have run before the
        // checks.
        idleFor(300);
        assertTrue(user.isLogged());
        // The user keeps a token after the failed call, showing the session wasn't cleared.
        assertNotNull(user.getTokenJwt());
    }
}
