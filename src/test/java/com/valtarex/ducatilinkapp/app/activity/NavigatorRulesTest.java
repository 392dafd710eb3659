package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A push message read as the splash screen reads it (Gson into DucatiApplication.NotificationPayload)
 * reaches home as the extras its service popup is opened from; a service payload without codes
 * leaves the codes extra out but still names the bike.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigatorRulesTest {

    private static final String SERVICE_PUSH = "{\"type\":\"service\",\"data\":{\"codes\":[\"S01\",\"S02\"],"
            + "\"serviceBikeId\":\"bike-7\",\"serviceDesmoKm\":1200,\"serviceOilKm\":300,\"serviceAnnualDate\":\"2027-03-01\"}}";

    @Test
    public void servicePushReachesHomeAsPopupExtras() {
        DucatiApplication.NotificationPayload payload = new Gson().fromJson(SERVICE_PUSH, DucatiApplication.NotificationPayload.class);
        LegalConfirmActivity host = ScreenHosts.host();

        host.presenter.openHomePageWithExtras(false, false, false, null, payload.data, null);
        Intent home = shadowOf(host).getNextStartedActivity();

        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Arrays.asList("S01", "S02"), home.getStringArrayListExtra("extra_new_service_codes"));
        assertEquals("bike-7", home.getStringExtra("extra_service_bike_id"));
        assertEquals(1200, home.getIntExtra("extra_service_desmo_km", 0));
        assertEquals(300, home.getIntExtra("extra_service_oil_km", 0));
        assertEquals("2027-03-01", home.getStringExtra("extra_service_annual_date"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void serviceWithoutCodesLeavesTheCodesOut() {
        DucatiApplication.NotificationPayload payload = new Gson().fromJson(
                "{\"type\":\"service\",\"data\":{\"codes\":[],\"serviceBikeId\":\"bike-7\"}}", DucatiApplication.NotificationPayload.class);
        LegalConfirmActivity host = ScreenHosts.host();

        host.presenter.openHomePageWithExtras(false, false, false, null, payload.data, null);
        Intent home = shadowOf(host).getNextStartedActivity();

        assertFalse(home.hasExtra("extra_new_service_codes"));
        assertEquals("bike-7", home.getStringExtra("extra_service_bike_id"));
    }
}
