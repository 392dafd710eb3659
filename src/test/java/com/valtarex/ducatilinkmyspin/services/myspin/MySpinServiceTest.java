package com.valtarex.ducatilinkmyspin.services.myspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.RideRecordingData;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The bike's protocol version on the OEM data channel, as the car display checks it in the app. */
@RunWith(RobolectricTestRunner.class)
public class MySpinServiceTest {

    private static final String VIN = "ZDM1234567890TEST";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
    }

    private final MySpinTestHost host = new MySpinTestHost();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private String statusMessage() {
        return controller.get().getBinding().titleText.getText().toString();
    }

    /** A signed-in rider whose bike (its VIN kept in other case) is the one on the display, reporting this protocol version. */
    private DucatiInterface riderOnABikeReporting(byte[] protocolVersion) {
        DucatiInterface ducati = MySpinTestHost.signedInRider(backend, "protocol-rider");
        MySpinTestHost.addBike(ducati, "Touring 950", "2020", VIN.toLowerCase());
        host.protocolVersion = protocolVersion;
        host.rideAt(0);
        controller = host.openDisplay();
        host.vin(VIN);
        return ducati;
    }

    @Test
    public void aRelinkedDisplayTakesTheNewBikesFirmware() throws Exception {
        DucatiInterface ducati = riderOnABikeReporting(new byte[]{4, 2, 0, 23});
        String tooLow = controller.get().getString(R.string.myspin_oem_protocol_too_low);
        MySpinTestHost.waitFor(() -> tooLow.equals(statusMessage()), 5000);
        assertEquals(tooLow, statusMessage());

        host.unlink();
        host.protocolVersion = new byte[]{5, 0, 0, 0};
        host.link();
        host.vin(VIN);
        MySpinTestHost.waitFor(() -> !controller.get().getViewModel().showError.get(), 5000);

        assertFalse(statusMessage(), controller.get().getViewModel().showError.get());
        // The rider's bike with the VIN was used as it is: no other bike was made for the display.
        assertEquals(1, ducati.getBikes().blockingFirst().size());
    }

    /** The bike answers each command of this type the app writes. */
    private static void bikeAnswers(int type, Runnable answer) {
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ByteBuffer.wrap(intent.getByteArrayExtra("data")).order(ByteOrder.LITTLE_ENDIAN).getInt() == type) answer.run();
            }
        }, new IntentFilter("com.bosch.myspin.host.OEM_DATA_WRITTEN"), Context.RECEIVER_EXPORTED);
    }

    @Test
    public void theBikesFifteenTroubleCodesAreAllRead() throws Exception {
        bikeAnswers(0x1000000, () -> { // the DTC request: its ack, then the count and 15 codes of 4 bytes
            host.oem(MySpinTestHost.packet(0x1000000, new byte[0]));
            ByteBuffer dtcs = ByteBuffer.allocate(61).put((byte) 15);
            for (int code = 1; code <= 15; code++) dtcs.putInt(0x08000000 | code);
            host.oem(MySpinTestHost.packet(0x2000000, dtcs.array()));
        });
        controller = host.openDisplay();

        AtomicReference<DtcData> read = new AtomicReference<>();
        controller.get().getViewModel().getSpinController().fetchDtcData().subscribe(read::set);
        MySpinTestHost.waitFor(() -> read.get() != null, 5000);

        assertNotNull(read.get());
        assertEquals(15, read.get().getDtcs().size());
        assertEquals(15, read.get().getDtcs().get(14).getCode());
    }

    @Test
    public void aPacketOfATypeTheAppDoesNotKnowLeavesTheRecordingGoing() throws Exception {
        host.rideAt(0); // on the recording's start: its ack and 12 frames
        controller = host.openDisplay();
        List<RideRecordingData> frames = new CopyOnWriteArrayList<>();
        controller.get().getViewModel().getSpinController().observeRideRecording().subscribe(frames::add, e -> {});
        MySpinTestHost.waitFor(() -> frames.size() == 12, 5000);

        host.oem(MySpinTestHost.packet(0x5000000, new byte[]{1, 2, 3})); // a type of newer firmware
        host.send(30, 1);
        MySpinTestHost.waitFor(() -> frames.size() == 13, 5000);

        assertEquals(13, frames.size());
    }

    @Test
    public void aDisplayRelinkedBeforeTheBikeAnsweredStaysReadyPastTheFirstLinksDeadline() throws Exception {
        MySpinTestHost.addBike(MySpinTestHost.signedInRider(backend, "relink-rider"), "Touring 950", "2020", VIN);
        controller = host.openDisplay(); // the bike doesn't answer on this link
        host.vin(VIN);
        MySpinTestHost.waitFor(() -> false, 2000);
        host.unlink();
        host.rideAt(0);
        host.link();
        host.vin(VIN);
        MySpinTestHost.waitFor(() -> !controller.get().getViewModel().showError.get(), 5000);
        assertFalse(statusMessage(), controller.get().getViewModel().showError.get());

        // The first link's 20 s protocol deadline passes.
        MySpinTestHost.waitFor(() -> controller.get().getViewModel().showError.get(), 20000);

        assertFalse(statusMessage(), controller.get().getViewModel().showError.get());
    }
}
