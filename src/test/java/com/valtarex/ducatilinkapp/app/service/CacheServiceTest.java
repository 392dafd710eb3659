/*
 * Checks that the cache service, started the way the app starts it, goes to the foreground and
 * keeps running while simulated time passes. A local backend with one account is started once for
 * the class. Each test signs in and keeps the returned tokens in a static field, so the after-step
 * can sign out with them. The Rx computation scheduler is swapped for a TestScheduler and the
 * main-thread scheduler for a trampoline, and both hooks are reset after every test.
 */
package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The cache, in the app with its servers: CacheService, started through the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class CacheServiceTest {

    private static BackendServer backend;
    /**
     * Virtual clock: computation-scheduler work scheduled on it runs only when the test advances
     * it, as in the ten-minute step below.
     */
    private final TestScheduler clock = new TestScheduler();

    private static Map<String, String> tokens;

    @After
    public void signOut() {
        SignedInUser.signOut(backend, tokens);
        tokens = null;
    }

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("cacher", null);
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theCachePrefetchRunsInTheForegroundWhileTheCacheIsFresh() {
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        tokens = SignedInUser.signIn(backend, "cacher");
        // The hooks are installed after the sign-in, so only work scheduled from here on waits on
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The service instance exists before the launcher's start, and the queued start intent is
        // handed to it directly.
        CacheService service = Robolectric.buildService(CacheService.class).create().get();

        new ServiceLauncher(app).startCache();
        service.onStartCommand(next(app), 0, 1);
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    /**
     * Pops started-service intents until one names CacheService and returns it. Intents for other
     * services are dropped from the queue, and an empty queue fails the test.
     */
    private static Intent next(DucatiApplication app) {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(CacheService.class.getName())) return intent;
        }
        throw new AssertionError("CacheService was not started");
    }
}
