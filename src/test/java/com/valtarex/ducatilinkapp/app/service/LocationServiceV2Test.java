package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationController;

import app.util.LocationState;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Location: LocationServiceV2, started through the launcher, hands fused locations to the location state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceTestApp.class)
public class LocationServiceV2Test {

    @Test
    public void aFusedLocationReachesTheLocationState() throws Exception {
        ServiceTestApp app = (ServiceTestApp) RuntimeEnvironment.getApplication();
        LocationState location = new LocationState();
        LocationSettingsController controller = new LocationSettingsController(app, location);
        ServiceNotificationController notifications = new ServiceNotificationController(
                new AppNotificationManager(app), location, new Log(), new Bluetooth(), new PeripheralManager(null));
        ServiceTestApp.injector = instance -> {
            LocationServiceV2 service = (LocationServiceV2) instance;
            LocationServiceV2MembersInjector.injectAppContext(service, app);
            LocationServiceV2MembersInjector.injectLocationState(service, controller);
            LocationServiceV2MembersInjector.injectLocationStore(service, controller);
            LocationServiceV2MembersInjector.injectItineraryUpdater(service, notifications);
        };
        LocationServiceV2 service = Robolectric.buildService(LocationServiceV2.class).create().get();

        new ServiceLauncher(app).startLocationLogger();
        Intent intent = shadowOf(app).getNextStartedService();
        service.onStartCommand(intent, 0, 1);

        Location fix = new Location("fused");
        fix.setLatitude(45.5);
        fix.setLongitude(11.25);
        // The fused provider delivers through the callback the service registered.
        Field callback = LocationServiceV2.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(service)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));

        assertTrue(location.hasCoordinates());
        assertEquals(45.5, location.getLatitude(), 1e-9);
        assertEquals(11.25, location.getLongitude(), 1e-9);
    }
}
