package com.valtarex.ducatilinkapp.model.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralManager;

import app.util.LocationState;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import shared.common.data.storage.DefaultStorageManager;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ride recording: the itinerary log, started, fed locations and stopped, leaves its JSON file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItineraryIncrementalLoggerTest {

    private final TestScheduler clock = new TestScheduler();
    private final List<ItineraryStep> sentSteps = new ArrayList<>();
    private final LocationState location = new LocationState();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aStartedLogFedWithLocationsAndStoppedGivesItsJsonFile() throws Exception {
        ItineraryIncrementalLogger logger = startLogger(false);

        location.setLocation(at(45.0, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        location.setLocation(at(45.01, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        logger.dispose();

        JsonArray steps = JsonParser.parseString(new String(Files.readAllBytes(logger.getFile().toPath()))).getAsJsonArray();
        assertEquals(2, steps.size());
        assertEquals(45.01, steps.get(1).getAsJsonObject().get("latitude").getAsDouble(), 1e-4);
        assertEquals("itinerary-1", steps.get(0).getAsJsonObject().get("itineraryId").getAsString());
        assertEquals(2, sentSteps.size());
        // The second step carries the GPS distance covered since the first, about 1.1 km.
        assertEquals(1.11, sentSteps.get(1).gpsDistanceIncrement(), 0.01);
    }

    @Test
    public void aLogStoppedBeforeAnyFixIsAnEmptyJsonArray() throws Exception {
        ItineraryIncrementalLogger logger = startLogger(false);

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        logger.dispose();

        assertEquals(0, JsonParser.parseString(new String(Files.readAllBytes(logger.getFile().toPath()))).getAsJsonArray().size());
        assertTrue(sentSteps.isEmpty());
    }

    @Test
    public void withTheBikeLinkStandingStillStepsAreNotRecorded() throws Exception {
        ItineraryIncrementalLogger logger = startLogger(true);

        location.setLocation(at(45.0, 11.0));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        logger.dispose();

        assertTrue(sentSteps.isEmpty());
    }

    private ItineraryIncrementalLogger startLogger(boolean hasDms) {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application application = RuntimeEnvironment.getApplication();
        DucatiInterface api = api(hasDms);
        ItineraryIncrementalLogger logger = new ItineraryIncrementalLogger("test_itinerary", "bike-1", null);
        logger.gson = new Gson();
        logger.ducatiInterface = api;
        logger.location = location;
        logger.peripheralManager = new PeripheralManager(api);
        logger.storageManager = new DefaultStorageManager(application, "logs", "assets");
        logger.initialize();
        return logger;
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The data layer as the logger sees it: one bike, a new itinerary, and the steps it is sent. */
    private DucatiInterface api(boolean hasDms) {
        Bike bike = Bike.builder().setId("bike-1").setName("Bike").setBrand("Brand").setFamily("Family")
                .setModel("Model").setYear("2020").setStatus("active").setDms(hasDms).setSynchronize(false)
                .setLastOdo(0).setLastFuelLev(0).setLastUsedFrom(new Date()).setLastRemoteUpdate(new Date())
                .setDeviceAddress("AA:BB:CC:DD:EE:FF").build();
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hasDMS": return Single.just(hasDms);
                        case "createItinerary": return Single.just("itinerary-1");
                        case "updateItineraryParent": return Single.just("itinerary-1");
                        case "getBikeById": return Single.just(bike);
                        case "createItineraryStep":
                            sentSteps.add((ItineraryStep) args[0]);
                            return Single.just("itinerary-1");
                    }
                    Class<?> type = method.getReturnType();
                    if (type == Single.class) return Single.error(new UnsupportedOperationException(method.getName()));
                    if (type == Observable.class) return Observable.empty();
                    if (type == Completable.class) return Completable.complete();
                    if (type == boolean.class) return false;
                    if (type == int.class || type == long.class) return 0;
                    return null;
                });
    }
}
