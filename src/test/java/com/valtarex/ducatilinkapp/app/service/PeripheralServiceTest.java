package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link service over the fake Bluetooth link (R.bool.fake_bluetooth), started through the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralServiceTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void theLinkServiceStartedAgainAfterItsEndStillCreatesTheBikesPeripheral() {
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Robolectric.buildService(PeripheralService.class).create().destroy(); // an earlier run of the service

        PeripheralService service = Robolectric.buildService(PeripheralService.class).create().get();
        new ServiceLauncher(app).createPeripheral("BTAddress02");
        service.onStartCommand(next(app), 0, 1);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);

        assertTrue(SignedInUser.bluetooth().isCreated("BTAddress02"));
    }

    private static Intent next(DucatiApplication app) {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(PeripheralService.class.getName())) return intent;
        }
        throw new AssertionError("PeripheralService was not started");
    }
}
