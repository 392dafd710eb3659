package com.valtarex.ducatilinkmyspin.services.ducatidata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DucatiDataServiceTest {

    private static final long VIN_KEY = 3989704929L;
    private static final String VIN = "ZDM1234567890TEST";

    private final MySpinTestHost app = new MySpinTestHost();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        MySpinTestHost.stop();
    }

    private boolean called(String prefix) {
        synchronized (app.apiCalls) {
            for (String call : app.apiCalls) if (call.startsWith(prefix)) return true;
        }
        return false;
    }

    @Test
    public void aVinNotAmongTheUsersBikesGetsANewBikeNamedAfterIt() throws Exception {
        app.bikes.add(MySpinTestHost.bike("bike-1", "ZDMOTHERBIKE00001"));
        app.rideAt(0);
        controller = app.openDisplay();

        MySpinServerSDK.sharedInstance().sendVehicleData(VIN_KEY, VIN);
        MySpinTestHost.waitFor(() -> called("uploadBike"), 8000);

        assertTrue(app.appCalls.toString(), app.appCalls.contains("updatePeripheralVin(" + VIN + ")"));
        assertTrue(app.apiCalls.toString(), called("updateBike[bike-new, Monster, Ducati, Monster, Monster, 2021, MySpin_" + VIN + ", true, " + VIN + ","));
        assertTrue(app.apiCalls.toString(), called("getBikeById[bike-new]"));
    }

    @Test
    public void aBikeOfTheUserWithTheVinIsUsedAsItIs() throws Exception {
        app.bikes.add(MySpinTestHost.bike("bike-7", VIN.toLowerCase()));
        app.rideAt(0);
        controller = app.openDisplay();

        MySpinServerSDK.sharedInstance().sendVehicleData(VIN_KEY, VIN);
        MySpinTestHost.waitFor(() -> !controller.get().getViewModel().showError.get(), 5000);

        assertFalse(controller.get().getViewModel().showError.get());
        assertFalse(app.apiCalls.toString(), called("createBike"));
    }

    @Test
    public void nobodySignedInOnThePhoneIsShownOnTheDisplay() throws Exception {
        app.profileId = "default";
        app.bikes.add(MySpinTestHost.bike("bike-7", VIN));
        app.rideAt(0);
        controller = app.openDisplay();

        MySpinServerSDK.sharedInstance().sendVehicleData(VIN_KEY, VIN);
        String notLoggedIn = controller.get().getString(R.string.myspin_not_logged_in);
        MySpinTestHost.waitFor(() -> notLoggedIn.equals(controller.get().getBinding().titleText.getText().toString()), 5000);

        assertEquals(notLoggedIn, controller.get().getBinding().titleText.getText().toString());
    }

}
