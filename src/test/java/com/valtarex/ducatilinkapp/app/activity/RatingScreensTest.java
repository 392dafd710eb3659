/*
 * Robolectric tests of the app's rating path against a local backend that has one "rater" account.
 * The first test answers the home-page prompt, stores a two-star vote, fills in the opinion form
 * and checks that the vote, the area and the comment reach the backend's recorded feedback. The
 * second test passes twice through an itinerary's saved dialog and its Done button to the home
 * page: the first time it expects the prompt, the second time it expects none. hasFeedback reads
 * the backend's feedback list, counting only the items sent by "rater".
 */
package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.rating.InsertUserAppOpinionActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The rating path as the app offers it on the home screen (AppNavigator.showFeedbackIfDue). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RatingScreensTest {

    /**
     * Started once for the class; both tests sign into its "rater" account, and hasFeedback reads
     * the feedback this server has recorded.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("rater", null);
    }

    @Test
    public void aLowRatingAndTheOpinionReachTheBackend() throws Exception {
        Map<String, String> tokens = SignedInUser.signIn(backend, "rater");

        HomePageActivity host = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        host.presenter.showFeedbackIfDue();
        ScreenHosts.settle();
        // The cast lets null through, so the assertNotNull below is what catches a missing prompt.
        DialogFragment ask = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("AskUserExperienceFragment");
        assertNotNull(ask);
        ask.getDialog().findViewById(R.id.yes_button).performClick();
        ScreenHosts.settle();

        // After "yes", the same tag is expected to find the star fragment in place of the prompt.
        Fragment stars = host.getSupportFragmentManager().findFragmentByTag("AskUserExperienceFragment");
        assertTrue(stars instanceof StarRatingFragment);
        ((RatingBar) stars.getView().findViewById(R.id.rating)).setRating(2f);
        stars.getView().findViewById(R.id.save_button).performClick();
        // The opinion screen is awaited first; by the time it opens, the vote is expected to be on
        // the backend as the text "2.0".
        ScreenHosts.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null, "the opinion screen after the vote");
        assertTrue(backend.feedback().toString(), hasFeedback("vote", "2.0"));

        // The peek above left the intent in place; this call takes it.
        Intent opinion = shadowOf(host).getNextStartedActivity();
        assertEquals(InsertUserAppOpinionActivity.class.getName(), opinion.getComponent().getClassName());
        FragmentActivity form = Robolectric.buildActivity(InsertUserAppOpinionActivity.class, opinion).setup().get();
        ScreenHosts.settle();
        Fragment fields = form.getSupportFragmentManager().findFragmentByTag("InsertUserAppOpinionFragment");
        assertNotNull(fields);
        fields.getView().findViewById(R.id.problem).performClick();
        ScreenHosts.settle();
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("SimplePickerDialogSheet");
        RecyclerView areas = picker.getDialog().findViewById(R.id.recycler);
        // Measuring and laying the list out lets it create view holders; before layout,
        // findViewHolderForAdapterPosition has none to return. A 1000 by 2000 area is large enough
        // to include row 6, the row whose area is expected to be events_area.
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 2000);
        areas.findViewHolderForAdapterPosition(6).itemView.performClick();
        ScreenHosts.settle();
        ((EditText) fields.getView().findViewById(R.id.description_edit_text)).setText("The event map is slow");
        ScreenHosts.settle();
        // With an area picked and text entered, the save button is expected to be enabled.
        assertTrue(fields.getView().findViewById(R.id.save_button).isEnabled());
        fields.getView().findViewById(R.id.save_button).performClick();
        ScreenHosts.waitFor(() -> hasFeedback("comment", "The event map is slow"), "the opinion at the backend");

        String area = form.getString(R.string.events_area);
        // Each hasFeedback call scans every item on its own, so the area and the comment can be
        // matched in different items.
        assertTrue(backend.feedback().toString(), hasFeedback("area", area) && hasFeedback("comment", "The event map is slow"));
    }

    @Test
    public void theSavedDialogsDoneOpensHomeWithThePromptWhenDue() throws Exception {
        SignedInUser.signIn(backend, "rater");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        String itineraryId = ducati.createItinerary(bikeId).blockingGet();
        // The same account and itinerary are used on both passes: the first pass expects the
        // prompt on the home page, the second expects none.
        for (boolean due : new boolean[] {true, false}) {
            // Each pass starts from a new host, so the intent taken below is the one started on
            // this pass.
            LegalConfirmActivity opener = ScreenHosts.host();
            opener.presenter.openItinerary(itineraryId, bikeId, false);
            ItineraryActivity ride = Robolectric.buildActivity(ItineraryActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
            ride.presenter.showShareDialog(itineraryId, true); // as the ride-complete screen shows it once the ride is saved
            ScreenHosts.waitFor(() -> saved(ride) != null && saved(ride).findViewById(R.id.done).isShown(), "the saved dialog's Done");
            saved(ride).findViewById(R.id.done).performClick();
            ScreenHosts.settle();
            // Home is built from the intent that the ride screen started when Done was pressed.
            HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(ride).getNextStartedActivity()).setup().get();
            ScreenHosts.settle();
            // instanceof is false when no fragment holds the tag, which is what a pass without the
            // prompt expects.
            assertEquals(due, home.getSupportFragmentManager().findFragmentByTag("AskUserExperienceFragment") instanceof DialogFragment);
        }
    }

    /**
     * Returns null both when no fragment holds the tag and when that fragment is not a
     * DialogFragment.
     */
    private static android.app.Dialog saved(FragmentActivity host) {
        Fragment dialog = host.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
        return dialog instanceof DialogFragment ? ((DialogFragment) dialog).getDialog() : null;
    }

    /**
     * True when any recorded item from "rater" has the field, and its text equals the value; false
     * when the list is empty.
     */
    private static boolean hasFeedback(String field, String value) {
        List<JsonObject> sent = backend.feedback();
        for (JsonObject item : sent) {
            if ("rater".equals(item.get("user").getAsString()) && item.has(field) && value.equals(item.get(field).getAsString())) {
                return true;
            }
        }
        return false;
    }
}
