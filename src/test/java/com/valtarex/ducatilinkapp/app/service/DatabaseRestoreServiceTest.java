/*
 * Runs the database restore service against a local backend and checks its progress stream and the
 * pending-restore flag. Each test sets the flag in the app's "prefs" shared preferences, builds
 * the service, and hands it the intent the launcher queued. Progress arrives as triples whose left
 * value names the step, such as "start", "bike", "complete" or "error". The start, end and error
 * steps carry -1 in both numbers. Because the restore runs off the main thread, the tests poll
 * with await while idling the main looper.
 */
package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Triple;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** The restore, in the app with its servers: DatabaseRestoreService, started through the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRestoreServiceTest {

    private static BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();
    /** The app's flag of a pending restore (set by the sign-in of a user new to this phone). */
    private final Preference<Boolean> running = RxSharedPreferences.create(app.getSharedPreferences("prefs", Context.MODE_PRIVATE))
            .getBoolean("needDatabaseRestore", false);

    /**
     * Static so the after-step can sign out whatever session the last test opened; it is reset to
     * null after each sign-out.
     */
    private static Map<String, String> tokens;

    @After
    public void signOut() {
        SignedInUser.signOut(backend, tokens);
        tokens = null;
    }

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("restorer", null);
    }

    /**
     * Signs in, then blocks for the first profile value so the session is usable before the test
     * touches bikes.
     */
    private static Map<String, String> signIn() {
        tokens = SignedInUser.signIn(backend, "restorer");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        return tokens;
    }

    @Test
    public void aRestoreBringsBackTheBikeReportsItsProgressAndClearsTheRunningFlag() throws Exception {
        signIn();
        DucatiInterface ducati = SignedInUser.ducati();
        // One bike is created and uploaded, and then the whole local database is deleted, so
        // whatever the restore brings back must come from the servers.
        String bikeId = ducati.createBike().blockingGet();
        ducati.uploadBike(ducati.getAllLocalBikes().blockingFirst().get(0)).blockingGet();
        ducati.deleteAllDatabase().blockingGet();
        running.set(true);
        DatabaseRestoreService service = Robolectric.buildService(DatabaseRestoreService.class).create().get();
        // Subscribed before the start, so the observer is attached for the first step.
        TestObserver<Triple<String, Integer, Integer>> progress = service.getProgress().test();
        deliver(service);
        // Waits, for up to ten seconds, until the service stops itself after finishing.
        await(() -> !shadowOf(service).isStoppedBySelf());

        List<Triple<String, Integer, Integer>> steps = progress.values();
        assertEquals(Triple.of("start", -1, -1), steps.get(0));
        assertEquals(Triple.of("complete", -1, -1), steps.get(steps.size() - 1));
        assertTrue(steps.toString(), steps.stream().anyMatch(step -> step.getLeft().equals("bike")));
        // The restored bike keeps the id the servers were given when it was created.
        assertEquals(bikeId, ducati.getAllLocalBikes().blockingFirst().get(0).id());
        assertTrue(ducati.getCreatedBikes().blockingFirst().isEmpty()); // restored, so not sent again
        assertFalse(running.get());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aRestoreTheServersRefuseReportsTheErrorAndStaysPending() throws Exception {
        // The session has run out and the servers no longer take its refresh token.
        Map<String, String> tokens = signIn();
        // Expired access tokens plus a revoked refresh token leave a session that cannot be
        // renewed, so the restore has to fail.
        backend.expireTokens();
        backend.revokeRefreshToken(tokens.get("refresh_token"));
        running.set(true);
        DatabaseRestoreService service = Robolectric.buildService(DatabaseRestoreService.class).create().get();
        TestObserver<Triple<String, Integer, Integer>> progress = service.getProgress().test();
        deliver(service);
        // Waits while nothing has arrived or the latest step is not an error.
        await(() -> progress.values().isEmpty() || !progress.values().get(progress.values().size() - 1).getLeft().equals("error"));

        List<Triple<String, Integer, Integer>> steps = progress.values();
        assertEquals(Triple.of("error", -1, -1), steps.get(steps.size() - 1));
        // The flag stays true, so the restore remains pending after the failure.
        assertTrue(running.get());
    }

    @Test
    public void nothingIsRestoredWhenNoRestoreIsPending() {
        // With the flag false the service is still started, and the subscription taken after the
        // start must see no value.
        running.set(false);
        DatabaseRestoreService service = Robolectric.buildService(DatabaseRestoreService.class).create().get();
        deliver(service);

        service.getProgress().test().assertNoValues();
    }

    /**
     * Queues the restore start through the launcher and passes the head of the started-service
     * queue to onStartCommand, without checking which component it names.
     */
    private void deliver(DatabaseRestoreService service) {
        new ServiceLauncher((com.valtarex.ducatilinkapp.app.application.InjectingApplication) app).restoreDatabase();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
    }

    /** Runs the main looper while the condition holds (the restore works off the main thread), at most ten seconds. */
    private static void await(java.util.function.BooleanSupplier waiting) throws InterruptedException {
        // 200 rounds of 50 ms give the ten-second bound. The condition is checked before each
        // sleep, so a condition that is already false returns at once.
        for (int i = 0; i < 200 && waiting.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
