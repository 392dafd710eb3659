package com.valtarex.ducatilinkapp.model.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The simulated bike, as the app links it (its Bluetooth manager under R.bool.fake_bluetooth): once
 * connected, the DTC read delivers its row and service counters, the data broadcast delivers the
 * vehicle data, and a disposed link leaves the peripheral disposed.
 */
@RunWith(RobolectricTestRunner.class)
public class FakePeripheralControllerTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theFakeBikesDtcsAndVehicleDataReachThePeripheral() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock); // the fake bike's timers
        IBluetoothManager bluetooth = SignedInUser.bluetooth();
        IPeripheralController controller = bluetooth.createPeripheralControllerFor(bluetooth.createBluetoothDevice("BTAddress02", "DUCATI_1235"));
        advance(2);
        Peripheral peripheral = SignedInUser.peripherals().createOrGetPeripheral("BTAddress02");
        assertEquals(Peripheral.Status.CONNECTED, peripheral.getStatus());

        controller.setDataBroadcastEnabled(true);
        advance(15);

        assertTrue(peripheral.getRpm() > 0);
        assertNotNull(peripheral.getVehicleData().get("ECU_RPM"));
        // The DTC read started on connection has delivered its rows and service counters.
        assertEquals(1, peripheral.getRows().size());
        assertEquals(2019, peripheral.getOilService());

        controller.dispose();
        assertEquals(Peripheral.Status.DISPOSED, peripheral.getStatus());
    }

    private void advance(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
    }
}
