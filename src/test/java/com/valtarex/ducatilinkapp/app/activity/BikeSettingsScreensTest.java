package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsProgressDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsResultDialogFragment;
import com.valtarex.ducatilinkapp.app.service.BikeSettingsService;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** Delivering edited bike settings to the fake bike, opened as AppNavigator.openDeliverBikeSettingsForBike opens it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BikeSettingsScreensTest {

    private static final String ADDRESS = "BTAddress02";

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void editedSettingsAreDeliveredToTheBikeWithProgressAndResult() throws Exception {
        String bikeId = bike(ADDRESS);

        // The bike connects and its settings are read, as the bike settings screen does on opening.
        IBluetoothManager bluetooth = SignedInUser.bluetooth();
        IPeripheralController controller = bluetooth.createPeripheralControllerFor(bluetooth.createBluetoothDevice(ADDRESS, "DUCATI_1235"));
        advance(2);
        Peripheral peripheral = SignedInUser.peripherals().createOrGetPeripheral(ADDRESS);
        assertEquals(Peripheral.Status.CONNECTED, peripheral.getStatus());
        controller.readSettings();
        advance(3);

        // The rider picks another info mode and another backlight (edits, as the edit screens
        // record them).
        IBikeSettingsManager settings = SignedInUser.bikeSettings();
        settings.addBikeSetting(peripheral.getSettings().findParam("info mode").withValue(0));
        settings.addBikeSetting(peripheral.getSettings().findParam("backlight").withValue(0));

        DeliverBikeSettingsActivity screen = deliver(bikeId);
        ScreenHosts.waitFor(peripheral::isWriting, "the write started");
        advance(7);
        TextView label = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeliverBikeSettingsProgressDialogFragment)
                .findFirst().get().getView().findViewById(R.id.label);
        assertEquals("2 / 4", label.getText().toString());
        advance(9);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bike_settings_successfully_sent), resultTitle(screen));
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The bike has ended the write; the edit is the bike's delivered set.
        assertFalse(peripheral.isWriting());
        BikeSettings delivered = settings.getBikeSettings(bikeId, -1).blockingFirst();
        assertEquals(0, delivered.findParam("info mode").value());
        // The fake bike received both.
        assertEquals(0, peripheral.getSettings().findParam("info mode").value());
        assertEquals(0, peripheral.getSettings().findParam("backlight").value());

        // The bike settings page of the linked bike: its content, one state of its loader, More enabled alone.
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openBikeSettings(bikeId, BikeMapPerformances.BikeMapCode.UNRECOGNIZED);
        View page = Robolectric.buildActivity(BikeSettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        ScreenHosts.waitFor(() -> ScreenHosts.shows(page.findViewById(R.id.more), "More"), "the page's content");
        assertFalse("a second state of the loader, or a disabled More, shows", ScreenHosts.shows(page, "Something went wrong.") || ScreenHosts.shows(page, "Nothing to show yet.")
                || page.findViewById(R.id.moreDisabled).isShown());
    }

    @Test
    public void settingsForABikeThatIsNotConnectedEndInTheErrorResult() throws Exception {
        String bikeId = bike("BTAddress04"); // paired once, but no link to it now
        // The app knows the bike's device (the bike screens look it up before delivery opens).
        SignedInUser.peripherals().createOrGetPeripheral("BTAddress04");

        DeliverBikeSettingsActivity screen = deliver(bikeId);
        ScreenHosts.waitFor(() -> resultTitle(screen) != null, "the result");

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bike_settings_send_settings_error_message), resultTitle(screen));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void settingsGoBackToTheBikeAsItReadsThem() {
        // One 4-bit level, 1 to 10 on the wire (offset 1); the config's last page is left out of the payload.
        String level = "{\"par_name\":\"level\",\"type\":\"number\",\"bit_length\":4,\"offset\":1,\"max\":9}";
        BikeSettings settings = BikeSettings.fromBytesAndBidirectionaConfigs(new byte[]{12}, new byte[]{1}, config(level));

        // The bike's 12 lies out of range and is kept raw: untouched, it goes back as 12.
        assertArrayEquals(new byte[]{12}, settings.toBytesWithBidirectionalConfig(config(level)));
        // A newer config puts a 4-bit param these settings lack ahead of it: the level keeps its place.
        assertArrayEquals(new byte[]{(byte) 0xC0}, settings.toBytesWithBidirectionalConfig(config("{\"par_name\":\"new\",\"bit_length\":4}," + level)));
    }

    private static BidirectionalConfig config(String params) {
        return new Gson().fromJson("[{\"page_id\":0,\"page_name\":\"Dashboard\",\"params\":[" + params + "]},{\"page_id\":1,\"params\":[]}]", BidirectionalConfig.class);
    }

    private BikeSettingsService service;

    /** A bike of the signed-in user, paired with the device at this address. */
    private String bike(String address) {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock); // the fake bike's timers
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "Tourer", "Ducati", "Multistrada", "Multistrada 1260 S", "2021", address,
                false, "ZDM1ABCD2EF345678", null, 0, 0).blockingGet();
        return bikeId;
    }

    /** Opens the delivery screen for the bike as the settings screens do and presses "next". */
    private DeliverBikeSettingsActivity deliver(String bikeId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(BikeSettingsService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BikeSettingsService.class), service.onBind(null));
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openDeliverBikeSettingsForBike(bikeId, BikeMapPerformances.BikeMapCode.UNRECOGNIZED);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DeliverBikeSettingsActivity.class.getName(), intent.getComponent().getClassName());
        DeliverBikeSettingsActivity screen = Robolectric.buildActivity(DeliverBikeSettingsActivity.class, intent).setup().get();
        ScreenHosts.settle();
        Fragment deliver = screen.getSupportFragmentManager().findFragmentByTag(DeliverBikeSettingsDialogFragment.TAG);
        assertNotNull(deliver);
        ScreenHosts.waitFor(() -> deliver.getView().findViewById(R.id.description).isShown(), "the delivery dialog");
        deliver.getView().findViewById(R.id.next).performClick();
        ScreenHosts.settle();
        assertTrue(screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DeliverBikeSettingsProgressDialogFragment));
        deliverStartedIntents(app, service); // "start", then "send"
        return screen;
    }

    /** The result dialog's title, or null while it is not shown. */
    private static String resultTitle(DeliverBikeSettingsActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeliverBikeSettingsResultDialogFragment)
                .map(f -> ((TextView) f.getView().findViewById(R.id.title)).getText().toString())
                .findFirst().orElse(null);
    }

    private void advance(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The services the screen started reach BikeSettingsService, as the system hands them on. */
    private static void deliverStartedIntents(Application app, BikeSettingsService service) {
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            // (Robolectric lists the progress dialog's bind here too; a bind reaches onBind only.)
            if (started.getComponent() != null && BikeSettingsService.class.getName().equals(started.getComponent().getClassName())
                    && started.getAction() != null) {
                service.onStartCommand(started, 0, 1);
            }
        }
    }
}
