/*
 * Drives the turn-by-turn screens in Robolectric against one local backend started for the whole
 * class: the plan screen when the licence is refused, the destination search, the favourites list
 * and the offline maps screen. Each test first puts what it needs on the backend (vin info,
 * places, favourites or map regions). It then has a host's presenter start a screen, builds that
 * activity from the captured intent and waits through ScreenHosts for the results to reach the
 * views. riderWithBike keeps its sign-in tokens in a static field that the @After signOut hands
 * back and clears; the tests that sign in by account name leave that field null.
 */
package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.LocalSavedItinerariesActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.SearchDestinationActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/** Turn-by-turn navigation behind the map licence (the plan screen) and the screens AppNavigator opens from there. */
@RunWith(RobolectricTestRunner.class)
public class NavigationScreensTest {

    /**
     * The bike is registered with this number and the vin info is stored under it, so what the
     * backend knows matches the rider's bike.
     */
    private static final String VIN = "ZDM1234567890TBT";
    /**
     * Started once for the class, so every test works on the same server and its "default"
     * account.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        backend.addAccount("default", null);
    }

    /**
     * Set only by riderWithBike and cleared after each test by signOut.
     */
    private static Map<String, String> tokens;

    /** The signed-in rider's bike (with the dashboard the map needs) and what the servers know of it. */
    private static void riderWithBike(Boolean turnByTurnEnabled) {
        // Keeps the tokens so the @After can sign this session out.
        tokens = SignedInUser.signIn(backend, "default");
        DucatiInterface ducati = SignedInUser.ducati();
        // Blocks until the profile has emitted once, so the bike below is created for a loaded
        // profile.
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "My bike", "Ducati", "Multistrada", "Multistrada V4", "2021", "00:11:22:33:44:55",
                true, VIN, null, 0, 0).blockingGet();
        JsonObject info = new JsonObject();
        info.addProperty("vin", VIN);
        // A null argument leaves the flag out of the vin info altogether; the tests pass true and
        // false.
        if (turnByTurnEnabled != null) info.addProperty("isTurnByTurnEnabled", turnByTurnEnabled);
        backend.putVinInfo(VIN, info);
    }

    /**
     * Returns the plan fragment's view only once its licence-refused panel is visible, so callers
     * can read the refusal texts straight away.
     */
    private static View showPlan() throws InterruptedException {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Lets the home page's start-up work run before the presenter is asked for the plan, and
        // again before the fragment is looked up.
        ScreenHosts.settle();
        home.presenter.showPlan();
        ScreenHosts.settle();
        View plan = home.getSupportFragmentManager().findFragmentByTag("PlanFragment").getView();
        View refused = plan.findViewById(R.id.plan_main_layout_license_ko);
        ScreenHosts.waitFor(() -> refused.getVisibility() == View.VISIBLE, "the licence refused");
        return plan;
    }

    /**
     * Buttons are read the same way, as Button extends TextView; any other view type fails the
     * cast with a ClassCastException.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The bike has navigation enabled, yet the refusal shows the second case's text and its
     * button, and the search bar stays hidden.
     */
    @Test
    public void theLicenceServerRefusesSoTheSearchStaysClosed() throws Exception {
        riderWithBike(true);

        View plan = showPlan();

        assertEquals(View.GONE, plan.findViewById(R.id.search_bar).getVisibility());
        assertEquals(plan.getContext().getString(R.string.tbt_check_license_text_case_2),
                text(plan, R.id.check_license_ko_description_tv));
        View button = plan.findViewById(R.id.check_license_ko_description_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(plan.getContext().getString(R.string.tbt_check_license_button_case_2),
                text(plan, R.id.check_license_ko_description_button));
    }

    /**
     * With the flag false the refusal switches to the first case's text and button.
     */
    @Test
    public void aBikeWithoutNavigationIsToldSo() throws Exception {
        riderWithBike(false);

        View plan = showPlan();

        assertEquals(View.GONE, plan.findViewById(R.id.search_bar).getVisibility());
        assertEquals(plan.getContext().getString(R.string.tbt_check_license_text_case_1),
                text(plan, R.id.check_license_ko_description_tv));
        assertEquals(plan.getContext().getString(R.string.tbt_check_license_button_case_1),
                text(plan, R.id.check_license_ko_description_button));
    }

    /**
     * Runs after every test; the field is reset so no tokens carry over to the next test.
     */
    @After
    public void signOut() {
        SignedInUser.signOut(backend, tokens);
        tokens = null;
    }

    @Test
    public void theDestinationSearchListsTheTypedPlaceAndHandsThePickBack() throws Exception {
        // The places the place search service knows.
        backend.putPlace(place("duomo", "Duomo di Milano", "Piazza del Duomo, Milano", 45.4641, 9.1919));
        // A second place is on the server so that the single suggestion for "duomo" shows the
        // search filters rather than listing everything.
        backend.putPlace(place("colosseo", "Colosseo", "Piazza del Colosseo, Roma", 41.8902, 12.4922));
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openSearchDestination(SearchDestinationActivity.searchRequestCode);
        // Robolectric records started activities without launching them, so the test builds the
        // search screen itself from the intent the presenter started for a result.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        SearchDestinationActivity search = Robolectric.buildActivity(SearchDestinationActivity.class, intent).setup().get();
        ScreenHosts.settle();

        // Before any text: the phone's saved places by category.
        AdapterLinearLayout lists = search.findViewById(R.id.local_addresses_list_view);
        // Reads the category titles in row order, so the assertion also checks the order recent,
        // favourite, saved.
        String[] names = new String[lists.getChildCount()];
        for (int i = 0; i < names.length; i++) names[i] = text(lists.getChildAt(i), R.id.text_view);
        assertEquals(Arrays.asList(search.getString(R.string.tbt_recent), search.getString(R.string.tbt_favourite),
                search.getString(R.string.tbt_saved)), Arrays.asList(names));

        ((EditText) search.findViewById(R.id.search_bar)).setText("duomo");
        // Lets the text change reach the search before the suggestions are awaited.
        ScreenHosts.settle();
        AdapterLinearLayout suggestions = search.findViewById(R.id.search_suggestions_list_view);
        // Waits only for the first suggestion to arrive; the count of exactly one is then checked
        // separately.
        ScreenHosts.waitFor(() -> suggestions.getChildCount() > 0, "suggestions");
        assertEquals(1, suggestions.getChildCount());
        assertEquals("Duomo di Milano", text(suggestions.getChildAt(0), R.id.textView));
        assertEquals("Piazza del Duomo, Milano", text(suggestions.getChildAt(0), R.id.subtitleTextView));

        // Picking the suggestion should finish the screen with RESULT_OK and the chosen place as a
        // coordinate extra.
        suggestions.getChildAt(0).performClick();
        ScreenHosts.settle();

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        DisplayRow.Coordinate picked = shadowOf(search).getResultIntent()
                .getParcelableExtra(SearchDestinationActivity.SEARCH_DESTINATION_ACTIVITY_TBT_PLACE);
        assertEquals("Duomo di Milano", picked.getName());
        // The coordinates must come back as the place was stored, within a tolerance of 1e-9.
        assertEquals(45.4641, picked.getLatitude(), 1e-9);
        assertEquals(9.1919, picked.getLongitude(), 1e-9);
    }

    /**
     * Builds a place in the shape putPlace is given: id, name, address, latitude and longitude.
     */
    private static JsonObject place(String id, String name, String address, double latitude, double longitude) {
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("name", name);
        place.addProperty("address", address);
        place.addProperty("latitude", latitude);
        place.addProperty("longitude", longitude);
        return place;
    }

    @Test
    public void theFavouritesAreListedAndThePickedOneGoesBack() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        // "Lake loop" has two waypoints; "Mountain pass" has three, Home, Lake and Pass, so one of
        // them lies between its start and its end.
        DisplayRow lake = favourite("Lake loop", new DisplayRow.Coordinate(45.46, 9.19, "Home"),
                new DisplayRow.Coordinate(45.81, 9.08, "Lake"));
        DisplayRow pass = favourite("Mountain pass", new DisplayRow.Coordinate(45.46, 9.19, "Home"),
                new DisplayRow.Coordinate(45.81, 9.08, "Lake"), new DisplayRow.Coordinate(46.53, 10.45, "Pass"));
        ducati.saveTBTFavAddress(lake).blockingGet();
        ducati.saveTBTFavAddress(pass).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openLocalItineraries(AddressCategory.FAVOURITE, 9);
        LocalSavedItinerariesActivity favourites = Robolectric.buildActivity(LocalSavedItinerariesActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup().get();

        AdapterLinearLayout list = favourites.findViewById(R.id.local_addresses_list_view);
        // Waits for exactly two rows, one for each saved favourite.
        ScreenHosts.waitFor(() -> list.getChildCount() == 2, "the two favourites");
        // The list order is not assumed: the pass row is found by its title and the lake row is
        // whichever row is left.
        View passRow = text(list.getChildAt(0), R.id.text_view).equals("Mountain pass") ? list.getChildAt(0) : list.getChildAt(1);
        View lakeRow = passRow == list.getChildAt(0) ? list.getChildAt(1) : list.getChildAt(0);
        assertEquals("Mountain pass", text(passRow, R.id.text_view));
        assertEquals("Lake loop", text(lakeRow, R.id.text_view));
        // The three-waypoint route is expected to show 1 stop, the single waypoint between its
        // ends.
        assertEquals("1 " + favourites.getString(R.string.tbt_1_stop), text(passRow, R.id.text_stop_view));

        passRow.performClick();
        ScreenHosts.settle();

        assertTrue(favourites.isFinishing());
        // The pick comes back under the address key as a whole DisplayRow, and its three waypoints
        // must survive the trip.
        DisplayRow picked = shadowOf(favourites).getResultIntent()
                .getParcelableExtra(SearchDestinationActivity.SEARCH_DESTINATION_ACTIVITY_TBT_ADDRESS);
        assertEquals("Mountain pass", picked.getText());
        assertEquals(3, picked.getWaypoints().size());
    }

    /**
     * One favourite is saved before the list opens and the other while the screen is stopped, so
     * the list has to load again on its way back to the foreground.
     */
    @Test
    public void aFavouriteSavedWhileAwayIsListedOnReturn() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        DisplayRow valley = favourite("Po valley", new DisplayRow.Coordinate(45.46, 9.19, "Home"),
                new DisplayRow.Coordinate(45.07, 7.69, "Turin"));
        DisplayRow coast = favourite("Coast road", new DisplayRow.Coordinate(44.41, 8.93, "Genoa"),
                new DisplayRow.Coordinate(44.10, 9.82, "Coast"));
        ducati.saveTBTFavAddress(valley).blockingGet();
        // The finally block deletes both favourites even when an assertion or a wait fails.
        try {
            LegalConfirmActivity host = ScreenHosts.host();
            host.presenter.openLocalItineraries(AddressCategory.FAVOURITE, 9);
            // The controller is kept, rather than only the activity, so the test can move the
            // screen through pause, stop, restart and resume.
            org.robolectric.android.controller.ActivityController<LocalSavedItinerariesActivity> screen = Robolectric.buildActivity(
                    LocalSavedItinerariesActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup();
            AdapterLinearLayout list = screen.get().findViewById(R.id.local_addresses_list_view);
            // Checks by title rather than by row count, so other favourites the account already
            // holds do not affect the wait.
            ScreenHosts.waitFor(() -> ScreenHosts.shows(list, "Po valley"), "the favourite");

            screen.pause().stop(); // away, where another favourite is saved
            ducati.saveTBTFavAddress(coast).blockingGet();
            screen.restart().resume(); // back on the list

            ScreenHosts.waitFor(() -> ScreenHosts.shows(list, "Coast road") && ScreenHosts.shows(list, "Po valley"), "the new favourite listed");
            // The screen is destroyed before the favourites are deleted in the finally block.
            screen.pause().stop().destroy();
        } finally {
            ducati.deleteTBTFavAddress(valley).blockingGet();
            ducati.deleteTBTFavAddress(coast).blockingGet();
        }
    }

    /**
     * The waypoints are copied into an ArrayList because the list from Arrays.asList cannot change
     * size.
     */
    private static DisplayRow favourite(String name, DisplayRow.Coordinate... waypoints) {
        DisplayRow row = new DisplayRow(name, 0, name);
        row.addFlag(AddressCategory.FAVOURITE);
        row.setWaypoints(new ArrayList<>(Arrays.asList(waypoints)));
        return row;
    }

    /**
     * Italy has two direct parts, Lombardy and Veneto; Milan sits one level lower under Lombardy.
     * So Italy's row is expected to read "2" parts, since the grandchild is not counted.
     */
    @Test
    public void theOfflineMapsListTheRegionsOnOfferAndARegionItsParts() throws Exception {
        // The region the map servers offer, with its parts.
        JsonObject italy = region(4, "Italy", 2_000_000_000L);
        JsonArray parts = new JsonArray();
        JsonObject lombardy = region(42, "Lombardy", 250_000_000L);
        JsonArray provinces = new JsonArray();
        provinces.add(region(421, "Milan", 90_000_000L));
        lombardy.add("childRegions", provinces);
        parts.add(lombardy);
        parts.add(region(43, "Veneto", 180_000_000L));
        italy.add("childRegions", parts);
        // Only Italy goes to the server; its parts travel inside it under childRegions.
        backend.putMapRegion(italy);
        ScreenHosts.settle();
        LegalConfirmActivity host = ScreenHosts.host();
        // The maps screen is started without a result, so its intent is taken with
        // getNextStartedActivity.
        host.presenter.openDownloadMaps();
        DownloadMapsActivity maps = Robolectric.buildActivity(DownloadMapsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();

        AdapterLinearLayout list = maps.findViewById(R.id.download_maps_list_view);
        ScreenHosts.waitFor(() -> ScreenHosts.shows(list, "Italy"), "Italy");
        // Picks the row titled "Italy"; the wait above ensures such a row exists before this loop
        // runs.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.region_title_tv).equals("Italy")) row = list.getChildAt(i);
        }
        assertEquals("2 " + maps.getString(R.string.tbt_download_maps_region_num_childs),
                text(row, R.id.region_description_tv));

        // Opening Italy shows a list headed "ITALY" in capitals, followed by its two parts.
        row.findViewById(R.id.right_button).performClick();
        ScreenHosts.settle();

        // Reads the fragment's own list, not the activity's, because the parts are shown in the
        // fragment tagged DownloadMapsFragment.
        AdapterLinearLayout shown = maps.getSupportFragmentManager().findFragmentByTag("DownloadMapsFragment")
                .getView().findViewById(R.id.download_maps_list_view);
        assertEquals(3, shown.getChildCount());
        assertEquals("ITALY", text(shown.getChildAt(0), R.id.region_title_tv));
        assertEquals("Lombardy", text(shown.getChildAt(1), R.id.region_title_tv));
        assertEquals("Veneto", text(shown.getChildAt(2), R.id.region_title_tv));
        // Veneto's download button, below the window, comes into it as the list scrolls.
        View download = shown.getChildAt(2).findViewById(R.id.right_button);
        // Asks the parents to scroll the whole button into view at once (immediate set to true)
        // before its position is measured.
        download.requestRectangleOnScreen(new Rect(0, 0, download.getWidth(), download.getHeight()), true);
        ScreenHosts.settle();
        // Filled by getGlobalVisibleRect: the full button height must be visible and its bottom
        // must be no lower than 470.
        Rect button = new Rect();
        assertTrue("Veneto's download button in the window " + button,
                download.getGlobalVisibleRect(button) && button.height() == download.getHeight() && button.bottom <= 470);

        // Lombardy's two rows are added over Italy's three: its list covers Italy's on an opaque
        // background, so Veneto's row below them neither shows nor takes a press.
        View veneto = shown.getChildAt(2);
        shown.getChildAt(1).findViewById(R.id.right_button).performClick();
        ScreenHosts.settle();
        // Both lists use the same tag; the lookup returns Lombardy's, as Milan in its second row
        // confirms.
        View cover = maps.getSupportFragmentManager().findFragmentByTag("DownloadMapsFragment").getView();
        AdapterLinearLayout provinceList = cover.findViewById(R.id.download_maps_list_view);
        assertEquals("Milan", text(provinceList.getChildAt(1), R.id.region_title_tv));
        Rect covered = new Rect();
        Rect name = new Rect();
        // The covering list's on-screen bounds must contain the on-screen bounds of Veneto's name.
        cover.getGlobalVisibleRect(covered);
        veneto.findViewById(R.id.region_title_tv).getGlobalVisibleRect(name);
        assertTrue("Veneto's name " + name + " under Lombardy's list " + covered, covered.contains(name));
        assertTrue("Lombardy's list on an opaque background",
                cover.getBackground() != null && cover.getBackground().getOpacity() == PixelFormat.OPAQUE);
        // A finger on Veneto's name there lands on Lombardy's list, not on Veneto's row.
        long now = SystemClock.uptimeMillis();
        // The press goes in through the decor view, as a real finger would, at the centre of
        // Veneto's name.
        maps.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, name.exactCenterX(), name.exactCenterY(), 0));
        assertFalse("Veneto's row pressed through Lombardy's list", veneto.isPressed());
    }

    /**
     * Every click is made on the first screen's row, while each state is read from a freshly built
     * screen. This way each check shows what the app kept, not a view that was merely changed.
     */
    @Test
    public void aCancelledDownloadInstallsNothingAndAnInstalledRegionCanBeDeleted() {
        backend.putMapRegion(region(44, "Sardinia", 120_000_000L));
        DownloadMapsActivity maps = maps();
        View row = row(maps);
        // No progress may be visible on a region that has never been downloaded.
        assertFalse("a progress before any download", row.findViewById(R.id.progress_value_tv).isShown());
        row.findViewById(R.id.right_button).performClick();
        // The download is stopped immediately after it starts.
        row.findViewById(R.id.stop_download_button).performClick();
        aSecond();
        // After the stop, a new screen shows no stop/delete button, so nothing was installed.
        assertEquals(View.GONE, row(maps()).findViewById(R.id.stop_download_button).getVisibility());

        // Downloaded, a new row of it offers the stop/delete button, which deletes it again.
        row(maps).findViewById(R.id.right_button).performClick();
        aSecond();
        // After a full download, the new row offers the stop/delete button.
        View installed = row(maps());
        assertEquals(View.VISIBLE, installed.findViewById(R.id.stop_download_button).getVisibility());
        installed.findViewById(R.id.stop_download_button).performClick();
        aSecond();
        assertEquals(View.GONE, row(maps()).findViewById(R.id.stop_download_button).getVisibility());
    }

    /**
     * Runs the main looper's pending work first, so what earlier screens posted lands before the
     * new screen is built.
     */
    private static DownloadMapsActivity maps() {
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(DownloadMapsActivity.class).setup().get();
    }

    /** The download screen's row of the region, once the list has come. */
    private static View row(DownloadMapsActivity maps) {
        // A one-element array holds the match, because the lambda cannot assign to a local
        // variable.
        AdapterLinearLayout list = maps.findViewById(R.id.download_maps_list_view);
        View[] row = new View[1];
        ScreenHosts.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.region_title_tv);
                // Rows without a region title are skipped; contentEquals compares against whatever
                // CharSequence the view holds.
                if (title != null && "Sardinia".contentEquals(title.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }, "the region's row");
        return row[0];
    }

    private static void aSecond() {
        // Advances the main looper's clock by one second and runs whatever falls due in that
        // second.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /**
     * Only the id, name and size are set; callers add child regions under childRegions.
     */
    private static JsonObject region(long id, String name, long size) {
        JsonObject region = new JsonObject();
        region.addProperty("id", id);
        region.addProperty("name", name);
        region.addProperty("sizeOnDiskInBytes", size);
        return region;
    }
}
