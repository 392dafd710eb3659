package com.valtarex.ducatilinkapp.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.PictureSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ProfileSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.StepSynchronizer;
import com.valtarex.ducatilinkapp.model.log.NoOpLogger;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import shared.common.data.storage.DefaultStorageManager;
import shared.common.data.storage.FileManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Synchronization: an upload pass sends the bikes created on the phone, and a failing upload marks the pass failed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SynchronizationManagerTest {

    private final List<Bike> uploaded = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void anUploadPassSendsTheBikesCreatedOnThePhone() throws Exception {
        SyncStatus upload = new SyncStatus();
        SyncStatus bikes = new SyncStatus();
        manager(api(bike("bike-1"), false), upload, bikes).synchronizeUploadChanges().test()
                .awaitDone(15, TimeUnit.SECONDS).assertComplete();

        assertTrue(upload.isSuccess());
        assertTrue(bikes.isSuccess());
        assertEquals(1, uploaded.size());
        assertEquals("bike-1", uploaded.get(0).id());
    }

    @Test
    public void aFailedBikeUploadFailsThePass() throws Exception {
        SyncStatus upload = new SyncStatus();
        SyncStatus bikes = new SyncStatus();
        manager(api(bike("bike-1"), true), upload, bikes).synchronizeUploadChanges().test()
                .awaitDone(15, TimeUnit.SECONDS).assertError(IllegalStateException.class);

        assertFalse(upload.isSuccess());
        assertFalse(bikes.isSuccess());
    }

    private SynchronizationManager manager(DucatiInterface api, SyncStatus upload, SyncStatus bikes) {
        FileManager files = new DefaultStorageManager(RuntimeEnvironment.getApplication(), "logs", "assets");
        NoOpLogger logger = new NoOpLogger("sync");
        logger.initialize();
        return new SynchronizationManager(upload, new SyncStatus(), bikes, new SyncStatus(), new SyncStatus(),
                new SyncStatus(), new SyncStatus(), new SyncStatus(), new SyncStatus(), new SyncStatus(),
                new SyncStatus(), new SyncStatus(), new SyncStatus(), new SyncStatus(), new SyncStatus(),
                new SyncStatus(), new SyncStatus(), new SyncStatus(), new SyncStatus(), new SyncStatus(), logger,
                new ProfileSynchronizer(api), new BikeSynchronizer(api), new ItinerarySynchronizer(api, files),
                new ItinerarySynchronizer(api, files), new LikeSynchronizer(api), new LikeSynchronizer(api),
                new PictureSynchronizer(api), new PictureSynchronizer(api), new StepSynchronizer(api, files),
                new DlitSynchronizer(api), new NoteSynchronizer(api), new NoteSynchronizer(api));
    }

    private static Bike bike(String id) {
        return Bike.builder().setId(id).setName("Bike").setBrand("Brand").setFamily("Family").setModel("Model")
                .setYear("2020").setStatus("created").setDms(false).setSynchronize(true).setLastOdo(0)
                .setLastFuelLev(0).setLastUsedFrom(new Date()).setLastRemoteUpdate(new Date(0)).build();
    }

    /** The data layer with one bike created on the phone and nothing else to synchronize. */
    private DucatiInterface api(Bike created, boolean uploadFails) {
        return (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCreatedBikes": return Observable.just(Collections.singletonList(created));
                        case "uploadBike":
                            if (uploadFails) return Single.error(new IllegalStateException("server down"));
                            uploaded.add((Bike) args[0]);
                            return Single.just("remote-" + ((Bike) args[0]).id());
                    }
                    Type generic = method.getGenericReturnType();
                    boolean ofList = generic instanceof ParameterizedType
                            && ((ParameterizedType) generic).getActualTypeArguments()[0].getTypeName().startsWith("java.util.List");
                    Class<?> type = method.getReturnType();
                    if (type == Observable.class) return ofList ? Observable.just(new ArrayList<>()) : Observable.empty();
                    if (type == Single.class) return ofList ? Single.just(new ArrayList<>()) : Single.error(new UnsupportedOperationException(method.getName()));
                    if (type == Completable.class) return Completable.complete();
                    if (type == boolean.class) return false;
                    if (type == int.class || type == long.class) return 0;
                    return null;
                });
    }
}
