package com.valtarex.ducatilinkapp.model.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.log.LoggerManager;
import com.valtarex.ducatilinkapp.model.log.NoOpLogger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import shared.common.data.storage.DefaultStorageManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bike, simulated: the fake peripheral connects and its vehicle data and DTCs reach Peripheral. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FakePeripheralControllerTest {

    private final TestScheduler clock = new TestScheduler();
    private final List<String> calls = new ArrayList<>();
    private DucatiInterface api;
    private PeripheralManager peripherals;
    private FakePeripheralController controller;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application application = RuntimeEnvironment.getApplication();
        api = api();
        peripherals = new PeripheralManager(api);
        DefaultStorageManager storage = new DefaultStorageManager(application, "logs", "assets");
        NoOpLogger noOpLogger = new NoOpLogger("noOp");
        noOpLogger.initialize();
        controller = new FakePeripheralController(new FakeBluetoothDevice("BTAddress02", "DUCATI_1235"));
        FakePeripheralController_MembersInjector.injectPeripheralManager(controller, peripherals);
        FakePeripheralController_MembersInjector.injectLoggerManager(controller, new LoggerManager(null, new Log(), storage, api));
        FakePeripheralController_MembersInjector.injectNoOpLogger(controller, noOpLogger);
        FakePeripheralController_MembersInjector.injectDucatiInterface(controller, api);
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theFakePeripheralConnectsAndItsVehicleDataReachesThePeripheral() {
        controller.initialize();
        Peripheral peripheral = peripherals.createOrGetPeripheral("BTAddress02");
        assertEquals(Peripheral.Status.CONNECTING, peripheral.getStatus());

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(Peripheral.Status.CONNECTED, peripheral.getStatus());
        assertEquals("fake_peripheral_vin", peripheral.getVin());
        assertTrue(calls.contains("updatePeripheralVin"));

        controller.setDataBroadcastEnabled(true);
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        assertTrue(peripheral.isBroadcasting());
        assertTrue(peripheral.getRpm() > 0);
        assertNotNull(peripheral.getVehicleData().get("ECU_RPM"));
        // The DTC read started on connection has delivered its rows and service counters.
        assertEquals(1, peripheral.getRows().size());
        assertEquals(2019, peripheral.getOilService());
        assertTrue(calls.contains("updatePeripheralDTC"));

        // A settings read gives the simulated bike's settings, default and current.
        controller.readSettings();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertFalse(peripheral.getSettings().getSerializableSettings().isEmpty());
        assertTrue(calls.contains("updatePeripheralBikeSettings"));

        controller.dispose();
        assertEquals(Peripheral.Status.DISPOSED, peripheral.getStatus());
    }

    private DucatiInterface api() {
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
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
