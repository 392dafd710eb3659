package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/**
 * The "bike connected" notice, started as the application starts it when the bike's peripheral
 * connects (AppNavigator.startBikeConnectedDialog): it closes itself after its three-second timer.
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

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
