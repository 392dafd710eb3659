/*
 * Records rides through the app's services on a simulated GPS and checks the steps written to the
 * incremental itinerary file. Each test signs in with a bike, then puts Rx computation work on a
 * TestScheduler and main-thread work on a trampoline, so time in the loggers moves only when the
 * test advances the clock. The location and logger services are built by Robolectric and given the
 * intents ServiceLauncher queued, found by next(). GPS fixes go through the shadow
 * LocationManager. One test drives the itinerary logger directly with a DMS bike and expects no
 * steps. Another checks that the location service's notification counts a linked bike.
 */
package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.google.gson.JsonParser;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.model.log.Log;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Ride recording in the app, through its ServiceLauncher and the phone's GPS, and in its loggers with a DMS bike standing still. */
@RunWith(RobolectricTestRunner.class)
public class LoggerServiceTest {

    /**
     * Virtual time for computation-scheduler work; the spacing of steps in these rides comes from
     * advancing it.
     */
    private final TestScheduler clock = new TestScheduler();
    private final DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
    /**
     * Set by startLocation; ride() feeds fixes through it, so ride() needs startLocation to have
     * run first.
     */
    private LocationManager locations;

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The signed-in rider's bike, its link (DMS) or not. */
    private String bike(boolean dms) {
        // Sign-in and the wait for the profile come before the scheduler hooks are installed, so
        // that work does not wait on the test clock.
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        String bikeId = SignedInUser.monster821(dms);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        return bikeId;
    }

    @Test
    public void aRideStartedPausedResumedAndStoppedThroughTheLauncherLeavesItsSteps() throws Exception {
        String bikeId = bike(false);
        ServiceLauncher launcher = new ServiceLauncher(app);
        startLocation(launcher);
        LoggerService service = Robolectric.buildService(LoggerService.class).create().get();
        // The ride log is read after each delivered start for its started, paused and stopped
        // states.
        Log log = SignedInUser.rideLog();

        launcher.startItineraryLogger(bikeId, null);
        deliver(service);
        assertTrue(log.isItineraryLogStarted());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // A fix accurate to 5 m at the start point while recording.
        ride(45.0, 11.0);
        // The fix reached the app's location state.
        assertTrue(SignedInUser.location().hasCoordinates());
        assertEquals(45.0, SignedInUser.location().getLatitude(), 1e-9);
        assertEquals(11.0, SignedInUser.location().getLongitude(), 1e-9);
        // One second passes before the pause; the two seconds and the fix at 45.01 that follow all
        // fall while paused.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        launcher.pauseItineraryLogger(bikeId);
        deliver(service);
        assertTrue(log.isItineraryLogPaused());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        ride(45.01, 11.0);
        launcher.resumeItineraryLogger(bikeId);
        deliver(service);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        launcher.stopItineraryLogger(bikeId);
        deliver(service);
        // After the stop the log no longer reports a ride in progress, and exactly one incremental
        // itinerary file must hold the steps.
        assertFalse(log.isItineraryLogStarted());

        List<File> steps = new ArrayList<>();
        find(app.getFilesDir(), steps);
        assertEquals(1, steps.size());
        // One step before the pause and one after the resume; none while paused.
        assertEquals(2, JsonParser.parseString(new String(Files.readAllBytes(steps.get(0).toPath()))).getAsJsonArray().size());
    }

    @Test
    public void withTheBikeLinkStandingStillNoStepIsRecorded() throws Exception {
        String bikeId = bike(true);

        // The itinerary logger is created directly with a link address, without the logger
        // service. It is then given two fixes one second apart and 0.01° of latitude, about 1.1
        // km, apart.
        SignedInUser.loggers().createOrGetItineraryLogger(bikeId, "AA:BB:CC:DD:EE:FF");
        SignedInUser.location().setLocation(at(45.0, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        SignedInUser.location().setLocation(at(45.01, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        SignedInUser.loggers().disposeItineraryLogger(bikeId);

        List<File> steps = new ArrayList<>();
        find(app.getFilesDir(), steps);
        // The file exists but its array is empty, and the itinerary reports zero steps;
        // steps.get(0) fails if no file was written.
        assertEquals(0, JsonParser.parseString(new String(Files.readAllBytes(steps.get(0).toPath()))).getAsJsonArray().size());
        assertEquals(0, SignedInUser.ducati().getItinerary().blockingFirst().get().stepCount());
    }

    @Test
    public void aBikeLinkedWithoutARideIsCountedInTheLocationServicesNotification() throws Exception {
        bike(false);
        ServiceLauncher launcher = new ServiceLauncher(app);
        startLocation(launcher);
        // The peripheral service runs beside the location service, with no ride started.
        PeripheralService link = Robolectric.buildService(PeripheralService.class).create().get();
        launcher.createPeripheral("BTAddress02");
        link.onStartCommand(next(PeripheralService.class), 0, 1);
        // Five seconds of test time pass and the main looper is idled before the notification is
        // read.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();

        // The location service is still in the foreground under this notification.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1337);
        assertNotNull(shown);
        // The text must begin with the count of connected bikes, which is one here.
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Bikes connected: 1,"));
    }

    /**
     * A fix with only the provider "gps", the coordinates and the current time. It is passed
     * straight to the location state, not through the LocationManager.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The app's location service, started as the app starts it, on the phone's GPS. */
    private void startLocation(ServiceLauncher launcher) {
        // Location permissions are granted and the GPS provider enabled before the location
        // service is created and started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationServiceV2 location = Robolectric.buildService(LocationServiceV2.class).create().get();
        launcher.startLocationLogger();
        location.onStartCommand(next(LocationServiceV2.class), 0, 1);
    }

    private void ride(double latitude, double longitude) {
        // Accuracy and elapsed-realtime time are set alongside wall time. simulateLocation
        // delivers the fix to GPS listeners, and the idle then runs any main-thread callbacks it
        // posted.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    /** Hands the service the launcher's latest start of it (the app starts others on its own). */
    private void deliver(LoggerService service) {
        Intent intent = next(LoggerService.class);
        service.onStartCommand(intent, 0, 1);
        // Idling runs main-thread work posted while the start was handled, before the test checks
        // the log.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Pops started-service intents until one names the given service. Other services' intents are
     * dropped, and an empty queue fails the test with the service's simple name.
     */
    private Intent next(Class<?> service) {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) return intent;
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    private static void find(File dir, List<File> found) {
        // listFiles returns null for a path that is not a directory or on an I/O error, so such a
        // path adds nothing. Recursion covers nested folders, and files are matched by name
        // suffix.
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) find(file, found);
            else if (file.getName().endsWith("itinerary_incremental.json")) found.add(file);
        }
    }
}
