package com.valtarex.ducatilinkmyspin.services.myspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
}
