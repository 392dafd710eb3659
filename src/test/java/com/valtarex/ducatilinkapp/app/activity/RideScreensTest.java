package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ride screens, opened as AppNavigator opens them: a note of blanks cannot be sent, a note
 * with words can; Done on the ride-complete screen names the ride and stores the snapshot of its
 * map (drawn by Google Play services' maps module) as the ride's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class RideScreensTest {

    @Test
    public void blankNoteCannotBeSent() {
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openNoteAdd("itinerary-1", false);
        Intent intent = shadowOf(host).getNextStartedActivity();

        NoteAddActivity notes = Robolectric.buildActivity(NoteAddActivity.class, intent).setup().get();
        ScreenHosts.settle();
        TextView content = notes.findViewById(R.id.content);

        content.setText("   ");
        ScreenHosts.settle();
        assertFalse(notes.findViewById(R.id.submit).isEnabled());

        content.setText("Great view over the lake");
        ScreenHosts.settle();
        assertTrue(notes.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void doneNamesTheRideAndKeepsItsMapSnapshot() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String itineraryId = ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openRideComplete();
        RideCompleteActivity screen = Robolectric.buildActivity(RideCompleteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();

        ((TextView) screen.findViewById(R.id.name)).setText("Evening ride");
        screen.findViewById(R.id.done).performClick();
        List<ItineraryPicture> pictures = ducati.getPictures(itineraryId).blockingFirst();
        for (long end = System.currentTimeMillis() + 10_000; pictures.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            ScreenHosts.settle();
            pictures = ducati.getPictures(itineraryId).blockingFirst();
        }

        assertEquals(1, pictures.size());
        assertEquals("auto", pictures.get(0).source());
        assertEquals("Evening ride", ducati.getItinerary().blockingFirst().get().name());
    }
}
