/*
 * Runs the peripheral path end to end with a paused looper. After a bike with a matching serial
 * becomes current, the app stores its device address; the system's ACL connect and disconnect
 * broadcasts then lead to PeripheralService starts that create, and later dispose, the bike's
 * Bluetooth peripheral. Robolectric only records service starts, so deliverPeripheralServiceStarts
 * builds the service once, keeps it in a field and feeds it each recorded start. awaitTrue polls
 * each condition while advancing the looper, and linkedDevice builds the BluetoothDevice the
 * broadcasts carry.
 */
package com.valtarex.ducatilinkapp.app.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.BikeConnectedDialogActivity;
import com.valtarex.ducatilinkapp.app.service.PeripheralService;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** The current bike over the fake Bluetooth link (R.bool.fake_bluetooth) and the system's link broadcasts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FakeBikeLinkTest {

    /**
     * Created on the first recorded start and reused afterwards, so every start reaches one
     * instance, as with a running service. JUnit makes a new test object for each test, so it
     * starts out null every time.
     */
    private PeripheralService service;

    @Test
    public void theBikeFindsItsFakeDeviceShowsConnectedOnLinkUpAndIsDisposedOnLinkDown() throws Exception {
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "Tourer", "Valtarex", "Multistrada", "Multistrada 1260 S", "2020", null,
                true, "ZDMAA00AALB001235", null, 0, 0).blockingGet();
        // Making the bike current starts the device lookup. The wait below reads the bike with a 2
        // s timeout on each round, so a blocked read fails that round instead of hanging the test.
        ducati.setCurrentBike(bikeId).blockingGet();

        // The local database still answers while the app looks the device up (it waited on itself before).
        awaitTrue(() -> "BTAddress02".equals(ducati.getBikeById(bikeId).timeout(2, TimeUnit.SECONDS).blockingGet().deviceAddress()));

        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, linkedDevice("BTAddress02")));
        // Each round passes queued starts to the service and then peeks at the next started
        // activity. An activity other than the connected dialog is removed, so the next round sees
        // the one behind it; the dialog itself is left in the queue and ends the wait.
        awaitTrue(() -> {
            deliverPeripheralServiceStarts(app);
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && !BikeConnectedDialogActivity.class.getName().equals(next.getComponent().getClassName())) {
                shadowOf(app).getNextStartedActivity();
            }
            return next != null && BikeConnectedDialogActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(SignedInUser.bluetooth().isCreated("BTAddress02"));
        assertEquals(com.valtarex.ducatilinkapp.model.bluetooth.Peripheral.Status.CONNECTED,
                SignedInUser.peripherals().createOrGetPeripheral("BTAddress02").getStatus());

        // The link goes down: the bike's peripheral is disposed; the Bluetooth switched off starts nothing.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, linkedDevice("BTAddress02")));
        awaitTrue(() -> {
            deliverPeripheralServiceStarts(app);
            return !SignedInUser.bluetooth().isCreated("BTAddress02");
        });
        assertEquals(com.valtarex.ducatilinkapp.model.bluetooth.Peripheral.Status.DISPOSED,
                SignedInUser.peripherals().createOrGetPeripheral("BTAddress02").getStatus());
        // Bluetooth is switched off after the disconnect. After one idle, every service start
        // still queued is taken, and none may target PeripheralService.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        ShadowLooper.idleMainLooper();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(started.toString(), started.getComponent() != null && PeripheralService.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    /** The starts of the link service reach it, as the system hands them on. */
    private void deliverPeripheralServiceStarts(Application app) {
        Intent started;
        // Starts aimed at other services are taken from the queue and dropped.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (started.getComponent() != null && PeripheralService.class.getName().equals(started.getComponent().getClassName())) {
                // Built with the first start's intent and created only once. Every start,
                // including the first, then goes through onStartCommand, always with start id 1.
                if (service == null) service = Robolectric.buildService(PeripheralService.class, started).create().get();
                service.onStartCommand(started, 0, 1);
            }
        }
    }

    /** The device the link broadcast names: the fake bike's address, which the platform's constructor refuses. */
    private static BluetoothDevice linkedDevice(String address) throws Exception {
        // Reads the JDK's Unsafe singleton by reflection and uses allocateInstance to make a
        // BluetoothDevice without running any constructor. The address is then written straight
        // into the private mAddress field.
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        BluetoothDevice device = (BluetoothDevice) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, BluetoothDevice.class);
        java.lang.reflect.Field field = BluetoothDevice.class.getDeclaredField("mAddress");
        field.setAccessible(true);
        field.set(device, address);
        return device;
    }

    /**
     * Polls up to 200 times; each round sleeps 50 ms and then advances the main looper in five 16
     * ms steps, so posted and delayed work gets time to run. The final assert evaluates the
     * condition once more, so about 10 s without success fails the test.
     */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            for (int frame = 0; frame < 5; frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }
}
