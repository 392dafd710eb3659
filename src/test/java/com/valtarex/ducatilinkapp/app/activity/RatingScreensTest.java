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

/**
 * The rating path as the app offers it on the home screen (AppNavigator.showFeedbackIfDue, as
 * after a share): "yes" to the experience
 * question leads to the star rating; a low rating is sent to the backend and leads on to the
 * app-opinion screen, whose area and text reach the backend's feedback too.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RatingScreensTest {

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
        DialogFragment ask = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("AskUserExperienceFragment");
        assertNotNull(ask);
        ask.getDialog().findViewById(R.id.yes_button).performClick();
        ScreenHosts.settle();

        Fragment stars = host.getSupportFragmentManager().findFragmentByTag("AskUserExperienceFragment");
        assertTrue(stars instanceof StarRatingFragment);
        ((RatingBar) stars.getView().findViewById(R.id.rating)).setRating(2f);
        stars.getView().findViewById(R.id.save_button).performClick();
        ScreenHosts.settle();
        assertTrue(backend.feedback().toString(), hasFeedback("vote", "2.0"));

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
        areas.measure(0, 0);
        areas.layout(0, 0, 1000, 2000);
        areas.findViewHolderForAdapterPosition(6).itemView.performClick();
        ScreenHosts.settle();
        ((EditText) fields.getView().findViewById(R.id.description_edit_text)).setText("The event map is slow");
        ScreenHosts.settle();
        assertTrue(fields.getView().findViewById(R.id.save_button).isEnabled());
        fields.getView().findViewById(R.id.save_button).performClick();
        ScreenHosts.settle();

        String area = form.getString(R.string.events_area);
        assertTrue(backend.feedback().toString(), hasFeedback("area", area) && hasFeedback("comment", "The event map is slow"));
    }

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
