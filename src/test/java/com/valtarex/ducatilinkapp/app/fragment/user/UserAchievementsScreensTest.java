package com.valtarex.ducatilinkapp.app.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.realm.dao.RealmItinerary;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryRealmMapper;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.RiderLevelActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.DateUtils;
import org.apache.commons.lang3.StringUtils;

import backend.BackendServer;

/**
 * The user's achievements tab, opened as the home page opens it (on the small screen, where the
 * page scrolls under the trophy): the first trophy of the app's awards lists its badges by name,
 * the badge won with its own picture, the others locked.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserAchievementsScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
    }

    @Test
    public void aTrophyListsItsBadges() throws Exception {
        HomePageActivity home = profileAfterASharedRide(2);
        RecyclerView badges = home.findViewById(R.id.recycler_badges);
        for (int i = 0; i < 100 && badges.getChildCount() < 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(3, badges.getChildCount());
        assertEquals("Shared ride", text(badges, 0, R.id.text_badge_name));
        assertEquals("Settings delivered", text(badges, 1, R.id.text_badge_name));
        assertEquals("badge_b011", picture(badges, 0, R.id.image_badge_icon));
        assertEquals("badge_unlocked_s", picture(badges, 0, R.id.image_badge_background));
        assertEquals("badge_icon_white", picture(badges, 1, R.id.image_badge_icon));
    }

    /**
     * The User tab pressed again on the achievements (opened as the awards popup's ALL opens them):
     * the header marks the itineraries then shown, and its achievements tab opens them again.
     */
    @Test
    public void theUserTabPressedAgainIsMarkedInItsHeader() throws Exception {
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        tab.putExtra("extra_user_tab_key", 2);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();

        home.findViewById(R.id.tab_user).performClick();
        ShadowLooper.idleMainLooper();
        SecondaryTabView tabs = home.findViewById(R.id.tabs);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("UserItinerariesFragment"));
        assertEquals(home.getString(R.string.section_nav_tab_itineraries), label(tabs, tabs.getSelectedTab()));

        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (label(tabs, i).equals(home.getString(R.string.section_nav_tab_achievements))) tabs.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("UserAchievementsFragment"));
    }

    @Test
    public void theRiderLevelShowsThePointsAndLevelOfTheProfile() throws Exception {
        backend.addAccount("default", null);
        Map<String, String> tokens = SignedInUser.signIn(backend, "default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        ducati.localBadgeActivated("B011").blockingGet(); // a shared ride: the profile goes to the servers with it
        ducati.updateCurrentUser().blockingGet();
        backend.award("default", 110, "B014"); // the servers' awarding, read back into the profile
        ducati.updateCurrentUser().blockingGet();

        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.text_user_level).performClick();
        RiderLevelActivity level = Robolectric.buildActivity(RiderLevelActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && !"You have 110 points".equals(text(level, R.id.toolbar_title)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("You have 110 points", text(level, R.id.toolbar_title));
        assertEquals("Intermediate", text(level, R.id.text_level_name));
        assertEquals("390 points to the next level", text(level, R.id.text_n_points_to_next));
        SignedInUser.signOut(backend, tokens);
    }

    /**
     * The Activity page, opened from the header's tabs: its three badge slots show the one badge
     * won, by name, and the other two no words.
     */
    @Test
    public void theActivityPageShowsTheBadgeWonAndNoWordsInItsEmptySlots() throws Exception {
        HomePageActivity home = activityPage();
        for (int i = 0; i < 100 && !"Shared ride".equals(text(home, R.id.view_badge_2, R.id.text_badge_name)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Shared ride", text(home, R.id.view_badge_2, R.id.text_badge_name));
        for (int slot : new int[] {R.id.view_badge_0, R.id.view_badge_1}) {
            assertEquals("", text(home, slot, R.id.text_badge_name));
            assertEquals("", text(home, slot, R.id.text_badge_date));
        }
    }

    /**
     * The Activity page swiped up by the rider's finger, past its three badge slots: its statistics
     * come whole into the window.
     */
    @Test
    public void theActivityPageScrollsToItsStatistics() throws Exception {
        HomePageActivity home = activityPage();
        View page = home.getSupportFragmentManager().findFragmentByTag("UserActivityFragment").getView();
        TextView km = page.findViewById(R.id.label_start);
        for (int i = 0; i < 100 && !"km recorded".equals(km.getText().toString()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 10 && !wholeInWindow(km); i++) swipeUp(home, page);

        assertEquals("km recorded", km.getText().toString());
        assertTrue("'km recorded' is not whole in the window", wholeInWindow(km));
        // the three statistics stand side by side, and further down the chart shows once its data set arrives
        int[] kmAt = new int[2], timeAt = new int[2];
        km.getLocationInWindow(kmAt);
        page.findViewById(R.id.label_center).getLocationInWindow(timeAt);
        assertTrue("'Riding time' beside 'km recorded'", timeAt[0] > kmAt[0] && timeAt[1] == kmAt[1]);
        View chart = page.findViewById(R.id.chart_line);
        for (int i = 0; i < 10 && !wholeInWindow(chart); i++) swipeUp(home, page);
        assertTrue("the line chart whole in the window", wholeInWindow(chart));
    }

    /**
     * A rider whose first ride is five months old and who rode today: the Activity page's
     * Itineraries chart runs over the last six months, today's ride at its last point.
     */
    @Test
    public void theActivityChartEndsWithThisMonthsRide() throws Exception {
        long toNextMonth = DateUtils.monthBoundary(-1).getTime() - System.currentTimeMillis();
        if (toNextMonth < 60_000) Thread.sleep(toNextMonth + 1000); // page and test see one month
        HomePageActivity home = activityPage(); // the ride today
        DucatiInterface ducati = SignedInUser.ducati();
        RealmItinerary first = RealmItinerary.newItinerary(ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet());
        first.setStartDate(new Date(DateUtils.monthBoundary(5).getTime() + 14 * 86_400_000L + 43_200_000L)); // the 15th, noon
        ducati.updateItinerary(new ItineraryRealmMapper().apply(first)).blockingGet(); // as the sync stores the servers' copy
        View page = home.getSupportFragmentManager().findFragmentByTag("UserActivityFragment").getView();
        SecondaryTabView tabs = page.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (label(tabs, i).equals(home.getString(R.string.activity_tab_itineraries))) tabs.getChildAt(i).performClick();
        }
        TextView legend = page.findViewById(R.id.axis_legend_y);
        for (int i = 0; i < 100 && !home.getString(R.string.graphs_axis_label_total_numer).equals(legend.getText().toString()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the legend right under the shown chart", ((View) page.findViewById(R.id.chart_line).getParent()).getBottom(), legend.getTop());

        XAxis axis = ((LineChart) page.findViewById(R.id.chart_line)).getXAxis();
        SimpleDateFormat month = new SimpleDateFormat("MMM", Locale.getDefault());
        List<String> labels = new ArrayList<>(), lastSix = new ArrayList<>();
        for (int x = 0; x <= 5; x++) {
            labels.add(axis.getFormattedLabel(x));
            lastSix.add(StringUtils.capitalize(month.format(DateUtils.monthBoundary(5 - x))));
        }
        assertEquals(lastSix, labels); // this month last, none to come
        ILineDataSet rides = ducati.getItineraryCountDataSet(ducati.getDatasetMonthOffset(true, "default").blockingGet()).blockingGet();
        assertEquals(1f, rides.getEntryForIndex(5).getY(), 0f); // today's ride at the last point
    }

    /** The Activity page, opened from the header's tabs of the profile after a shared ride. */
    private static HomePageActivity activityPage() {
        HomePageActivity home = profileAfterASharedRide(null);
        ShadowLooper.idleMainLooper();
        SecondaryTabView tabs = home.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (label(tabs, i).equals(home.getString(R.string.tab_name_activity))) tabs.getChildAt(i).performClick();
        }
        return home;
    }

    /** Home's profile tab (at that user tab, if given) for a rider who has won the shared-ride badge. */
    private static HomePageActivity profileAfterASharedRide(Integer userTab) {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        ducati.createItinerary(ducati.createBike().blockingGet()).blockingGet(); // the ride
        ducati.localBadgeActivated("B011").blockingGet(); // shared
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        if (userTab != null) tab.putExtra("extra_user_tab_key", userTab);
        return Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();
    }

    /** A finger's swipe up over the page, by half its height, held before it lifts. */
    private static void swipeUp(Activity screen, View page) {
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + page.getWidth() / 2f, y = at[1] + page.getHeight() * 3 / 4f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 12 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float dy = page.getHeight() / 2f * Math.min(i, 10) / 10f;
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now + (i < 11 ? 16 * i : 500), action, x, y - dy, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Whether a view shows with a size, whole inside the window (320x470). */
    private static boolean wholeInWindow(View view) {
        Rect shown = new Rect();
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown)
                && shown.width() == view.getWidth() && shown.height() == view.getHeight()
                && shown.left >= 0 && shown.top >= 0 && shown.right <= 320 && shown.bottom <= 470;
    }

    /** The drawable resource an image of a row shows. */
    private static String picture(RecyclerView list, int row, int id) {
        ImageView image = list.getChildAt(row).findViewById(id);
        return image.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** The text of a tab of the row. */
    private static String label(ViewGroup tabs, int tab) {
        return ((TextView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(0)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The text of a view in a part of the screen. */
    private static String text(Activity screen, int part, int id) {
        return ((TextView) screen.findViewById(part).findViewById(id)).getText().toString();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
