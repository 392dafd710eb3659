package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/**
 * The "bike connected" notice, started as the application starts it when the bike's peripheral
 * connects (AppNavigator.startBikeConnectedDialog): it closes itself after its three-second timer.
 * Home's user tab on the small screen: its events page keeps its Add inside the window, and Add
 * opens the event form.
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

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
