package com.valtarex.ducatilinkmyspin.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.fragments.ItemListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SubnavigationFragment;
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

    private final MySpinTestHost app = new MySpinTestHost();

    private MainActivity open() {
        app.start(RuntimeEnvironment.getApplication());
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

    @Test
    public void theKnobWalksThroughScenariosToEventsAndStopsAtTheLastRow() {
        MainActivity activity = open();
        MySpinServerSDK host = MySpinServerSDK.sharedInstance();

        host.sendFocusControlEvent(1011, 20);
        host.sendFocusControlEvent(1011, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubnavigationFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());

        host.sendFocusControlEvent(1011, 20);
        host.sendFocusControlEvent(1011, 20);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ItemListFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        assertNotNull(activity.findViewById(R.id.events_row).getBackground());
    }

    @Test
    public void anItinerarySavedInTheAppShowsInTheItinerariesList() {
        app.savedItineraries.add(MySpinTestHost.itinerary("it-1", "Lake loop", 42));
        MainActivity activity = open();

        MySpinServerSDK.sharedInstance().sendFocusControlEvent(0, 20);
        shadowOf(Looper.getMainLooper()).idle();

        SecondaryListFragment list = (SecondaryListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(1, list.getViewModel().itineraries.size());
        assertEquals("Lake loop", list.getViewModel().itineraries.get(0).getName());
        RecyclerView recycler = activity.findViewById(R.id.itineraries_list);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void recordingFromTheDisplayStartsTheAppsItineraryLoggerOnceTheBikeMoves() throws Exception {
        app.bikes.add(MySpinTestHost.bike("bike-7", "ZDM1234567890TEST"));
        app.rideAt(30);
        open();
        MySpinServerSDK host = MySpinServerSDK.sharedInstance();
        host.sendVehicleData(3989704929L, "ZDM1234567890TEST");
        waitFor(() -> false, 1500);

        host.sendFocusControlEvent(0, 66);
        host.sendFocusControlEvent(0, 66);
        waitFor(() -> app.appCalls.contains("startItineraryLogger(bike-7)"), 10000);

        assertTrue(app.appCalls.toString(), app.appCalls.contains("startItineraryLogger(bike-7)"));
    }

    /** Runs the main looper until the condition holds or the time is up. */
    private static void waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
