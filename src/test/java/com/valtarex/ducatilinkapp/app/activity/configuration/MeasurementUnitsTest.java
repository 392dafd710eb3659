/*
 * Checks the measurement-units settings screen, and the units row in the main settings list,
 * against the units stored for the signed-in user. After each step, units() reads the stored
 * MeasureUnits from SignedInUser.ducati() by subscribing to its first value and polling the main
 * looper.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The measurement-units settings screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeasurementUnitsTest {

    /**
     * With the looper paused, ten idles also run the tasks that earlier tasks post.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth-first search for the first RadioButton whose label equals the text. It returns null if
     * there is none and ignores whether the button is shown.
     */
    private static RadioButton button(View view, String text) {
        if (view instanceof RadioButton && text.contentEquals(((RadioButton) view).getText())) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits up to 100 rounds of 20 ms, about 2 s. It returns null if no value arrived by then.
     */
    private static MeasureUnits units() throws InterruptedException {
        AtomicReference<MeasureUnits> units = new AtomicReference<>();
        SignedInUser.ducati().getMeasureUnits().take(1).subscribe(units::set);
        for (int i = 0; i < 100 && units.get() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return units.get();
    }

    @Test
    public void pickedDistanceUnitBecomesTheAppsUnit() throws Exception {
        SettingsMeasurementUnitsActivity activity =
                Robolectric.buildActivity(SettingsMeasurementUnitsActivity.class).setup().get();
        idle();
        // The screen is hosted as a fragment and found by its tag.
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag("UserSettingsMeasurementUnitsFragment");
        assertNotNull(screen);
        View distance = screen.getView().findViewById(R.id.radio_group_distance);
        RadioButton km = button(distance, activity.getString(R.string.measurements_unit_km));
        RadioButton miles = button(distance, activity.getString(R.string.measurements_unit_mi));
        // The stored units start metric, and the km button reflects that.
        assertTrue(units().metricDistance());
        assertTrue(km.isChecked());

        // Picking miles must change only the distance unit. The speed unit stays metric.
        miles.performClick();
        idle();

        assertFalse(units().metricDistance());
        assertTrue(units().metricSpeed());
        assertTrue(miles.isChecked());
    }

    @Test
    public void theSettingsListShowsTheDistanceUnitUnderMeasurementUnitsAlone() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The distance unit is read before the list is checked. It is the text the units row must
        // show.
        String unit = units().distance();
        idle();
        // Only the rows that are currently bound are children here, so rows further down are not
        // checked.
        ViewGroup rows = activity.findViewById(R.id.recycler);
        int unitsRows = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.label);
            TextView labelUnit = rows.getChildAt(i).findViewById(R.id.label_unit);
            if (labelUnit == null) continue; // the space at the end
            // The units row is found by its label. It must show the unit, and every other row must
            // show an empty unit text.
            boolean unitsRow = activity.getString(R.string.you_settings_measurement_units).contentEquals(label.getText());
            assertEquals(label.getText().toString(), unitsRow ? unit : "", labelUnit.getText().toString());
            if (unitsRow) unitsRows++;
        }
        assertEquals(1, unitsRows);
        // Makes sure the loop did not pass on an almost empty list.
        assertTrue("other rows shown too", rows.getChildCount() > 2);
    }
}
