package com.valtarex.ducatilinkmyspin.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragment;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        MySpinTestHost.stop();
    }

    private MainActivity open() {
        new MySpinTestHost().start(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void connectedDisplayOpensTheMenuOfFourRowsWithRecSelected() {
        MainActivity activity = open();

        assertEquals("REC", ((TextView) activity.findViewById(R.id.myspin_rec_label)).getText().toString());
        assertEquals("ITINERARIES", ((TextView) activity.findViewById(R.id.myspin_itineraries_label)).getText().toString());
        assertEquals("SCENARIOS", ((TextView) activity.findViewById(R.id.myspin_scenarios_label)).getText().toString());
        assertEquals("EVENTS", ((TextView) activity.findViewById(R.id.myspin_events_label)).getText().toString());
        assertNotNull(activity.findViewById(R.id.rec_row).getBackground());
        assertNull(activity.findViewById(R.id.itineraries_row).getBackground());
        assertEquals(TripDetailFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    @Test
    public void knobDownMovesTheSelectionToItineraries() {
        MainActivity activity = open();

        MySpinServerSDK.sharedInstance().sendFocusControlEvent(0, 20);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.findViewById(R.id.rec_row).getBackground());
        assertNotNull(activity.findViewById(R.id.itineraries_row).getBackground());
        assertEquals(SecondaryListFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }
}
