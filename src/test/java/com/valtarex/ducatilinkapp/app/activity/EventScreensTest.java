package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The new-event form, opened as AppNavigator.openEventAdd opens it: saving an empty event is
 * refused with the list of what is missing, and the form stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    @Test
    public void emptyEventIsRefusedWithWhatIsMissing() {
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openEventAdd();
        Intent intent = shadowOf(host).getNextStartedActivity();

        EventAddActivity form = Robolectric.buildActivity(EventAddActivity.class, intent).setup().get();
        form.findViewById(R.id.toolbar_right).performClick();
        ScreenHosts.settle();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String shown = textOf(dialog);
        assertTrue(shown, shown.contains(form.getString(R.string.events_name_missing)));
        assertTrue(shown, shown.contains(form.getString(R.string.events_address_missing)));
        assertFalse(form.isFinishing());
    }

    private static String textOf(android.app.Dialog dialog) {
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
