package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.log.NoOpLogger;

import app.util.LocationState;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cache: CacheService prefetches one page of remote itineraries and ends once the cache expires. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceTestApp.class)
public class CacheServiceTest {

    private final TestScheduler clock = new TestScheduler();
    private final List<Object[]> fetches = new ArrayList<>();
    private final List<String> cacheCalls = new ArrayList<>();
    private boolean expired;

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theCacheIsPrefetchedOnceAndTheServiceEndsWhenItExpires() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        ServiceTestApp app = (ServiceTestApp) RuntimeEnvironment.getApplication();
        NoOpLogger logger = new NoOpLogger("cache");
        logger.initialize();
        ServiceTestApp.injector = instance -> {
            CacheService service = (CacheService) instance;
            CacheServiceMembersInjector.injectDucatiInterface(service, api());
            CacheServiceMembersInjector.injectCacheManager(service, cache());
            CacheServiceMembersInjector.injectFilterConfig(service, new LocationState());
            CacheServiceMembersInjector.injectLogger(service, logger);
            CacheServiceMembersInjector.injectMaxItineraries(service, 20);
        };
        CacheService service = Robolectric.buildService(CacheService.class).create().get();
        ServiceLauncher launcher = new ServiceLauncher(app);
        launcher.startCache();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // A second start while the prefetch runs starts no second one.
        launcher.startCache();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);

        assertEquals(1, fetches.size());
        assertEquals(0, fetches.get(0)[1]);
        assertEquals(20, fetches.get(0)[2]);
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);

        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        assertFalse(shadowOf(service).isStoppedBySelf());
        expired = true;
        clock.advanceTimeBy(10, TimeUnit.MINUTES);
        assertTrue(cacheCalls.contains("invalidateCache"));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private DucatiInterface api() {
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getAllRemoteItineraries") && args != null && args.length == 3) {
                        fetches.add(args);
                        return Single.just(Collections.emptyList());
                    }
                    return null;
                });
    }

    private ICacheManager cache() {
        return (ICacheManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ICacheManager.class},
                (proxy, method, args) -> {
                    cacheCalls.add(method.getName());
                    return method.getName().equals("hasExpired") ? expired : null;
                });
    }
}
