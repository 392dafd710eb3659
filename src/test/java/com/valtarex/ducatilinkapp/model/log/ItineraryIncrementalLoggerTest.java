package com.valtarex.ducatilinkapp.model.log;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.google.gson.JsonParser;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ride recording, in the app's loggers, with a bike whose link (DMS) reports it standing still. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryIncrementalLoggerTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void withTheBikeLinkStandingStillNoStepIsRecorded() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "Bike", "Ducati", "Monster", "Monster 821", "2019", "AA:BB:CC:DD:EE:FF",
                true, "ZDM1ABCD2EF345678", null, 0, 0).blockingGet();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());

        SignedInUser.loggers().createOrGetItineraryLogger(bikeId, "AA:BB:CC:DD:EE:FF");
        SignedInUser.location().setLocation(at(45.0, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        SignedInUser.location().setLocation(at(45.01, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        SignedInUser.loggers().disposeItineraryLogger(bikeId);

        File log = find(RuntimeEnvironment.getApplication().getFilesDir());
        assertEquals(0, JsonParser.parseString(new String(Files.readAllBytes(log.toPath()))).getAsJsonArray().size());
        assertEquals(0, ducati.getItinerary().blockingFirst().get().stepCount());
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The itinerary log file the app's logger wrote. */
    private static File find(File dir) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            File found = file.isDirectory() ? find(file) : file.getName().endsWith("itinerary_incremental.json") ? file : null;
            if (found != null) return found;
        }
        return null;
    }
}
