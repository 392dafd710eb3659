/*
 * Drives the app under Robolectric with a paused main looper, so queued main-thread work runs only
 * when a test idles the looper. Each wait here therefore pairs a short sleep with idleMainLooper
 * until its condition holds or a deadline passes. A backend is started once for the whole class
 * with one account, which the launcher test signs in to before building the manifest's launch
 * activity. The other two tests sign in through SignedInUser, create bikes through the returned
 * interface, drive either the recording callbacks with the logger service or a current-bike
 * change, and then check what was stored.
 */
package com.valtarex.ducatilinkapp.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.service.LoggerService;
import com.valtarex.ducatilinkmyspin.MySpinLibrary;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The app's start in the manifest's application, and a ride recorded and stopped from the car display. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApplicationStartTest {

    /** The servers the app talks to: the local stand-in, started before the app. */
    private static BackendServer backend;

    /**
     * Runs once before any test, so all three tests share one backend and the account the launcher
     * test signs in as.
     */
    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("rider", null);
    }

    @Test
    public void theLauncherTakesASignedInUserToTheHomeScreen() throws Exception {
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();

        // a rider who signed in before: tokens, a local profile, current in the app's data
        Map<String, String> tokens = backend.signIn("rider");
        app.user.setTokenJwt(tokens.get("id_token"));
        app.user.setRefreshToken(tokens.get("refresh_token"));
        // blockingGet waits for the profile write, so the profile list read next already contains
        // it.
        app.ducatiInterface.createUser("rider", "Ride", "R", "Rider", "rider@example.com", null, null, null, null,
                null, null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                false, false, true, true).blockingGet();
        // Keeps the id of a profile other than the one with id default. If several exist, the last
        // in list order wins; if none exists, id stays null and setCurrentUser receives null.
        String id = null;
        for (Profile profile : app.ducatiInterface.getProfiles().blockingFirst()) {
            if (!"default".equals(profile.id())) id = profile.id();
        }
        app.ducatiInterface.setCurrentUser(id).blockingGet();
        // Granted before launch, so any storage permission check on the start path finds them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The launcher is read from the manifest rather than named, so the test follows whichever
        // activity the manifest marks; if there is none, launch is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> started = new ArrayList<>();
        // Polls every 50 ms for up to 20 s. Each round idles the main looper so posted work runs,
        // then moves every activity start recorded since into started; the loop ends once the home
        // activity appears among them.
        for (long end = System.currentTimeMillis() + 20_000; !started.contains(HomePageActivity.class.getName()); Thread.sleep(50)) {
            // Once the deadline passes, the failure message shows the starts seen so far and the
            // fragments the splash is showing.
            assertTrue("started only " + started + ", showing " + ((androidx.fragment.app.FragmentActivity) splash).getSupportFragmentManager().getFragments(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertTrue(app.user.isLogged());
        assertEquals(id, app.user.getId());

        // Robolectric only records the start intent for the home screen, so it is built here. For
        // a signed-in user it must not finish itself.
        Activity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRideStoppedFromTheCarDisplayGetsItsFileAndStartsTheUpload() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "Valtarex", "Touring", "Touring 950", "2020", "ZDMVA00AALB000001", "My Touring", true, null, null, 0, 0).blockingGet();
        // Takes the callbacks the app registered with the display library, so calling them acts as
        // the display would.
        MySpinLibrary.MySpinCallbacks display = MySpinLibrary.getInstance().getListener();
        LoggerService logger = Robolectric.buildService(LoggerService.class).create().get();

        display.startRecording(bikeId); // the display's REC, once the bike moves
        // Robolectric does not run requested services, so started waits for the app to ask for
        // this action and the intent is handed to the service directly; start ids 1 and 2 follow
        // the order of the calls.
        logger.onStartCommand(started("ducatilink.loggers.start.itinerary"), 0, 1);
        display.stopRecording(bikeId, true).subscribe(); // the display's STOP
        logger.onStartCommand(started("ducatilink.loggers.stop.itinerary"), 0, 2);

        // The stop must make the app request the upload start, and the stored itinerary must then
        // hold a file path for the recording.
        assertNotNull(started("ducatilink.synchronization.upload.start"));
        assertNotNull(ducati.getItinerary().blockingFirst().get().dlitFilePath());
    }

    @Test
    public void aCurrentBikeWithNoPairedDeviceLeavesTheNextOneToFindItsOwn() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String tourer = ducati.createBike().blockingGet();
        String monster = ducati.createBike().blockingGet();
        ducati.updateBike(tourer, "Tourer", "Valtarex", "Multistrada", "Multistrada 1260 S", "2020", null, true, "ZDMAA00AALB001235", null, 0, 0).blockingGet();
        // Keeps the two bike updates apart in time before the second one.
        Thread.sleep(5);
        // current first: a bike no paired device names (the fake link pairs DUCATI_1235 and DUCATI_2225)
        ducati.updateBike(monster, "Monster", "Valtarex", "Monster", "Monster 821", "2018", null, true, "ZDMAA00AALB009999", null, 0, 0).blockingGet();
        for (int i = 0; i < 40; i++) { // past the app's 1 s settling of bike changes
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // Making the tourer current makes the app look for its device. The loop polls for up to
        // 200 × 50 ms = 10 s until the bike's stored address is set.
        ducati.setCurrentBike(tourer).blockingGet();
        for (int i = 0; i < 200 && ducati.getBikeById(tourer).blockingGet().deviceAddress() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("BTAddress02", ducati.getBikeById(tourer).blockingGet().deviceAddress());
    }

    /** The next service start with this action the app asks for (within 10 s), the others passed over. */
    private static Intent started(String action) throws InterruptedException {
        // Drains the queue of service starts every 20 ms. A start with any other action is
        // consumed and lost, so a later call cannot find it. Returns null after 10 s, which either
        // an assert or the receiving service call then has to handle.
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (action.equals(next.getAction())) return next;
            }
        }
        return null;
    }
}
