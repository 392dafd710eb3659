package com.valtarex.ducatilinkapp.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;


import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.TBTNavigatorSettingsActivity;

import bluetooth.DisplayRow;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The navigator, opened as the app opens it once the map licence check has passed
 * (AppNavigator.openNavigatorPreview with the searched destination): the route preview's settings
 * button opens the navigator settings.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NavigatorScreensTest {

    private LocationManager locations;
    private NavigatorActivity navigator;

    @Before
    public void showRoutePreview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ride(44.4949);
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openNavigatorPreview(new DisplayRow.Coordinate(44.5020, 11.3426, "Destination"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NavigatorActivity.class.getName(), intent.getComponent().getClassName());
        navigator = Robolectric.buildActivity(NavigatorActivity.class, intent).setup().get();
        awaitTrue(() -> navigator.findViewById(R.id.itinerary_go_btn).isShown());
    }

    @Test
    public void thePreviewsSettingsButtonOpensTheNavigatorSettings() {
        navigator.findViewById(R.id.itinerary_preview_toolbar_menu_button).performClick();
        ScreenHosts.settle();

        Intent next = shadowOf(navigator).getNextStartedActivity();
        assertEquals(TBTNavigatorSettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    private void ride(double latitude) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(11.3426);
        fix.setAccuracy(5);
        fix.setSpeed(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        for (int i = 0; i < 10; i++) { // a second of the phone's time
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the background work (the local database, the route) finish and its results reach the screen. */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ScreenHosts.settle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
