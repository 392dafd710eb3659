/*
 * End-to-end Robolectric tests of the home screen's Discover section and the screens reached from
 * it, run against a local BackendServer that all tests in the class share. Each test starts with
 * discover(), which seeds the other riders if needed, signs in, creates the user, opens
 * HomePageActivity through the presenter and taps the Discover tab. homeController is then paused,
 * stopped, restarted or resumed to match the user leaving for another screen and coming back.
 * Screens started by a tap are only recorded by Robolectric, so each one is built from its
 * recorded intent. State on the servers is read back through SignedInUser.ducati(), and counts are
 * taken from there because earlier tests may have added data.
 */
package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.AppStart;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.OtherRiders;
import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import com.sun.net.httpserver.HttpServer;

/** Discover as the user meets it, with other riders, suggested itineraries and news on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.HostServices.class) // started services run, as on a phone
public class DiscoverScreensTest {

    /**
     * Started once for the class, so data written by one test (follows, news, shared rides) stays
     * for the tests after it.
     */
    private static BackendServer backend;
    /**
     * Set by discover(); the tests drive the home activity's lifecycle through it while another
     * screen is in front.
     */
    private ActivityController<? extends Activity> homeController;

    @BeforeClass
    public static void startBackend() {
        // Set before any screen is built, so it holds for every service bind the screens make.
        System.setProperty("robolectric.bindRealServices", "true");
        backend = BackendServer.startLocal();
        // The account that discover() signs in as and that the server checks read back.
        backend.addAccount("default", null);
    }

    @Test
    public void tabsListWhatTheServersHold() {
        FragmentActivity home = discover();
        // The explore page's own list has to fill before any tab is tried.
        ScreenHosts.waitFor(() -> count(home, R.id.recycler) > 0, "explore");
        // pages[i] is the fragment class that tabs[i] opens; the two arrays must stay in the same
        // order.
        String[] pages = {"DiscoverItinerariesFragment", "DiscoverEventsFragment", "DiscoverPeopleFragment", "DiscoverNewsFragment"};
        int[] tabs = {R.id.explore_tab_button_itineraries, R.id.explore_tab_button_events, R.id.explore_tab_button_people, R.id.explore_tab_button_feed};
        for (int i = 0; i < tabs.length; i++) {
            String page = pages[i];
            openTab(home, tabs[i], page);
            // At least two rows, since other tests on the shared servers may have added more.
            ScreenHosts.waitFor(() -> count(home, R.id.recycler) >= 2, page + " listing the servers' two");
            if (i == 0) {
                ScreenHosts.waitFor(() -> count(home, R.id.recycler1) >= 2, "the two suggested itineraries");
                // A filter narrows the itineraries: the filter button at the search field's right end, its four
                // suggested durations and eighteen ride tags, all laid out on the page; the last of each (half a day,
                // culinary: no itinerary holds them) and then the second (the second rider's), each scrolled to and
                // pressed where it shows in the window, then Apply: a duration is one choice, ride tags add up.
                TextView search = home.findViewById(R.id.search);
                // A touch one pixel inside the search field's right edge lands on the filter
                // button drawn there.
                ScreenHosts.touch(search, search.getRight() - 1);
                // Home is paused and stopped as it would be behind the filter screen, then
                // restarted after Apply so it picks up the filter.
                homeController.pause().stop();
                FragmentActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
                // More than one child means the duration picker's rows are laid out, not only
                // created.
                ScreenHosts.waitFor(() -> tags(filter, R.id.duration_tag_picker) != null && tags(filter, R.id.duration_tag_picker).getChildCount() > 1, "duration tags");
                assertEquals("the durations offered", 4, tags(filter, R.id.duration_tag_picker).getAdapter().getItemCount());
                assertEquals("the ride tags offered", 18, tags(filter, R.id.ride_tag_picker).getAdapter().getItemCount());
                for (int picker : new int[] {R.id.duration_tag_picker, R.id.ride_tag_picker}) {
                    // The last position is tried first, then position 1, so the picker has to
                    // bring rows from both ends of its list into view.
                    for (int at : new int[] {tags(filter, picker).getAdapter().getItemCount() - 1, 1}) {
                        RecyclerView.ViewHolder laidOut = tags(filter, picker).findViewHolderForAdapterPosition(at);
                        assertTrue("the tag is laid out on the page", laidOut != null);
                        android.widget.CompoundButton tag = laidOut.itemView.findViewById(R.id.label);
                        tag.requestRectangleOnScreen(new Rect(0, 0, tag.getWidth(), tag.getHeight()), true); // the user scrolls down
                        ScreenHosts.settle();
                        assertTrue("the tag shows inside the window", inWindow(tag));
                        tag.performClick();
                        ScreenHosts.settle();
                        // The earlier holder reference may now belong to another position, so the
                        // row is looked up again before its checked state is read.
                        laidOut = tags(filter, picker).findViewHolderForAdapterPosition(at); // the list binds its rows again
                        assertTrue("the tag shows pressed", ((android.widget.CompoundButton) laidOut.itemView.findViewById(R.id.label)).isChecked());
                    }
                }
                View apply = filter.findViewById(R.id.toolbar_right_text);
                assertTrue("Apply shows inside the window", inWindow(apply));
                apply.performClick();
                ScreenHosts.settle();
                // Apply has to close the filter screen before home is brought back.
                assertTrue(filter.isFinishing());
                homeController.restart().resume(); // back on Discover
                // Exactly one itinerary remains, and it must be the second rider's, the only one
                // matching the second duration chosen.
                ScreenHosts.waitFor(() -> count(home, R.id.recycler) == 1
                        && ScreenHosts.shows(home.findViewById(R.id.recycler), OtherRiders.ITINERARIES[1]), "the itineraries of that duration");
            }
            if (i == 3) { // a news item tapped: its page, with the picture the news service serves
                ScreenHosts.waitFor(() -> ScreenHosts.shows(home.findViewById(R.id.recycler), OtherRiders.NEWS[0]), "the news item");
                ScreenHosts.tap(home.findViewById(R.id.recycler), OtherRiders.NEWS[0]);
                // NewsActivity is built from the intent the tap recorded.
                FragmentActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
                // A BitmapDrawable in the image view means the picture has been fetched from the
                // news service and decoded.
                ScreenHosts.waitFor(() -> ((android.widget.ImageView) news.findViewById(R.id.image)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable, "the news picture");
            }
            // Back returns to explore before the next tab, so every pass of the loop starts from
            // the same page.
            home.findViewById(R.id.backButton).performClick();
            ScreenHosts.waitFor(() -> showing(home, "DiscoverExploreFragment"), "explore again");
        }
    }

    @Test
    public void theExplorePageShowsEachSectionOnce() {
        FragmentActivity home = discover();
        RecyclerView sections = home.findViewById(R.id.recycler);
        ScreenHosts.waitFor(() -> ScreenHosts.shows(sections, home.getString(R.string.explore_suggested_itineraries_section_title)), "the explore sections");
        // One more second of idling lets late section inserts land before the titles are
        // collected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            // Rows without a titleLabel, or not laid out after the scroll, are skipped.
            sections.scrollToPosition(i); // the user scrolls down the page
            ScreenHosts.settle();
            RecyclerView.ViewHolder row = sections.findViewHolderForAdapterPosition(i);
            TextView title = row == null ? null : row.itemView.findViewById(R.id.titleLabel);
            if (title != null) titles.add(title.getText().toString());
        }
        // Comparing the exact list catches both a missing section and a section shown twice.
        assertEquals(java.util.Arrays.asList(home.getString(R.string.explore_suggested_itineraries_section_title),
                home.getString(R.string.explore_profiles_section_title),
                home.getString(R.string.explore_community_itineraries_section_title)), titles);
    }

    @Test
    public void aSuggestedItineraryIsLikedAndStarred() {
        FragmentActivity home = discover();
        openTab(home, R.id.explore_tab_button_itineraries, "DiscoverItinerariesFragment");
        RecyclerView suggested = home.findViewById(R.id.recycler1);
        ScreenHosts.waitFor(() -> count(home, R.id.recycler1) > 1, "suggested itineraries");
        ScreenHosts.waitFor(() -> ScreenHosts.shows(suggested, OtherRiders.SUGGESTED[0]), "the first one shown");
        // Every visible card showing the first suggested title is scrolled to and clicked.
        for (int i = 0; i < suggested.getChildCount(); i++) {
            View card = suggested.getChildAt(i);
            if (!ScreenHosts.shows(card, OtherRiders.SUGGESTED[0])) continue;
            card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true); // under the community's: the user scrolls down
            ScreenHosts.settle();
            assertTrue("the suggested card shows inside the window", inWindow(card));
            card.performClick();
        }
        // Waits until the click has recorded a started activity.
        ScreenHosts.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "the itinerary");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The itinerary's id travels in the extra_itinerary extra and is used below to read the
        // like and the favourite from the servers.
        String id = intent.getStringExtra("extra_itinerary");
        ItineraryActivity page = Robolectric.buildActivity(ItineraryActivity.class, intent).setup().get();
        // Its statistics: the altitude it was recorded with (its source ride's steps).
        ScreenHosts.waitFor(() -> loaded(page, R.id.chart_loader) && page.getString(R.string.axis_label_meters)
                .contentEquals(((TextView) page.findViewById(R.id.axis_legend_y)).getText()), "its statistics");
        View like = page.findViewById(R.id.like);
        View star = page.findViewById(R.id.star);
        // Both loaders must show their content before the buttons are pressed, so the clicks act
        // on loaded state.
        ScreenHosts.waitFor(() -> loaded(page, R.id.loader_like) && loaded(page, R.id.loader_star), "like and favourite loaded");
        like.performClick();
        star.performClick();
        // The check asks the servers rather than the buttons, so a button that toggles without a
        // stored result fails here.
        ScreenHosts.waitFor(() -> SignedInUser.ducati().getRemoteItineraryLike(id, true).blockingGet().like()
                && SignedInUser.ducati().getRemoteItineraryFavorite(id, true).blockingGet().like(), "like and favourite stored");
        // The loaders reload after storing; the checked states are read only once both show
        // content again.
        ScreenHosts.waitFor(() -> loaded(page, R.id.loader_like) && loaded(page, R.id.loader_star), "like and favourite shown");
        assertTrue(((android.widget.CompoundButton) like).isChecked());
        assertTrue(((android.widget.CompoundButton) star).isChecked());
    }

    /** The news pulled down to refresh: the list reloads from its top, with an item the servers got since. */
    @Test
    public void newsPulledDownReloadFromTheTop() throws Exception {
        FragmentActivity home = discover();
        openTab(home, R.id.explore_tab_button_feed, "DiscoverNewsFragment");
        View news = home.getSupportFragmentManager().findFragmentByTag("DiscoverNewsFragment").getView();
        RecyclerView list = news.findViewById(R.id.recycler);
        int held = SignedInUser.ducati().getNews(null, null, null, null, null, 0, 50).blockingGet().size(); // the servers serve one JVM's tests
        ScreenHosts.waitFor(() -> list.getAdapter().getItemCount() == held, "the news");
        JsonObject item = new JsonObject();
        item.addProperty("id", "news-late");
        item.addProperty("title", "Late news");
        item.addProperty("newsDate", "2026-12-15T10:00:00+0000");
        // Added after the list has loaded, so only a reload from the first page can bring it in.
        backend.putNews("news", item);
        // The pull ends in the layout calling its refresh listener when its spinner settles (an animation end Robolectric never delivers).
        java.lang.reflect.Field pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps the news page's refresh listener in the private mListener
        // field; the listener is called directly, as a completed pull would call it.
        pulled.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pulled.get(news.findViewById(R.id.swipe))).onRefresh();
        // One more item than before means the reload started from the top and took in the newer
        // one.
        ScreenHosts.waitFor(() -> list.getAdapter().getItemCount() == held + 1, "the news reloaded from the top");
    }

    /** The news a page at a time as the user scrolls down, also once the app is come back to; pulled down while a page loads, they start again from the newest. */
    @Test
    public void newsLoadAPageAtATimeAsTheUserScrollsDown() throws Exception {
        // 100 stories; the count is read on every request, so incrementing it later puts a newer
        // story at the top.
        AtomicInteger stories = new AtomicInteger(100);
        HttpServer service = newsService(stories);
        // The previous endpoint is kept and restored in finally, so later tests use the shared
        // servers again.
        String servers = System.getProperty("news.endpoint");
        // Points the app's news requests at this test's own server on the port it was given.
        System.setProperty("news.endpoint", "http://localhost:" + service.getAddress().getPort());
        try {
            FragmentActivity home = discover();
            openTab(home, R.id.explore_tab_button_feed, "DiscoverNewsFragment");
            View news = home.getSupportFragmentManager().findFragmentByTag("DiscoverNewsFragment").getView();
            RecyclerView list = news.findViewById(R.id.recycler);
            // A page of 25 stories plus the spinner row gives 26 rows.
            ScreenHosts.waitFor(() -> list.getAdapter().getItemCount() == 26, "the first page, a spinner under it"); // 25 a page
            // Scrolling far past the end binds the spinner row, which asks for the next page.
            list.scrollBy(0, 100_000); // down to the spinner: the next page is asked for
            stories.incrementAndGet(); // a story the service got since
            // Same listener field as in the refresh test; the pull comes while the next page is
            // still loading.
            java.lang.reflect.Field pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            pulled.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pulled.get(news.findViewById(R.id.swipe))).onRefresh();
            // The refresh has to restart from page 0, so Story 100, the one added after the first
            // load, reaches the top.
            ScreenHosts.waitFor(() -> {
                list.scrollToPosition(0); // the user scrolls back up
                return ScreenHosts.shows(list, "Story 100");
            }, "the newest story on top");
            homeController.pause().resume(); // the app left and come back to: scrolling loads on, to the last story, each once
            // Each pass scrolls to the bottom again so the next page keeps being asked for; 101 is
            // the first 100 plus the one added, with every story held once and no spinner row
            // left.
            ScreenHosts.waitFor(() -> {
                list.scrollBy(0, 100_000);
                return list.getAdapter().getItemCount() == 101;
            }, "every story");
        } finally {
            // Restored, and the server stopped, even when an assertion fails.
            System.setProperty("news.endpoint", servers);
            service.stop(0);
        }
    }

    @Test
    public void aSharedRideIsAmongTheItinerariesOfARiderNearItsStart() throws Exception {
        FragmentActivity home = discover();
        homeController.pause().stop(); // off to ride
        // A ride: the phone's GPS reports a short trip near Bologna, a fix a second.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted so the loggers can receive GPS updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled on the shadow LocationManager that simulateLocation reports
        // through below.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A bike of the signed-in user, whose id the itinerary logger records the ride against.
        String bikeId = SignedInUser.monster821(false);
        ServiceLauncher launcher = new ServiceLauncher((DucatiApplication) app);
        // The location logger is started before the itinerary logger.
        launcher.startLocationLogger();
        launcher.startItineraryLogger(bikeId, null);
        for (int i = 0; i < 4; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Each fix lies 0.0003° north and 0.0002° east of the one before, about 37 m at this
            // latitude.
            fix.setLatitude(44.49 + i * 0.0003);
            fix.setLongitude(11.34 + i * 0.0002);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            // Both wall-clock and elapsed-realtime stamps are set to now, so the fix carries a
            // current time on both clocks.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            // About one second of wall time per fix, with the main looper settled every 50 ms so
            // the loggers handle it.
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) ScreenHosts.settle();
        }
        // Pausing the itinerary logger ends the recording before the ride-complete screen opens.
        launcher.pauseItineraryLogger(bikeId);
        // Named and made public on the ride-complete screen, Done: the app uploads it.
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openRideComplete();
        RideCompleteActivity complete = Robolectric.buildActivity(RideCompleteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        ((TextView) complete.findViewById(R.id.name)).setText("Rider loop");
        // The toggle inside the visibility control makes the ride public; the server check below
        // looks for shared set to true.
        complete.findViewById(R.id.itinerary_visibility_toggle).findViewById(R.id.toggle).performClick();
        complete.findViewById(R.id.done).performClick();
        ScreenHosts.waitFor(() -> backend.itinerariesOf("default").stream().anyMatch(ride -> ride.has("incrementalS3Key")
                && ride.has("shared") && ride.get("shared").getAsBoolean()), "the shared ride on the servers");

        // Home comes back after the ride screens; the itineraries tab then has to find the new
        // ride near where the fixes were.
        homeController.restart().resume(); // back on Discover, near the ride's start
        openTab(home, R.id.explore_tab_button_itineraries, "DiscoverItinerariesFragment");
        ScreenHosts.waitFor(() -> ScreenHosts.shows(home.findViewById(R.id.recycler), "Rider loop"), "the shared ride among the itineraries");
    }

    @Test
    public void aFilterThatFindsOnlySuggestedItinerariesShowsThemEachTitleAboveItsList() {
        FragmentActivity home = discover();
        // picked by the editors from Anna's ride for the hills, a ride tag no rider's itinerary holds
        JsonObject hills = backend.itinerary(OtherRiders.RIDERS[0] + "-ride");
        hills.addProperty("id", "suggested-hills");
        hills.addProperty("name", "Hills classic");
        hills.addProperty("rideTags", "hills");
        backend.putSuggestedItinerary(hills);
        openTab(home, R.id.explore_tab_button_itineraries, "DiscoverItinerariesFragment");
        // At least three suggested: the ones already seeded plus the one put in above.
        ScreenHosts.waitFor(() -> count(home, R.id.recycler) >= 2 && count(home, R.id.recycler1) >= 3, "the riders' and the suggested itineraries");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page as it opens, done scrolling
        // Tops of the community title, its list, the suggested title and its list, compared in
        // that order below.
        int[] top = {y(home, R.id.titleLabel), y(home, R.id.recycler), y(home, R.id.titleLabel1), y(home, R.id.recycler1)};
        assertTrue("From the community, its list, Suggested, its row: one under the other", top[0] < top[1] && top[1] < top[2] && top[2] < top[3]);
        View firstName = ((RecyclerView) home.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.name);
        Rect seen = new Rect();
        // The visible rect's height equals the view's height only when no part of the name is
        // clipped.
        assertTrue("the first card's name shows whole", firstName.getGlobalVisibleRect(seen) && seen.height() == firstName.getHeight());

        // The filter: the ride tag Hills alone, Apply.
        TextView search = home.findViewById(R.id.search);
        // The same touch as in the tabs test: the filter button at the search field's right end.
        ScreenHosts.touch(search, search.getRight() - 1);
        homeController.pause().stop();
        FragmentActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ScreenHosts.waitFor(() -> tags(filter, R.id.ride_tag_picker) != null && ScreenHosts.find(tags(filter, R.id.ride_tag_picker), home.getString(R.string.tags_hills)) != null, "the ride tags");
        View tag = ScreenHosts.find(tags(filter, R.id.ride_tag_picker), home.getString(R.string.tags_hills));
        tag.requestRectangleOnScreen(new Rect(0, 0, tag.getWidth(), tag.getHeight()), true); // the user scrolls down
        ScreenHosts.settle();
        assertTrue("Hills shows inside the window", inWindow(tag));
        tag.performClick();
        filter.findViewById(R.id.toolbar_right_text).performClick();
        ScreenHosts.settle();
        assertTrue(filter.isFinishing());
        homeController.restart().resume(); // back on Discover: no rider's itinerary, the one suggested
        // No community itinerary carries hills, so that list is empty while the suggested list
        // holds the one put in above.
        ScreenHosts.waitFor(() -> count(home, R.id.recycler) == 0 && count(home, R.id.recycler1) == 1, "the hills' itineraries");
        ScreenHosts.waitFor(() -> ScreenHosts.shows(home.findViewById(R.id.recycler1), "Hills classic")
                && ScreenHosts.shows(home.findViewById(R.id.titleLabel1), home.getString(R.string.explore_itineraries_suggested)), "Hills classic shown under Suggested");
    }

    @Test
    public void aRiderFollowedShowsAmongTheFriendsThenUnfollowed() {
        FragmentActivity home = discover();
        openTab(home, R.id.explore_tab_button_people, "DiscoverPeopleFragment");
        RecyclerView people = home.findViewById(R.id.recycler);
        ScreenHosts.waitFor(() -> people.getChildCount() >= 2, "people");
        View card = people.getChildAt(0);
        // The card's nickname is what the followings read from the servers are compared against.
        String name = ((TextView) card.findViewById(R.id.name)).getText().toString();
        card.findViewById(R.id.follow).performClick();
        ScreenHosts.waitFor(() -> nicknames(SignedInUser.ducati().getFollowings().blockingGet()).contains(name), "followed");

        // The user tab and then its friends tab list the followings, where the name must appear.
        home.findViewById(R.id.tab_user).performClick();
        ScreenHosts.settle();
        ScreenHosts.tap(home.getWindow().getDecorView(), home.getString(R.string.section_nav_tab_friends));
        ScreenHosts.waitFor(() -> ScreenHosts.shows(home.getWindow().getDecorView(), name), name + " among the friends");

        home.findViewById(R.id.tab_discover).performClick();
        openTab(home, R.id.explore_tab_button_people, "DiscoverPeopleFragment");
        // Back on the people tab the card has to show Unfollow before it is pressed.
        ScreenHosts.waitFor(() -> home.findViewById(R.id.unfollow) != null
                && home.findViewById(R.id.unfollow).isShown(), "following shown");
        home.findViewById(R.id.unfollow).performClick();
        ScreenHosts.waitFor(() -> !nicknames(SignedInUser.ducati().getFollowings().blockingGet()).contains(name), "unfollowed");
    }

    /** A rider followed on their profile as the network drops, so the followings are not read again: back online, following them shows. */
    @Test
    public void aRiderFollowedOnTheirProfileWhileTheNetworkDrops() throws Exception {
        // Only the sign-in and the seeded riders are needed; the profile is opened through the
        // presenter.
        discover();
        String rider = OtherRiders.RIDERS[1];
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openUserActivity(rider);
        FragmentActivity profile = Robolectric.buildActivity(UserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View follow = profile.findViewById(R.id.follow);
        LoaderLayout following = profile.findViewById(R.id.loader_follow);
        // The loader's first child showing means the follow state has been loaded.
        ScreenHosts.waitFor(() -> follow.isShown() && following.getChildAt(0).isShown(), "follow");
        follow.performClick();
        // Followed on the servers; the app hears of it (on its main thread) once the phone is offline, the session's token run out.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && SignedInUser.ducati().getFollowings().blockingGet().stream().noneMatch(p -> rider.equals(p.id())); ) Thread.sleep(20);
        // Tokens expire and the network goes off only after the follow is stored on the servers.
        backend.expireTokens();
        ConnectivityManager connectivity = (ConnectivityManager) profile.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is how the phone reports being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Follow still shows: the app has not picked up the follow made on the servers.
        ScreenHosts.waitFor(() -> follow.isShown() && following.getChildAt(0).isShown(), "Follow, the followings not read");
        // Back online with the same NetworkInfo that was active before.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Pressing Follow again must end with Unfollow showing and the loader showing its content.
        follow.performClick();
        ScreenHosts.waitFor(() -> profile.findViewById(R.id.unfollow).isShown() && following.getChildAt(0).isShown(), "following shown");
        profile.findViewById(R.id.unfollow).performClick();
        ScreenHosts.waitFor(() -> follow.isShown() && following.getChildAt(0).isShown(), "unfollowed");
    }

    /** Two riders unfollowed among the friends, the network dropping as the first gets through: the second's unfollow is counted. */
    @Test
    public void ridersUnfollowedAmongTheFriendsWhileTheNetworkDrops() throws Exception {
        FragmentActivity home = discover();
        // Every seeded rider is followed directly through the API, so the friends list holds them
        // all.
        for (String rider : OtherRiders.RIDERS) SignedInUser.ducati().setFollower(rider, true).blockingGet();
        // Counted from the servers, so follows that earlier tests left are included.
        int held = SignedInUser.ducati().getFollowings().blockingGet().size();
        home.findViewById(R.id.tab_user).performClick();
        ScreenHosts.settle();
        ScreenHosts.tap(home.getWindow().getDecorView(), home.getString(R.string.section_nav_tab_friends));
        ScreenHosts.waitFor(() -> showing(home, "UserFriendsFragment") && showing(home, "UserFriendsTabsFragment"), "the friends");
        RecyclerView friends = home.getSupportFragmentManager().findFragmentByTag("UserFriendsFragment").getView().findViewById(R.id.recycler);
        TextView count = home.getSupportFragmentManager().findFragmentByTag("UserFriendsTabsFragment<following>").getView().findViewById(R.id.followings);
        // The count label reads the plural string, a space, then the number in parentheses; for
        // example 3 followings end in " (3)".
        String counted = home.getString(R.string.you_friends_following_plural) + " (";
        ScreenHosts.waitFor(() -> unfollow(friends, OtherRiders.NICKNAMES[0], false) && (counted + held + ")").contentEquals(count.getText()), "both followed, counted");
        // The first unfollow gets through as the phone goes offline, the session's token run out: the count is not read.
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Subscribed to the first following change only: as the first unfollow lands, tokens
        // expire and the network drops, so the count's refresh fails.
        SignedInUser.ducati().getFollowingsChanges().take(1).subscribe(rider -> {
            backend.expireTokens();
            shadowOf(connectivity).setActiveNetworkInfo(null);
        });
        // The first rider's unfollow is pressed; the subscription above cuts the network as it
        // goes through.
        assertTrue(unfollow(friends, OtherRiders.NICKNAMES[0], true));
        Thread.sleep(1000); // the count's read fails meanwhile; the list's, on the main thread, wait
        shadowOf(connectivity).setActiveNetworkInfo(network); // back online
        // With the count unread, the label shows the plain following tab text instead of a number.
        ScreenHosts.waitFor(() -> !ScreenHosts.shows(friends, OtherRiders.NICKNAMES[0]) && unfollow(friends, OtherRiders.NICKNAMES[1], false)
                && home.getString(R.string.events_following_tab).contentEquals(count.getText()), "the first gone, the plain label");
        assertTrue(unfollow(friends, OtherRiders.NICKNAMES[1], true));
        // Two fewer than held: both unfollows are counted once the count is read again.
        ScreenHosts.waitFor(() -> (counted + (held - 2) + ")").contentEquals(count.getText()), "the second's unfollow counted");
    }

    @Test
    public void textPickerShowsItsTextAndReturnsItTrimmed() {
        LegalConfirmActivity host = ScreenHosts.host();
        Fragment caller = new Fragment();
        // A caller fragment is added so the picker has a fragment to return its result to.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        host.presenter.openTextPicker(caller, "Passo Giau", 8422);
        // The picker is started for a result, so its intent is taken from the for-result record.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        TextPickerActivity picker = Robolectric.buildActivity(TextPickerActivity.class, intent).setup().get();
        TextView search = picker.findViewById(R.id.search);
        assertEquals("Passo Giau", search.getText().toString());

        // Clearing empties the field before the new text is typed.
        picker.findViewById(R.id.clear).performClick();
        ScreenHosts.settle();
        android.view.inputmethod.InputConnection keyboard = search.onCreateInputConnection(new EditorInfo());
        // Spaces on both sides of the text exercise the trim.
        keyboard.commitText("  Passo Gavia ", 1); // typed on the keyboard
        // The keyboard's search action confirms the text and closes the picker.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ScreenHosts.settle();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Returned in the text extra with the leading and trailing spaces removed.
        assertEquals("Passo Gavia", shadowOf(picker).getResultIntent().getStringExtra("text"));
    }

    /** Signed in (the user as the sign-in creates it), the other riders on the servers, home open on Discover. */
    private FragmentActivity discover() {
        // The riders are seeded only when they are absent, since the servers outlive each test.
        if (backend.user("anna") == null) OtherRiders.putIn(backend);
        Map<String, String> tokens = SignedInUser.signIn(backend, "default");
        // Creates the signed-in user's profile so the screens find a complete user.
        SignedInUser.ducati().createUser("default", "Rider", "R", "Rider", "rider@example.com", null, null, null, null,
                null, null, null, null, null, null, new ArrayList<>(), new ArrayList<>(), BigDecimal.ZERO,
                false, false, true, true).blockingGet();
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openHomePage(false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // setup() takes the activity through create, start and resume.
        homeController = Robolectric.buildActivity(HomePageActivity.class, intent).setup();
        FragmentActivity home = (FragmentActivity) homeController.get();
        // Discover is one tab of the home page; its explore fragment has to be resumed before the
        // test goes on.
        home.findViewById(R.id.tab_discover).performClick();
        ScreenHosts.waitFor(() -> showing(home, "DiscoverExploreFragment"), "explore");
        return home;
    }

    /** Taps an explore tab (again, while the explore page takes no tap yet) until its page shows. */
    private static void openTab(FragmentActivity home, int tab, String page) {
        ScreenHosts.waitFor(() -> {
            View button = home.findViewById(tab);
            // A touch is made only while the page is not shown yet, so a touch never lands once
            // the page has opened.
            if (!showing(home, page) && button != null && button.isShown()) ScreenHosts.touch(button, 1);
            return showing(home, page);
        }, page);
    }

    /** A news service of this test's own (the servers' news are every test's): the stories counted, newest first, a page at a time. */
    private static HttpServer newsService(AtomicInteger stories) throws java.io.IOException {
        // Bound to loopback on port 0, so the system picks a free port, read back through
        // getAddress().
        HttpServer service = HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        service.createContext("/news/", exchange -> {
            // Reads page and limit from the query; any other request gets an empty results array.
            java.util.regex.Matcher asked = java.util.regex.Pattern.compile("page=(\\d+)&limit=(\\d+)").matcher(String.valueOf(exchange.getRequestURI().getQuery()));
            JsonArray page = new JsonArray();
            if (exchange.getRequestURI().getPath().equals("/news/news") && asked.find()) {
                int held = stories.get(), limit = Integer.parseInt(asked.group(2));
                // Page p covers indexes p*limit up to held-1; page 1 with limit 25 and 100 held
                // gives indexes 25 to 49, which are stories 74 down to 50.
                for (int n = Integer.parseInt(asked.group(1)) * limit; n < held && page.size() < limit; n++) {
                    JsonObject story = new JsonObject();
                    // Index n maps to story held-1-n, so index 0 is always the newest, and a story
                    // added later shifts every index by one.
                    story.addProperty("id", "story-" + (held - 1 - n));
                    story.addProperty("title", "Story " + (held - 1 - n));
                    story.addProperty("newsDate", "2026-12-01T10:00:00+0000");
                    page.add(story);
                }
            }
            // The stories are wrapped under a results key.
            byte[] out = ("{\"results\":" + page + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            // The length given is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        service.start();
        return service;
    }

    private static RecyclerView tags(FragmentActivity filter, int tagPicker) {
        View picker = filter.findViewById(tagPicker);
        // Null while the picker is not inflated yet, so callers can wait on it.
        return picker == null ? null : picker.findViewById(R.id.recycler);
    }

    /** Whether a view shows with a size, whole inside its window (320x470), where a finger reaches it. */
    private static boolean inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only vertical placement is checked: the top at or below 0 and the bottom within the root
        // view's height.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0
                && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    private static int count(FragmentActivity activity, int list) {
        RecyclerView recycler = activity.findViewById(list);
        // A list that is not found, or has no adapter yet, counts as 0, so waits can poll before
        // it exists.
        return recycler == null || recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    private static boolean showing(FragmentActivity activity, String fragmentClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only resumed fragments count, matched by simple class name.
            if (fragment.isResumed() && fragment.getClass().getSimpleName().equals(fragmentClass)) return true;
        }
        return false;
    }

    /** Where a view's top stands in its window. */
    private static int y(Activity activity, int view) {
        int[] at = new int[2];
        activity.findViewById(view).getLocationInWindow(at);
        return at[1];
    }

    /** Whether a loader shows its content (its first child). */
    private static boolean loaded(Activity activity, int loader) {
        LoaderLayout layout = activity.findViewById(loader);
        // Only the first child's visibility is checked; the loader's other children are not looked
        // at.
        return layout.getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /** Whether the rider's row shows Unfollow; pressed if asked. */
    private static boolean unfollow(RecyclerView list, String nickname, boolean press) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View unfollow = list.getChildAt(i).findViewById(R.id.unfollow);
            // The row must show both the nickname and a visible Unfollow; the first such row is
            // pressed and ends the search.
            if (ScreenHosts.shows(list.getChildAt(i), nickname) && unfollow.isShown()) {
                if (press) unfollow.performClick();
                return true;
            }
        }
        return false;
    }

    private static List<String> nicknames(List<Profile> profiles) {
        List<String> names = new ArrayList<>();
        for (Profile profile : profiles) names.add(profile.nickName());
        return names;
    }
}
