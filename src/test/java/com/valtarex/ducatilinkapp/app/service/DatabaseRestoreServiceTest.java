package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;

import org.apache.commons.lang3.tuple.Triple;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The restore: DatabaseRestoreService reports the data layer's restore progress and clears the running flag when done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceTestApp.class)
public class DatabaseRestoreServiceTest {

    private final ServiceTestApp app = (ServiceTestApp) RuntimeEnvironment.getApplication();
    private final Preference<Boolean> running = RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app))
            .getBoolean("restoreRunning", false);

    @Test
    public void aRestoreReportsItsProgressAndClearsTheRunningFlag() {
        running.set(true);
        DatabaseRestoreService service = create(Observable.just(Triple.of("itineraries", 1, 2), Triple.of("itineraries", 2, 2)));
        TestObserver<Triple<String, Integer, Integer>> progress = service.getProgress().test();
        deliver(service);

        progress.assertValues(Triple.of("start", -1, -1), Triple.of("itineraries", 1, 2), Triple.of("itineraries", 2, 2),
                Triple.of("complete", -1, -1));
        assertFalse(running.get());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFailedRestoreReportsTheErrorAndKeepsTheFlag() {
        running.set(true);
        DatabaseRestoreService service = create(Observable.error(new IllegalStateException("offline")));
        deliver(service);

        service.getProgress().test().assertValue(Triple.of("error", -1, -1));
        assertTrue(running.get());
    }

    @Test
    public void nothingIsRestoredWhenNoRestoreIsPending() {
        running.set(false);
        DatabaseRestoreService service = create(Observable.error(new AssertionError("must not run")));
        deliver(service);

        service.getProgress().test().assertNoValues();
    }

    private DatabaseRestoreService create(Observable<Triple<String, Integer, Integer>> restore) {
        DucatiInterface api = (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> method.getName().equals("restoreDatabase") ? restore : null);
        ServiceTestApp.injector = instance -> {
            DatabaseRestoreService service = (DatabaseRestoreService) instance;
            DatabaseRestoreServiceMembersInjector.injectApplication(service, app);
            DatabaseRestoreServiceMembersInjector.injectDucatiInterface(service, api);
            DatabaseRestoreServiceMembersInjector.injectRestoreResult(service, running);
        };
        return Robolectric.buildService(DatabaseRestoreService.class).create().get();
    }

    private void deliver(DatabaseRestoreService service) {
        new ServiceLauncher(app).restoreDatabase();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
    }
}
