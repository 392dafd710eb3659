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
import android.widget.TextView;


import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.AppStart;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.TBTNavigatorSettingsActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import backend.BackendServer;
import bluetooth.DisplayRow;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The navigator, opened as AppNavigator.openNavigatorPreview opens it once the map licence check has passed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = AppStart.HostServices.class) // the services the app starts run, as on a phone
public class NavigatorScreensTest {

    private LocationManager locations;
    private org.robolectric.android.controller.ActivityController<NavigatorActivity> screen;
    private NavigatorActivity navigator;

    @Before
    public void showRoutePreview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The app's location service runs, as it does once the rider has been on the home page.
        new ServiceLauncher((InjectingApplication) RuntimeEnvironment.getApplication()).startLocationLogger();
        ride(44.4949);
        // The rider's current bike, linked over the fake Bluetooth link.
        SignedInUser.signIn("default");
        DucatiInterface ducati = SignedInUser.ducati();
        ducati.getProfile().take(1).blockingFirst();
        String bikeId = ducati.createBike().blockingGet();
        ducati.updateBike(bikeId, "Tourer", "Valtarex", "Multistrada", "Multistrada 1260 S", "2020", "BTAddress02",
                true, "ZDMAA00AALB001235", null, 0, 0).blockingGet();
        ducati.setCurrentBike(bikeId).blockingGet();
        IBluetoothManager bluetooth = SignedInUser.bluetooth();
        bluetooth.createPeripheralControllerFor(bluetooth.createBluetoothDevice("BTAddress02", "DUCATI_1235"));
        LegalConfirmActivity host = ScreenHosts.host();
        host.presenter.openNavigatorPreview(new DisplayRow.Coordinate(44.5020, 11.3426, "Destination"));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NavigatorActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(NavigatorActivity.class, intent).setup();
        navigator = screen.get();
        awaitTrue(() -> navigator.findViewById(R.id.itinerary_go_btn).isShown());
    }

    /** The screen goes away as on leaving it: guidance and positioning end. */
    @After
    public void closeScreen() {
        ActualRouteInfoManager.getSharedInstance().navigationStopped();
        screen.pause().stop().destroy();
        ScreenHosts.settle();
    }

    /** The previewed route shows its time and its length, the length with its unit's symbol. */
    @Test
    public void routeShowsItsTimeAndLength() {
        TextView summary = navigator.findViewById(R.id.itinerary_destination_time_text);
        assertTrue(summary.isShown());
        assertEquals("0 min - 789 m", summary.getText().toString());
    }

    @Test
    public void guidanceGoesToTheBikesDashboard() throws Exception {
        // The weather where the route ends, on the weather service (its sun sets in 150 minutes),
        // and "Show daylight left" switched on in the navigator settings.
        Calendar sunset = Calendar.getInstance();
        sunset.add(Calendar.MINUTE, 150);
        JsonObject place = JsonParser.parseString("{latitude: 44.5020, longitude: 11.3426, observation: {iconName: 'cloudy'},"
                + " astronomy: {sunrise: '6:00AM', sunset: '" + new SimpleDateFormat("h:mma", Locale.US).format(sunset.getTime()) + "'}}").getAsJsonObject();
        BackendServer.startLocal().putWeather(place);
        navigator.findViewById(R.id.itinerary_preview_toolbar_menu_button).performClick();
        ScreenHosts.settle();
        screen.pause().stop();
        org.robolectric.android.controller.ActivityController<TBTNavigatorSettingsActivity> settings = Robolectric.buildActivity(
                TBTNavigatorSettingsActivity.class, shadowOf(navigator).getNextStartedActivity()).setup();
        settings.get().findViewById(R.id.show_sunset_sunrise_sw).performClick();
        settings.get().findViewById(R.id.terms_ll).performClick(); // the map terms, read and back: the switch kept
        settings.pause().stop().restart().start().resume();
        settings.get().onBackPressed(); // back: the settings saved
        settings.pause().stop().destroy();
        screen.restart().start().resume();
        ScreenHosts.settle();
        long most = minutesUntil(sunset);
        navigator.findViewById(R.id.itinerary_go_btn).performClick();
        awaitTrue(() -> recordQuestion() != null && recordQuestion().getDialog() != null);
        recordQuestion().getDialog().findViewById(R.id.no_button).performClick(); // no recording
        for (int i = 1; i <= 6; i++) {
            ride(44.4949 + i * 0.0008);
        }

        // What the dashboard got: the packets themselves (status, activation, the next turn's icon ...).
        assertTrue(ShadowLog.getLogs().stream().anyMatch(sent -> sent.msg.startsWith("SEND NAVIGATION INFO UPDATE: [status:")));
        // With them the weather (its icon left out, as the settings hide the weather) and the daylight left until that sunset.
        long least = minutesUntil(sunset);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(sent -> sent.msg.matches("SEND NAVIGATION INFO UPDATE: .*weather_icon: [^,]*\\(254\\).*")
                && daylightSent(sent.msg) >= least && daylightSent(sent.msg) <= most));
    }

    /** The minutes from now until today's hour and minute of that time; none once it has passed. */
    private static long minutesUntil(Calendar time) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, 0);
        return Math.max(0, (today.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / 60000);
    }

    /** The daylight left in a packet set sent to the dashboard, in minutes (-1 without it). */
    private static long daylightSent(String packets) {
        java.util.regex.Matcher h = java.util.regex.Pattern.compile("daylight_h: [^,]*\\((\\d+)\\)").matcher(packets);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("daylight_m: [^,]*\\((\\d+)\\)").matcher(packets);
        return h.find() && m.find() ? Long.parseLong(h.group(1)) * 60 + Long.parseLong(m.group(1)) : -1;
    }

    /** The question whether to record the ride, shown when guidance starts. */
    private DialogFragment recordQuestion() {
        return (DialogFragment) navigator.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("AskUserRecordItineraryFragment")).findFirst().orElse(null);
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
