package com.valtarex.ducatilinkmyspin.services.myspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.valtarex.ducatilinkmyspin.MySpinTestHost;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MySpinServiceTest {

    private static final long VIN_KEY = 3989704929L;
    private static final String VIN = "ZDM1234567890TEST";

    private final MySpinTestHost app = new MySpinTestHost();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        MySpinTestHost.stop();
    }

    private String statusMessage() {
        return controller.get().getBinding().titleText.getText().toString();
    }

    @Test
    public void aBikeFirmwareBelow4_3_0Swp23IsRefused() throws Exception {
        app.bikes.add(MySpinTestHost.bike("bike-7", VIN));
        app.protocolVersion = new byte[]{4, 2, 0, 30};
        app.rideAt(0);
        controller = app.openDisplay();

        MySpinServerSDK.sharedInstance().sendVehicleData(VIN_KEY, VIN);
        String tooLow = controller.get().getString(R.string.myspin_oem_protocol_too_low);
        MySpinTestHost.waitFor(() -> tooLow.equals(statusMessage()), 5000);

        assertEquals(tooLow, statusMessage());
    }

    @Test
    public void aBikeFirmware5_0_0IsAccepted() throws Exception {
        app.bikes.add(MySpinTestHost.bike("bike-7", VIN));
        app.protocolVersion = new byte[]{5, 0, 0, 0};
        app.rideAt(0);
        controller = app.openDisplay();

        MySpinServerSDK.sharedInstance().sendVehicleData(VIN_KEY, VIN);
        MySpinTestHost.waitFor(() -> !controller.get().getViewModel().showError.get(), 5000);

        assertFalse(statusMessage(), controller.get().getViewModel().showError.get());
    }

    public void aStandingBikeKeepsTheRecordingWaitingAndTheLoggerOff() throws Exception {
        app.bikes.add(MySpinTestHost.bike("bike-7", VIN));
        app.rideAt(0);
        controller = app.openDisplay();
        MySpinServerSDK host = MySpinServerSDK.sharedInstance();
        host.sendVehicleData(VIN_KEY, VIN);
        MySpinTestHost.waitFor(() -> false, 1500);

        host.sendFocusControlEvent(0, 66);
        host.sendFocusControlEvent(0, 66);
        MySpinTestHost.waitFor(() -> false, 3000);

        TripDetailFragment rec = (TripDetailFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(RideRecordingViewModel.RecordState.REC_STATIONARY, rec.getViewModel().state.get());
        assertFalse(app.appCalls.toString(), app.appCalls.contains("startItineraryLogger(bike-7)"));
    }
}
