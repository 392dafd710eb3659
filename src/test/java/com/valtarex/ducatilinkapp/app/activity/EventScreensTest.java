package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapp.app.application.OtherRiders;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventStopAddActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.observers.TestObserver;

/**
 * The new-event form, opened as AppNavigator.openEventAdd opens it: saving an empty event is
 * refused with the list of what is missing, and the form stays open. A gathering filled in on the
 * form (name, description, its place picked in the places search screen, its end day from the date
 * dialog) is created on the backend and listed among the organizer's events, renamed on the edit
 * form (also when the screen pauses as it saves); joined from its page (the event actions), it is among the user's upcoming events. An
 * itinerant event gets its two stops on the stop screen, each picked in the places search and named, and,
 * made private, a followed rider invited on the invite screen (stored among its invited). Another
 * rider's event is joined and left from its page; once joined, the rider shows among its riders. An
 * event's page shows its stops' card whole each time it opens, and the event's address only for one stop.
 * An event of one's own names its organizer (the rider's nickname) on its page, and in Discover's events
 * its card shows the hosted mark, which another rider's card doesn't.
 */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("default", null);
        JsonObject place = new JsonObject(); // what the places search holds
        place.addProperty("id", "gavia");
        place.addProperty("name", "Gavia pass");
        place.addProperty("address", "Gavia road 1, Valfurva");
        place.addProperty("latitude", 46.34);
        place.addProperty("longitude", 10.49);
        backend.putPlace(place);
        JsonObject second = new JsonObject();
        second.addProperty("id", "stelvio");
        second.addProperty("name", "Stelvio pass");
        second.addProperty("address", "Stelvio road 2, Stelvio");
        second.addProperty("latitude", 46.53);
        second.addProperty("longitude", 10.45);
        backend.putPlace(second);
    }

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

    @Test
    public void aGatheringMadeOnTheFormIsListedAmongTheOrganizersEvents() throws Exception {
        Map<String, String> tokens = signedInOrganizer();

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openEventAdd();
        EventAddActivity form = Robolectric.buildActivity(EventAddActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        // A gathering (one place) rather than the itinerant event the form starts with.
        form.getSupportFragmentManager().findFragmentByTag("EventAddFragment").getView().findViewById(R.id.gathering_container).performClick();
        ScreenHosts.settle();
        Fragment about = form.getSupportFragmentManager().findFragmentByTag("EventAddFragment");
        Fragment place = form.getSupportFragmentManager().findFragmentByTag("EventStopAddFragment");
        ((EditText) about.getView().findViewById(R.id.name)).setText("Sunday ride");
        ((EditText) about.getView().findViewById(R.id.description_sss)).setText("Coffee at the pass");

        // The place picked in the places search: typed, then tapped among the matches.
        place.getView().findViewById(R.id.location).performClick();
        ShadowActivity.IntentForResult search = shadowOf(form).getNextStartedActivityForResult();
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) firstOf(places.getWindow().getDecorView(), EditText.class)).setText("gavia");
        ListView matches = (ListView) firstOf(places.getWindow().getDecorView(), ListView.class);
        ScreenHosts.waitFor(() -> matches.getAdapter().getCount() > 0, "the place found");
        matches.performItemClick(null, 0, 0);
        assertTrue(places.isFinishing());
        shadowOf(form).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        ScreenHosts.settle();

        // The end day, ten days on, picked in the date dialog.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 10);
        place.getView().findViewById(R.id.to_date).performClick();
        ScreenHosts.settle();
        DialogFragment dates = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("EventDateDialogFragment<picker_type_end_date>");
        DatePickerDialog dialog = (DatePickerDialog) dates.getDialog();
        dialog.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenHosts.settle();

        form.findViewById(R.id.toolbar_right).performClick();
        for (long until = System.currentTimeMillis() + 10_000; !form.isFinishing() && System.currentTimeMillis() < until; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(form.isFinishing());

        TestObserver<List<Event>> listed = SignedInUser.ducati().getRemoteEventsByUser("default").test();
        assertTrue(listed.await(10, java.util.concurrent.TimeUnit.SECONDS));
        Event event = null;
        for (Event each : listed.values().get(0)) {
            if ("Sunday ride".equals(each.name())) event = each;
        }
        assertNotNull(event);
        assertEquals("Coffee at the pass", event.description());
        assertEquals("Gavia road 1, Valfurva", event.stops().get(0).address());
        Calendar ends = Calendar.getInstance();
        ends.setTime(event.stops().get(0).endDate());
        assertEquals(end.get(Calendar.DAY_OF_YEAR), ends.get(Calendar.DAY_OF_YEAR));

        // Renamed on the edit form, as stored.
        host.presenter.openEventEdit(event.id(), event);
        EventEditActivity edit = Robolectric.buildActivity(EventEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.waitFor(() -> edit.getSupportFragmentManager().findFragmentByTag("EventEditFragment") != null
                && edit.getSupportFragmentManager().findFragmentByTag("EventEditFragment").getView() != null, "the edit form");
        EditText name = edit.getSupportFragmentManager().findFragmentByTag("EventEditFragment").getView().findViewById(R.id.name);
        ScreenHosts.waitFor(() -> "Sunday ride".contentEquals(name.getText()), "the event's name on the form");
        name.setText("Sunday ride to the pass");
        edit.findViewById(R.id.toolbar_right).performClick();
        ScreenHosts.waitFor(edit::isFinishing, "saved");
        String id = event.id();
        ScreenHosts.waitFor(() -> "Sunday ride to the pass".equals(SignedInUser.ducati().getRemoteEvent(id).blockingGet().name()), "renamed");

        // Joined from its page (the event's actions), it is among the user's upcoming events.
        host.presenter.openEventActivity(event.id(), event);
        EventActivity page = Robolectric.buildActivity(EventActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment actions = page.getSupportFragmentManager().findFragmentByTag("EventActionFragment");
        View join = actions.getView().findViewById(R.id.join);
        View unjoin = actions.getView().findViewById(R.id.unjoin);
        // The user's stats are bound: not joined yet.
        for (long until = System.currentTimeMillis() + 10_000; unjoin.getVisibility() == View.VISIBLE && System.currentTimeMillis() < until; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        for (long until = System.currentTimeMillis() + 10_000; join.getVisibility() == View.VISIBLE && System.currentTimeMillis() < until; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, unjoin.getVisibility());
        TestObserver<List<Event>> upcoming = SignedInUser.ducati().getUpcomingEvents().test();
        assertTrue(upcoming.await(10, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(event.id(), upcoming.values().get(0).get(0).id());
    }

    @Test
    public void anItinerantEventWithTwoStopsIsCreated() throws Exception {
        Map<String, String> tokens = signedInOrganizer();
        if (backend.user("anna") == null) OtherRiders.putIn(backend);
        SignedInUser.ducati().setFollower("anna", true).blockingGet();

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openEventAdd();
        EventAddActivity form = Robolectric.buildActivity(EventAddActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        Fragment about = form.getSupportFragmentManager().findFragmentByTag("EventAddFragment");
        ((EditText) about.getView().findViewById(R.id.name)).setText("Two passes");
        ((EditText) about.getView().findViewById(R.id.description_sss)).setText("Gavia, then Stelvio");

        // Made private, Anna (whom the user follows) is invited on the invite screen.
        form.findViewById(R.id.friends_toggle).findViewById(R.id.toggle).performClick();
        ScreenHosts.settle();
        View more = form.findViewById(R.id.invite_more);
        assertTrue(more.isShown());
        more.performClick();
        EventInviteAddActivity invite = Robolectric.buildActivity(EventInviteAddActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        View screen = invite.getWindow().getDecorView();
        ScreenHosts.tap(screen, invite.getString(R.string.events_following_tab));
        ScreenHosts.waitFor(() -> ScreenHosts.shows(screen, "Anna"), "Anna among the followed");
        View row = (View) invite.findViewById(R.id.recycler_followings).findViewById(R.id.invite).getParent();
        assertTrue(ScreenHosts.shows(row, "Anna"));
        row.findViewById(R.id.invite).performClick();
        ScreenHosts.settle();
        assertTrue(row.findViewById(R.id.uninvite).isShown());
        ScreenHosts.tap(screen, invite.getString(R.string.events_followers_tab)); // no one follows the user
        assertFalse(ScreenHosts.shows(screen, "Anna"));
        invite.findViewById(R.id.ok).performClick();
        assertTrue(invite.isFinishing());

        // The stops, one after the other on the stop screen, each picked in the places search.
        form.findViewById(R.id.add_stop).performClick();
        ScreenHosts.settle();
        EventStopAddActivity stops = Robolectric.buildActivity(EventStopAddActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        String[] typed = {"gavia", "stelvio"};
        String[] named = {"Coffee at the pass", "Lunch at the top"};
        for (int i = 0; i < typed.length; i++) {
            ScreenHosts.settle();
            Fragment stop = null;
            for (Fragment each : stops.getSupportFragmentManager().getFragments()) {
                if (each instanceof com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment && each.isResumed()) stop = each;
            }
            stop.getView().findViewById(R.id.location).performClick();
            pickPlace(stops, typed[i]);
            ((EditText) stop.getView().findViewById(R.id.name)).setText(named[i]);
            stop.getView().findViewById(i == 0 ? R.id.add_stop : R.id.done).performClick();
        }
        ScreenHosts.settle();
        assertTrue(ScreenHosts.shows(form.findViewById(R.id.stops), named[0])); // the stops shown on the form before saving

        form.findViewById(R.id.toolbar_right).performClick();
        ScreenHosts.waitFor(form::isFinishing, "created");
        ScreenHosts.waitFor(() -> {
            for (Event each : SignedInUser.ducati().getRemoteEventsByUser("default").blockingGet()) {
                if ("Two passes".equals(each.name())) {
                    return each.stops().size() == 2 && "Gavia road 1, Valfurva".equals(each.stops().get(0).address())
                            && "Stelvio road 2, Stelvio".equals(each.stops().get(1).address())
                            && named[0].equals(each.stops().get(0).name()) && named[1].equals(each.stops().get(1).name())
                            && backend.event(each.id()).getAsJsonArray("invited").toString().equals("[\"anna\"]");
                }
            }
            return false;
        }, "the event with its two stops on the servers");
        SignedInUser.ducati().setFollower("anna", false).blockingGet(); // the other tests' riders as they were
    }

    /** The places search the screen opened: the text typed, the first match tapped, the place handed back. */
    private static void pickPlace(Activity caller, String text) {
        ShadowActivity.IntentForResult search = shadowOf(caller).getNextStartedActivityForResult();
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) firstOf(places.getWindow().getDecorView(), EditText.class)).setText(text);
        ListView matches = (ListView) firstOf(places.getWindow().getDecorView(), ListView.class);
        ScreenHosts.waitFor(() -> matches.getAdapter().getCount() > 0, "the place found");
        matches.performItemClick(null, 0, 0);
        shadowOf(caller).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        ScreenHosts.settle();
    }

    @Test
    public void anotherRidersEventIsJoinedAndLeft() throws Exception {
        Map<String, String> tokens = SignedInUser.signIn(backend, "default");
        if (backend.user("anna") == null) OtherRiders.putIn(backend);
        SignedInUser.ducati().createUser("default", "Rider", "R", "Rider", "rider@example.com", null, null, null, null,
                null, null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                false, false, true, true).blockingGet();

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openEventActivity("anna-event", null);
        EventActivity page = Robolectric.buildActivity(EventActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment actions = page.getSupportFragmentManager().findFragmentByTag("EventActionFragment");
        View join = actions.getView().findViewById(R.id.join);
        View unjoin = actions.getView().findViewById(R.id.unjoin);
        ScreenHosts.waitFor(() -> join.getVisibility() == View.VISIBLE, "join offered");
        join.performClick();
        ScreenHosts.waitFor(() -> SignedInUser.ducati().getRemoteEvent("anna-event").blockingGet().attendants().contains("default"), "joined");
        ScreenHosts.waitFor(() -> unjoin.getVisibility() == View.VISIBLE, "leave offered");
        // The rider who joined shows in the page's list of riders; its one stop's address shows.
        View details = page.getSupportFragmentManager().findFragmentByTag("EventFragment").getView();
        ScreenHosts.waitFor(() -> showsWhole(details.findViewById(R.id.recycler), "Rider"), "the rider who joined among the event's riders");
        assertTrue(showsWhole(details, "Piazza 1"));
        // tapped again while a tap is ignored (the page takes none while a join is under way)
        ScreenHosts.waitFor(() -> {
            if (unjoin.getVisibility() == View.VISIBLE) unjoin.performClick();
            return !SignedInUser.ducati().getRemoteEvent("anna-event").blockingGet().attendants().contains("default");
        }, "left");
    }

    @Test
    public void anEventsTwoStopsShowWholeOnItsPage() throws Exception {
        signedInOrganizer();
        Calendar tomorrow = Calendar.getInstance(); // at ten, so each stop lies in one day and its card shows one date
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        Date start = tomorrow.getTime(), end = new Date(start.getTime() + 3_600_000L);
        SignedInUser.ducati().createEvent("Two lakes", "Como, then Garda", start, end, true, Arrays.asList(
                EventStop.builder().setId("como").setLatitude(45.8f).setLongitude(9.1f).setName("Coffee at Como").setAddress("Lungolago 1, Como")
                        .setStartDate(start).setEndDate(end).build(),
                EventStop.builder().setId("garda").setLatitude(45.6f).setLongitude(10.7f).setName("Lunch at Garda").setAddress("Lungolago 2, Garda")
                        .setStartDate(start).setEndDate(end).build()), new ArrayList<>(), null).blockingGet();
        String id = idOfOwnEvent("Two lakes");

        // Opened again and again: its event and its stops answer in either order, in one frame or in two.
        LegalConfirmActivity host = ScreenHosts.host();
        for (int open = 1; open <= 6; open++) {
            host.presenter.openEventActivity(id, null);
            ActivityController<EventActivity> page = Robolectric.buildActivity(EventActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            View details = page.get().getSupportFragmentManager().findFragmentByTag("EventFragment").getView();
            // The first stop's card shows whole: its name, address and date.
            ScreenHosts.waitFor(() -> showsWhole(details, "Coffee at Como") && showsWhole(details, "Lungolago 1, Como")
                    && showsWhole(details, details.findViewById(R.id.recycler_stops).findViewById(R.id.date)), "the stop's card whole, open " + open);
            // The event's own address is for one stop only.
            assertFalse("the address of one stop, for two", details.findViewById(R.id.address).isShown());
            page.pause().stop().destroy();
        }
    }

    @Test
    public void anEventOfOnesOwnNamesItsOrganizerOnItsPage() throws Exception {
        String id = ownLakeCoffee();

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openEventActivity(id, null);
        EventActivity page = Robolectric.buildActivity(EventActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View details = page.getSupportFragmentManager().findFragmentByTag("EventFragment").getView();
        ScreenHosts.waitFor(() -> showsWhole(details, "Lake coffee"), "the event's page");
        assertTrue("the organizer named on the page", showsWhole(details, "Organizer"));
    }

    /** The edit form saved just before the screen is paused (a call coming in, the app switched): the save still ends. */
    @Test
    public void anEditSavedAsTheScreenPausesStillEnds() {
        Event event = SignedInUser.ducati().getRemoteEvent(ownLakeCoffee()).blockingGet();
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

    @Test
    public void onlyTheRidersOwnEventCardInDiscoverShowsTheHostedMark() {
        signedInOrganizer();
        if (backend.user("anna") == null) OtherRiders.putIn(backend);
        Date start = new Date(System.currentTimeMillis() + 86_400_000L), end = new Date(start.getTime() + 3_600_000L);
        SignedInUser.ducati().createEvent("Passes tour", "Two passes", start, end, true, Arrays.asList(
                EventStop.builder().setId("giau").setLatitude(46.48f).setLongitude(12.05f).setName("Passo Giau").setAddress("Passo Giau, Colle Santa Lucia")
                        .setStartDate(start).setEndDate(end).build()), new ArrayList<>(), null).blockingGet();

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openHomePage(false);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.tab_discover).performClick();
        ScreenHosts.waitFor(() -> {
            View tab = home.findViewById(R.id.explore_tab_button_events);
            if (tab != null && tab.isShown()) ScreenHosts.touch(tab, 1);
            Fragment events = home.getSupportFragmentManager().findFragmentByTag("DiscoverEventsFragment");
            return events != null && events.isResumed();
        }, "Discover's events");
        androidx.recyclerview.widget.RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("DiscoverEventsFragment").getView().findViewById(R.id.recycler);
        ScreenHosts.waitFor(() -> list.getAdapter().getItemCount() >= 3, "the riders' events");
        java.util.HashMap<String, Boolean> marked = new java.util.HashMap<>(); // each card's name: whether it shows the mark
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i); // the user scrolls to it
            ScreenHosts.settle();
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            View mark = card.findViewById(R.id.hosted_by_me);
            int[] at = new int[2];
            mark.getLocationInWindow(at);
            marked.put(((android.widget.TextView) card.findViewById(R.id.name)).getText().toString(), mark.isShown() && mark.getBackground() != null
                    && mark.getWidth() > 0 && mark.getHeight() > 0 && at[1] >= 0 && at[1] + mark.getHeight() <= mark.getRootView().getHeight());
        }
        assertEquals("the mark on the rider's own card", Boolean.TRUE, marked.get("Passes tour"));
        assertEquals("the mark on Anna's card", Boolean.FALSE, marked.get(OtherRiders.EVENTS[0]));
    }

    /**
     * Signs the organizer in, with the user as the sign-in creates it, here and on the backend (the
     * app's own user id, so that no other local profile is left behind).
     */
    private static Map<String, String> signedInOrganizer() {
        Map<String, String> tokens = SignedInUser.signIn(backend, "default");
        SignedInUser.ducati().createUser("default", "Org", "O", "Organizer", "organizer@example.com", null, null, null, null,
                null, null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                false, false, true, true).blockingGet();
        return tokens;
    }

    /** The organizer signed in, with their event "Lake coffee" (one stop, tomorrow) on the servers: its id. */
    private static String ownLakeCoffee() {
        signedInOrganizer();
        Date start = new Date(System.currentTimeMillis() + 86_400_000L), end = new Date(start.getTime() + 3_600_000L);
        SignedInUser.ducati().createEvent("Lake coffee", "Coffee by the lake", start, end, true, Arrays.asList(
                EventStop.builder().setId("iseo").setLatitude(45.7f).setLongitude(10.1f).setName("Coffee at Iseo").setAddress("Lungolago 3, Iseo")
                        .setStartDate(start).setEndDate(end).build()), new ArrayList<>(), null).blockingGet();
        return idOfOwnEvent("Lake coffee");
    }

    /** The id of the signed-in rider's event of that name (createEvent answers "ok", not the id). */
    private static String idOfOwnEvent(String name) {
        String id = null;
        for (Event each : SignedInUser.ducati().getRemoteEventsByUser("default").blockingGet()) {
            if (name.equals(each.name())) id = each.id();
        }
        return id;
    }

    /** Whether a shown text view of the page holds the text, cut by none of its holders up to the page. */
    private static boolean showsWhole(View page, String text) {
        return showsWhole(page, ScreenHosts.find(page, text));
    }

    private static boolean showsWhole(View page, View shown) {
        if (shown == null || !shown.isShown() || shown.getHeight() == 0) return false;
        int top = 0;
        for (View view = shown; view != page; view = (View) view.getParent()) {
            View holder = (View) view.getParent();
            top += view.getTop() - holder.getScrollY();
            if (top < 0 || top + shown.getHeight() > holder.getHeight()) return false;
        }
        return true;
    }

    private static View firstOf(View view, Class<? extends View> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String textOf(android.app.Dialog dialog) {
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
