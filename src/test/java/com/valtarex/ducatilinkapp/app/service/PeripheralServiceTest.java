/*
 * Drives the peripheral service over the fake Bluetooth link and checks how the bike's peripheral
 * is created and disposed. Each test signs in, moves computation-scheduler work onto a
 * TestScheduler, builds the service, and hands it the start intents ServiceLauncher queued for
 * "BTAddress02". One test first creates and destroys a service instance, then checks that a second
 * run still creates the peripheral. The others pair the bike with that address and check that
 * disposing the link freezes its status and vehicle data.
 */
package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The link service over the fake Bluetooth link (R.bool.fake_bluetooth), started through the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralServiceTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetSchedulers() {
        // Only the computation hook is set in this class, so only RxJavaPlugins needs resetting.
        RxJavaPlugins.reset();
    }

    @Test
    public void theLinkServiceStartedAgainAfterItsEndStillCreatesTheBikesPeripheral() {
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // The service built next runs after this destroy and must still create the peripheral.
        Robolectric.buildService(PeripheralService.class).create().destroy(); // an earlier run of the service

        PeripheralService service = Robolectric.buildService(PeripheralService.class).create().get();
        new ServiceLauncher(app).createPeripheral("BTAddress02");
        service.onStartCommand(next(app), 0, 1);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);

        assertTrue(SignedInUser.bluetooth().isCreated("BTAddress02"));
    }

    @Test
    public void aLinkThatGoesDownBeforeTheBikeAnswersStaysDisposed() {
        DucatiApplication app = linkedBike();
        PeripheralService service = Robolectric.buildService(PeripheralService.class).create().get();
        ServiceLauncher launcher = new ServiceLauncher(app);
        launcher.createPeripheral("BTAddress02");
        service.onStartCommand(next(app), 0, 1);
        clock.advanceTimeBy(2, TimeUnit.SECONDS); // the link is made; the bike answers 2 s later

        // The dispose comes inside that two-second window; the three seconds that follow pass the
        // moment the bike would have answered.
        launcher.disposePeripheral("BTAddress02");
        service.onStartCommand(next(app), 0, 1);
        advance(3);

        assertEquals(Peripheral.Status.DISPOSED, SignedInUser.peripherals().createOrGetPeripheral("BTAddress02").getStatus());
    }

    @Test
    public void aBikeLinkedTwiceSendsNoDataOnceItsLinkIsDisposed() {
        DucatiApplication app = linkedBike();
        PeripheralService service = Robolectric.buildService(PeripheralService.class).create().get();
        ServiceLauncher launcher = new ServiceLauncher(app);
        launcher.createPeripheral("BTAddress02");
        service.onStartCommand(next(app), 0, 1);
        launcher.createPeripheral("BTAddress02"); // the link comes up a second time
        service.onStartCommand(next(app), 0, 1);
        advance(5); // connected, its data broadcast

        launcher.disposePeripheral("BTAddress02");
        service.onStartCommand(next(app), 0, 1);
        Peripheral peripheral = SignedInUser.peripherals().createOrGetPeripheral("BTAddress02");
        // A copy of the vehicle data at disposal; the live data read again after five seconds must
        // equal it.
        Map<String, String> data = new HashMap<>(peripheral.getVehicleData());
        advance(5);

        assertEquals(data, peripheral.getVehicleData());
    }

    /** The signed-in rider's bike, paired with the fake bike's device. */
    private DucatiApplication linkedBike() {
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        String bikeId = SignedInUser.ducati().createBike().blockingGet();
        // The bike is given "BTAddress02" as its device address, the same address the launcher
        // links in each test.
        SignedInUser.ducati().updateBike(bikeId, "Tourer", "Ducati", "Multistrada", "Multistrada 1260 S", "2021", "BTAddress02",
                false, "ZDM1ABCD2EF345678", null, 0, 0).blockingGet();
        // The hook comes after the sign-in and bike creation, so those blocking calls do not
        // depend on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        return app;
    }

    private void advance(int seconds) {
        // Ten 100 ms ticks per second, each followed by an idle, so main-thread work posted by one
        // tick runs before the next; advance(5) makes 50 ticks.
        for (int i = 0; i < seconds * 10; i++) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Pops started-service intents until one names PeripheralService. Other intents are dropped,
     * and an empty queue fails the test.
     */
    private static Intent next(DucatiApplication app) {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PeripheralService.class.getName())) return intent;
        }
        throw new AssertionError("PeripheralService was not started");
    }
}
