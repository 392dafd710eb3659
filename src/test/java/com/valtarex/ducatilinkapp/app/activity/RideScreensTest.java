package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ride notes screen, opened as AppNavigator.openNoteAdd opens it: a note of blanks cannot be
 * sent, a note with words can.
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
}
