package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import app.util.LocationState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Location, in the app: LocationServiceV2, started through the app's launcher, hands the phone's
 * GPS fixes (through Google Play services' fused provider) to the app's location state.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceV2Test {

    @Test
    public void aGpsFixReachesTheLocationState() {
        DucatiApplication app = (DucatiApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationServiceV2 service = Robolectric.buildService(LocationServiceV2.class).create().get();

        new ServiceLauncher(app).startLocationLogger();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.5);
        fix.setLongitude(11.25);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        ShadowLooper.idleMainLooper();

        LocationState location = SignedInUser.location();
        assertTrue(location.hasCoordinates());
        assertEquals(45.5, location.getLatitude(), 1e-9);
        assertEquals(11.25, location.getLongitude(), 1e-9);
    }
}
