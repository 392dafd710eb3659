package com.valtarex.ducatilinkapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.application.OtherRiders;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (README: the start command): resolves the
 * manifest's launcher activity as a phone's launcher does, lets Robolectric create the manifest's
 * application, and goes along the user's path, pressing what a user presses and saving a
 * screenshot of each screen under target/screens/. It is the host's part only: what the app does
 * stays in the app; the servers are the local stand-in (backend.BackendServer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS (the stand-in's HTTPS) fails with Conscrypt installed
@Config(shadows = AppStart.HostServices.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AppStart {
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private int shot;

    private static BackendServer backend;
    private static final String VIN = "ZDMVA00AALB000001";

    /** The servers the app talks to: the local stand-in with one account, started before the app. */
    @BeforeClass
    public static void startBackend() {
        System.setProperty("robolectric.bindRealServices", "true"); // a bound service runs, as on a phone
        File[] earlier = new File(System.getProperty("screens.dir", "target/screens")).listFiles(); // an earlier start's screens go
        if (earlier != null) for (File screen : earlier) screen.delete();
        backend = BackendServer.startLocal();
        addAccount("rider", "Rider");
        backend.authorizeAs("rider");
        JsonObject vinInfo = new JsonObject(); // what the servers know of the bike the user adds
        vinInfo.addProperty("vin", VIN);
        vinInfo.addProperty("family", "Touring");
        vinInfo.addProperty("model", "Touring 950");
        vinInfo.addProperty("modelYear", "2020");
        backend.putVinInfo(VIN, vinInfo);
        JsonObject fakeBike = new JsonObject(); // the VIN the fake Bluetooth bike reports, as the app looks it up
        fakeBike.addProperty("vin", "22222222222222225");
        fakeBike.addProperty("family", "Multistrada");
        fakeBike.addProperty("model", "Multistrada 1260");
        fakeBike.addProperty("modelYear", "2021");
        backend.putVinInfo("22222222222222225", fakeBike);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted as at install time: the splash waits for the storage permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The system's part that Robolectric leaves out: the manifest's content providers, created
        // with the app's process, before its first screen.
        SignedInUser.createProviders();
        OtherRiders.putIn(backend); // two other riders, suggested itineraries, news and places on the servers
        backend.putAwards(com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(app.getAssets().open("awards.json"))).getAsJsonObject());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity splash = start(launch);
        screenshot(splash);

        // Splash -> welcome (no one signed in) -> sign-in choice -> the sign-in page.
        waitFor(() -> showing(splash, "WelcomeFragment"), "welcome");
        screenshot(splash);
        click(splash, R.id.login);
        waitFor(() -> showing(splash, "WelcomeBisFragment"), "sign-in choice");
        screenshot(splash);
        click(splash, R.id.login);
        waitFor(() -> showing(splash, "WebViewLoginFragment"), "sign-in page");
        screenshot(splash);
        browse(splash.findViewById(R.id.web_view));

        // A new account: the app asks for the privacy consent, then creates the user.
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null, "privacy consent");
        Intent legalIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).getNextStartedActivity(); // the same start, in the list of all starts
        FragmentActivity legal = start(legalIntent);
        screenshot(legal);
        click(legal, R.id.checkbox_3);
        click(legal, R.id.next);
        shadowOf(splash).receiveResult(legalIntent, shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
        waitFor(() -> showing(splash, "DatabaseRestoreFragment"), "restore");
        screenshot(splash);
        // No bike yet: the app opens home with "add a bike" on top of it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, "add a bike");
        FragmentActivity bikeAdd = start(shadowOf(splash).getNextStartedActivity()); // home stays under it
        screenshot(bikeAdd);
        click(bikeAdd, R.id.no); // no dealer-registered bike: enter its data by hand
        waitFor(() -> showing(bikeAdd, "BikeDataFragment"), "bike data");
        pick(bikeAdd, R.id.brand, "Valtarex");
        pick(bikeAdd, R.id.family, "Touring");
        pick(bikeAdd, R.id.year, "2020");
        screenshot(bikeAdd);
        tap(bikeAdd, app.getString(R.string.generic_next));
        waitFor(() -> showing(bikeAdd, "BikeVinFragment"), "bike VIN");
        type(bikeAdd, R.id.vin, VIN);
        screenshot(bikeAdd);
        tap(bikeAdd, app.getString(R.string.generic_next));
        waitFor(() -> showing(bikeAdd, "BikeNameFragment"), "bike name");
        type(bikeAdd, R.id.name, "My Touring");
        screenshot(bikeAdd);
        tap(bikeAdd, app.getString(R.string.generic_next));
        waitFor(() -> showing(bikeAdd, "BikeAddCompleteFragment"), "bike added");
        screenshot(bikeAdd);
        click(bikeAdd, R.id.start);

        // Home, with the new bike.
        waitFor(() -> shadowOf(bikeAdd).peekNextStartedActivity() != null, "home");
        FragmentActivity homePage = start(shadowOf(bikeAdd).getNextStartedActivity());
        screenshot(homePage);
        for (int tab : new int[] {R.id.tab_discover, R.id.tab_user, R.id.tab_ride}) {
            click(homePage, tab);
            screenshot(homePage);
        }

        // A ride: start, the phone's GPS reports a short trip, stop.
        click(homePage, R.id.start);
        if (showing(homePage, "RideDisclaimerDialogFragment")) {
            screenshot(homePage);
            click(((DialogFragment) shown(homePage, "RideDisclaimerDialogFragment")).getDialog().getWindow().getDecorView(), R.id.next);
        }
        waitFor(() -> homePage.findViewById(R.id.pause).isShown(), "ride started");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 12; i++) { // a fix a second: the ride's logger takes a step each second
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(44.49 + i * 0.0003);
            fix.setLongitude(11.34 + i * 0.0002);
            fix.setAltitude(50);
            fix.setAccuracy(5);
            fix.setSpeed(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        }
        screenshot(homePage);
        click(homePage, R.id.dashboard); // the ride's dashboard, then its map again
        waitFor(() -> withText(homePage.getWindow().getDecorView(), app.getString(R.string.ride_dashboard_item_max_speed)) != null, "the ride's dashboard");
        screenshot(homePage);
        click(shown(homePage, "RideTabsFragment").getView(), R.id.map);
        click(homePage, R.id.pause);
        waitFor(() -> homePage.findViewById(R.id.stop).isShown(), "ride paused");
        click(homePage, R.id.stop);
        waitFor(() -> shadowOf(homePage).peekNextStartedActivity() != null, "ride complete");
        FragmentActivity rideComplete = start(shadowOf(homePage).getNextStartedActivity());
        screenshot(rideComplete);
        type(rideComplete, R.id.name, "Morning ride");
        bringIntoView(rideComplete.findViewById(R.id.done)); // below the form: the user scrolls down
        click(rideComplete, R.id.done);
        waitFor(() -> showing(rideComplete, "ShareDialogFragment"), "ride saved");
        screenshot(rideComplete);
        click(((DialogFragment) shown(rideComplete, "ShareDialogFragment")).getDialog().getWindow().getDecorView(), R.id.done);

        // Home again, asking for a rating (due after a ride): "yes", five stars (the finger at the
        // bar's right end), saved: the vote reaches the servers, and the store listing opens.
        waitFor(() -> shadowOf(rideComplete).peekNextStartedActivity() != null, "home after the ride");
        FragmentActivity home = start(shadowOf(rideComplete).getNextStartedActivity());
        waitFor(() -> showing(home, "AskUserExperienceFragment"), "the rating prompt");
        screenshot(home);
        click(((DialogFragment) shown(home, "AskUserExperienceFragment")).getDialog().getWindow().getDecorView(), R.id.yes_button);
        waitFor(() -> showing(home, "StarRatingFragment"), "the star rating");
        View stars = ((DialogFragment) shown(home, "StarRatingFragment")).getDialog().findViewById(R.id.rating);
        long now = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        settle();
        screenshot(home);
        click(((DialogFragment) shown(home, "StarRatingFragment")).getDialog().getWindow().getDecorView(), R.id.save_button);
        waitFor(() -> backend.feedback().stream().anyMatch(sent -> sent.has("vote") && "5.0".equals(sent.get("vote").getAsString())), "the vote on the servers");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null && Intent.ACTION_VIEW.equals(shadowOf(home).peekNextStartedActivity().getAction()), "the store listing");
        System.out.println("the store listing: " + shadowOf(home).getNextStartedActivity().getData());
        click(home, R.id.tab_user);
        waitFor(() -> showing(home, "UserItinerariesFragment"), "itineraries");
        waitFor(() -> ((ViewGroup) home.findViewById(R.id.recycler)).getChildCount() > 0, "the ride in the itineraries");
        screenshot(home);

        // The ride on the servers: its itinerary file (the record and its step log) and its map's snapshot.
        waitFor(() -> uploaded("Morning ride") != null, "the ride on the servers");
        System.out.println("the ride on the servers: " + uploaded("Morning ride").get("id"));

        // The ride's page; the user drags its sheet down, and the logbook tab shows the full logbook.
        ((ViewGroup) home.findViewById(R.id.recycler)).getChildAt(0).performClick();
        settle();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "the ride's page");
        FragmentActivity ride = start(shadowOf(home).getNextStartedActivity());
        screenshot(ride);
        // Its like and favourite, below its figures (the user scrolls down): shown; a like reaches the servers.
        View actions = ride.findViewById(R.id.container4);
        waitFor(() -> loaded(ride, R.id.loader_like) && loaded(ride, R.id.loader_star), "the ride's like and favourite");
        ((View) actions.getParent().getParent()).scrollTo(0, actions.getTop());
        settle();
        screenshot(ride);
        click(ride, R.id.like);
        waitFor(() -> uploaded("Morning ride").getAsJsonArray("likes").contains(new com.google.gson.JsonPrimitive("rider")), "the like on the servers");
        ((View) actions.getParent().getParent()).scrollTo(0, 0);
        ((com.google.android.material.appbar.AppBarLayout) ride.findViewById(R.id.toolbar_container_2)).setExpanded(true, false);
        tap(ride, app.getString(R.string.ride_tab_logbook));
        waitFor(() -> showing(ride, "RideLogBookFragment"), "the ride's logbook");
        screenshot(ride);

        // Notes: a blank one can't be sent; two are written, and the first is edited.
        View logbook = shown(ride, "RideLogBookFragment").getView().findViewById(R.id.recycler);
        View sheet = (View) ride.findViewById(R.id.container1).getParent().getParent();
        waitFor(() -> tap(logbook, app.getString(R.string.itineraries_logbook_add_comment_button)) || drag(sheet, -40), "add a note"); // the sheet dragged up until it shows
        waitFor(() -> shadowOf(ride).peekNextStartedActivity() != null, "notes");
        FragmentActivity notes = start(shadowOf(ride).getNextStartedActivity());
        View addBar = notes.findViewById(R.id.add_container);
        type(addBar, R.id.content, "   ");
        if (addBar.findViewById(R.id.submit).isEnabled()) throw new AssertionError("a blank note can be sent");
        for (String note : new String[] {"Coffee at the lake", "Windy pass"}) {
            type(addBar, R.id.content, note);
            click(addBar, R.id.submit);
        }
        ViewGroup noteRows = notes.findViewById(R.id.recycler);
        waitFor(() -> noteRows.getChildCount() == 2, "two notes");
        screenshot(notes);
        noteRows.getChildAt(0).performLongClick();
        settle();
        click(notes, R.id.edit);
        ShadowActivity.IntentForResult editing = shadowOf(notes).getNextStartedActivityForResult();
        shadowOf(notes).getNextStartedActivity();
        FragmentActivity edit = start(editing.intent);
        TextView editedNote = edit.findViewById(R.id.note).findViewById(R.id.content);
        waitFor(() -> "Coffee at the lake".contentEquals(editedNote.getText()), "the note to edit");
        type(edit, R.id.edit_content, "Coffee at the lake, then rain");
        screenshot(edit);
        click(edit, R.id.submit);
        waitFor(edit::isFinishing, "the note edited");
        shadowOf(notes).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        screenshot(notes);

        // A picture picked from the phone's gallery (its uri, as the gallery app answers) joins the ride's logbook.
        notes.onBackPressed();
        settle();
        waitFor(() -> tap(logbook, app.getString(R.string.itineraries_logbook_add_photo_button)) || drag(sheet, 40), "add a picture"); // the sheet back down until it shows
        waitFor(() -> showing(ride, "RideAddPictureDialogFragment"), "picture choice");
        screenshot(ride);
        pickPicture(ride, 1, 0xFF2E7D32); // green
        for (int i = 0; i < 5; i++) swipe(logbook, -1);
        waitFor(() -> pictureCells(logbook) != null || swipe(logbook, 1), "the logbook's pictures");
        RecyclerView cells = pictureCells(logbook);
        waitFor(() -> cells.getLayoutManager().findViewByPosition(1) != null || swipeSideways(cells), "the picture in the logbook");
        // The logbook swiped to its picture row and that row back to its start, and the sheet dragged
        // up a little until the row shows (not to its end: the full logbook stays): "+" opens the add
        // dialog, where a second picture of another colour is picked, and the second picture opens
        // the gallery at it.
        View pictureRow = cells;
        while (pictureRow.getParent() != logbook) pictureRow = (View) pictureRow.getParent();
        logbook.scrollBy(0, pictureRow.getTop());
        cells.scrollBy(-cells.getWidth(), 0);
        settle();
        waitFor(() -> !showing(ride, "RideLogBookFragment") || inWindow(cells, 0) && inWindow(cells, 1) || drag(sheet, -40), "the logbook's pictures in the window");
        if (!showing(ride, "RideLogBookFragment")) throw new AssertionError("the logbook's pictures are out of reach");
        screenshot(ride);
        touch(cells.getLayoutManager().findViewByPosition(0));
        waitFor(() -> showing(ride, "RideAddPictureDialogFragment"), "the add dialog from +");
        screenshot(ride);
        pickPicture(ride, 2, 0xFF1565C0); // blue
        waitFor(() -> !cells.isAnimating() && cells.getLayoutManager().findViewByPosition(2) != null && inWindow(cells.getLayoutManager().findViewByPosition(2)), "the second picture in the logbook");
        screenshot(ride);
        touch(cells.getLayoutManager().findViewByPosition(2));
        FragmentActivity gallery = startNext("GalleryActivity", "the gallery");
        pause(2000);
        screenshot(gallery);
        System.out.println("the gallery at: " + gallery.getIntent().getStringExtra("extra_picture_id"));
        gallery.onBackPressed();
        // The sheet dragged back up: the compact logbook shows the picture.
        ((com.google.android.material.appbar.AppBarLayout) ride.findViewById(R.id.toolbar_container_2)).setExpanded(false, false);
        waitFor(() -> showing(ride, "RideLogBookCompactFragment"), "the compact logbook");
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        screenshot(ride);

        // The notes and the picture on the servers.
        waitFor(() -> stored(uploaded("Morning ride")), "the notes and picture on the servers");

        // Discover: the explore page, then its itineraries, events, people and news tabs, each
        // listing what the servers hold; back to explore after each.
        click(home, R.id.tab_discover);
        waitFor(() -> showing(home, "DiscoverExploreFragment"), "explore");
        pause(3000);
        screenshot(home);
        String[] tabPages = {"DiscoverItinerariesFragment", "DiscoverEventsFragment", "DiscoverPeopleFragment", "DiscoverNewsFragment"};
        int[] tabs = {R.id.explore_tab_button_itineraries, R.id.explore_tab_button_events, R.id.explore_tab_button_people, R.id.explore_tab_button_feed};
        for (int i = 0; i < tabs.length; i++) {
            String page = tabPages[i];
            touch(home.findViewById(tabs[i]));
            waitFor(() -> showing(home, page), page);
            pause(3000);
            screenshot(home);
            click(home, R.id.backButton);
            waitFor(() -> showing(home, "DiscoverExploreFragment"), "explore again");
        }

        // A news item, tapped in the news tab: its page, with its picture.
        touch(home.findViewById(R.id.explore_tab_button_feed));
        waitFor(() -> showing(home, "DiscoverNewsFragment") && tap(home.getWindow().getDecorView(), OtherRiders.NEWS[0]), "a news item");
        FragmentActivity newsPage = startNext("NewsActivity", "the news page");
        waitFor(() -> ((android.widget.ImageView) newsPage.findViewById(R.id.image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable, "the news picture");
        screenshot(newsPage);
        newsPage.onBackPressed();
        click(home, R.id.backButton);

        // A suggested itinerary, opened from Discover's itineraries: its figures, map and statistics.
        touch(home.findViewById(R.id.explore_tab_button_itineraries));
        waitFor(() -> showing(home, "DiscoverItinerariesFragment") && onScreen(withText(shown(home, "DiscoverItinerariesFragment").getView()
                .findViewById(R.id.recycler1), OtherRiders.SUGGESTED[0])), "the suggested itineraries");
        bringIntoView(shown(home, "DiscoverItinerariesFragment").getView().findViewById(R.id.recycler1)); // under the community's: the user scrolls down
        screenshot(home);
        tap(home, OtherRiders.SUGGESTED[0]);
        FragmentActivity suggested = startNext("ItineraryActivity", "the suggested itinerary");
        waitFor(() -> showing(suggested, "RideStatsFragment") && loaded(suggested, R.id.chart_loader) && app.getString(R.string.axis_label_meters)
                .contentEquals(((TextView) suggested.findViewById(R.id.axis_legend_y)).getText()), "its statistics (altitude)");
        pause(1000);
        screenshot(suggested);
        suggested.onBackPressed();
        click(home, R.id.backButton);

        // Discover's itineraries narrowed to a duration and a ride tag: the filter (the search field's right end), the second
        // suggested duration and the second rider's ride tag swiped to and pressed, Apply; then the filter reset, for what follows.
        touch(home.findViewById(R.id.explore_tab_button_itineraries));
        waitFor(() -> showing(home, "DiscoverItinerariesFragment") && withText(shown(home, "DiscoverItinerariesFragment").getView()
                .findViewById(R.id.recycler), OtherRiders.ITINERARIES[0]) != null, "the other riders' itineraries");
        View itineraries = shown(home, "DiscoverItinerariesFragment").getView().findViewById(R.id.recycler);
        View search = home.findViewById(R.id.search);
        touch(search, search.getWidth() - 1);
        covered(home, true);
        FragmentActivity filter = startNext("FilterActivity", "the filter");
        ViewGroup durations = filter.findViewById(R.id.duration_tag_picker).findViewById(R.id.recycler);
        waitFor(() -> durations.getChildCount() > 1, "the suggested durations");
        bringIntoView(durations.getChildAt(1)); // below the sort and the ranges: the user scrolls down
        click(durations.getChildAt(1), R.id.label);
        bringIntoView(withText(filter.findViewById(R.id.ride_tag_picker), app.getString(R.string.tags_touring)));
        tap(filter, app.getString(R.string.tags_touring));
        screenshot(filter);
        click(filter, R.id.toolbar_right_text);
        waitFor(filter::isFinishing, "the filter applied");
        covered(home, false);
        waitFor(() -> withText(itineraries, OtherRiders.ITINERARIES[0]) == null
                && withText(itineraries, OtherRiders.ITINERARIES[1]) != null, "the itineraries of that duration");
        screenshot(home);
        touch(search, search.getWidth() - 1);
        covered(home, true);
        FragmentActivity reset = startNext("FilterActivity", "the filter again");
        click(reset, R.id.reset);
        click(reset, R.id.toolbar_right_text);
        waitFor(reset::isFinishing, "the filter reset");
        covered(home, false);
        waitFor(() -> withText(itineraries, OtherRiders.ITINERARIES[0]) != null, "the itineraries of every duration");
        click(home, R.id.backButton);

        // Another rider's event, opened from Discover's events, joined (the car display's MY EVENTS lists it) and marked of interest.
        touch(home.findViewById(R.id.explore_tab_button_events));
        waitFor(() -> showing(home, "DiscoverEventsFragment") && tap(home.getWindow().getDecorView(), OtherRiders.EVENTS[0]), "an event in the list");
        FragmentActivity event = startNext("EventActivity", "the event's page");
        waitFor(() -> onScreen(withText(event.getWindow().getDecorView(), OtherRiders.EVENTS[0])) && onScreen(event.findViewById(R.id.join))
                && onScreen(event.findViewById(R.id.interest)) && !event.findViewById(R.id.unjoin).isShown(), "the event, join and interest offered");
        screenshot(event);
        bringIntoView(event.findViewById(R.id.join)); // below the details: the user scrolls down
        click(event, R.id.join);
        waitFor(() -> onScreen(event.findViewById(R.id.unjoin)), "the event joined");
        bringIntoView(event.findViewById(R.id.interest));
        screenshot(event);
        click(event, R.id.interest);
        waitFor(() -> onScreen(event.findViewById(R.id.uninterest)), "the event marked of interest");
        bringIntoView(event.findViewById(R.id.uninterest));
        screenshot(event);
        click(home, R.id.backButton);

        // The user's bikes, and the new bike's own page.
        click(home, R.id.tab_user);
        bringIntoView(withText(home.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_bike)));
        tap(home, app.getString(R.string.section_nav_tab_bike));
        waitFor(() -> showing(home, "UserBikesFragment"), "the user's bikes");
        waitFor(() -> onScreen(home.findViewById(R.id.card)), "the bike's card"); // the list loaded
        screenshot(home);
        click(home, R.id.card); // the bike's card
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "the bike's page");
        FragmentActivity bikePage = start(shadowOf(home).getNextStartedActivity());
        waitFor(() -> showing(bikePage, "UserBikeFragment"), "the bike's page");
        screenshot(bikePage);
        userEvents(app, home);

        // Awards: the servers award two badges and push them; the push, tapped, opens home with the popup.
        backend.award("rider", 20, "B014", "B015");
        while (shadowOf(app).getNextStartedActivity() != null) { } // the starts before the push
        Intent awardsPush = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND); // Play services hands it to the app's receiver
        awardsPush.putExtra("from", "sender");
        awardsPush.putExtra("google.message_id", "push-awards");
        awardsPush.putExtra("alert", "{\"type\":\"achievements\",\"data\":{\"codes\":[\"B014\",\"B015\"]}}");
        app.sendBroadcast(awardsPush);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null || notification(app, R.string.notifications_achievements_title) != null, "the awards push");
        android.app.Notification awardsNotice = notification(app, R.string.notifications_achievements_title);
        // On screen: home at once; else its notification, tapped.
        Intent pushedAwards = awardsNotice == null ? shadowOf(app).getNextStartedActivity() : shadowOf(awardsNotice.contentIntent).getSavedIntent();
        FragmentActivity opened = start(pushedAwards);
        FragmentActivity awardsHome = opened;
        if (!(opened instanceof HomePageActivity)) { // the splash passes the push on to home
            waitFor(() -> shadowOf(opened).peekNextStartedActivity() != null, "home from the push");
            awardsHome = start(shadowOf(opened).getNextStartedActivity());
        }
        FragmentActivity homeWithPush = awardsHome;
        waitFor(() -> shadowOf(homeWithPush).peekNextStartedActivity() != null, "awards popup");
        FragmentActivity popup = start(shadowOf(homeWithPush).getNextStartedActivity());
        screenshot(popup);
        click(popup, R.id.button_all); // home on the achievements
        FragmentActivity all = startNext("HomePageActivity", "home from the popup's ALL");
        waitFor(() -> showing(all, "UserAchievementsFragment"), "achievements from ALL");
        screenshot(all);
        click(all, R.id.tab_user); // pressed again, then the achievements tab
        bringIntoView(withText(all.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_achievements)));
        tap(all, app.getString(R.string.section_nav_tab_achievements));
        waitFor(() -> showing(all, "UserAchievementsFragment"), "achievements");
        screenshot(all);
        awardedBadges(all);
        // The Activity page: the rider scrolls down to the statistics.
        bringIntoView(withText(all.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_activity)));
        tap(all, app.getString(R.string.section_nav_tab_activity));
        waitFor(() -> showing(all, "UserActivityFragment"), "the Activity page");
        View activityPage = shown(all, "UserActivityFragment").getView();
        String kmRecorded = app.getString(R.string.stats_title_km_recorded);
        View scroll = firstOf(activityPage, androidx.core.widget.NestedScrollView.class);
        waitFor(() -> shownWhole(withText(activityPage, kmRecorded)) || drag(scroll, -150), "the rider's statistics");
        screenshot(all);
        waitFor(() -> shownWhole(activityPage.findViewById(R.id.chart_line)) || drag(scroll, -150), "the rider's chart"); // on down to it
        screenshot(all);
        bringIntoView(all.findViewById(R.id.text_user_level));
        click(all, R.id.text_user_level);
        waitFor(() -> shadowOf(all).peekNextStartedActivity() != null, "rider level");
        FragmentActivity level = start(shadowOf(all).getNextStartedActivity());
        screenshot(level);
        shareThePublicRide(app, home);

        // Sign-out from the settings, then sign-in again to the same account: the restore brings
        // back the bike and the ride (its distance as stored on the servers).
        click(home, R.id.settings);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "settings");
        FragmentActivity settings = start(shadowOf(home).getNextStartedActivity());
        RecyclerView items = settings.findViewById(R.id.recycler);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1); // the user scrolls down to the last item
        settle();
        bringIntoView(items.getLayoutManager().findViewByPosition(items.getAdapter().getItemCount() - 1));
        screenshot(settings);
        waitFor(() -> tap(settings.getWindow().getDecorView(), app.getString(R.string.you_settings_logout)), "logout");
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        waitFor(() -> tap(confirm.getWindow().getDecorView(), app.getString(android.R.string.yes)), "logout confirmed");
        waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null, "the app restarted");
        FragmentActivity again = start(shadowOf(settings).getNextStartedActivity());
        waitFor(() -> showing(again, "WelcomeFragment"), "welcome after sign-out");
        click(again, R.id.login);
        waitFor(() -> showing(again, "WelcomeBisFragment"), "sign-in choice again");
        click(again, R.id.login);
        waitFor(() -> showing(again, "WebViewLoginFragment"), "sign-in page again");
        browse(again.findViewById(R.id.web_view));
        waitFor(() -> showing(again, "DatabaseRestoreFragment"), "restore after sign-in");
        waitFor(() -> "Complete".contentEquals(((TextView) again.findViewById(R.id.label)).getText()), "restore complete");
        screenshot(again);
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null, "home after the restore");
        FragmentActivity restored = start(shadowOf(again).getNextStartedActivity());
        screenshot(restored);
        click(restored, R.id.tab_user);
        waitFor(() -> showing(restored, "UserItinerariesFragment"), "itineraries after the restore");
        waitFor(() -> ((ViewGroup) restored.findViewById(R.id.recycler)).getChildCount() > 0, "the restored ride");
        screenshot(restored);

        // A push while the app is on screen (Play services hands it to the app's receiver): home
        // opens with the service popup.
        String bikeId = backend.bikesOf("rider").get(0).get("id").getAsString();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND); // a high-priority message
        push.putExtra("from", "sender");
        push.putExtra("google.message_id", "push-1");
        push.putExtra("alert", "{\"type\":\"service\",\"data\":{\"codes\":[\"OIL\"],\"serviceBikeId\":\"" + bikeId + "\"}}");
        while (shadowOf(app).getNextStartedActivity() != null) { } // the starts before the push
        app.sendBroadcast(push);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, "home from the push");
        FragmentActivity pushed = start(shadowOf(app).getNextStartedActivity());
        waitFor(() -> shadowOf(pushed).peekNextStartedActivity() != null, "the push's popup");
        screenshot(start(shadowOf(pushed).getNextStartedActivity()));

        // The car display: the mySPIN host opens the module's screen and links the phone (its
        // broadcasts to the SDK stand-in), and the bike reports its VIN and answers on the OEM data channel.
        com.valtarex.ducatilinkmyspin.MySpinTestHost bike = new com.valtarex.ducatilinkmyspin.MySpinTestHost();
        bike.model = "Touring 950"; // the bike added above
        bike.modelYear = "2020";
        bike.rideAt(0);
        bike.navigationCapabilityState = 0; // the host navigates
        FragmentActivity display = start(new Intent(app, com.valtarex.ducatilinkmyspin.view.activities.MainActivity.class));
        bike.link();
        bike.vin(VIN);
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        screenshot(display);

        // REC with the knob (the screen opens on it): press (START armed), press (recording starts);
        // the bike rides, its recording frames at 30 km/h while the phone's GPS reports the way, then
        // stands until the recording pauses; a press stops it.
        bike.knob(0, 66); // the knob pressed
        settle();
        bike.knob(0, 66);
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        screenshot(display);
        for (int i = 0; i < 12; i++) {
            bike.send(30, 1);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(44.50 + i * 0.0003);
            fix.setLongitude(11.35 + i * 0.0002);
            fix.setAccuracy(5);
            fix.setSpeed(8.3f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        }
        screenshot(display);
        bike.send(0, 12);
        waitFor(() -> recState(display) == com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel.RecordState.REC_PAUSE, "recording paused");
        settle(); // the paused screen drawn
        screenshot(display);
        bike.knob(0, 66); // the knob pressed: stop
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        screenshot(display);

        // The display's ride, concluded: named, its file written and uploaded to the servers.
        waitFor(() -> backend.itinerariesOf("rider").size() == 2, "the display's ride on the servers");
        bike.knob(0, 66); // the knob pressed: the message's OK
        settle();
        bike.knob(0, 21); // the knob: left, to the menu
        settle();
        screenshot(display);
        bike.knob(0, 20); // the knob: down, ITINERARIES with both rides
        pause(3000);
        screenshot(display);
        // The first opened (pressed into the list, pressed on it) and SELECT: the host is handed its navigation; back, left to the menu.
        navigateFromTheDisplay(bike, display, 66, 66);
        bike.knob(0, 4);
        bike.knob(0, 21);
        // Down to EVENTS: MY EVENTS, with the event joined on the phone.
        bike.knob(0, 20);
        settle();
        bike.knob(0, 20);
        pause(3000);
        screenshot(display);
        // The joined event opened (browsing, into the list, on it) and NAVIGATE: the host is handed its first stop and name.
        navigateFromTheDisplay(bike, display, 66, 66, 66);
        // The host links again, now without navigation: NAVIGATE says so above its OK; OK pressed.
        bike.navigationCapabilityState = -1;
        bike.link();
        pause(1000);
        bike.knob(0, 66);
        waitFor(() -> display.findViewById(com.valtarex.ducatilinkmyspin.R.id.description_text).isShown(), "the display's message");
        screenshot(display);
        bike.knob(0, 66);
        settle();

        // On the phone: home, the user tab, its itineraries list the display's ride too.
        FragmentActivity phone = start(new Intent(app, HomePageActivity.class));
        click(phone, R.id.tab_user);
        waitFor(() -> showing(phone, "UserItinerariesFragment"), "itineraries on the phone");
        waitFor(() -> SignedInUser.ducati().getItineraries().blockingFirst().size() == 2, "the display's ride on the phone");
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        screenshot(phone);

        // Pairing a bike over the fake Bluetooth link (R.bool.fake_bluetooth): the user's bikes,
        // "add", "yes" at the dealer check, the hints, the bike's device in the list; the app waits
        // for the link and the bike's VIN, then the bike is named (a model without maps: the app
        // says so) and added.
        bringIntoView(withText(restored.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_bike)));
        tap(restored, app.getString(R.string.section_nav_tab_bike));
        waitFor(() -> showing(restored, "UserBikesFragment"), "the user's bikes");
        RecyclerView bikes = shown(restored, "UserBikesFragment").getView().findViewById(R.id.recycler);
        bikes.scrollToPosition(bikes.getAdapter().getItemCount() - 1); // swiped to the last card
        waitFor(() -> tap(bikes, app.getString(R.string.you_bike_add_button)), "the add-a-bike card");
        waitFor(() -> shadowOf(restored).peekNextStartedActivity() != null, "add a bike");
        FragmentActivity pairing = start(shadowOf(restored).getNextStartedActivity());
        click(pairing, R.id.yes);
        for (String hint : new String[] {"BikePairHintStartEngineFragment", "BikePairHintSelectBluetoothFragment", "BikePairHintSelectDeviceFragment"}) {
            waitFor(() -> showing(pairing, hint), hint);
            screenshot(pairing);
            click(pairing, R.id.next);
        }
        waitFor(() -> showing(pairing, "BikePairBikePickerFragment"), "the bike's device in the list");
        screenshot(pairing);
        waitFor(() -> tap(pairing.getWindow().getDecorView(), "DUCATI_2225"), "DUCATI_2225");
        waitFor(() -> showing(pairing, "BikeWaitBikeConnectionFragment"), "waiting for the bike");
        screenshot(pairing);
        waitFor(() -> showing(pairing, "BikeNameFragment"), "the paired bike's name");
        screenshot(pairing);
        type(pairing, R.id.name, "Paired bike");
        tap(pairing, app.getString(R.string.generic_next));
        waitFor(() -> showing(pairing, "BikeAddCompleteFragment"), "paired bike added");
        screenshot(pairing);
    }

    /**
     * A rider whose dealer-registered bike (a model with bike settings) is on the servers: signed in
     * on this phone, the restore brings the bike; the bike has no device address yet and its VIN
     * ends as the paired fake device DUCATI_1235 is named, so home finds that device, keeps its
     * address and links to it (the fake Bluetooth link, R.bool.fake_bluetooth). Then the link goes
     * down and up again (the system's broadcasts), the bike's settings are read, and turn-by-turn
     * guidance goes to the bike's dashboard.
     */
    @Test
    public void startAgainAsABikeOwner() throws Exception { // runs after start (method order)
        shot = 100;
        HostServices.running.clear(); // the services of the app started before
        Application app = RuntimeEnvironment.getApplication();
        addAccount("owner", "Owner");
        JsonObject bike = new JsonObject(); // added at the dealer, on another phone
        bike.addProperty("id", "owner-bike");
        bike.addProperty("name", "Owner's bike");
        bike.addProperty("brand", "Valtarex");
        bike.addProperty("family", "Multistrada");
        bike.addProperty("model", "Multistrada 1260 S");
        bike.addProperty("year", "2020");
        bike.addProperty("vin", "ZDMAA00AALB001235");
        bike.addProperty("dms", true);
        bike.addProperty("lastOdo", 0);
        bike.addProperty("lastFuelLev", 0);
        backend.putBike("owner", bike);
        backend.authorizeAs("owner");
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            SignedInUser.createProviders();
            FragmentActivity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            waitFor(() -> showing(splash, "WelcomeFragment"), "welcome");
            click(splash, R.id.login);
            waitFor(() -> showing(splash, "WelcomeBisFragment"), "sign-in choice");
            click(splash, R.id.login);
            waitFor(() -> showing(splash, "WebViewLoginFragment"), "sign-in page");
            browse(splash.findViewById(R.id.web_view));
            waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null, "privacy consent");
            Intent legalIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
            shadowOf(splash).getNextStartedActivity();
            FragmentActivity legal = start(legalIntent);
            click(legal, R.id.checkbox_3);
            click(legal, R.id.next);
            shadowOf(splash).receiveResult(legalIntent, shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
            waitFor(() -> showing(splash, "DatabaseRestoreFragment"), "restore");
            screenshot(splash);

            // Home with the restored bike: the app links to the fake device whose name ends as the
            // bike's VIN, and tells the rider the bike is connected.
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, "home");
            FragmentActivity ownerHome = start(shadowOf(splash).getNextStartedActivity());
            screenshot(ownerHome);
            FragmentActivity connected = startNext("BikeConnectedDialogActivity", "the bike connected");
            screenshot(connected);
            screenshot(ownerHome);

            // The link goes down and comes up again, as the system broadcasts it.
            android.bluetooth.BluetoothDevice device = linkedDevice("BTAddress02");
            app.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, device));
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
            screenshot(ownerHome);
            app.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, device));
            FragmentActivity reconnected = startNext("BikeConnectedDialogActivity", "the bike connected again");
            screenshot(reconnected);
            screenshot(ownerHome);

            // The bike's settings, from the ride header's button: read from the fake bike, its pages,
            // and the sport riding mode's settings as the bike has them now.
            tap(ownerHome, app.getString(R.string.ride_header_edit_parameters_button));
            FragmentActivity settings = startNext("BikeSettingsActivity", "bike settings");
            for (long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
            screenshot(settings);
            waitFor(() -> withText(settings.getWindow().getDecorView(), "More") != null, "More");
            bringIntoView(withText(settings.getWindow().getDecorView(), "More")); // below the settings: the user scrolls down
            tap(settings, "More");
            FragmentActivity pages = startNext("BikeSettingPageListActivity", "the bike's settings pages");
            screenshot(pages);
            tap(pages, app.getString(R.string.bike_settings_riding_mode_sport));
            FragmentActivity sport = startNext("BikeSettingListActivity", "the sport riding mode's settings");
            pause(2000);
            screenshot(sport);

            // A set of the rider's own, begun from the bike's current settings (the "+" card): on
            // the display's page another backlight and another info mode, each saved; then the
            // settings screen sends them to the bike and the fake bike holds them.
            tap(settings, "+");
            FragmentActivity ownPages = startNext("BikeSettingPageListActivity", "the new set's pages");
            pause(2000);
            screenshot(ownPages);
            tap(ownPages, app.getString(R.string.bike_settings_detail_collection_item_display_appearance));
            FragmentActivity display = startNext("BikeSettingListActivity", "the display's settings");
            pause(2000);
            screenshot(display);
            tap(display, app.getString(R.string.bike_settings_detail_collection_item_backlight));
            pause(2000);
            tap(display, app.getString(R.string.bike_settings_backlight_value_night));
            screenshot(display);
            tap(display, app.getString(R.string.generic_save));
            pause(1000);
            tap(display, app.getString(R.string.bike_settings_info_mode));
            pause(2000);
            tap(display, app.getString(R.string.bike_settings_info_mode_city));
            screenshot(display);
            tap(display, app.getString(R.string.generic_save));
            pause(1000);
            screenshot(display);
            click(display, R.id.toolbar_left);
            tap(ownPages, app.getString(R.string.generic_save));
            pause(2000);
            bringIntoView(settings.findViewById(R.id.submit));
            screenshot(settings);
            click(settings, R.id.submit);
            FragmentActivity deliver = startNext("DeliverBikeSettingsActivity", "sending the settings");
            waitFor(() -> showing(deliver, "DeliverBikeSettingsDialogFragment") && onScreen(((DialogFragment) shown(deliver,
                    "DeliverBikeSettingsDialogFragment")).getDialog().findViewById(R.id.description)), "what is sent");
            screenshot(deliver);
            click(((DialogFragment) shown(deliver, "DeliverBikeSettingsDialogFragment")).getDialog().getWindow().getDecorView(), R.id.next);
            waitFor(() -> showing(deliver, "DeliverBikeSettingsProgressDialogFragment"), "sending");
            screenshot(deliver);
            waitFor(() -> showing(deliver, "DeliverBikeSettingsResultDialogFragment") && app.getString(R.string.bike_settings_successfully_sent).contentEquals(
                    ((TextView) shown(deliver, "DeliverBikeSettingsResultDialogFragment").getView().findViewById(R.id.title)).getText()), "sent");
            screenshot(deliver);
            com.valtarex.ducatilinkapp.model.bluetooth.Peripheral fakeBike =
                    SignedInUser.peripherals().createOrGetPeripheral("BTAddress02");
            if (fakeBike.getSettings().findParam("backlight").value() != 2 || fakeBike.getSettings().findParam("info mode").value() != 2) {
                throw new AssertionError("the fake bike did not receive the backlight and info mode");
            }

            // Turn-by-turn to a destination, opened as the app opens it once the map licence check
            // has passed (the destination search's result reaches home); the rider rides the route
            // and the guidance goes to the bike's dashboard (the fake bike's controller logs it).
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            ride(locations, 44.4949, 11.3426);
            shadowOf(ownerHome).callOnActivityResult(234, Activity.RESULT_OK, new Intent().putExtra(
                    "search_destination_activity_tbt_place", new bluetooth.DisplayRow.Coordinate(44.5020, 11.3426, "Destination")));
            FragmentActivity navigator = startNext("NavigatorActivity", "the route preview");
            waitFor(() -> navigator.findViewById(R.id.itinerary_go_btn).isShown(), "the route");
            screenshot(navigator);
            click(navigator, R.id.itinerary_preview_toolbar_menu_button);
            FragmentActivity tbtSettings = startNext("TBTNavigatorSettingsActivity", "the navigator settings");
            tap(tbtSettings, "Show daylight left");
            screenshot(tbtSettings);
            // The offline maps the map servers offer: Italy's parts, then Toscana's over them (the user scrolls to its arrow).
            backend.putMapRegion(com.google.gson.JsonParser.parseString("{id: 4, name: 'Italy', sizeOnDiskInBytes: 2000000000, childRegions: ["
                    + "{id: 45, name: 'Emilia-Romagna', sizeOnDiskInBytes: 420000000}, {id: 49, name: 'Toscana', sizeOnDiskInBytes: 380000000,"
                    + " childRegions: [{id: 491, name: 'Firenze', sizeOnDiskInBytes: 90000000}]}]}").getAsJsonObject());
            bringIntoView(withText(tbtSettings.getWindow().getDecorView(), app.getString(R.string.tbt_download_maps)));
            tap(tbtSettings, app.getString(R.string.tbt_download_maps));
            FragmentActivity maps = startNext("DownloadMapsActivity", "the offline maps");
            for (String region : new String[] {"Italy", "Toscana"}) {
                waitFor(() -> withText(maps.getWindow().getDecorView(), region) != null, region);
                View row = (View) withText(maps.getWindow().getDecorView(), region).getParent();
                bringIntoView(row.findViewById(R.id.right_button));
                click(row, R.id.right_button);
                screenshot(maps);
            }
            while (!maps.isFinishing()) maps.onBackPressed();
            tbtSettings.onBackPressed(); // back: the settings saved
            // The weather service's observation and sun times where the route ends (the sun sets in 150 minutes).
            JsonObject weather = com.google.gson.JsonParser.parseString("{latitude: 44.5020, longitude: 11.3426, observation: {iconName: 'cloudy'}, astronomy: {sunrise: '6:00AM', sunset: '"
                    + new java.text.SimpleDateFormat("h:mma", java.util.Locale.US).format(new java.util.Date(new java.util.Date().getTime() + 150 * 60000L)) + "'}}").getAsJsonObject();
            backend.putWeather(weather);
            click(navigator, R.id.itinerary_go_btn);
            waitFor(() -> showing(navigator, "AskUserRecordItineraryFragment"), "record the ride?");
            screenshot(navigator);
            org.robolectric.shadows.ShadowLog.stream = System.out; // the app's log while guided: the fake bike's "SEND NAVIGATION ..." lines
            click(((DialogFragment) shown(navigator, "AskUserRecordItineraryFragment")).getDialog().getWindow().getDecorView(), R.id.no_button);
            for (int i = 1; i <= 8; i++) ride(locations, 44.4949 + i * 0.0008, 11.3426);
            org.robolectric.shadows.ShadowLog.stream = null;
            waitFor(() -> org.robolectric.shadows.ShadowLog.getLogs().stream().anyMatch(sent -> sent.msg.contains("daylight_m")), "the daylight left on the dashboard");
            screenshot(navigator);
        } finally {
            backend.authorizeAs("rider");
        }
    }

    /**
     * The device a link broadcast names: the fake bike's, whose address the platform's own
     * constructor refuses (it is no hardware address), so it is made as the system hands it over.
     */
    private static android.bluetooth.BluetoothDevice linkedDevice(String address) throws Exception {
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        android.bluetooth.BluetoothDevice device = (android.bluetooth.BluetoothDevice) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, android.bluetooth.BluetoothDevice.class);
        java.lang.reflect.Field field = android.bluetooth.BluetoothDevice.class.getDeclaredField("mAddress");
        field.setAccessible(true);
        field.set(device, address);
        return device;
    }

    /** A GPS fix where the rider is, and a second of the app's time. */
    private static void ride(LocationManager locations, double latitude, double longitude) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setSpeed(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
    }

    /**
     * The user's events (the events tab, swiped into view in the user tab's row): Add opens the
     * event form, which refuses to save while it is empty. A private event with two stops, each
     * place picked in the places screen and named (both shown on the form before saving), and Anna
     * (followed from Discover's people) invited, is
     * created and stored on the servers; listed in Discover's events, it is opened and renamed on
     * its edit form.
     */
    private void userEvents(Application app, FragmentActivity home) throws Exception {
        click(home, R.id.tab_discover);
        waitFor(() -> showing(home, "DiscoverExploreFragment"), "explore");
        touch(home.findViewById(R.id.explore_tab_button_people));
        waitFor(() -> showing(home, "DiscoverPeopleFragment") && tap(home.getWindow().getDecorView(), app.getString(R.string.explore_follow_button)), "Anna followed");
        click(home, R.id.backButton);
        click(home, R.id.tab_user);
        bringIntoView(withText(home.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_events)));
        tap(home, app.getString(R.string.section_nav_tab_events));
        waitFor(() -> showing(home, "UserEventsFragment") && withText(home.findViewById(R.id.recycler), OtherRiders.EVENTS[0]) != null, "the user's events");
        screenshot(home);
        click(home, R.id.tab_user); // pressed again: the itineraries, their tab marked
        waitFor(() -> showing(home, "UserItinerariesFragment"), "the user's itineraries");
        screenshot(home);
        bringIntoView(withText(home.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_events)));
        tap(home, app.getString(R.string.section_nav_tab_events));
        waitFor(() -> showing(home, "UserEventsFragment") && withText(home.findViewById(R.id.recycler), OtherRiders.EVENTS[0]) != null, "the user's events again");
        screenshot(home);
        click(home, R.id.add);
        FragmentActivity form = startNext("EventAddActivity", "the event form");
        screenshot(form);
        click(form, R.id.toolbar_right_text); // saved empty
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && String.valueOf(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText()).contains(app.getString(R.string.events_name_missing)), "the empty event refused");
        android.app.Dialog refused = ShadowDialog.getLatestDialog();
        screenshot(form);
        waitFor(() -> tap(refused.getWindow().getDecorView(), app.getString(R.string.generic_ok)), "the refusal's OK");
        type(form, R.id.name, "Two passes");
        type(form, R.id.description_sss, "Bormio, then Bologna");
        bringIntoView(form.findViewById(R.id.friends_toggle));
        click(form.findViewById(R.id.friends_toggle), R.id.toggle); // private: riders are invited
        bringIntoView(form.findViewById(R.id.invite_more));
        click(form, R.id.invite_more);
        FragmentActivity invite = startNext("EventInviteAddActivity", "the invite screen");
        tap(invite, app.getString(R.string.events_following_tab));
        View followed = invite.findViewById(R.id.recycler_followings);
        waitFor(() -> onScreen(followed.findViewById(R.id.invite)) && withText(followed, "Anna") != null, "Anna among the followed");
        click(followed, R.id.invite);
        screenshot(invite);
        click(invite, R.id.ok);
        bringIntoView(form.findViewById(R.id.add_stop));
        click(form, R.id.add_stop);
        FragmentActivity stops = startNext("EventStopAddActivity", "the stop screen");
        String[] places = {"Bormio", "Bologna"};
        String[] names = {"Start at the lake", "Lunch in town"};
        for (int i = 0; i < places.length; i++) {
            View stop = shown(stops, "EventStopAddFragment").getView();
            click(stop, R.id.location);
            Activity search = Robolectric.buildActivity(com.google.android.libraries.places.widget.AutocompleteActivity.class,
                    shadowOf(stops).getNextStartedActivityForResult().intent).setup().get(); // the places screen
            shadowOf(stops).getNextStartedActivity(); // the same start, in the list of all starts
            View screen = search.getWindow().getDecorView();
            ((android.widget.EditText) firstOf(screen, android.widget.EditText.class)).setText(places[i]); // typed
            android.widget.ListView matches = (android.widget.ListView) firstOf(screen, android.widget.ListView.class);
            waitFor(() -> matches.getChildCount() > 0, "the place found");
            screenshot(search);
            touch(matches); // the first match tapped
            shadowOf(stops).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            settle();
            bringIntoView(stop.findViewById(R.id.name));
            type(stop, R.id.name, names[i]);
            screenshot(stops);
            if (i == 1) click(stop, R.id.toggle_last_stop); // the last stop: done offered
            bringIntoView(stop.findViewById(i == 0 ? R.id.add_stop : R.id.done));
            click(stop, i == 0 ? R.id.add_stop : R.id.done);
        }
        RecyclerView stopCards = form.findViewById(R.id.recycler_stops); // the stops on the form, one card a page
        bringIntoView(stopCards);
        waitFor(() -> withText(stopCards, names[0]) != null && inWindow(withText(stopCards, names[0])), "the first stop on the form");
        screenshot(form);
        swipeSideways(stopCards);
        swipeSideways(stopCards);
        waitFor(() -> withText(stopCards, names[1]) != null && inWindow(withText(stopCards, names[1])), "the second stop on the form");
        screenshot(form);
        click(form, R.id.toolbar_right_text);
        waitFor(form::isFinishing, "the event created");
        waitFor(() -> event("Two passes") != null && event("Two passes").stops().size() == 2
                && backend.event(event("Two passes").id()).getAsJsonArray("invited").toString().equals("[\"anna\"]"),
                "the event, its two stops and Anna invited on the servers");
        JsonArray storedStops = backend.event(event("Two passes").id()).getAsJsonArray("points");
        for (int i = 0; i < names.length; i++) {
            if (!names[i].equals(storedStops.get(i).getAsJsonObject().get("name").getAsString())) throw new AssertionError("a stop stored without its name: " + storedStops);
        }
        click(home, R.id.tab_discover);
        waitFor(() -> showing(home, "DiscoverExploreFragment"), "explore");
        touch(home.findViewById(R.id.explore_tab_button_events));
        waitFor(() -> showing(home, "DiscoverEventsFragment"), "Discover's events");
        View listed = shown(home, "DiscoverEventsFragment").getView().findViewById(R.id.recycler);
        waitFor(() -> withText(listed, "Two passes") != null || swipe(listed, 1), "the event listed");
        bringIntoView((View) withText(listed, "Two passes").getParent()); // its card, marked as the rider's own
        screenshot(home);
        waitFor(() -> tap(listed, "Two passes") || swipe(listed, 1), "the event tapped");
        FragmentActivity page = startNext("EventActivity", "the event's page");
        screenshot(page);
        waitFor(() -> tap(page.getWindow().getDecorView(), app.getString(R.string.generic_edit)), "the event's edit");
        FragmentActivity edit = startNext("EventEditActivity", "the event's edit form");
        waitFor(() -> "Two passes".contentEquals(((TextView) edit.findViewById(R.id.name)).getText()), "the event on its edit form");
        type(edit, R.id.name, "Two passes in May");
        screenshot(edit);
        click(edit, R.id.toolbar_right_text);
        waitFor(() -> event("Two passes in May") != null, "the event renamed on the servers");
        click(home, R.id.backButton);
    }

    /** The user's event of that name on the servers (as the app reads them). */
    private static Event event(String name) {
        for (Event event : SignedInUser.ducati().getRemoteEventsByUser("rider").blockingGet()) {
            if (name.equals(event.name())) return event;
        }
        return null;
    }

    /** The achievements' second trophy (swiped to and tapped): its badges, the awarded ones unlocked, each with its own picture. */
    private void awardedBadges(FragmentActivity home) throws Exception {
        RecyclerView trophies = home.findViewById(R.id.recycler_trophies);
        swipeSideways(trophies);
        touch(trophies.getLayoutManager().findViewByPosition(1)); // the second trophy tapped
        RecyclerView badges = home.findViewById(R.id.recycler_badges);
        waitFor(() -> withText(badges, "Distance 1") != null, "the second trophy's badges");
        screenshot(home);
    }

    /**
     * Sharing a public ride: the user's ride made public on its edit form (from its page), then
     * shared from its page (the share screen's "more"). The badge that gives (B011) reaches the
     * servers with the profile, and the rider level screen shows the points raised by its value.
     */
    private void shareThePublicRide(Application app, FragmentActivity home) throws Exception {
        DucatiInterface ducati = SignedInUser.ducati();
        long before = ducati.getProfile().blockingFirst().rewardPoints();
        int value = ducati.getAwardsData().blockingGet().badgesMap.get("B011").value;
        click(home, R.id.tab_user);
        bringIntoView(withText(home.findViewById(R.id.tabs), app.getString(R.string.section_nav_tab_itineraries)));
        tap(home, app.getString(R.string.section_nav_tab_itineraries));
        waitFor(() -> showing(home, "UserItinerariesFragment"), "the user's itineraries");
        ViewGroup rides = shown(home, "UserItinerariesFragment").getView().findViewById(R.id.recycler);
        waitFor(() -> rides.getChildCount() > 0, "the ride in the itineraries");
        rides.getChildAt(0).performClick();
        FragmentActivity ride = startNext("ItineraryActivity", "the ride's page");
        waitFor(() -> tap(ride.getWindow().getDecorView(), app.getString(R.string.generic_edit)), "the ride's edit");
        ShadowActivity.IntentForResult editing = shadowOf(ride).getNextStartedActivityForResult();
        shadowOf(ride).getNextStartedActivity(); // the same start, in the list of all starts
        FragmentActivity edit = start(editing.intent);
        View visibility = edit.findViewById(R.id.itinerary_visibility_toggle);
        bringIntoView(visibility);
        click(visibility, R.id.toggle); // public
        screenshot(edit);
        tap(edit, app.getString(R.string.generic_save));
        waitFor(edit::isFinishing, "the ride saved public");
        shadowOf(ride).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        rides.getChildAt(0).performClick();
        FragmentActivity shared = startNext("ItineraryActivity", "the public ride's page");
        waitFor(() -> onScreen(shared.findViewById(R.id.share)), "share offered");
        bringIntoView(shared.findViewById(R.id.share));
        click(shared, R.id.share);
        FragmentActivity share = startNext("ShareActivity", "the share screen");
        waitFor(() -> onScreen(share.findViewById(R.id.more)), "the share choices");
        ImageView cardShown = share.findViewById(R.id.image);
        waitFor(() -> cardShown.getDrawable() instanceof BitmapDrawable && !share.findViewById(R.id.progress_image).isShown(), "the share card"); // made, as the user sees it before sharing it
        screenshot(share);
        click(share, R.id.more);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(app).getNextStartedActivity();
        if (chooser == null) throw new AssertionError("the share card not handed on");
        // What the other app reads: the image the chooser hands on, from the phone's media store; it lands beside the screens.
        Uri storedImage = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        Bitmap card = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(storedImage));
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-handed-on.png", ++shot)))) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("handed on: " + card.getWidth() + "x" + card.getHeight() + " at " + storedImage);
        // Home again: the user tab's header refreshes the profile (the badge sent, the points read back).
        FragmentActivity again = start(new Intent(app, HomePageActivity.class));
        click(again, R.id.tab_user);
        waitFor(() -> ducati.getProfile().blockingFirst().rewardPoints() == before + value, "the badge's points");
        click(again, R.id.text_user_level);
        FragmentActivity level = startNext("RiderLevelActivity", "rider level");
        String points = String.format(java.util.Locale.getDefault(), app.getString(R.string.achievements_you_have_x_points_format), before + value);
        waitFor(() -> withText(level.getWindow().getDecorView(), points) != null, points);
        screenshot(level);
        // Discover's itineraries near the rider: the shared ride among the community's.
        waitFor(() -> uploaded("Morning ride").has("shared") && uploaded("Morning ride").get("shared").getAsBoolean(), "the ride shared on the servers");
        click(again, R.id.tab_discover);
        waitFor(() -> showing(again, "DiscoverExploreFragment"), "explore");
        touch(again.findViewById(R.id.explore_tab_button_itineraries));
        waitFor(() -> showing(again, "DiscoverItinerariesFragment") && withText(shown(again, "DiscoverItinerariesFragment").getView()
                .findViewById(R.id.recycler), "Morning ride") != null, "the shared ride in Discover");
        bringIntoView((View) withText(shown(again, "DiscoverItinerariesFragment").getView().findViewById(R.id.recycler), "Morning ride").getParent());
        screenshot(again);
        click(again, R.id.backButton);
    }

    /** A finger's swipe brings the view into its scrolling parents' window (a row of tabs, a form). */
    private static void bringIntoView(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    /** The first view of that type. */
    private static View firstOf(View view, Class<? extends View> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view that shows this text, if any. */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the app starts of that class (the bike-connected notice, which closes itself, may come between). */
    private static FragmentActivity startNext(String activityClass, String what) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().endsWith("." + activityClass)) shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("." + activityClass);
        }, what);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** Knob presses that open a detail on the display, then its button pressed: the destination the host is handed. */
    private void navigateFromTheDisplay(com.valtarex.ducatilinkmyspin.MySpinTestHost host, FragmentActivity display, int... keys) throws Exception {
        for (int key : keys) {
            host.knob(0, key);
            pause(1000);
        }
        screenshot(display);
        int handed = host.destinations.size();
        host.knob(0, 66);
        waitFor(() -> host.destinations.size() > handed, "a destination handed to the host");
        Intent destination = host.destinations.get(handed);
        System.out.println("the host navigates to " + destination.getDoubleExtra("latitude", 0) + ", "
                + destination.getDoubleExtra("longitude", 0) + ": " + destination.getStringExtra("description"));
    }

    private static Object recState(FragmentActivity display) {
        Fragment shown = display.getSupportFragmentManager().findFragmentById(com.valtarex.ducatilinkmyspin.R.id.fragment_container);
        return shown instanceof com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment
                ? ((com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment) shown).getViewModel().state.get() : null;
    }

    /** The user's ride of that name as the servers store it, once its step log and a picture are stored too. */
    private static JsonObject uploaded(String name) {
        for (JsonObject ride : backend.itinerariesOf("rider")) {
            if (!ride.has("name") || !name.equals(ride.get("name").getAsString()) || !ride.has("incrementalS3Key")) continue;
            if (backend.object(BackendServer.STEPS_BUCKET, ride.get("incrementalS3Key").getAsString()) == null) continue;
            for (com.google.gson.JsonElement picture : ride.getAsJsonArray("images")) {
                if (backend.object(BackendServer.PICTURES_BUCKET, picture.getAsJsonObject().get("s3Key").getAsString()) != null) return ride;
            }
        }
        return null;
    }

    /** Whether a loader shows its content (its first child), not its empty or error view. */
    private static boolean loaded(Activity activity, int loader) {
        ViewGroup layout = activity.findViewById(loader);
        return layout != null && layout.getChildAt(0).getVisibility() == View.VISIBLE
                && layout.getChildAt(2).getVisibility() != View.VISIBLE && layout.getChildAt(3).getVisibility() != View.VISIBLE;
    }

    /** Whether a list's cell at that position lies whole inside the window. */
    private static boolean inWindow(RecyclerView list, int position) {
        View cell = list.getLayoutManager().findViewByPosition(position);
        return cell != null && inWindow(cell);
    }

    /** Whether a view lies whole inside the window (320x470), where a finger reaches it. */
    private static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return onScreen(view) && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** Whether the view shows whole, cut by none of the pages it scrolls in. */
    private static boolean shownWhole(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return onScreen(view) && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    /** A finger's drag by dy (up when negative) that starts on a view: down, moved in steps, held, up (each where the view then is); nothing is tapped. */
    private static boolean drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = view.getWidth() / 2f, y = at[1] + 10; // the finger, in the window
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= 13; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getLocationInWindow(at);
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + (i < 11 ? 16 * i : 300 + 16 * i), action, x, y + dy * Math.min(i, 10) / 10f - at[1], 0));
            settle();
        }
        return false;
    }

    /** A finger's swipe over a list: it scrolls by its height, on (1) or back (-1); nothing is tapped. */
    private static boolean swipe(View list, int direction) {
        list.scrollBy(0, direction * list.getHeight());
        settle();
        return false;
    }

    /** The logbook's row of pictures (the add cell first), once it shows. */
    private static RecyclerView pictureCells(View logbook) {
        ViewGroup rows = (ViewGroup) logbook;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View cells = rows.getChildAt(i).findViewById(R.id.recycler);
            if (cells != null && cells.isShown()) return (RecyclerView) cells;
        }
        return null;
    }

    /** A finger's swipe to the left over a row of cells. */
    private static boolean swipeSideways(View row) {
        row.scrollBy(row.getWidth() / 2, 0);
        settle();
        return false;
    }

    /** The add dialog's gallery choice: the gallery app answers with the phone's picture of that number, in that colour. */
    private static void pickPicture(FragmentActivity ride, int picture, int colour) throws InterruptedException {
        click(((DialogFragment) shown(ride, "RideAddPictureDialogFragment")).getDialog().getWindow().getDecorView(), R.id.take_picture);
        ShadowActivity.IntentForResult picking = shadowOf(ride).getNextStartedActivityForResult();
        shadowOf(ride).getNextStartedActivity(); // the same start, in the list of all starts
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + picture);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> photo(colour));
        shadowOf(ride).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> !showing(ride, "RideAddPictureDialogFragment"), "picture " + picture + " stored");
    }

    /** A photo as the gallery app hands it over: a small JPEG of one colour. */
    private static InputStream photo(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return new java.io.ByteArrayInputStream(bytes.toByteArray());
    }

    /** The ride on the servers holds the two notes (the first edited) and, beside its snapshot, the two picked pictures. */
    private static boolean stored(JsonObject ride) {
        if (ride == null) return false;
        java.util.Set<String> notes = new java.util.HashSet<>();
        for (com.google.gson.JsonElement note : ride.getAsJsonArray("comments")) notes.add(note.getAsJsonObject().get("message").getAsString());
        int pictures = 0;
        for (com.google.gson.JsonElement picture : ride.getAsJsonArray("images")) {
            if (backend.object(BackendServer.PICTURES_BUCKET, picture.getAsJsonObject().get("s3Key").getAsString()) != null) pictures++;
        }
        return notes.equals(java.util.Set.of("Coffee at the lake, then rain", "Windy pass")) && pictures == 3;
    }

    /** A finger's tap on a view: down and up on it. */
    private static void touch(View view) {
        touch(view, 1);
    }

    /** A finger's touch on a view at x (its own pixels), near its top. */
    private static void touch(View view, int x) {
        if (!reaches(view, x, 1)) throw new AssertionError("not shown inside the window, so a user cannot touch it: " + where(view));
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
        settle();
    }

    /** Lets the app run for a while (its background work and main thread). */
    private static void pause(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
    }

    /** A sign-in account on the servers: what its identity URL answers. */
    private static void addAccount(String userId, String nickname) {
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", userId);
        profile.addProperty("nick_name", nickname);
        profile.addProperty("email", userId + "@example.com");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("ConnectedAppLinkedNickname", nickname);
        attributes.addProperty("contactId", "contact-" + userId);
        profile.add("custom_attributes", attributes);
        backend.addAccount(userId, profile);
    }

    /** The WebView's part: loads the page the app opened and hands each redirect to the app's client. */
    private static void browse(WebView webView) throws IOException {
        String url = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        System.out.println("sign-in page: " + connection.getResponseCode());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location);
    }

    /** The app's notification with that title, if it shows one. */
    private static android.app.Notification notification(Application app, int title) {
        for (android.app.Notification shown : shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (app.getString(title).equals(shown.extras.getString(android.app.Notification.EXTRA_TITLE))) return shown;
        }
        return null;
    }

    /** Opens a drop-down of the bike data and taps the option with the given label. */
    private static void pick(FragmentActivity activity, int dropDown, String option) throws InterruptedException {
        click(activity, dropDown);
        waitFor(() -> showing(activity, "PickerDialogSheetFragment"), "picker " + option);
        View sheet = ((DialogFragment) shown(activity, "PickerDialogSheetFragment")).getDialog().getWindow().getDecorView();
        waitFor(() -> tap(sheet, option), option);
        waitFor(() -> !showing(activity, "PickerDialogSheetFragment"), "picked " + option);
    }

    /** Taps what shows the given text, as a user's finger does. */
    private static void tap(Activity activity, String text) {
        if (!tap(activity.getWindow().getDecorView(), text)) throw new AssertionError("nothing inside the window shows: " + text);
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && reaches(view, view.getWidth() / 2, view.getHeight() / 2)) {
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.isClickable() && target.isEnabled()) {
                    target.performClick();
                    settle();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static FragmentActivity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        screensShown.put(controller.get(), controller);
        settle();
        return (FragmentActivity) controller.get();
    }

    /** The screens started, each with what pauses and resumes it. */
    private static final Map<Activity, ActivityController<? extends Activity>> screensShown = new HashMap<>();

    /** A screen covered by the next one (paused and stopped), or shown again when that closes (restarted and resumed). */
    private static void covered(Activity screen, boolean covered) {
        if (covered) screensShown.get(screen).pause().stop();
        else screensShown.get(screen).restart().resume();
        settle();
    }

    /** The resumed fragment of that class (simple name), if any. */
    private static Fragment shown(FragmentActivity activity, String fragmentClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getClass().getSimpleName().equals(fragmentClass)) return fragment;
        }
        return null;
    }

    private static boolean showing(FragmentActivity activity, String fragmentClass) {
        return shown(activity, fragmentClass) != null;
    }

    /** Types text into a field, as the keyboard does. */
    private static void type(Activity activity, int field, String text) {
        type(activity.getWindow().getDecorView(), field, text);
    }

    private static void type(View root, int field, String text) {
        ((android.widget.EditText) root.findViewById(field)).setText(text);
        settle();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null || !reaches(view, view.getWidth() / 2, view.getHeight() / 2)) {
            throw new AssertionError("not shown inside the window, so a user cannot press it: "
                    + root.getResources().getResourceEntryName(id) + " " + where(view));
        }
        view.performClick();
        settle();
    }

    /** What a finger can reach: shown (it and every parent visible, in a window) and with a size. */
    private static boolean onScreen(View view) {
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Whether a finger on the shown view at (x, y), in its own pixels, lands inside its window (320x470, or a dialog's own). */
    private static boolean reaches(View view, int x, int y) {
        if (!onScreen(view)) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + x >= 0 && at[1] + y >= 0 && at[0] + x < view.getRootView().getWidth() && at[1] + y < view.getRootView().getHeight();
    }

    /** Where a view lies in its window, for a press refused. */
    private static String where(View view) {
        if (!onScreen(view)) return view + ", not shown";
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view + " at " + at[0] + "," + at[1] + " (" + view.getWidth() + "x" + view.getHeight() + ") in its "
                + view.getRootView().getWidth() + "x" + view.getRootView().getHeight() + " window";
    }

    /** Lets the app's main thread and its background work run until the condition holds. */
    private static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not reach: " + what);
            settle();
        }
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame
        }
    }

    private void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (activity instanceof FragmentActivity) { // dialogs the app shows over it
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    ((DialogFragment) fragment).getDialog().getWindow().getDecorView().draw(canvas);
                }
            }
        }
        android.app.Dialog alert = ShadowDialog.getLatestDialog(); // an alert the app shows over it
        Context owner = alert == null ? null : alert.getContext();
        while (owner instanceof android.content.ContextWrapper && owner != activity) owner = ((android.content.ContextWrapper) owner).getBaseContext();
        if (owner == activity && alert.isShowing()) alert.getWindow().getDecorView().draw(canvas);
        screens.mkdirs();
        String name = String.format("%02d-%s.png", ++shot, describe(activity));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(screens, name));
    }

    /** The activity and its shown fragments. */
    private static String describe(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) name += "-" + fragment.getClass().getSimpleName();
            }
        }
        return name;
    }

    /**
     * The system's part for started services (Robolectric only records them): one running instance
     * per service, created on the first start, each start delivered to onStartCommand, and a bind
     * to a started service reaches that same instance. As on a phone, this runs on the main thread
     * (a start from another thread is posted there), and a service that stopped itself is destroyed
     * before the next start, which creates a new one.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class HostServices extends ShadowContextImpl {
        private static final Map<ComponentName, ServiceController<? extends Service>> running = new HashMap<>();
        private static int startId;

        @Implementation
        protected ComponentName startService(Intent intent) {
            ComponentName component = super.startService(intent);
            if (Looper.myLooper() == Looper.getMainLooper()) deliver(component, intent);
            else new Handler(Looper.getMainLooper()).post(() -> deliver(component, intent));
            return component;
        }

        private static void deliver(ComponentName component, Intent intent) {
            running.values().removeIf(service -> service.get().getApplication() != RuntimeEnvironment.getApplication()); // an earlier test's
            destroyStopped();
            ServiceController<? extends Service> controller = running.get(component);
            if (controller == null) {
                controller = Robolectric.buildService(serviceClass(component), intent);
                running.put(component, controller); // first: creating runs the main looper, which may deliver more starts
                controller.create();
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        new Intent().setComponent(component), component, controller.get().onBind(intent));
            }
            Service service = controller.get();
            int id = ++startId;
            new Handler(Looper.getMainLooper()).post(() -> service.onStartCommand(intent, 0, id));
        }

        /** Destroys each service that called stopSelf. */
        private static void destroyStopped() {
            List<ServiceController<? extends Service>> stopped = new ArrayList<>();
            running.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && stopped.add(service));
            stopped.forEach(ServiceController::destroy);
        }

        @Implementation
        protected ComponentName startForegroundService(Intent intent) {
            return startService(intent);
        }

        private static Class<? extends Service> serviceClass(ComponentName name) {
            try {
                return Class.forName(name.getClassName()).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
