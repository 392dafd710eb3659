/*
 * Exercises synchronization end to end against a local BackendServer that is started once for the
 * whole class. Each test signs a rider in through SignedInUser and builds data through
 * DucatiInterface. It then asks ServiceLauncher to start an upload or download pass. Robolectric
 * only records the start request, so the test takes that intent through next() and passes it to a
 * SynchronizationService it built itself. Results show up asynchronously, so the test polls with
 * await. The static tokens field links the sign-in in riderWithNewBike to the sign-out after each
 * test.
 */
package com.valtarex.ducatilinkapp.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.service.SynchronizationService;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.JsonFileUtils;
import backend.BackendServer;

/** Synchronization, in the app with its servers: an upload pass of SynchronizationService, started through the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizationManagerTest {

    /**
     * Static so that a single server serves every test; it is set in startBackend before any test
     * runs.
     */
    private static BackendServer backend;
    private final DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();

    /**
     * Static because riderWithNewBike is static; it holds the tokens of the latest sign-in, so the
     * after-test sign-out and the refused-upload test can use them.
     */
    private static Map<String, String> tokens;

    @After
    public void signOut() {
        // Signing out and clearing the tokens keeps one test's rider from carrying over into the
        // next test.
        SignedInUser.signOut(backend, tokens);
        tokens = null;
    }

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
    }

    /** A rider of the servers, signed in on the phone, with a bike added on the phone. */
    private static String riderWithNewBike(String userId) {
        backend.addAccount(userId, null);
        tokens = SignedInUser.signIn(backend, userId);
        DucatiInterface ducati = SignedInUser.ducati();
        // Blocks until the profile stream has emitted once, before any bike is created.
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        // This bike has a VIN and no link address, the kind the first test expects an upload pass
        // to send.
        ducati.updateBike(bikeId, "My bike", "Ducati", "Monster", "Monster 821", "2019", null,
                false, "ZDM1ABCD2EF345678", null, 0, 0).blockingGet();
        return bikeId;
    }

    private SynchronizationService upload() throws InterruptedException {
        // The service is only created here; onStartCommand is called by hand with the intent that
        // the launcher's request left behind.
        SynchronizationService service = Robolectric.buildService(SynchronizationService.class).create().get();
        new ServiceLauncher(app).startUploadSynchronization(false);
        service.onStartCommand(next(), 0, 1);
        // Polls until the service stops itself, giving up after ten seconds, so callers assert
        // isStoppedBySelf themselves.
        await(() -> !shadowOf(service).isStoppedBySelf());
        return service;
    }

    @Test
    public void anUploadPassSendsTheBikeCreatedOnThePhoneButNotOneWaitingForItsVin() throws Exception {
        riderWithNewBike("sync-rider");
        DucatiInterface ducati = SignedInUser.ducati();
        String linked = ducati.createBike().blockingGet(); // read over its link (dms), its VIN not yet
        ducati.updateBike(linked, "Linked", "Ducati", "Monster", "Monster 821", "2019", "AA:01",
                true, null, null, 0, 0).blockingGet();

        SynchronizationService service = upload();

        // The pass must end by stopping itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
        List<JsonObject> bikes = backend.bikesOf("sync-rider");
        // Only one bike reaches the servers: the linked bike, which has no VIN, is held back.
        assertEquals(1, bikes.size());
        assertEquals("ZDM1ABCD2EF345678", bikes.get(0).get("vin").getAsString());
    }

    @Test
    public void aPausedRideWithACutLogIsRepairedAndUploaded() throws Exception {
        DucatiInterface ducati = SignedInUser.ducati();
        String itineraryId = ducati.createItinerary(riderWithNewBike("ride-rider")).blockingGet();
        // A paused ride whose route file is cut off, with an empty but valid events file.
        ducati.updateItineraryStatus(itineraryId, "paused").blockingGet();
        File route = new File(app.getFilesDir(), "route.json");
        Files.write(route.toPath(), "[\n{\"t\":1},\n{\"t\":2}".getBytes()); // the recording stopped before the closing bracket
        File events = new File(app.getFilesDir(), "events.json");
        Files.write(events.toPath(), "[]".getBytes());
        ducati.updateItineraryFilePaths(itineraryId, route.getAbsolutePath(), events.getAbsolutePath()).blockingGet();

        new ServiceLauncher(app).startUploadSynchronization(false);
        Robolectric.buildService(SynchronizationService.class).create().get().onStartCommand(next(), 0, 1);
        // Polls while the ride's stored status reads "uploadable".
        await(() -> !"uploadable".equals(ducati.getItinerary(itineraryId).blockingFirst().status()));

        // The upload pass has rewritten the cut route into a valid JSON file.
        assertTrue(JsonFileUtils.isValidJsonFile(route));
        assertEquals(1, ducati.getPictures(itineraryId).blockingFirst().size()); // the ride's default picture, packed with it
        // The server copy appears only later, so this polls again while the servers have no such
        // itinerary.
        await(() -> backend.itinerary(itineraryId) == null);
        assertEquals("ride-rider", backend.itinerary(itineraryId).get("idUser").getAsString()); // its file sent to S3, read by the servers
    }

    @Test
    public void aDownloadPassFetchesARideChangedOnTheServersAfterThePhoneReadIt() throws Exception {
        DucatiInterface ducati = SignedInUser.ducati();
        String bikeId = riderWithNewBike("download-rider");
        // The bike is sent to the servers before any ride is made on it.
        ducati.uploadBike(ducati.getBikeById(bikeId).blockingGet()).blockingGet();
        String itineraryId = ducati.createItinerary(bikeId).blockingGet();
        File route = new File(app.getFilesDir(), "route.json");
        File events = new File(app.getFilesDir(), "events.json");
        Files.write(route.toPath(), "[]".getBytes());
        Files.write(events.toPath(), "[]".getBytes());
        ducati.updateItineraryFilePaths(itineraryId, route.getAbsolutePath(), events.getAbsolutePath()).blockingGet();
        ducati.generateItineraryDlit(itineraryId).blockingGet();
        // The upload is only subscribed, not awaited, so the next line polls the servers until the
        // ride arrives.
        ducati.uploadItineraryDlit(ducati.getItinerary(itineraryId).blockingFirst()).subscribe();
        await(() -> backend.itinerary(itineraryId) == null);
        ducati.updateItinerary(ducati.getRemoteItinerary(itineraryId, false).blockingGet()).blockingGet(); // the phone reads the servers' copy
        ducati.createItineraryStub(ducati.getItinerary(itineraryId).blockingFirst()).blockingGet(); // followed for changes
        Thread.sleep(1100); // the servers date a change to the second
        ducati.uploadItinerary(ducati.getItinerary(itineraryId).blockingFirst()).blockingGet(); // the servers' copy changes, its pictures don't

        new ServiceLauncher(app).startDownloadSynchronization(false);
        Robolectric.buildService(SynchronizationService.class).create().get().onStartCommand(next(), 0, 1);
        // Polls while the ride's synchronize flag is still set.
        await(() -> ducati.getItinerary(itineraryId).blockingFirst().synchronize());

        // A download pass clears the flag once it has fetched the changed copy.
        assertFalse(ducati.getItinerary(itineraryId).blockingFirst().synchronize()); // fetched again
    }

    @Test
    public void anUploadTheServersRefuseSendsNothingAndEnds() throws Exception {
        riderWithNewBike("refused-rider");
        // Both the access tokens and the refresh token are made invalid, so a token refresh cannot
        // recover the upload either.
        backend.expireTokens();
        backend.revokeRefreshToken(tokens.get("refresh_token"));

        SynchronizationService service = upload();

        assertTrue(shadowOf(service).isStoppedBySelf());
        // A refused upload still stops the service but leaves the servers without the rider's
        // bike.
        assertTrue(backend.bikesOf("refused-rider").isEmpty());
    }

    @Test
    public void aSynchronizationCompletedWithoutErrorIsNotShownAsFailed() {
        AppNotificationManager notifications = new AppNotificationManager(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // A null error gives the completed text.
        notifications.notifySynchronizationCompleted(null);
        assertEquals(app.getString(R.string.service_synchronization_completed_notification_content),
                shadowOf(manager).getNotification(8772).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Any error gives the failed text; both calls post under the same notification ID, so the
        // second replaces the first.
        notifications.notifySynchronizationCompleted(new IllegalStateException("refused"));
        assertEquals(app.getString(R.string.service_synchronization_failed_notification_content),
                shadowOf(manager).getNotification(8772).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    private Intent next() {
        // Drains the queue of started services, skipping intents for other components; if none is
        // for SynchronizationService, the test fails.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(SynchronizationService.class.getName())) return intent;
        }
        throw new AssertionError("SynchronizationService was not started");
    }

    /** Runs the main looper while the condition holds (the upload works off the main thread), at most ten seconds. */
    private static void await(BooleanSupplier waiting) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds; each round idles the main looper so
        // callbacks posted to it run.
        for (int i = 0; i < 200 && waiting.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
