/*
 * Checks the rules of the local data store through the signed-in user's DucatiInterface, driving
 * each call to completion with blocking gets. Each test builds its own bikes, itineraries, steps
 * or notes, then checks the derived results: altitude charts and totals, highest and lowest
 * altitude, the monthly ride count, the dlit file, the current bike and the note delete queue.
 * setUp must sign in before it reads the interface, and it waits for the profile's first emission
 * so each test starts with the profile in place.
 */
package com.valtarex.ducatilinkapi.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPublicStep;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapi.exposed.dao.mapper.ItineraryStepPublicMapper;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database's rules, through the app's data API (its component's DucatiAdapter over RealmAdapter). */
@RunWith(RobolectricTestRunner.class)
public class RealmAdapterTest {

    /**
     * Replaced in setUp before every test, so each test reads the interface of the freshly
     * signed-in user.
     */
    private DucatiInterface ducati;

    @Before
    public void setUp() {
        // signIn comes first: ducati() is read from the signed-in user, and taking one profile
        // emission blocks until the profile can be read.
        SignedInUser.signIn("default");
        ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
    }

    /**
     * Creates a bike, then names it with fixed brand, family and model data, and returns its id;
     * each call makes a new bike, even with a repeated name.
     */
    private String bike(String name) {
        String id = ducati.createBike().blockingGet();
        ducati.updateBike(id, name, "Valtarex", "Sport", "Sport 900", "2020", null, false, null, null, 0, 0).blockingGet();
        return id;
    }

    /**
     * Builds a step as a public step and maps it the way server steps are mapped. Distance is the
     * elapsed time cut to whole seconds times ten, and the timestamp lies that many seconds after
     * a fixed base. For example, 20f gives a distance of 200 and the base plus 20000 ms.
     */
    private static ItineraryStep step(String itineraryId, String id, float elapsed, float altitude, float lat, float lng) throws Exception {
        return new ItineraryStepPublicMapper().apply(ItineraryPublicStep.builder()
                .setId(id).setItineraryId(itineraryId).setElapsedTime(elapsed).setDistance((long) elapsed * 10)
                .setTimestamp(new Date(1_600_000_000_000L + (long) (elapsed * 1000)))
                .setLatitude(lat).setLongitude(lng).setAltitude(altitude).setAccuracy(3f)
                .build());
    }

    @Test
    public void anItineraryWithStepsGivesItsAltitudeChartAndTotals() throws Exception {
        String itineraryId = ducati.createItinerary(bike("Red")).blockingGet();
        // With no steps yet, the map data set has an empty polyline and null bounds rather than
        // failing.
        MapDataSet empty = ducati.getMapDataSet(itineraryId).blockingGet();
        assertTrue(empty.polyline().getPoints().isEmpty());
        assertNull(empty.bounds());
        ducati.createItineraryStep(step(itineraryId, "s1", 10f, 100f, 44.50f, 11.30f)).blockingGet();
        ducati.createItineraryStep(step(itineraryId, "s2", 20f, 120f, 44.52f, 11.34f)).blockingGet();
        ducati.createItineraryStep(step(itineraryId, "s3", 30f, 90f, 44.51f, 11.38f)).blockingGet();

        // A factor of 1.0 keeps the stored altitudes: each entry's x is the step's elapsed time
        // (10 for the first step) and its y is the altitude.
        ILineDataSet altitude = ducati.getAltitudeDataSet(itineraryId, 1.0).blockingGet();
        assertEquals(3, altitude.getEntryCount());
        assertEquals(10f, altitude.getEntryForIndex(0).getX(), 0f);
        assertEquals(120f, altitude.getEntryForIndex(1).getY(), 0f);
        // a factor (feet) scales copies of the values
        assertEquals(240f, ducati.getAltitudeDataSet(itineraryId, 2.0).blockingGet().getEntryForIndex(1).getY(), 0.01f);
        // Checked again after the factor-2 call, to show that scaling left this earlier data set's
        // entries unchanged.
        assertEquals(120f, altitude.getEntryForIndex(1).getY(), 0f);

        Itinerary itinerary = ducati.getItinerary(itineraryId).blockingFirst();
        assertEquals(3, itinerary.stepCount());
        // The duration of 30 matches the last step's elapsed time here; the first step starts at
        // 10.
        assertEquals(30, itinerary.duration());
        assertEquals("s2", ducati.getItineraryStep(itineraryId, 20f).blockingGet().id()); // the step at that time, not the first
    }

    @Test
    public void aRideBelowSeaLevelKeepsItsHighestAltitude() throws Exception {
        String itineraryId = ducati.createItinerary(bike("Red")).blockingGet();
        ducati.createItineraryStep(step(itineraryId, "s1", 10f, -20f, 31.50f, 35.40f)).blockingGet();
        ducati.createItineraryStep(step(itineraryId, "s2", 20f, -5f, 31.52f, 35.42f)).blockingGet();
        ducati.createItineraryStep(step(itineraryId, "s3", 30f, -12f, 31.54f, 35.44f)).blockingGet();

        Itinerary itinerary = ducati.getItinerary(itineraryId).blockingFirst();
        // With every altitude below zero, the highest must be -5, not 0, and the lowest -20.
        assertEquals(-5f, itinerary.altitudeMax(), 0f);
        assertEquals(-20f, itinerary.altitudeMin(), 0f);
    }

    @Test
    public void theMonthlyChartCountsThisMonthsRidesButNotDeletedOnes() {
        String bikeId = bike("Red");
        ducati.createItinerary(bikeId).blockingGet();
        String deleted = ducati.createItinerary(bikeId).blockingGet();
        ducati.createItinerary(bikeId).blockingGet();
        ducati.deleteItinerary(deleted, true).blockingGet();

        // The monthly count data set is read after the deletion, so the deleted ride must already
        // be left out.
        ILineDataSet count = ducati.getItineraryCountDataSet(0).blockingGet();

        // There is one entry per month; the last entry must count 2 (three rides created, one
        // deleted), and the first must count 0.
        assertEquals(RealmAdapter.CHART_DATASET_MONTH_COUNT, count.getEntryCount());
        assertEquals(2f, count.getEntryForIndex(count.getEntryCount() - 1).getY(), 0f);
        assertEquals(0f, count.getEntryForIndex(0).getY(), 0f);
        assertEquals(2, ducati.getItineraries().blockingFirst().size()); // nor lists the deleted one
    }

    @Test
    public void aRideWithoutItsBikeStillGetsItsDlit() throws Exception {
        String itineraryId = ducati.createItinerary("a bike not on the phone").blockingGet(); // as a ride restored without its bike
        File route = new File(RuntimeEnvironment.getApplication().getFilesDir(), "route.json");
        File events = new File(RuntimeEnvironment.getApplication().getFilesDir(), "events.json");
        Files.write(route.toPath(), "[]".getBytes());
        Files.write(events.toPath(), "[]".getBytes());
        // Both files are written with empty JSON arrays in the app's files directory, and their
        // paths are stored before the dlit is generated from them.
        ducati.updateItineraryFilePaths(itineraryId, route.getAbsolutePath(), events.getAbsolutePath()).blockingGet();

        ducati.generateItineraryDlit(itineraryId).blockingGet();

        // A non-null dlit path shows that generation finished even though the ride's bike id
        // matches no stored bike.
        assertNotNull(ducati.getItinerary(itineraryId).blockingFirst().dlitFilePath());
    }

    @Test
    public void theCurrentBikeIsTheOneUsedLast() throws Exception {
        String first = bike("First");
        // Each 5 ms sleep keeps the bikes' timestamps apart, so the bike created second is the one
        // reported as current.
        Thread.sleep(5);
        String second = bike("Second");
        assertEquals(second, ducati.getBike().blockingFirst().get().id());

        Thread.sleep(5);
        // Selecting the first bike after another sleep makes it the current bike and puts it first
        // in getBikes.
        ducati.setCurrentBike(first).blockingGet();

        assertEquals(first, ducati.getBike().blockingFirst().get().id());
        assertEquals(first, ducati.getBikes().blockingFirst().get(0).id());
    }

    @Test
    public void aDeletedNoteLeavesTheListAndWaitsInTheDeleteQueue() {
        String itineraryId = ducati.createItinerary(bike("Red")).blockingGet();
        String noteId = ducati.createNote(itineraryId, null, 1f, 2f, 3f, 4f).blockingGet();
        // The note gets its text before the list is read, so the list must show one note for this
        // itinerary.
        ducati.updateNote(noteId, "Fuel stop").blockingGet();
        assertEquals(1, ducati.getNotes(itineraryId).blockingFirst().size());

        ducati.deleteNote(noteId).blockingGet();

        assertTrue(ducati.getNotes(itineraryId).blockingFirst().isEmpty());
        // After deletion, the note is gone from the itinerary's list but still readable, under the
        // same id, from the deleted-notes queue.
        List<ItineraryNote> deleted = ducati.getDeletedItineraryNotes().blockingFirst();
        assertEquals(1, deleted.size());
        assertEquals(noteId, deleted.get(0).id());
    }
}
