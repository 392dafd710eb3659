package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ItineraryIncrementalLogger;
import com.valtarex.ducatilinkapp.model.log.ItineraryIncrementalLogger_MembersInjector;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.log.LoggerFactory;
import com.valtarex.ducatilinkapp.model.log.LoggerManager;
import com.valtarex.ducatilinkapp.model.log.NoOpLogger;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationController;

import app.util.LocationState;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import shared.common.data.storage.DefaultStorageManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Ride recording through the ServiceLauncher: LoggerService starts, pauses, resumes and stops the
 * itinerary log, in the foreground with the recording notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceTestApp.class)
public class LoggerServiceTest {

    private final TestScheduler clock = new TestScheduler();
    private final ServiceTestApp app = (ServiceTestApp) RuntimeEnvironment.getApplication();
    private final LocationState location = new LocationState();
    private final Log log = new Log();
    private final DefaultStorageManager storage = new DefaultStorageManager(app, "logs", "assets");

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aRideStartedPausedResumedAndStoppedThroughTheLauncherLeavesItsSteps() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        DucatiInterface api = api();
        PeripheralManager peripherals = new PeripheralManager(api);
        LoggerManager loggers = new LoggerManager(new LoggerFactory(storage, component(api, peripherals)), log, storage, api);
        NoOpLogger noOp = new NoOpLogger("noOp");
        noOp.initialize();
        ServiceNotificationController notifications = new ServiceNotificationController(
                new AppNotificationManager(app), location, log, new Bluetooth(), peripherals);
        ServiceTestApp.injector = instance -> {
            LoggerService service = (LoggerService) instance;
            LoggerServiceMembersInjector.injectLoggerManager(service, loggers);
            LoggerServiceMembersInjector.injectLogger(service, noOp);
            LoggerServiceMembersInjector.injectAppContext(service, app);
            LoggerServiceMembersInjector.injectItineraryUpdater(service, notifications);
        };
        ServiceLauncher launcher = new ServiceLauncher(app);
        LoggerService service = Robolectric.buildService(LoggerService.class).create().get();

        launcher.startItineraryLogger("bike-1", null);
        deliver(service);
        assertTrue(log.isItineraryLogStarted());
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        location.setLocation(at(45.0, 11.0));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        launcher.pauseItineraryLogger("bike-1");
        deliver(service);
        assertTrue(log.isItineraryLogPaused());
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        location.setLocation(at(45.01, 11.0));
        launcher.resumeItineraryLogger("bike-1");
        deliver(service);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        launcher.stopItineraryLogger("bike-1");
        deliver(service);
        assertFalse(log.isItineraryLogStarted());

        File[] steps = storage.getLogsDirectory().listFiles((dir, name) -> name.endsWith("itinerary_incremental.json"));
        assertEquals(1, steps.length);
        // One step before the pause and one after the resume; none while paused.
        assertEquals(2, JsonParser.parseString(new String(Files.readAllBytes(steps[0].toPath()))).getAsJsonArray().size());
    }

    private void deliver(LoggerService service) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(LoggerService.class.getName(), intent.getComponent().getClassName());
        service.onStartCommand(intent, 0, 1);
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** The graph's part the logger factory uses: the Gson and the itinerary logger's fields. */
    private ApplicationComponent component(DucatiInterface api, PeripheralManager peripherals) {
        return (ApplicationComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ApplicationComponent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("gson")) return new Gson();
                    if (method.getName().equals("inject") && args[0] instanceof ItineraryIncrementalLogger) {
                        ItineraryIncrementalLogger logger = (ItineraryIncrementalLogger) args[0];
                        ItineraryIncrementalLogger_MembersInjector.injectDucatiInterface(logger, api);
                        ItineraryIncrementalLogger_MembersInjector.injectPeripheralManager(logger, peripherals);
                        ItineraryIncrementalLogger_MembersInjector.injectStorageManager(logger, storage);
                        ItineraryIncrementalLogger_MembersInjector.injectLocation(logger, location);
                        ItineraryIncrementalLogger_MembersInjector.injectGson(logger, new Gson());
                    }
                    return null;
                });
    }

    private DucatiInterface api() {
        Bike bike = Bike.builder().setId("bike-1").setName("Bike").setBrand("Brand").setFamily("Family")
                .setModel("Model").setYear("2020").setStatus("active").setDms(false).setSynchronize(false)
                .setLastOdo(0).setLastFuelLev(0).setLastUsedFrom(new Date()).setLastRemoteUpdate(new Date())
                .setDeviceAddress("AA:BB:CC:DD:EE:FF").build();
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "hasDMS": return Single.just(false);
                        case "createItinerary": case "updateItineraryParent": case "createItineraryStep":
                        case "updateItineraryFilePaths": case "updateItineraryStatus":
                            return Single.just("itinerary-1");
                        case "getBikeById": return Single.just(bike);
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
