package com.valtarex.ducatilinkapi.exposed.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AutoValueGsonFactory;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.realm.RealmAdapter;
import com.valtarex.ducatilinkapi.session.User;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.util.JsonFileUtils;
import io.reactivex.Single;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.common.data.storage.DefaultStorageManager;

/**
 * The synchronizers over the local database. The app's data API is stood in for by a proxy that
 * sends the local calls to RealmAdapter (as the app's adapter does) and records the calls meant for
 * the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SynchronizersTest {

    private RealmAdapter realm;
    private DefaultStorageManager files;
    private final Map<String, Function<Object[], Object>> remote = new HashMap<>();
    private final List<String> remoteCalls = new ArrayList<>();
    private DucatiInterface ducati;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        User user = new User();
        files = new DefaultStorageManager(context, "logs", "assets");
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();
        realm = new RealmAdapter(context, user, files, gson, "42");
        realm.deleteAll().blockingGet();
        realm.createUser("u1").blockingGet();
        user.setLogged("u1");
        remote.put("createDefaultPicture", a -> realm.createPicture((String) a[0], (String) a[1], (java.io.InputStream) a[2],
                (float) a[3], (float) a[4], (float) a[5], (float) a[6], false));
        ducati = (DucatiInterface) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DucatiInterface.class},
                (proxy, method, args) -> {
                    Object[] a = args == null ? new Object[0] : args;
                    if (remote.containsKey(method.getName())) {
                        remoteCalls.add(method.getName());
                        return remote.get(method.getName()).apply(a);
                    }
                    Method local = RealmAdapter.class.getMethod(method.getName(), method.getParameterTypes());
                    try {
                        return local.invoke(realm, a);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    @Test
    public void aNewBikeIsUploadedAndAnUploadWithoutVinIsRefused() {
        realm.createBike("b1").blockingGet();
        realm.updateBike("b1", "Red", "Valtarex", "Sport", "Sport 900", "2020", "AA:01", false, null, null, 0, 0).blockingGet();
        remote.put("uploadBike", a -> Single.just("ok"));
        BikeSynchronizer sync = new BikeSynchronizer(ducati);

        List<Synchronizable.Change<Bike>> changes = sync.getLocalChangedItems().toList().blockingGet();
        assertEquals(1, changes.size());
        assertEquals(Synchronizable.ChangeType.CREATE, changes.get(0).getPayload());
        Synchronizable.Progress<Bike> progress = sync.synchronizeLocalChange(changes.get(0)).blockingFirst();
        assertEquals(Synchronizable.ProgressType.COMPLETED, progress.getTag());
        assertEquals(java.util.Collections.singletonList("uploadBike"), remoteCalls);

        // a bike read over the bike's own link (dms) may not go up before its VIN is known
        realm.updateBike("b1", null, null, null, null, null, null, true, null, null, 0, 0).blockingGet();
        Synchronizable.Change<Bike> dms = sync.getLocalChangedItems().blockingFirst();
        sync.synchronizeLocalChange(dms).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(UnsupportedOperationException.class);
        assertEquals(1, remoteCalls.size());
    }

    @Test
    public void aPausedRideWithACutLogIsRepairedAndPackedForUpload() throws Exception {
        realm.createBike("b1").blockingGet();
        realm.updateBike("b1", "Red", "Valtarex", "Sport", "Sport 900", "2020", "AA:01", false, null, null, 0, 0).blockingGet();
        String itineraryId = realm.createItinerary("b1").blockingGet();
        realm.updateItineraryStatus(itineraryId, "paused").blockingGet();
        File route = files.getFile("route.json");
        try (FileWriter w = new FileWriter(route)) {
            // the recording stopped before the closing bracket was written
            w.write("[\n{\"t\":1},\n{\"t\":2}");
        }
        try (FileWriter w = new FileWriter(files.getFile("events.json"))) {
            w.write("[]");
        }
        realm.updateItineraryLogFilePaths(itineraryId, "route.json", "events.json").blockingGet();

        new ItinerarySynchronizer(ducati, files).getLocalChangedItems().toList().blockingGet();

        assertTrue(JsonFileUtils.isValidJsonFile(route));
        assertEquals(java.util.Collections.singletonList("createDefaultPicture"), remoteCalls);
        Itinerary itinerary = realm.getItinerary(itineraryId).blockingFirst();
        assertEquals("uploadable", itinerary.status());
        assertTrue(files.resolvePath(itinerary.dlitFilePath()).isFile());
        assertEquals(1, realm.getPictures(itineraryId, null).blockingFirst().size());
    }

    @Test
    public void notesGoUpAsCreatedAndComeDownAsDeleted() {
        realm.createBike("b1").blockingGet();
        String itineraryId = realm.createItinerary("b1").blockingGet();
        String kept = realm.createNote(itineraryId, null, 1f, 2f, 3f, 4f, true).blockingGet();
        realm.updateNote(kept, "Fuel stop", false).blockingGet();
        String removed = realm.createNote(itineraryId, null, 1f, 2f, 3f, 4f, true).blockingGet();
        realm.updateNote(removed, "Wrong place", false).blockingGet();
        realm.deleteNote(removed, true).blockingGet();
        remote.put("uploadItineraryNote", a -> Single.just("ok"));
        remote.put("deleteRemoteItineraryNote", a -> Single.just("ok"));
        NoteSynchronizer sync = new NoteSynchronizer(ducati);

        List<Synchronizable.Change<ItineraryNote>> changes = sync.getLocalChangedItems().toList().blockingGet();
        Map<String, Synchronizable.ChangeType> byId = new HashMap<>();
        for (Synchronizable.Change<ItineraryNote> c : changes) {
            byId.put(c.getItem().id(), c.getPayload());
            sync.synchronizeLocalChange(c).blockingFirst();
        }
        assertEquals(Synchronizable.ChangeType.CREATE, byId.get(kept));
        assertEquals(Synchronizable.ChangeType.DELETE, byId.get(removed));
        assertTrue(remoteCalls.contains("uploadItineraryNote"));
        assertTrue(remoteCalls.contains("deleteRemoteItineraryNote"));
    }
}
