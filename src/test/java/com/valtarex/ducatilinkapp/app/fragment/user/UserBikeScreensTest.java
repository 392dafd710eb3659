package com.valtarex.ducatilinkapp.app.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BikeActivity;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The one-bike page, opened from the user's bikes tab as a click on a bike opens it
 * (AppNavigator.openBike): a stored bike with brand and model but no name and no paired device
 * (listed in the tab, though not a complete current bike) shows its data, never the error state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserBikeScreensTest {

    @Test
    public void aBikeWithNoNameNorDeviceShowsOnItsPage() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        // In the order the add-bike flow stores a bike (BikeNameFragment): name (none), brand,
        // family, model, year, device address (none), DMS, VIN, image, fuel level, odometer.
        ducati.updateBike(bikeId, null, "Ducati", "Monster", "Monster 821", "2019", null,
                false, "ZDM1ABCD2EF345678", null, 0, 0).blockingGet();

        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        tab.putExtra("extra_user_tab_key", 1);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, tab).setup().get();
        settle();
        UserBikesFragment bikes = (UserBikesFragment) home.getSupportFragmentManager().findFragmentByTag("UserBikesFragment");
        assertNotNull(bikes);
        bikes.navigationManager.openBike(bikeId, "Monster 821");
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BikeActivity.class.getName(), page.getComponent().getClassName());

        BikeActivity activity = Robolectric.buildActivity(BikeActivity.class, page).setup().get();
        UserBikeFragment fragment = (UserBikeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container1);
        assertNotNull(fragment);
        View content = fragment.loaderLayout.getChildAt(0);
        View error = fragment.loaderLayout.getChildAt(2);
        // Each result the page binds is checked as it arrives: the error state must never show.
        BooleanSupplier errorShown = () -> error.getVisibility() == View.VISIBLE;
        run(5000, () -> content.getVisibility() == View.VISIBLE, errorShown);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("Ducati", fragment.title.getText().toString());
        assertEquals("Monster 821", fragment.subtitle.getText().toString());
        run(1000, () -> false, errorShown);
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Lets the background work (the local database) go on and hands its results to the screen one
     * main-thread task at a time, until done holds or the time is up; fails as soon as never holds.
     */
    private static void run(long millis, BooleanSupplier done, BooleanSupplier never) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            while (!main.isIdle()) {
                main.runOneTask();
                assertFalse("the page shows its error state", never.getAsBoolean());
            }
        }
    }
}
