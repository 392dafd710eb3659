package com.valtarex.ducatilinkapi.exposed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.aws.AwsInterface;
import com.valtarex.ducatilinkapi.aws.CacheManager;
import com.valtarex.ducatilinkapi.aws.CachedAwsAdapter;
import com.valtarex.ducatilinkapi.exposed.dao.AutoValueGsonFactory;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.realm.RealmAdapter;
import com.valtarex.ducatilinkapi.session.AuthInterceptor;
import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.SessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapi.session.dao.NoConnectivityException;
import com.valtarex.ducatilinkapi.session.dao.SalesforceProfile;

import org.apache.commons.lang3.tuple.Triple;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.core.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import shared.common.data.storage.DefaultStorageManager;
import shared.common.data.storage.FileManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * DucatiAdapter wired as ApiModule wires it (RealmAdapter + CachedAwsAdapter + preferences), with
 * the SessionManager SessionModule builds, against the stand-in backend on localhost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DucatiAdapterTest {

    private static final String DOMAIN = "my.vendor.example";

    private BackendServer server;
    private Application app;
    private User user;
    private DucatiAdapter ducati;
    private SessionManager session;
    private String userId;
    private Map<String, String> tokens;
    private FileManager fileManager;

    @Before
    public void setUp() {
        // as InjectingApplication.onCreate does: errors with no subscriber left are dropped
        RxJavaPlugins.setErrorHandler(error -> { });
        server = BackendServer.startLocal();
        app = RuntimeEnvironment.getApplication();
        user = new User();
        fileManager = new DefaultStorageManager(app, "logs", "assets");
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapterFactory(AutoValueGsonFactory.create())
                .create();
        ISessionManager[] sessionHolder = new ISessionManager[1];
        RealmAdapter realm = new RealmAdapter(app, user, fileManager, gson, "1");
        CachedAwsAdapter aws = new CachedAwsAdapter(app, DOMAIN, user, () -> sessionHolder[0], fileManager,
                AwsInterface.ApiInterface.class, "YOUR_S3_BUCKET_NAME", "YOUR_COGNITO_IDENTITY_POOL_ID",
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()), new CacheManager());
        ducati = new DucatiAdapter(app, aws, realm,
                RxSharedPreferences.create(app.getSharedPreferences("prefs", Context.MODE_PRIVATE)));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ConnectivityInterceptor(app))
                .addInterceptor(new AuthInterceptor(user))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://google.com")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        session = new SessionManager(app, System.getProperty("salesforce.instance"), DOMAIN, () -> user, ducati,
                fileManager, retrofit, "YOUR_CLIENT_ID");
        sessionHolder[0] = session;

        userId = "005" + System.nanoTime();
        JsonObject profile = new JsonObject();
        profile.addProperty("username", "rider@example.com");
        profile.addProperty("email", "rider@example.com");
        profile.addProperty("first_name", "Ada");
        profile.addProperty("last_name", "Rossi");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("contactId", "C-" + userId);
        attributes.addProperty("ConnectedAppLinkedNickname", "ada");
        profile.add("custom_attributes", attributes);
        server.addAccount(userId, profile);
        tokens = server.signIn(userId);
    }

    /** Waits for a Single while the main looper runs (the session hops to the main thread). */
    private static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        long end = System.currentTimeMillis() + 20000;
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
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        assertEquals("no answer in time", 1, observer.valueCount());
        return observer.values().get(0);
    }

    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The sign-in path of the WebView login: login, then create (the user accepted the terms). */
    private void signIn() {
        Triple<String, SalesforceProfile, ISessionManager.GdprData> result = await(session.login(
                tokens.get("access_token"), tokens.get("refresh_token"), tokens.get("id_token"), tokens.get("id"), false));
        assertEquals("NeedConfirm", result.getLeft());
        await(session.create(result.getMiddle(), null, tokens.get("access_token"), tokens.get("refresh_token"),
                tokens.get("id_token"), tokens.get("id"), new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                true, true, true, true));
    }

    private String addBike() {
        String bikeId = await(ducati.createBike());
        await(ducati.updateBike(bikeId, "Red", "brand", "family", "model", "2020", "VIN" + bikeId.hashCode(),
                false, "00:11:22:33:44:55", "dongle", 0, 0));
        await(ducati.uploadBike(await(ducati.getBikeById(bikeId))));
        return bikeId;
    }

    @Test
    public void signInThenSignOut() {
        signIn();
        assertTrue(user.isLogged());
        assertEquals(userId, user.getId());
        assertEquals("ada", server.user(userId).get("nickname").getAsString());
        assertEquals(userId, await(ducati.getProfile().firstOrError()).id());

        await(session.logout());

        assertTrue(user.isDefault());
        assertNull(user.getTokenJwt());
        assertTrue(await(ducati.getProfiles().firstOrError()).stream().noneMatch(p -> userId.equals(p.id())));
    }

    @Test
    public void bikeAddedShowsInGetBikesAndOnTheServer() {
        signIn();
        String bikeId = addBike();

        List<Bike> bikes = await(ducati.getBikes().firstOrError());
        assertTrue(bikes.stream().anyMatch(b -> bikeId.equals(b.id()) && "synchronized".equals(b.status())));
        assertTrue(server.bikesOf(userId).stream().anyMatch(b -> bikeId.equals(b.get("id").getAsString())
                && "Red".equals(b.get("name").getAsString())));
        assertEquals("Red", await(ducati.getRemoteBike(bikeId)).name());
    }

    @Test
    public void itinerarySavedSynchronizedAndReadBack() throws Exception {
        signIn();
        String bikeId = addBike();
        String itineraryId = await(ducati.createItinerary(bikeId));
        // the ride's steps and logs, as the loggers leave them
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();
        StringBuilder log = new StringBuilder("[\n");
        for (int n = 0; n < 2; n++) {
            ItineraryStep step = step(itineraryId, n);
            await(ducati.createItineraryStep(step));
            log.append(n == 0 ? "" : ", ").append(gson.toJson(step)).append('\n');
        }
        Files.write(fileManager.getFile("ride.incremental").toPath(), log.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(fileManager.getFile("ride.events").toPath(), "{}\n".getBytes(StandardCharsets.UTF_8));
        await(ducati.updateItineraryFilePaths(itineraryId, "ride.incremental", "ride.events"));

        await(ducati.generateItineraryDlit(itineraryId));
        Itinerary recorded = await(ducati.getItinerary(itineraryId).firstOrError());
        assertEquals("uploadable", recorded.status());
        List<Pair<String, Integer>> progress = await(ducati.uploadItineraryDlit(recorded).toList());
        assertEquals("completed", progress.get(progress.size() - 1).first);

        await(ducati.updateItineraryName(itineraryId, "Passo", "over the pass"));
        await(ducati.uploadItinerary(await(ducati.getItinerary(itineraryId).firstOrError())));

        assertEquals("Passo", server.itinerary(itineraryId).get("name").getAsString());
        assertEquals("synchronized", await(ducati.getItinerary(itineraryId).firstOrError()).status());
        Itinerary remote = await(ducati.getRemoteItinerary(itineraryId, true));
        assertEquals("Passo", remote.name());
        assertEquals("over the pass", remote.description());
        assertEquals(userId, remote.userId());

        // the steps come back from the backend (a phone that did not record the ride)
        await(ducati.deleteItinerarySteps(itineraryId));
        assertEquals(0L, (long) await(ducati.getItineraryStepCount(itineraryId)));
        await(ducati.downloadSteps(remote));
        assertEquals(2L, (long) await(ducati.getItineraryStepCount(itineraryId)));
    }

    private static ItineraryStep step(String itineraryId, int n) {
        return ItineraryStep.builder()
                .setId(UUID.randomUUID().toString()).setItineraryId(itineraryId)
                .setTimestamp(new Date(1_700_000_000_000L + n * 1000L)).setElapsedTime(n)
                .setDistance(n * 10L).setDistanceIncrement(10L).setGpsDistanceIncrement(10f)
                .setAcceleration(0f).setHp(20f).setRpm(3000f).setSpeed(50f).setSpeedKmH(50f).setSpeedMpH(31f)
                .setClutch(0f).setLean(5f).setLeanLeft(false).setLeanRight(true)
                .setFuelConsumption(0f).setRealTimeFuelConsumptionKmL(20f).setRealTimeFuelConsumptionL100Km(5f)
                .setRealTimeFuelConsumptionMpgUK(56f).setRealTimeFuelConsumptionMpgUSA(47f)
                .setFuelConsumptionStep(false).setFuelLevel(80f).setTemperature(20f).setRidingMode(1).setGear("3")
                .setLatitude(45.1f + n / 1000f).setLongitude(9.2f).setAltitude(300f).setAccuracy(5f).setGpsSpeed(14f)
                .build();
    }

    @Test
    public void pictureUploadedAndDownloadedBack() throws Exception {
        signIn();
        String itineraryId = await(ducati.createItinerary(addBike()));
        byte[] jpeg = "a picture of the pass".getBytes(StandardCharsets.UTF_8);
        String pictureId = await(ducati.createPicture(itineraryId, ItineraryPicture.SOURCE_USER,
                new ByteArrayInputStream(jpeg), 45.1f, 9.2f, 300f, 5f));
        ItineraryPicture taken = await(ducati.getCreatedItineraryPictures().firstOrError()).stream()
                .filter(p -> pictureId.equals(p.id())).findFirst().get();
        await(ducati.uploadItinerary(await(ducati.getItinerary(itineraryId).firstOrError())));

        await(ducati.uploadItineraryPicture(taken));

        ItineraryPicture remote = await(ducati.getRemoteItineraryPicture(itineraryId, pictureId, false));
        assertNotNull(remote.s3Key());
        fileManager.resolvePath(remote.path()).delete();
        try (InputStream in = await(ducati.downloadItineraryPicture(remote, ItineraryPicture.Size.FULL))) {
            assertArrayEquals(jpeg, readAll(in));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) out.write(buffer, 0, count);
        return out.toByteArray();
    }

    @Test
    public void badgeActivatedOnceKeptOnTheProfileAndSent() {
        signIn();

        assertTrue(await(ducati.localBadgeActivated("B030")));
        assertFalse(await(ducati.localBadgeActivated("B030")));

        Profile profile = await(ducati.getProfile().firstOrError());
        assertTrue(profile.rewardBadges().stream().anyMatch(b -> "B030".equals(b.getId())));
        assertTrue(app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("newBadges", false));
        AwardsData awards = await(ducati.getAwardsData());
        assertEquals(10, awards.calculate(profile.rewardBadges()).currentPoints);

        await(ducati.updateCurrentUser());
        assertTrue(server.user(userId).get("rewardBadges").toString().contains("B030"));
    }

    @Test
    public void badgesAwardedOnTheServerReachTheStoredProfile() {
        signIn();
        server.award(userId, 20, "B014", "B015");

        await(ducati.updateCurrentUser());

        Profile profile = await(ducati.getProfile().firstOrError());
        assertEquals(2, profile.rewardBadges().size());
        assertEquals(20, profile.rewardPoints());
        assertEquals("rider@example.com", profile.email()); // the rest of the profile stays
    }

    @Test
    public void measureUnitsFollowTheSettings() {
        MeasureUnits metric = await(ducati.getMeasureUnits().firstOrError());
        assertTrue(metric.metricSpeed());
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("unitSpeed", MeasureUnits.UNIT_MPH).commit();
        MeasureUnits imperial = await(ducati.getMeasureUnits().firstOrError());
        assertFalse(imperial.metricSpeed());
        assertEquals(100 * 0.621371, MeasureUnits.scaleSpeed(imperial, 100), 0.001);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        signIn();
        String bikeId = addBike();
        String oldJwt = user.getTokenJwt();
        server.expireTokens();

        assertEquals("Red", await(ducati.getRemoteBike(bikeId)).name());
        assertFalse(oldJwt.equals(user.getTokenJwt()));
        assertTrue(user.isLogged());
    }

    @Test
    public void refusedRefreshLogsOut() {
        signIn();
        String bikeId = addBike();
        server.revokeRefreshToken(tokens.get("refresh_token"));
        server.expireTokens();

        try {
            await(ducati.getRemoteBike(bikeId));
            throw new AssertionError("the call should fail");
        } catch (RuntimeException expected) {
            // the API refused the old token and the refresh was refused
        }
        idleFor(500);
        assertTrue(user.isDefault());
    }

    @Test
    public void noConnectivityFailsTheRefreshAndKeepsTheUser() {
        signIn();
        String bikeId = addBike();
        server.expireTokens();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        try {
            await(session.refreshToken());
            throw new AssertionError("the refresh should fail");
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof NoConnectivityException);
        }
        try {
            await(ducati.getRemoteBike(bikeId));
            throw new AssertionError("the call should fail");
        } catch (RuntimeException expected) {
            // no fresh token without a network
        }
        idleFor(300);
        assertTrue(user.isLogged());
        assertNotNull(user.getTokenJwt());
    }
}
