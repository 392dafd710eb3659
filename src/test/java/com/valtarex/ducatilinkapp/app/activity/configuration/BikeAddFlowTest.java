/*
 * Drives BikeAddActivity's steps under Robolectric's paused looper: the DMS question, bike data,
 * VIN, name and completion. Instead of using the pickers, the tests write the shared selectedBike
 * fields directly. They then move on through the presenter or the toolbar's right button, and
 * identify the current step by the class of the fragment in container1. The local database and
 * backend work run off the main thread, so awaitTrue alternates short sleeps with main-looper
 * idles until a condition holds or about five seconds pass. The tests cover a double Next adding
 * one bike, pairing with the fake Bluetooth bike, the retry shown after a failed picture load, and
 * the whole path into the home page's bike list.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkapp.R;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeAddCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDMSCheckFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeNameFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeVinFragment;
import com.valtarex.ducatilinkapp.app.service.PeripheralService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add-bike flow as BikeAddActivity runs it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BikeAddFlowTest {

    /**
     * In paused mode one idle runs only the tasks that are due now. Repeating it ten times also
     * runs tasks that those tasks post.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets the background work (the local database) finish and its results reach the screen. */
    private static void awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s. The final assert makes a timeout fail the test
        // instead of letting it go on.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts the screen shows. */
    private static java.util.List<String> texts(View view) {
        // Walks the view tree depth-first and collects every TextView's text, EditTexts and
        // buttons included, whether or not the view is shown.
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    private static Fragment current(BikeAddActivity activity) {
        // Each step's fragment sits in container1, so its class tells which step is on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    @Test
    public void nextTappedTwiceAddsOneBike() throws Exception {
        SignedInUser.signIn("default");
        BikeAddActivity activity = Robolectric.buildActivity(BikeAddActivity.class).setup().get();
        // Starts at -1, so awaitTrue can tell "no answer yet" apart from a profile with zero
        // bikes. Each later emission of getAllLocalBikes overwrites the count.
        java.util.concurrent.atomic.AtomicInteger bikes = new java.util.concurrent.atomic.AtomicInteger(-1);
        activity.ducatiInterface.getProfile().take(1) // the profile new bikes join, created on first read
                .flatMap(p -> activity.ducatiInterface.getAllLocalBikes()).subscribe(all -> bikes.set(all.size()));
        awaitTrue(() -> bikes.get() >= 0);
        int before = bikes.get();
        // What the earlier steps store in the shared profile.
        activity.selectedBike.setBrand("ducati", "Ducati");
        activity.selectedBike.setFamily("monster", "Monster");
        activity.selectedBike.setModel("monster-821", "Monster 821");
        activity.selectedBike.setYear("2019", "2019");
        activity.selectedBike.setVin("ZDM1ABCD2EF345678");
        // Jumps straight to the naming step, since the fields it needs are already set.
        activity.presenter.showBikeName();
        idle();
        ((EditText) current(activity).getView().findViewById(R.id.name)).setText("Weekend bike");
        idle();

        // Two right-button taps with no idle between them act as a double tap. The test expects
        // exactly one new bike.
        activity.toolbar.notifyRightClick();
        activity.toolbar.notifyRightClick();
        awaitTrue(() -> current(activity) instanceof BikeAddCompleteFragment);
        // About half a second more of sleeps and idles gives a second save, if one were started,
        // time to reach the bikes count before the check.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(before + 1, bikes.get());
    }

    /** Pairing with the fake bike (R.bool.fake_bluetooth): its link comes up, it reports its VIN, the servers know it. */
    @Test
    public void pairingWithTheFakeBikeReachesNaming() throws Exception {
        // The VIN info the local backend will return for the fake bike's VIN. Its model name must
        // end up in selectedBike.
        com.google.gson.JsonObject vinInfo = new com.google.gson.JsonObject();
        vinInfo.addProperty("vin", "22222222222222225");
        vinInfo.addProperty("family", "Multistrada");
        vinInfo.addProperty("model", "Multistrada 1260");
        vinInfo.addProperty("modelYear", "2021");
        backend.BackendServer servers = backend.BackendServer.startLocal();
        servers.putVinInfo("22222222222222225", vinInfo);
        servers.addAccount("rider", null);
        // The system's part: the provider the manifest declares (Picasso's, which the bike's picture needs).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.valtarex.ducatilinkapp.com.squareup.picasso");
        SignedInUser.signIn(servers, "rider");
        BikeAddActivity activity = Robolectric.buildActivity(BikeAddActivity.class).setup().get();
        idle();
        // Yes on the DMS question leads to the pairing path, which opens with three hint pages.
        current(activity).getView().findViewById(R.id.yes).performClick();
        // Each hint page is dismissed with Next, after an idle that lets the page appear.
        for (int hint = 0; hint < 3; hint++) {
            idle();
            current(activity).getView().findViewById(R.id.next).performClick();
        }
        idle();
        View picker = current(activity).getView();
        // The picker fills in asynchronously as the fake bike is found, so the test waits for its
        // name.
        awaitTrue(() -> texts(picker).contains("DUCATI_2225"));
        View row = null;
        // Keeps the last touchable view whose subtree shows the bike's name, and clicks that one.
        for (View v : picker.getTouchables()) {
            if (texts(v).contains("DUCATI_2225")) row = v;
        }
        row.performClick();
        idle();
        Intent link; // the services started (the system's part): the link to the bike is one of them
        // Several services may have been started. The loop pops recorded service intents until it
        // reaches the one aimed at PeripheralService.
        do {
            link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (link.getComponent() == null || !PeripheralService.class.getName().equals(link.getComponent().getClassName()));
        assertEquals("BTAddress04", link.getStringExtra("extra_address"));
        // Robolectric only records started services, so the test builds and starts the link
        // service itself from the recorded intent.
        Robolectric.buildService(PeripheralService.class, link).create().get().onStartCommand(link, 0, 1);

        // Once the Bluetooth layer has a controller for the address, the flow can read the VIN,
        // look it up and move on to naming.
        awaitTrue(() -> SignedInUser.bluetooth().isCreated("BTAddress04")); // the fake bike's controller
        awaitTrue(() -> current(activity) instanceof BikeNameFragment);
        assertEquals("Multistrada 1260", activity.selectedBike.getModel());
    }

    /** The bike-data step offers its retry only once the bike's picture failed to load. */
    @Test
    public void theBikeDataStepShowsItsRetryOnlyAfterAnError() throws Exception {
        backend.BackendServer servers = backend.BackendServer.startLocal();
        servers.addAccount("offline", null);
        SignedInUser.signIn(servers, "offline");
        BikeAddActivity activity = Robolectric.buildActivity(BikeAddActivity.class).setup().get();
        idle();
        // No on the DMS question leads to the bike-data step.
        current(activity).getView().findViewById(R.id.no).performClick();
        awaitTrue(() -> current(activity) instanceof BikeDataFragment);
        View retry = current(activity).getView().findViewById(R.id.button_retry_bike_info);
        // Before any failure, the retry button is hidden.
        assertFalse(retry.isShown());

        // What the step's pickers store in the shared profile; then Next with the phone offline and
        // its session's token run out, so the picture can't be had.
        activity.selectedBike.setBrand("ducati", "Ducati");
        activity.selectedBike.setFamily("monster", "Monster");
        activity.selectedBike.setModel("monster-821", "Monster 821");
        activity.selectedBike.setYear("2019", "2019");
        idle();
        // Expired tokens on the backend and no active network together make the picture request
        // fail.
        servers.expireTokens();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.toolbar.notifyRightClick();
        // Polls until the retry button is shown. The test then expects its label and that the flow
        // has stayed on the data step.
        awaitTrue(retry::isShown);
        assertEquals(activity.getString(R.string.generic_try_again), ((TextView) retry).getText().toString());
        assertTrue(current(activity) instanceof BikeDataFragment);
    }

    @Test
    public void aNamedBikeShowsInTheUsersBikes() throws Exception {
        SignedInUser.signIn("default");
        BikeAddActivity activity = Robolectric.buildActivity(BikeAddActivity.class).setup().get();
        // The profile the app keeps for its user (created on first read), which new bikes join.
        java.util.concurrent.atomic.AtomicBoolean profile = new java.util.concurrent.atomic.AtomicBoolean();
        // The first read creates the profile, so the flow is only used after it exists.
        activity.ducatiInterface.getProfile().take(1).subscribe(p -> profile.set(true));
        awaitTrue(profile::get);
        // It opens on the DMS question, its three answers shown with a size and a word.
        assertTrue(current(activity) instanceof BikeDMSCheckFragment);
        View question = current(activity).getView();
        // Each answer must be laid out with a non-zero size and a label that is not blank.
        for (int id : new int[] {R.id.yes, R.id.no, R.id.more}) {
            View answer = question.findViewById(id);
            assertTrue(answer.isShown() && answer.getWidth() > 0 && answer.getHeight() > 0);
            assertTrue(answer instanceof TextView && !((TextView) answer).getText().toString().trim().isEmpty());
        }
        // "No" on the DMS question: the bike has no DMS.
        question.findViewById(R.id.no).performClick();
        idle();
        assertFalse(activity.selectedBike.isDms());
        // What the bike-data step's pickers store in the shared profile.
        activity.selectedBike.setBrand("ducati", "Ducati");
        activity.selectedBike.setFamily("monster", "Monster");
        activity.selectedBike.setModel("monster-821", "Monster 821");
        activity.selectedBike.setYear("2019", "2019");
        // Jumps to the VIN step with brand, family, model and year already set.
        activity.presenter.showBikeVin();
        idle();
        // Next stays disabled until the typed VIN holds more than blanks; the VIN is kept trimmed.
        Fragment vinStep = current(activity);
        assertTrue(vinStep instanceof BikeVinFragment);
        // Next starts disabled on the VIN step and must stay disabled for a VIN of blanks only.
        assertFalse(activity.toolbar.isRightEnabled());
        EditText vin = vinStep.getView().findViewById(R.id.vin);
        vin.setText("   ");
        idle();
        assertFalse(activity.toolbar.isRightEnabled());
        // The blanks around the VIN must be dropped before it is stored: "  ZDM1ABCD2EF345678 " is
        // stored as "ZDM1ABCD2EF345678".
        vin.setText("  ZDM1ABCD2EF345678 ");
        idle();
        assertTrue(activity.toolbar.isRightEnabled());
        assertEquals("ZDM1ABCD2EF345678", activity.selectedBike.getVin());
        activity.toolbar.notifyRightClick();
        idle();

        Fragment naming = current(activity);
        assertTrue(naming instanceof BikeNameFragment);
        // Next is disabled again until a name is typed.
        assertFalse(activity.toolbar.isRightEnabled());
        ((EditText) naming.getView().findViewById(R.id.name)).setText(" Weekend bike ");
        idle();
        assertTrue(activity.toolbar.isRightEnabled());
        activity.toolbar.notifyRightClick();
        awaitTrue(() -> current(activity) instanceof BikeAddCompleteFragment);

        // The started intent is read back and used to launch the home page, which Robolectric does
        // not start by itself.
        activity.presenter.openHomeUserTab(1);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        HomePageActivity homePage = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        idle();
        Fragment bikes = homePage.getSupportFragmentManager().findFragmentByTag("UserBikesFragment");
        assertNotNull(bikes);
        // The bikes list loads asynchronously, so the test waits for the new name. Then it checks
        // that the model shows next to it.
        awaitTrue(() -> texts(bikes.getView()).contains("Weekend bike"));
        assertTrue(texts(bikes.getView()).contains("Monster 821"));
    }
}
