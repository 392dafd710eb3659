package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.service.LoggerService;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;


/**
 * The "bike connected" notice, started as the application starts it when the bike's peripheral
 * connects (AppNavigator.startBikeConnectedDialog): it closes itself after its three-second timer.
 * Home's user tab on the small screen: its events page keeps its Add inside the window, and Add
 * opens the event form. A ride paused: home opens the pause page, whose performance shows a
 * header only over the rows it fills. A ride going: home opens the ride page, whose dashboard
 * shows the bike's performance inside the window; a ride following another names it there. A news
 * item without a picture opens on its page. An API notice whose code has no texts of its own shows
 * the generic ones, and OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Test
    public void bikeConnectedNoticeClosesAfterThreeSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        AppNavigator.startBikeConnectedDialog(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BikeConnectedDialogActivity.class.getName(), intent.getComponent().getClassName());

        BikeConnectedDialogActivity notice = Robolectric.buildActivity(BikeConnectedDialogActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isFinishing());

        // The timer runs on RxJava's computation thread and hands the close to the main looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!notice.isFinishing() && System.currentTimeMillis() < deadline) {
            sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(notice.isFinishing());
    }

    @Test
    public void userEventsPageAddOpensTheEventForm() {
        SignedInUser.signIn("default");
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();
        ScreenHosts.tap(home.getWindow().getDecorView(), home.getString(R.string.section_nav_tab_events));
        ScreenHosts.waitFor(() -> home.findViewById(R.id.add) != null, "the user's events");

        View add = home.findViewById(R.id.add);
        Rect shown = new Rect();
        assertTrue(add.isShown() && add.getGlobalVisibleRect(shown));
        assertEquals(add.getHeight(), shown.height()); // all of it inside the window
        add.performClick();
        assertEquals(EventAddActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPausedRidesPerformanceShowsTheHeadersOfItsFilledRowsOnly() {
        Intent next = pageHomeOpensDuringARide(true, null);
        assertEquals(RidePauseActivity.class.getName(), next.getComponent().getClassName());
        RidePauseActivity pause = Robolectric.buildActivity(RidePauseActivity.class, next).setup().get();
        ViewGroup rows = pause.findViewById(R.id.container3).findViewById(R.id.recycler);
        ScreenHosts.waitFor(() -> rows.isShown() && rows.getChildCount() == 3, "the ride's performance");

        // No bike link: speed and altitude, and no header over the live row it hides.
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView header = rows.getChildAt(i).findViewById(R.id.header);
            if (header.isShown()) headers.add(header.getText().toString());
        }
        assertEquals(List.of(pause.getString(R.string.stats_tab_speed), pause.getString(R.string.ride_dashboard_item_altitude)), headers);
    }

    @Test
    public void aRidesDashboardShowsThePerformanceInsideTheWindow() {
        Intent next = pageHomeOpensDuringARide(false, null);
        assertEquals(RideResumeActivity.class.getName(), next.getComponent().getClassName());
        RideResumeActivity ride = Robolectric.buildActivity(RideResumeActivity.class, next).setup().get();
        View dashboard = ride.findViewById(R.id.dashboard);
        assertTrue(dashboard.isShown());
        dashboard.performClick();
        View screen = ride.getWindow().getDecorView();
        String maxSpeed = ride.getString(R.string.ride_dashboard_item_max_speed);
        ScreenHosts.waitFor(() -> ScreenHosts.find(screen, maxSpeed) != null, "the dashboard's performance");

        // No DMS: the header and its value (the centre ones) drawn whole in the window, no lean count.
        View header = ScreenHosts.find(screen, maxSpeed);
        TextView value = ride.findViewById(R.id.ride_dashboard_values_center_lbl);
        header.requestRectangleOnScreen(new Rect(0, 0, header.getWidth(), header.getHeight()), true); // the user scrolls down
        ScreenHosts.settle();
        Rect shown = new Rect();
        assertTrue("header drawn whole", header.getGlobalVisibleRect(shown) && shown.height() == header.getHeight());
        assertTrue("value drawn whole", value.length() > 0 && value.getGlobalVisibleRect(shown) && shown.height() == value.getHeight());
        assertEquals(header.getLeft() + header.getWidth() / 2, value.getLeft() + value.getWidth() / 2); // one column
        assertFalse("lean count shown", ride.findViewById(R.id.lean_value).isShown());
    }

    @Test
    public void aRideFollowingAnotherRideNamesItOnTheRidePage() {
        RideResumeActivity ride = Robolectric.buildActivity(RideResumeActivity.class, pageHomeOpensDuringARide(false, "Lake loop")).setup().get();

        ScreenHosts.waitFor(() -> ride.findViewById(R.id.marquee) != null && ride.findViewById(R.id.marquee).isShown(), "the road book's line");
        assertTrue(((TextView) ride.findViewById(R.id.marquee)).getText().toString().contains("Lake loop"));
    }

    @Test
    public void aNewsItemWithoutAPictureOpensOnItsPage() {
        BackendServer backend = BackendServer.startLocal();
        JsonObject item = new JsonObject(); // as the news service holds an item with no picture
        item.addProperty("id", "news-no-picture");
        item.addProperty("title", "Winter service days");
        item.addProperty("text", "Bring the bike in before spring");
        item.addProperty("newsDate", "2026-12-01T10:00:00+0000");
        backend.putNews("news", item);
        News news = null;
        for (News listed : SignedInUser.ducati().getNews(null, null, null, null, null, 0, 50).blockingGet()) {
            if ("news-no-picture".equals(listed.getId())) news = listed;
        }

        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openNews(news);
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        assertTrue(ScreenHosts.shows(page.getWindow().getDecorView(), "Winter service days"));
    }

    @Test
    public void anApiNoticeWithACodeOfNoTextsOfItsOwnShowsTheGenericOnes() {
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openApiPopup("E042", true);
        ApiPopupActivity notice = Robolectric.buildActivity(ApiPopupActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ScreenHosts.settle();
        View screen = notice.getWindow().getDecorView();
        assertTrue(ScreenHosts.shows(screen, notice.getString(R.string.notifications_api_error_E000_title)));
        assertTrue(ScreenHosts.shows(screen, notice.getString(R.string.notifications_api_error_E000_body)));
        notice.findViewById(R.id.ok).performClick();
        assertTrue(notice.isFinishing());
    }

    /**
     * The page home opens for a ride (paused or not) started through the app's launcher and its logger service,
     * on a signed-in rider's bike added by hand (a Monster 821 of 2019, no DMS), following a ride of that name if
     * one is given (its road book).
     */
    private static Intent pageHomeOpensDuringARide(boolean paused, String roadBook) {
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        String bikeId = SignedInUser.monster821(false);
        String followed = roadBook == null ? null : SignedInUser.ducati().createItinerary(bikeId).blockingGet();
        if (roadBook != null) SignedInUser.ducati().updateItineraryName(followed, roadBook, "").blockingGet();
        ServiceLauncher launcher = new ServiceLauncher((DucatiApplication) RuntimeEnvironment.getApplication());
        LoggerService logger = Robolectric.buildService(LoggerService.class).create().get();
        launcher.startItineraryLogger(bikeId, followed);
        deliver(logger);
        if (paused) {
            launcher.pauseItineraryLogger(bikeId);
            deliver(logger);
        }

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ScreenHosts.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "the ride's page");
        return shadowOf(home).getNextStartedActivity();
    }

    /** Hands the logger service the launcher's latest start of it (the app starts others on its own). */
    private static void deliver(LoggerService logger) {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && LoggerService.class.getName().equals(intent.getComponent().getClassName())) {
                logger.onStartCommand(intent, 0, 1);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("the logger was not started");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
