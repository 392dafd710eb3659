/*
 * Reaches the technical screens either through the actions their manifest filters declare or by
 * building them directly, backed by the fake Bluetooth bike and local storage.
 * linkedPeripheralPage starts PeripheralService for the fake address itself and waits until the
 * Bluetooth layer has created its controller. Only then does it open the peripheral interaction
 * page. Those tests press start and poll the peripheral model for status, RPM, DTC rows and
 * vehicle data, then check the page's layout after scrolling. Other tests check the itinerary
 * page's confirmed add, which creates a bike with a name, and the log list, which must show a
 * session log written and disposed beforehand.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The technical screens, reached by their own actions (nothing in the app starts them). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TechnicalScreensTest {

    /**
     * With the looper paused, ten idles also run the tasks that earlier tasks post.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Collects every TextView's text, depth-first, whether shown or not.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static Class<?> resolve(String action) throws ClassNotFoundException {
        // Asks the package manager which activity the manifest maps the bare action to, and loads
        // that class by name.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(action), 0);
        return Class.forName(info.activityInfo.name);
    }

    @Test
    public void eachTechnicalScreenAnswersItsAction() throws Exception {
        assertEquals(TechnicalLogActivity.class, resolve("com.valtarex.ducatilinkapp.action.TECHNICAL_LOG"));
        assertEquals(TechnicalPairingActivity.class, resolve("com.valtarex.ducatilinkapp.action.TECHNICAL_PAIRING"));
        assertEquals(TechnicalLocationActivity.class, resolve("com.valtarex.ducatilinkapp.action.TECHNICAL_LOCATION"));
        assertEquals(TechnicalItineraryActivity.class, resolve("com.valtarex.ducatilinkapp.action.TECHNICAL_ITINERARY"));
    }

    /** The peripheral page (AppNavigator.openPeripheralInteraction's extras) for the fake bike the app has linked. */
    private static Activity linkedPeripheralPage() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // ServiceLauncher only records the start intent here. The test pops that intent and runs
        // the service itself, because Robolectric does not run started services.
        new com.valtarex.ducatilinkapp.app.service.ServiceLauncher((com.valtarex.ducatilinkapp.app.application.InjectingApplication) app).createPeripheral("BTAddress02");
        Intent link = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        Robolectric.buildService(com.valtarex.ducatilinkapp.app.service.PeripheralService.class, link).create().get()
                .onStartCommand(link, 0, 1);
        // Waits up to about 5 s for the controller without asserting. The tests' later checks fail
        // if the link never came up.
        for (int i = 0; i < 100 && !SignedInUser.bluetooth().isCreated("BTAddress02"); i++) {
            Thread.sleep(50);
            idle();
        }

        // Address and name are passed as the extras this page reads.
        Activity screen = Robolectric.buildActivity(TechnicalPeripheralInteractionActivity.class,
                new Intent(app, TechnicalPeripheralInteractionActivity.class)
                        .putExtra("extra_address", "BTAddress02").putExtra("extra_name", "DUCATI_1235")).setup().get();
        idle();
        return screen;
    }

    @Test
    public void peripheralPageCommandsReachTheFakeBike() throws Exception {
        Activity screen = linkedPeripheralPage();
        screen.findViewById(com.valtarex.ducatilinkapp.R.id.start).performClick();
        idle();

        com.valtarex.ducatilinkapp.model.bluetooth.Peripheral peripheral = SignedInUser.peripherals().createOrGetPeripheral("BTAddress02");
        // Broadcasting must be set as soon as the start click has been handled.
        assertTrue(peripheral.isBroadcasting());
        // Once connected, the fake bike's DTC read and vehicle data reach its peripheral.
        for (int i = 0; i < 200 && (peripheral.getOilService() == 0 || peripheral.getRpm() <= 0); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(com.valtarex.ducatilinkapp.model.bluetooth.Peripheral.Status.CONNECTED, peripheral.getStatus());
        assertTrue(peripheral.getRpm() > 0);
        assertNotNull(peripheral.getVehicleData().get("ECU_RPM"));
        // The fake bike's DTC read yields one row and an oil-service value of 2019.
        assertEquals(1, peripheral.getRows().size());
        assertEquals(2019, peripheral.getOilService());
    }

    /** The bike's data rows show under the page's buttons (the list swiped as a rider does), and each button stays whole in the 320x470 window. */
    @Test
    public void peripheralPageShowsTheFakeBikesDataRows() throws Exception {
        Activity screen = linkedPeripheralPage();
        screen.findViewById(com.valtarex.ducatilinkapp.R.id.start).performClick();
        // The fake bike sends a value a second: six rows (ECU_RPM the third sent, sixth in their order) and frames drawn.
        com.valtarex.ducatilinkapp.model.bluetooth.Peripheral peripheral = SignedInUser.peripherals().createOrGetPeripheral("BTAddress02");
        // Each 16 ms idle moves the paused clock by one frame. 400 rounds give about 6.4 s, enough
        // for six values at one a second.
        for (int i = 0; i < 400 && peripheral.getVehicleData().size() < 6; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        View list = screen.findViewById(com.valtarex.ducatilinkapp.R.id.recycler);
        // Up to ten half-list scrolls, each followed by ten frames so that layout and binding
        // catch up, until the ECU_RPM row is fully visible.
        for (int i = 0; i < 10 && !wholeInWindow(shown(list, "ECU_RPM")); i++) {
            list.scrollBy(0, list.getHeight() / 2); // a swipe by half the list
            for (int frame = 0; frame < 10; frame++) {
                ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
        assertTrue("the ECU_RPM row inside the window: " + texts(list), wholeInWindow(shown(list, "ECU_RPM")));
        // After the scrolling, each of the four buttons must still be whole in the window.
        for (int id : new int[]{com.valtarex.ducatilinkapp.R.id.start, com.valtarex.ducatilinkapp.R.id.stop,
                com.valtarex.ducatilinkapp.R.id.mock_mode_full, com.valtarex.ducatilinkapp.R.id.mock_mode_zero_speed}) {
            TextView button = screen.findViewById(id);
            assertTrue(button.getText() + " whole inside the window", wholeInWindow(button));
        }
    }

    /** The shown text view that holds the text, or null. */
    private static View shown(View view, String text) {
        // Unlike texts(), this search skips views that are not shown and returns the first match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean wholeInWindow(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // True only for a view that is not clipped. Its visible height equals its full height and
        // is above zero, and its bottom is within the root view's height. A null view gives false.
        return view != null && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight() && seen.height() > 0
                && seen.bottom <= view.getRootView().getHeight();
    }

    /** The bikes page's add button, confirmed: the bike it creates gets the generated labels. */
    @Test
    public void bikesPageAddsABikeUnderItsGeneratedLabels() throws Exception {
        SignedInUser.signIn("technician");
        // Counts only the bikes that have a non-empty name, since the new bike must get one.
        long before = SignedInUser.ducati().getAllLocalBikes().blockingFirst().stream().filter(bike -> !android.text.TextUtils.isEmpty(bike.name())).count();
        Activity screen = Robolectric.buildActivity(TechnicalItineraryActivity.class).setup().get();
        idle();
        // The toolbar's right button opens a dialog, and its positive button confirms the add.
        screen.findViewById(com.valtarex.ducatilinkapp.R.id.toolbar_right).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        long labelled = 0;
        // Polls up to 100 rounds of 50 ms and stops once the count goes up. Exactly one more named
        // bike is expected.
        for (int i = 0; i < 100 && labelled <= before; i++) {
            Thread.sleep(50);
            idle();
            labelled = SignedInUser.ducati().getAllLocalBikes().blockingFirst().stream().filter(bike -> !android.text.TextUtils.isEmpty(bike.name())).count();
        }
        assertEquals(before + 1, labelled);
    }

    @Test
    public void logListShowsTheSessionLogTheAppWrote() throws Exception {
        // The session log is written and disposed before the screen opens, so the list reads a
        // finished log.
        ILogger logger = SignedInUser.loggers().createOrGetSessionLogger("launch-42");
        logger.log("TechnicalScreensTest", "one line");
        SignedInUser.loggers().disposeSessionLogger("launch-42");

        Activity screen = Robolectric.buildActivity(TechnicalLogActivity.class,
                new Intent("com.valtarex.ducatilinkapp.action.TECHNICAL_LOG")).setup().get();
        boolean shown = false;
        for (int i = 0; i < 100 && !shown; i++) {
            Thread.sleep(20);
            idle();
            // Any shown text that contains the session's name counts as the log being listed.
            shown = texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("launch-42"));
        }
        assertTrue(texts(screen.getWindow().getDecorView()).toString(), shown);
    }
}
