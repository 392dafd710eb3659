package com.valtarex.ducatilinkapp.app.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BikeActivity;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.ScreenHosts;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The one-bike page, opened from the user's bikes tab as AppNavigator.openBike opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserBikeScreensTest {

    @Test
    public void aBikeWithNoNameNorDeviceShowsOnItsPage() throws Exception {
        ActivityController<BikeActivity> controller = Robolectric.buildActivity(BikeActivity.class, bikeAddedByHand()).create().start();
        UserBikeFragment fragment = (UserBikeFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container1);
        assertNotNull(fragment);
        // The page's error state (the loader's third child), watched from before the page loads.
        AtomicBoolean errorShown = new AtomicBoolean();
        View error = new View(controller.get()) {
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                errorShown.compareAndSet(false, visibility == VISIBLE);
            }
        };
        fragment.loaderLayout.removeViewAt(2);
        fragment.loaderLayout.addView(error, 2);
        controller.postCreate(null).resume().visible();

        View content = fragment.loaderLayout.getChildAt(0);
        awaitTrue(() -> content.getVisibility() == View.VISIBLE);
        assertEquals("Ducati", fragment.title.getText().toString());
        assertEquals("Monster 821", fragment.subtitle.getText().toString());
        Thread.sleep(500);
        settle();
        assertFalse("the page showed its error state", errorShown.get());
    }

    /** A bike added by hand never sent its service data: its page shows no service alert, and no "Find a dealer". */
    @Test
    public void aBikeAddedByHandShowsNoServiceAlert() throws Exception {
        UserBikeFragment fragment = bikePageLoaded();

        assertFalse("the service alert shows", fragment.serviceAlertLabel.isShown());
        assertFalse("\"Find a dealer\" shows", fragment.serviceAlertButton.isShown());
    }

    /** A bike added by hand loads without an error: no loader on its page shows "Something went wrong.", and its empty riding-mode charts stand hidden in their loader. */
    @Test
    public void aBikeAddedByHandShowsNoErrorOnItsPage() throws Exception {
        UserBikeFragment fragment = bikePageLoaded();

        assertFalse("the page shows \"Something went wrong.\"", ScreenHosts.shows(fragment.getView(), "Something went wrong."));
        assertFalse("the riding-mode charts show beside their loader's \"Nothing to show yet.\"", fragment.ridingModeChartContainer.isShown());
    }

    /** A bike added by hand has no name, so it is not the current bike: "delete" on its page asks to confirm. */
    @Test
    public void deletingABikeThatIsNotTheCurrentOneAsksToConfirm() throws Exception {
        UserBikeFragment fragment = bikePageLoaded();
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();

        fragment.delete.performClick();
        settle();

        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no dialog after \"delete\"", dialog != null && dialog != before);
        assertTrue(ScreenHosts.shows(dialog.getWindow().getDecorView(), fragment.getString(R.string.bike_delete_bike_confirm_message)));
    }

    /** The user's bikes tab, swiped to the second bike, keeps that bike's title when the app comes back. */
    @Test
    public void theSwipedToBikeKeepsItsTitleAfterAPause() throws Exception {
        SignedInUser.signIn("default");
        SignedInUser.ducati().getProfile().take(1).blockingFirst();
        SignedInUser.monster821(false);
        String second = SignedInUser.ducati().createBike().blockingGet();
        SignedInUser.ducati().updateBike(second, "Second", "Ducati", "Panigale", "Panigale V4", "2020", null,
                false, "ZDM1ABCD2EF345679", null, 0, 0).blockingGet();
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class);
        tab.putExtra("extra_tab_key", 2);
        tab.putExtra("extra_user_tab_key", 1);
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, tab).setup();
        UserBikesFragment bikes = (UserBikesFragment) home.get().getSupportFragmentManager().findFragmentByTag("UserBikesFragment");
        assertNotNull(bikes);
        awaitTrue(() -> bikes.recyclerView.getAdapter() != null && bikes.recyclerView.getAdapter().getItemCount() >= 3);
        String first = bikes.title.getText().toString();

        bikes.recyclerView.scrollToPosition(1);
        settle();
        String swipedTo = bikes.title.getText().toString();
        assertFalse(first + " / " + swipedTo, first.equals(swipedTo));
        home.pause().resume();
        settle();

        assertEquals(swipedTo, bikes.title.getText().toString());
    }

    /** The page of a bike added by hand, its content shown and its loads done. */
    private static UserBikeFragment bikePageLoaded() throws Exception {
        BikeActivity page = Robolectric.buildActivity(BikeActivity.class, bikeAddedByHand()).setup().get();
        UserBikeFragment fragment = (UserBikeFragment) page.getSupportFragmentManager().findFragmentById(R.id.container1);
        awaitTrue(() -> fragment.loaderLayout.getChildAt(0).getVisibility() == View.VISIBLE
                && "Monster 821".equals(fragment.subtitle.getText().toString()));
        Thread.sleep(500);
        settle();
        return fragment;
    }

    /** The page of a bike added by hand (no name, no device, no DMS), as the user's bikes tab opens it. */
    private static Intent bikeAddedByHand() throws Exception {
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
        return page;
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the background work (the local database) finish and its results reach the screen. */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            settle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
