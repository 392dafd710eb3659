/*
 * Tests what the car display does once the vehicle reports its VIN, with MySpinTestHost playing
 * the display host and the bike. The local backend is preloaded once with server data for a single
 * VIN. Each test has the bike ride at zero speed, opens MainActivity through the host, reports the
 * VIN, and then polls for up to ten seconds. The outcome is checked on the servers or on the
 * display's title.
 */
package com.valtarex.ducatilinkmyspin.services.ducatidata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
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

/** The bike behind the car display, as the app finds it by the VIN the vehicle reports. */
@RunWith(RobolectricTestRunner.class)
public class DucatiDataServiceTest {

    /**
     * The only VIN the servers are given data for.
     */
    private static final String VIN = "ZDM1234567890TEST";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.startLocal();
        JsonObject vinInfo = new JsonObject(); // what the servers know of the bike on the display
        vinInfo.addProperty("vin", VIN);
        vinInfo.addProperty("family", "Touring");
        vinInfo.addProperty("model", "Touring 950");
        vinInfo.addProperty("modelYear", "2020");
        backend.putVinInfo(VIN, vinInfo);
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host with its own
     * registered receiver.
     */
    private final MySpinTestHost host = new MySpinTestHost();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Only a test that opened the display has a controller to tear down.
        if (controller != null) controller.pause().stop().destroy();
    }

    private boolean hasBikeOnServers(String userId, String vin) {
        // Returns true if any of the rider's server bikes carries this VIN; entries with no vin
        // field are skipped.
        for (JsonObject bike : backend.bikesOf(userId)) {
            if (bike.has("vin") && vin.equals(bike.get("vin").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void aVinNotAmongTheUsersBikesGetsANewBikeOnTheServers() throws Exception {
        DucatiInterface ducati = MySpinTestHost.signedInRider(backend, "new-bike-rider");
        // The rider already owns a bike with a different VIN, so the reported VIN matches none of
        // the rider's bikes.
        MySpinTestHost.addBike(ducati, "Touring 950", "2020", "ZDMOTHERBIKE00001");
        // The bike answers the protocol handshake and sends frames at zero road speed.
        host.rideAt(0);
        controller = host.openDisplay();

        host.vin(VIN);
        MySpinTestHost.waitFor(() -> hasBikeOnServers("new-bike-rider", VIN), 10000);

        assertTrue(backend.bikesOf("new-bike-rider").toString(), hasBikeOnServers("new-bike-rider", VIN));
        Bike created = null;
        for (Bike bike : ducati.getBikes().blockingFirst()) {
            if (VIN.equals(bike.vin())) created = bike;
        }
        assertEquals("Touring 950", created.name()); // the model the servers know for the VIN
        // The new bike's device address is "MySpin_" followed by its VIN.
        assertEquals("MySpin_" + VIN, created.deviceAddress());
    }

    @Test
    public void nobodySignedInOnThePhoneIsShownOnTheDisplay() throws Exception {
        // No rider is signed in for this test.
        host.rideAt(0);
        controller = host.openDisplay();

        host.vin(VIN);
        String notLoggedIn = controller.get().getString(R.string.myspin_not_logged_in);
        // Polls until the title shows the not-signed-in text, for up to ten seconds.
        MySpinTestHost.waitFor(() -> notLoggedIn.equals(controller.get().getBinding().titleText.getText().toString()), 10000);

        assertEquals(notLoggedIn, controller.get().getBinding().titleText.getText().toString());
    }
}
