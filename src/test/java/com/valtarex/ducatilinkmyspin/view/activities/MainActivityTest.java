package com.valtarex.ducatilinkmyspin.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.valtarex.ducatilinkapp.app.application.OtherRiders;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.fragments.ItemListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SubnavigationFragment;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The car display's screen in the app, opened and driven by the mySPIN host (MySpinTestHost). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String VIN = "ZDM1234567890TEST";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
    }

    private final MySpinTestHost host = new MySpinTestHost();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity open() {
        controller = host.openDisplay();
        return controller.get();
    }

    @Test
    public void connectedDisplayOpensTheMenuOfFourRowsWithRecSelectedAndTheKnobWalksDownIt() {
        MainActivity activity = open();

        assertEquals("REC", ((TextView) activity.findViewById(R.id.myspin_rec_label)).getText().toString());
        assertEquals("ITINERARIES", ((TextView) activity.findViewById(R.id.myspin_itineraries_label)).getText().toString());
        assertEquals("SCENARIOS", ((TextView) activity.findViewById(R.id.myspin_scenarios_label)).getText().toString());
        assertEquals("EVENTS", ((TextView) activity.findViewById(R.id.myspin_events_label)).getText().toString());
        assertNotNull(activity.findViewById(R.id.rec_row).getBackground());
        assertNull(activity.findViewById(R.id.itineraries_row).getBackground());
        assertEquals(TripDetailFragment.class, shown(activity).getClass());

        // The knob walks down the menu and stops at the last row.
        host.knob(0, 20);
        assertNull(activity.findViewById(R.id.rec_row).getBackground());
        assertNotNull(activity.findViewById(R.id.itineraries_row).getBackground());
        assertEquals(SecondaryListFragment.class, shown(activity).getClass());

        host.knob(1011, 20);
        assertEquals(SubnavigationFragment.class, shown(activity).getClass());

        host.knob(1011, 20);
        host.knob(1011, 20);
        assertEquals(ItemListFragment.class, shown(activity).getClass());
        assertNotNull(activity.findViewById(R.id.events_row).getBackground());
    }

    @Test
    public void aHostThatNavigatesIsHandedTheItinerarysNavigationAndTheEventsFirstStop() throws Exception {
        host.navigationCapabilityState = 0;
        MainActivity activity = selectTheFirstItinerary("display-navigator");

        MySpinTestHost.waitFor(() -> host.destinations.size() == 1, 5000);
        String url = ((TripDetailFragment) shown(activity)).getViewModel().currentItinerary.getNavigationUrl();
        assertEquals(url, host.destinations.get(0).getStringExtra("description"));

        // Back to the list, out to the menu, down to EVENTS; its discover tab, the first event opened, NAVIGATE.
        for (int key : new int[] {4, 21, 20, 20, 66, 20}) host.knob(0, key);
        ItemListFragment events = (ItemListFragment) shown(activity);
        MySpinTestHost.waitFor(() -> !events.getViewModel().events.isEmpty(), 10000);
        host.knob(0, 66);
        host.knob(0, 66);
        MySpinTestHost.waitFor(() -> shown(activity) instanceof TripDetailFragment, 5000);
        com.valtarex.ducatilinkmyspin.model.Event event = ((TripDetailFragment) shown(activity)).getViewModel().currentEvent;
        host.knob(0, 66);
        MySpinTestHost.waitFor(() -> host.destinations.size() == 2, 5000);

        int i = java.util.Arrays.asList(OtherRiders.EVENTS).indexOf(event.getName());
        assertEquals(44.5 + i, host.destinations.get(1).getDoubleExtra("latitude", 0), 1e-6); // its first stop
        assertEquals(11.3 + i, host.destinations.get(1).getDoubleExtra("longitude", 0), 1e-6);
        assertEquals(activity.getString(R.string.text_navigation_to, event.getName()), host.destinations.get(1).getStringExtra("description"));
    }

    @Test
    public void aHostWithoutNavigationSaysNotSupported() throws Exception {
        MainActivity activity = selectTheFirstItinerary("display-without-navigation");

        assertEquals(activity.getString(R.string.title_not_supported), activity.getBinding().descriptionText.getText().toString());
        assertTrue(activity.getBinding().descriptionText.isShown()); // with its OK
        assertTrue(host.destinations.isEmpty());
    }

    /** A rider on the display's bike; ITINERARIES: into the list (the servers' itineraries), the first itinerary opened, and SELECT pressed. */
    private MainActivity selectTheFirstItinerary(String rider) throws Exception {
        if (backend.user("anna") == null) OtherRiders.putIn(backend);
        MySpinTestHost.addBike(MySpinTestHost.signedInRider(backend, rider), "Touring 950", "2020", VIN);
        host.rideAt(0);
        MainActivity activity = open();
        host.vin(VIN);
        MySpinTestHost.waitFor(() -> !activity.getViewModel().showError.get(), 5000);
        host.knob(0, 20);
        SecondaryListFragment list = (SecondaryListFragment) shown(activity);
        MySpinTestHost.waitFor(() -> names(list).contains(OtherRiders.ITINERARIES[0]), 10000);
        // The list shows the riders' itineraries on the servers.
        assertTrue(names(list).toString(), names(list).contains(OtherRiders.ITINERARIES[0]));
        RecyclerView recycler = activity.findViewById(R.id.itineraries_list);
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(list.getViewModel().itineraries.size(), recycler.getAdapter().getItemCount());
        host.knob(0, 66);
        host.knob(0, 66);
        MySpinTestHost.waitFor(() -> shown(activity) instanceof TripDetailFragment, 5000);
        host.knob(0, 66);
        return activity;
    }

    private static androidx.fragment.app.Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static java.util.List<String> names(SecondaryListFragment list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getViewModel().itineraries.size(); i++) {
            names.add(list.getViewModel().itineraries.get(i).getName());
        }
        return names;
    }

    @Test
    public void recordingFromTheDisplayStartsTheAppsItineraryLoggerOnceTheBikeMoves() throws Exception {
        String bikeId = recordOnTheDisplay("display-rider");
        MainActivity activity = controller.get();
        Intent[] logger = new Intent[1];
        MySpinTestHost.waitFor(() -> (logger[0] = started("ducatilink.loggers.start.itinerary")) != null, 10000);

        assertNotNull(logger[0]);
        assertEquals(bikeId, logger[0].getStringExtra("extra_bike_id"));

        // Riding: the screen shows the ride's distance and time, and no longer the stationary message.
        TripDetailFragment rec = (TripDetailFragment) shown(activity);
        MySpinTestHost.waitFor(() -> rec.getViewModel().state.get() == RideRecordingViewModel.RecordState.REC_MOVING, 5000);
        MySpinTestHost.waitFor(() -> false, 200);
        assertTrue(activity.findViewById(R.id.rec_data_length_text).isShown());
        assertFalse(rec.getBinding().labelView.isShown());
    }

    @Test
    public void aRideThatCannotStartLeavesTheRecScreenReadyToStartAgain() {
        // No bike is known yet (the vehicle has sent no VIN), so the ride can't be started.
        MainActivity activity = open();
        host.knob(0, 66);
        host.knob(0, 66);

        TripDetailFragment rec = (TripDetailFragment) shown(activity);
        assertEquals(RideRecordingViewModel.RecordState.REC_DEFAULT, rec.getViewModel().state.get());
    }

    @Test
    public void theScenariosOpenedFromAPausedRideWithNoneLoadedStillLeadBackToTheRide() throws Exception {
        recordOnTheDisplay("display-pauser");
        MainActivity activity = controller.get();
        TripDetailFragment rec = (TripDetailFragment) shown(activity);
        MySpinTestHost.waitFor(() -> rec.getViewModel().state.get() == RideRecordingViewModel.RecordState.REC_MOVING, 10000);

        // The bike stops: the ride pauses; down to the scenarios, opened before the bike's settings come.
        host.send(0, 3);
        MySpinTestHost.waitFor(() -> rec.getViewModel().state.get() == RideRecordingViewModel.RecordState.REC_PAUSE, 10000);
        host.knob(0, 20);
        host.knob(0, 66);
        MySpinTestHost.waitFor(() -> shown(activity) instanceof SubnavigationFragment, 5000);
        host.knob(0, 66);
        host.knob(0, 4);
        MySpinTestHost.waitFor(() -> shown(activity) instanceof TripDetailFragment, 5000);

        assertEquals(TripDetailFragment.class, shown(activity).getClass());
    }

    /** The rider's bike riding at 30 km/h, the display opened on it and REC pressed; returns the bike's id. */
    private String recordOnTheDisplay(String userId) throws InterruptedException {
        String bikeId = MySpinTestHost.addBike(MySpinTestHost.signedInRider(backend, userId), "Touring 950", "2020", VIN);
        host.model = "Touring 950";
        host.modelYear = "2020";
        host.rideAt(30);
        open();
        host.vin(VIN);
        MySpinTestHost.waitFor(() -> false, 1500);
        host.knob(0, 66);
        host.knob(0, 66);
        return bikeId;
    }

    /** The next service start with this action the app asked for, the others passed over. */
    private static Intent started(String action) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (action.equals(next.getAction())) return next;
        }
        return null;
    }
}
