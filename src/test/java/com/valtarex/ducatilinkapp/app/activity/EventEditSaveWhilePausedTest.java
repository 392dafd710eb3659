package com.valtarex.ducatilinkapp.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import backend.BackendServer;

/** The event's edit form, saved just before the screen is paused (a call coming in, the app switched). */
@RunWith(RobolectricTestRunner.class)
public class EventEditSaveWhilePausedTest {

    @Test
    public void anEditSavedAsTheScreenPausesStillEnds() {
        BackendServer backend = BackendServer.startLocal();
        backend.addAccount("default", null);
        SignedInUser.signIn(backend, "default");
        SignedInUser.ducati().createUser("default", "Org", "O", "Organizer", "organizer@example.com", null, null, null, null,
                null, null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                false, false, true, true).blockingGet();
        Date start = new Date(System.currentTimeMillis() + 86_400_000L), end = new Date(start.getTime() + 3_600_000L);
        SignedInUser.ducati().createEvent("Lake coffee", "Coffee by the lake", start, end, true, Arrays.asList(
                EventStop.builder().setId("iseo").setLatitude(45.7f).setLongitude(10.1f).setName("Coffee at Iseo").setAddress("Lungolago 3, Iseo")
                        .setStartDate(start).setEndDate(end).build()), new ArrayList<>(), null).blockingGet();
        Event event = null;
        for (Event each : SignedInUser.ducati().getRemoteEventsByUser("default").blockingGet()) {
            if ("Lake coffee".equals(each.name())) event = each;
        }

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openEventEdit(event.id(), event);
        ActivityController<EventEditActivity> edit = Robolectric.buildActivity(EventEditActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ScreenHosts.waitFor(() -> edit.get().getSupportFragmentManager().findFragmentByTag("EventEditFragment") != null
                && edit.get().getSupportFragmentManager().findFragmentByTag("EventEditFragment").getView() != null, "the edit form");
        EditText name = edit.get().getSupportFragmentManager().findFragmentByTag("EventEditFragment").getView().findViewById(R.id.name);
        ScreenHosts.waitFor(() -> "Lake coffee".contentEquals(name.getText()), "the event's name on the form");
        name.setText("Lake coffee at ten");

        edit.get().findViewById(R.id.toolbar_right).performClick();
        edit.pause();
        ScreenHosts.waitFor(edit.get()::isFinishing, "saved, the form closed");
        SignedInUser.ducati().deleteEvent(event.id()).blockingGet(); // the servers' events as the other tests expect them
    }
}
