package com.valtarex.ducatilinkapi.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtarex.ducatilinkapi.exposed.dao.AutoValueGsonFactory;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPublicStep;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapi.exposed.dao.mapper.ItineraryStepPublicMapper;
import com.valtarex.ducatilinkapi.session.User;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.common.data.storage.DefaultStorageManager;

/** The local database as the app reaches it: RealmAdapter over the in-memory Realm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealmAdapterTest {

    private Context context;
    private User user;
    private DefaultStorageManager files;
    private RealmAdapter adapter;
    private Gson gson;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        user = new User();
        files = new DefaultStorageManager(context, "logs", "assets");
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .registerTypeAdapterFactory(AutoValueGsonFactory.create())
                .create();
        adapter = new RealmAdapter(context, user, files, gson, "42");
        adapter.deleteAll().blockingGet();
        adapter.createUser("u1").blockingGet();
        user.setLogged("u1");
    }

    private String bikeOnDevice(String id, String deviceAddress) {
        adapter.createBike(id).blockingGet();
        adapter.updateBike(id, "Red " + id, "Valtarex", "Sport", "Sport 900", "2020", deviceAddress, false, null, null, 0, 0).blockingGet();
        return id;
    }

    private static ItineraryStep step(String itineraryId, String id, float elapsed, float altitude, float lat, float lng) throws Exception {
        return new ItineraryStepPublicMapper().apply(ItineraryPublicStep.builder()
                .setId(id).setItineraryId(itineraryId).setElapsedTime(elapsed).setDistance((long) elapsed * 10)
                .setTimestamp(new Date(1_600_000_000_000L + (long) (elapsed * 1000)))
                .setLatitude(lat).setLongitude(lng).setAltitude(altitude).setAccuracy(3f)
                .build());
    }

    private String itineraryWithSteps() throws Exception {
        bikeOnDevice("b1", "AA:BB:CC");
        String itineraryId = adapter.createItinerary("b1").blockingGet();
        adapter.createItineraryStep(step(itineraryId, "s1", 10f, 100f, 44.50f, 11.30f)).blockingGet();
        adapter.createItineraryStep(step(itineraryId, "s2", 20f, 120f, 44.52f, 11.34f)).blockingGet();
        adapter.createItineraryStep(step(itineraryId, "s3", 30f, 90f, 44.51f, 11.38f)).blockingGet();
        return itineraryId;
    }

    @Test
    public void aBikeSavedIsFoundWithTheVinReadFromItsDevice() {
        bikeOnDevice("b1", "AA:BB:CC");
        // what the bike sends on connection: its settings, its service data, then its VIN
        adapter.updatePeripheralBikeSettings("AA:BB:CC", new ArrayList<>(), new ArrayList<>(), new Date()).blockingGet();
        adapter.updatePeripheralDTC("AA:BB:CC", 2024, 5, 1, 1000, 2000, new Date()).blockingGet();
        adapter.updatePeripheralVin("AA:BB:CC", "VIN0001").blockingGet();

        Bike bike = adapter.getBikeByDeviceAddress("AA:BB:CC").blockingGet();
        assertEquals("b1", bike.id());
        assertEquals("VIN0001", bike.vin());
        assertEquals("VIN0001", adapter.getPeripheral("AA:BB:CC").blockingFirst().vin());
        // a new VIN puts the bike back in the queue of bikes to send
        List<Bike> created = adapter.getCreatedBikes().blockingFirst();
        assertEquals(1, created.size());
        assertEquals("VIN0001", created.get(0).vin());
    }

    @Test
    public void anOpenListFollowsLaterWrites() {
        io.reactivex.observers.TestObserver<List<Bike>> bikes = adapter.getAllBikes().test();
        bikes.awaitCount(1);

        bikeOnDevice("b1", "AA:BB:CC");

        bikes.awaitCount(2);
        assertTrue(bikes.values().get(0).isEmpty());
        List<Bike> last = bikes.values().get(bikes.valueCount() - 1);
        assertEquals(1, last.size());
        assertEquals("Red b1", last.get(0).name());
        bikes.dispose();
    }

    @Test
    public void anItineraryWithStepsGivesItsAltitudeChartAndTotals() throws Exception {
        String itineraryId = itineraryWithSteps();

        ILineDataSet altitude = adapter.getAltitudeDataSet(itineraryId, 1.0).blockingGet();
        assertEquals(3, altitude.getEntryCount());
        assertEquals(10f, altitude.getEntryForIndex(0).getX(), 0f);
        assertEquals(120f, altitude.getEntryForIndex(1).getY(), 0f);
        assertEquals(90f, altitude.getEntryForIndex(2).getY(), 0f);
        // a factor scales copies of the values
        assertEquals(240f, adapter.getAltitudeDataSet(itineraryId, 2.0).blockingGet().getEntryForIndex(1).getY(), 0.01f);

        Itinerary itinerary = adapter.getItinerary(itineraryId).blockingFirst();
        assertEquals(3, itinerary.stepCount());
        assertEquals(30, itinerary.duration());
    }

    @Test
    public void theMonthlyChartCountsThisMonthsRidesInItsLastEntry() {
        bikeOnDevice("b1", "AA:BB:CC");
        adapter.createItinerary("b1").blockingGet();
        String deleted = adapter.createItinerary("b1").blockingGet();
        adapter.createItinerary("b1").blockingGet();
        adapter.deleteItinerary(deleted, true).blockingGet();

        ILineDataSet count = adapter.getItineraryCountDataSet(0).blockingGet();

        assertEquals(RealmAdapter.CHART_DATASET_MONTH_COUNT, count.getEntryCount());
        assertEquals(2f, count.getEntryForIndex(count.getEntryCount() - 1).getY(), 0f);
        assertEquals(0f, count.getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void theRideMapFollowsTheStepsInTimeOrder() throws Exception {
        String itineraryId = itineraryWithSteps();

        MapDataSet map = adapter.getMapDataSet(itineraryId).blockingGet();
        assertEquals(3, map.polyline().getPoints().size());
        assertEquals(11.34, map.polyline().getPoints().get(1).longitude, 1e-4);
        assertEquals(3, map.elapsedTimes().length);
        assertEquals(30f, map.elapsedTimes()[2], 0f);
        assertTrue(map.bounds().contains(map.polyline().getPoints().get(2)));
    }

    @Test
    public void theDlitZipHoldsTheLogsItineraryNotesAndManifest() throws Exception {
        String itineraryId = itineraryWithSteps();
        for (String name : new String[]{"route.json", "events.json"}) {
            try (FileWriter w = new FileWriter(files.getFile(name))) {
                w.write("[{\"t\":1}]\n");
            }
        }
        adapter.updateItineraryLogFilePaths(itineraryId, "route.json", "events.json").blockingGet();
        String noteId = adapter.createNote(itineraryId, null, 44.5f, 11.3f, 100f, 3f, false).blockingGet();
        adapter.updateNote(noteId, "A long bend", false).blockingGet();
        String pictureId = adapter.createPicture(itineraryId, "camera", new java.io.ByteArrayInputStream(new byte[]{1, 2, 3}),
                44.5f, 11.3f, 100f, 3f, true).blockingGet();

        adapter.generateItineraryDlit(itineraryId).blockingGet();

        Itinerary itinerary = adapter.getItinerary(itineraryId).blockingFirst();
        assertEquals("uploadable", itinerary.status());
        assertTrue(itinerary.dlitFilePath().endsWith("__" + itineraryId + "__itinerary.dlit"));
        String picturePath = adapter.getPictures(itineraryId, null).blockingFirst().get(0).path();
        String pictureFile = picturePath.substring(picturePath.lastIndexOf('/') + 1);
        List<String> names = new ArrayList<>();
        String pictures;
        String manifest;
        try (ZipFile zip = new ZipFile(files.resolvePath(itinerary.dlitFilePath()))) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                names.add(e.getName());
            }
            pictures = new String(zip.getInputStream(zip.getEntry("pictures.json")).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            manifest = new String(zip.getInputStream(zip.getEntry("manifest.json")).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertEquals(java.util.Arrays.asList("route.json", "events.json", "itinerary.json", "pictures.json", pictureFile,
                "notes.json", "manifest.json"), names);
        com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture[] listed = gson.fromJson(pictures, com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture[].class);
        assertEquals(pictureId, listed[0].id());
        assertEquals(picturePath, listed[0].path());
        assertTrue(manifest.contains("\"pictures.json\"") && manifest.contains("\"notes.json\"") && manifest.contains("\"route.json\""));
    }

    @Test
    public void aFavouriteAddressIsListedUnderItsCategoryUntilDeleted() {
        bluetooth.DisplayRow home = new bluetooth.DisplayRow("fav-1", 2, "Home");
        home.addFlag(bluetooth.AddressCategory.FAVOURITE);
        List<bluetooth.DisplayRow.Coordinate> waypoints = new ArrayList<>();
        waypoints.add(new bluetooth.DisplayRow.Coordinate(44.49, 11.34, "Gate"));
        waypoints.add(new bluetooth.DisplayRow.Coordinate(44.50, 11.35, "Home"));
        home.setWaypoints(waypoints);
        adapter.saveTBTFavAddress(home).blockingGet();
        home.setText("Home, new door");
        adapter.saveTBTFavAddress(home).blockingGet();

        List<bluetooth.DisplayRow> favourites = adapter.getSavedLocalItinerary(bluetooth.AddressCategory.FAVOURITE).blockingFirst();
        assertEquals(1, favourites.size());
        assertEquals("Home, new door", favourites.get(0).getText());
        assertEquals(2, favourites.get(0).getWaypoints().size());
        assertEquals("Gate", favourites.get(0).getFirstWaypoint().getName());
        assertTrue(adapter.getSavedLocalItinerary(bluetooth.AddressCategory.SAVED).blockingFirst().isEmpty());

        adapter.deleteTBTFavAddress(home).blockingGet();
        assertTrue(adapter.getSavedLocalItinerary(bluetooth.AddressCategory.FAVOURITE).blockingFirst().isEmpty());
    }

    @Test
    public void restoredBikesReportProgressAndAreNotSentAgain() {
        bikeOnDevice("b1", "AA:01");
        bikeOnDevice("b2", "AA:02");
        List<Bike> fromServer = adapter.getAllBikes().blockingFirst();
        adapter.deleteAllExceptUser().blockingGet();
        assertTrue(adapter.getAllBikes().blockingFirst().isEmpty());

        List<android.util.Pair<Integer, Integer>> progress = adapter.restoreBikes(fromServer).toList().blockingGet();

        assertEquals(2, progress.size());
        assertEquals(2, (int) progress.get(1).first);
        assertEquals(2, adapter.getAllBikes().blockingFirst().size());
        assertTrue(adapter.getCreatedBikes().blockingFirst().isEmpty());
    }

    @Test
    public void theCatalogueListsBrandsFamiliesAndYearsFromTheRawResource() {
        List<BikeInfo> brands = adapter.getBikeBrands().blockingGet();
        assertEquals(2, brands.size());
        assertEquals("Valtarex", brands.get(0).label());

        List<BikeInfo> years = adapter.getBikeYears("valtarex", "valtarex-sport", "valtarex-sport-sport-900").blockingGet();
        assertEquals(3, years.size());
        assertEquals("2018", years.get(0).label());
    }

    @Test
    public void theCurrentBikeIsTheOneUsedLast() throws Exception {
        bikeOnDevice("b1", "AA:01");
        Thread.sleep(5);
        bikeOnDevice("b2", "AA:02");
        assertEquals("b2", adapter.getBike().blockingFirst().get().id());

        Thread.sleep(5);
        adapter.setCurrentBike("b1").blockingGet();

        assertEquals("b1", adapter.getBike().blockingFirst().get().id());
        assertEquals("b1", adapter.getBikes().blockingFirst().get(0).id());
    }

    @Test
    public void aLogicallyDeletedNoteLeavesTheListAndWaitsInTheDeleteQueue() throws Exception {
        String itineraryId = itineraryWithSteps();
        String noteId = adapter.createNote(itineraryId, null, 1f, 2f, 3f, 4f, false).blockingGet();
        adapter.updateNote(noteId, "Fuel stop", false).blockingGet();
        assertEquals(1, adapter.getNotes(itineraryId).blockingFirst().size());

        adapter.deleteNote(noteId, true).blockingGet();

        assertTrue(adapter.getNotes(itineraryId).blockingFirst().isEmpty());
        List<ItineraryNote> deleted = adapter.getDeletedItineraryNotes().blockingFirst();
        assertEquals(1, deleted.size());
        assertEquals(noteId, deleted.get(0).id());
    }

    @Test
    public void anItineraryWithoutStepsGivesAnEmptyChartAndMap() {
        bikeOnDevice("b1", "AA:BB:CC");
        String itineraryId = adapter.createItinerary("b1").blockingGet();

        assertEquals(0, adapter.getAltitudeDataSet(itineraryId, 1.0).blockingGet().getEntryCount());
        MapDataSet map = adapter.getMapDataSet(itineraryId).blockingGet();
        assertTrue(map.polyline().getPoints().isEmpty());
        assertNull(map.bounds());
    }

    @Test
    public void deleteAllEmptiesTheDatabase() throws Exception {
        itineraryWithSteps();

        adapter.deleteAll().blockingGet();

        assertTrue(adapter.getAllBikes().blockingFirst().isEmpty());
        assertTrue(adapter.getAllItineraries().blockingFirst().isEmpty());
        assertEquals(0L, (long) adapter.getItineraryStepCount("anything").blockingGet());
    }
}
