package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AutoValueGsonFactory;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsConverter;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.FakeBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.FakeBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.FakePeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.FakePeripheralController_MembersInjector;
import com.valtarex.ducatilinkapp.model.bluetooth.GsonGenericConverter;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.log.LoggerManager;
import com.valtarex.ducatilinkapp.model.log.NoOpLogger;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationController;

import app.util.LocationState;
import app.util.NamedCount;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import shared.common.data.storage.DefaultStorageManager;

import java.lang.reflect.Proxy;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.tuple.Triple;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bike settings: BikeSettingsService writes the delivered riding-mode settings to the bike and reports progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceTestApp.class)
public class BikeSettingsServiceTest {

    private static final String ADDRESS = "BTAddress02";

    private final TestScheduler clock = new TestScheduler();
    private final ServiceTestApp app = (ServiceTestApp) RuntimeEnvironment.getApplication();
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void deliveredSettingsAreWrittenToTheBikeWithProgressUntilSuccess() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        DucatiInterface api = api();
        PeripheralManager peripherals = new PeripheralManager(api);
        NoOpLogger noOp = new NoOpLogger("noOp");
        noOp.initialize();
        LoggerManager loggers = new LoggerManager(null, new Log(),
                new DefaultStorageManager(app, "logs", "assets"), api);
        Bluetooth bluetooth = new Bluetooth();
        FakeBluetoothManager bluetoothManager = new FakeBluetoothManager(app, bluetooth, component(api, peripherals, loggers, noOp));
        bluetoothManager.createPeripheralControllerFor(new FakeBluetoothDevice(ADDRESS, "DUCATI_1235"));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(Peripheral.Status.CONNECTED, peripherals.createOrGetPeripheral(ADDRESS).getStatus());

        RxSharedPreferences preferences = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app));
        NamedCount none = new NamedCount("", 0);
        Preference<NamedCount> deliverable = preferences.getObject("deliverableBikeSettingsId", none, new GsonGenericConverter<>(gson, none));
        BikeSettingsManager settings = new BikeSettingsManager(preferences, deliverable, new BikeSettingsConverter(gson));
        settings.persistSettings("bike-1", 0, BikeSettings.empty());
        deliverable.set(new NamedCount("bike-1", 0));

        ServiceNotificationController notifications = new ServiceNotificationController(
                new AppNotificationManager(app), new LocationState(), new Log(), bluetooth, peripherals);
        ServiceTestApp.injector = instance -> {
            BikeSettingsService service = (BikeSettingsService) instance;
            BikeSettingsServiceMembersInjector.injectApplication(service, app);
            BikeSettingsServiceMembersInjector.injectBikeSettingsManager(service, settings);
            BikeSettingsServiceMembersInjector.injectBluetooth(service, bluetooth);
            BikeSettingsServiceMembersInjector.injectBluetoothManager(service, bluetoothManager);
            BikeSettingsServiceMembersInjector.injectDucatiInterface(service, api);
            BikeSettingsServiceMembersInjector.injectForegroundUpdater(service, notifications);
            BikeSettingsServiceMembersInjector.injectPeripheralManager(service, peripherals);
        };
        BikeSettingsService service = Robolectric.buildService(BikeSettingsService.class).create().get();
        TestObserver<Triple<String, Integer, Integer>> progress = service.getProgress().test();
        ServiceLauncher launcher = new ServiceLauncher(app);

        launcher.startBikeSettings();
        deliver(service);
        launcher.sendBikeSettings();
        deliver(service);
        assertTrue(peripherals.createOrGetPeripheral(ADDRESS).isWriting());
        clock.advanceTimeBy(16, TimeUnit.SECONDS);

        progress.assertValueAt(0, Triple.of("progress", 0, 0));
        assertTrue(progress.values().contains(Triple.of("progress", 2, 4)));
        assertTrue(progress.values().contains(Triple.of("success", 4, 4)));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private void deliver(BikeSettingsService service) {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(BikeSettingsService.class.getName(), intent.getComponent().getClassName());
        service.onStartCommand(intent, 0, 1);
    }

    private ApplicationComponent component(DucatiInterface api, PeripheralManager peripherals, LoggerManager loggers, NoOpLogger noOp) {
        return (ApplicationComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ApplicationComponent.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("inject") && args[0] instanceof FakePeripheralController) {
                        FakePeripheralController controller = (FakePeripheralController) args[0];
                        FakePeripheralController_MembersInjector.injectBaseApplication(controller, app);
                        FakePeripheralController_MembersInjector.injectPeripheralManager(controller, peripherals);
                        FakePeripheralController_MembersInjector.injectLoggerManager(controller, loggers);
                        FakePeripheralController_MembersInjector.injectNoOpLogger(controller, noOp);
                        FakePeripheralController_MembersInjector.injectDucatiInterface(controller, api);
                    }
                    return null;
                });
    }

    private DucatiInterface api() {
        Bike bike = Bike.builder().setId("bike-1").setName("Bike").setBrand("Brand").setFamily("Family")
                .setModel("Multistrada 1260 S").setYear("2021").setStatus("active").setDms(true).setSynchronize(false)
                .setLastOdo(0).setLastFuelLev(0).setLastUsedFrom(new Date()).setLastRemoteUpdate(new Date())
                .setDeviceAddress(ADDRESS).build();
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getBikeById")) return Single.just(bike);
                    Class<?> type = method.getReturnType();
                    if (type == Single.class) {
                        return method.getName().startsWith("update") ? Single.just("ok")
                                : Single.error(new UnsupportedOperationException(method.getName()));
                    }
                    if (type == Observable.class) return Observable.empty();
                    if (type == Completable.class) return Completable.complete();
                    if (type == boolean.class) return false;
                    if (type == int.class || type == long.class) return 0;
                    return null;
                });
    }
}
