package com.valtarex.ducatilinkapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import com.bosch.myspin.serversdk.MySpinServerSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here (README: the start command): resolves the
 * manifest's launcher activity as a phone's launcher does, lets Robolectric create the manifest's
 * application, and goes along the user's path, pressing what a user presses and saving a
 * screenshot of each screen under target/screens/. It is the host's part only: what the app does
 * stays in the app; the servers are the local stand-in (backend.BackendServer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS (the stand-in's HTTPS) fails with Conscrypt installed
@Config(shadows = AppStart.HostServices.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AppStart {
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));
    private int shot;

    private static BackendServer backend;
    private static final String VIN = "ZDMVA00AALB000001";

    /** The servers the app talks to: the local stand-in with one account, started before the app. */
    @BeforeClass
    public static void startBackend() {
        System.setProperty("robolectric.bindRealServices", "true"); // a bound service runs, as on a phone
        backend = BackendServer.startLocal();
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", "rider");
        profile.addProperty("nick_name", "Rider");
        profile.addProperty("email", "rider@example.com");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("ConnectedAppLinkedNickname", "Rider");
        attributes.addProperty("contactId", "contact-rider");
        profile.add("custom_attributes", attributes);
        backend.addAccount("rider", profile);
        backend.authorizeAs("rider");
        JsonObject vinInfo = new JsonObject(); // what the servers know of the bike the user adds
        vinInfo.addProperty("vin", VIN);
        vinInfo.addProperty("family", "Touring");
        vinInfo.addProperty("model", "Touring 950");
        vinInfo.addProperty("modelYear", "2020");
        backend.putVinInfo(VIN, vinInfo);
        JsonObject fakeBike = new JsonObject(); // the VIN the fake Bluetooth bike reports, as the app looks it up
        fakeBike.addProperty("vin", "22222222222222225");
        fakeBike.addProperty("family", "Multistrada");
        fakeBike.addProperty("model", "Multistrada 1260");
        fakeBike.addProperty("modelYear", "2021");
        backend.putVinInfo("22222222222222225", fakeBike);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted as at install time: the splash waits for the storage permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        installProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity splash = start(launch);
        screenshot(splash);

        // Splash -> welcome (no one signed in) -> sign-in choice -> the sign-in page.
        waitFor(() -> showing(splash, "WelcomeFragment"), "welcome");
        screenshot(splash);
        click(splash, R.id.login);
        waitFor(() -> showing(splash, "WelcomeBisFragment"), "sign-in choice");
        screenshot(splash);
        click(splash, R.id.login);
        waitFor(() -> showing(splash, "WebViewLoginFragment"), "sign-in page");
        screenshot(splash);
        browse(splash.findViewById(R.id.web_view));

        // A new account: the app asks for the privacy consent, then creates the user.
        waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null, "privacy consent");
        Intent legalIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).getNextStartedActivity(); // the same start, in the list of all starts
        FragmentActivity legal = start(legalIntent);
        screenshot(legal);
        click(legal, R.id.checkbox_3);
        click(legal, R.id.next);
        shadowOf(splash).receiveResult(legalIntent, shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
        waitFor(() -> showing(splash, "DatabaseRestoreFragment"), "restore");
        screenshot(splash);
        // No bike yet: the app opens home with "add a bike" on top of it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, "add a bike");
        FragmentActivity bikeAdd = start(shadowOf(splash).getNextStartedActivity()); // home stays under it
        screenshot(bikeAdd);
        click(bikeAdd, R.id.no); // no dealer-registered bike: enter its data by hand
        waitFor(() -> showing(bikeAdd, "BikeDataFragment"), "bike data");
        pick(bikeAdd, R.id.brand, "Valtarex");
        pick(bikeAdd, R.id.family, "Touring");
        pick(bikeAdd, R.id.year, "2020");
        screenshot(bikeAdd);
        tap(bikeAdd, app.getString(R.string.generic_next));
        waitFor(() -> showing(bikeAdd, "BikeVinFragment"), "bike VIN");
        type(bikeAdd, R.id.vin, VIN);
        screenshot(bikeAdd);
        tap(bikeAdd, app.getString(R.string.generic_next));
        waitFor(() -> showing(bikeAdd, "BikeNameFragment"), "bike name");
        type(bikeAdd, R.id.name, "My Touring");
        screenshot(bikeAdd);
        tap(bikeAdd, app.getString(R.string.generic_next));
        waitFor(() -> showing(bikeAdd, "BikeAddCompleteFragment"), "bike added");
        screenshot(bikeAdd);
        click(bikeAdd, R.id.start);

        // Home, with the new bike.
        waitFor(() -> shadowOf(bikeAdd).peekNextStartedActivity() != null, "home");
        FragmentActivity homePage = start(shadowOf(bikeAdd).getNextStartedActivity());
        screenshot(homePage);
        for (int tab : new int[] {R.id.tab_discover, R.id.tab_user, R.id.tab_ride}) {
            click(homePage, tab);
            screenshot(homePage);
        }

        // A ride: start, the phone's GPS reports a short trip, stop.
        click(homePage, R.id.start);
        if (showing(homePage, "RideDisclaimerDialogFragment")) {
            screenshot(homePage);
            click(((DialogFragment) shown(homePage, "RideDisclaimerDialogFragment")).getDialog().getWindow().getDecorView(), R.id.next);
        }
        waitFor(() -> homePage.findViewById(R.id.pause).isShown(), "ride started");
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 12; i++) { // a fix a second: the ride's logger takes a step each second
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(44.49 + i * 0.0003);
            fix.setLongitude(11.34 + i * 0.0002);
            fix.setAltitude(50);
            fix.setAccuracy(5);
            fix.setSpeed(10);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        }
        screenshot(homePage);
        click(homePage, R.id.pause);
        waitFor(() -> homePage.findViewById(R.id.stop).isShown(), "ride paused");
        click(homePage, R.id.stop);
        waitFor(() -> shadowOf(homePage).peekNextStartedActivity() != null, "ride complete");
        FragmentActivity rideComplete = start(shadowOf(homePage).getNextStartedActivity());
        screenshot(rideComplete);
        type(rideComplete, R.id.name, "Morning ride");
        click(rideComplete, R.id.done);
        waitFor(() -> showing(rideComplete, "ShareDialogFragment"), "ride saved");
        screenshot(rideComplete);
        click(((DialogFragment) shown(rideComplete, "ShareDialogFragment")).getDialog().getWindow().getDecorView(), R.id.done);

        // Home again, and the ride in the user's itineraries.
        waitFor(() -> shadowOf(rideComplete).peekNextStartedActivity() != null, "home after the ride");
        FragmentActivity home = start(shadowOf(rideComplete).getNextStartedActivity());
        click(home, R.id.tab_user);
        waitFor(() -> showing(home, "UserItinerariesFragment"), "itineraries");
        waitFor(() -> ((android.view.ViewGroup) home.findViewById(R.id.recycler)).getChildCount() > 0, "the ride in the itineraries");
        screenshot(home);

        // The car display: the mySPIN host links the phone, opens the module's screen, and the
        // bike reports its VIN and answers on the OEM data channel.
        new com.valtarex.ducatilinkmyspin.MySpinTestHost().rideAt(0);
        MySpinServerSDK.sharedInstance().connect();
        FragmentActivity display = start(new Intent(app, com.valtarex.ducatilinkmyspin.view.activities.MainActivity.class));
        MySpinServerSDK.sharedInstance().sendVehicleData(3989704929L, VIN);
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
        screenshot(display);
        MySpinServerSDK.sharedInstance().sendFocusControlEvent(0, 20); // the handlebar knob: down
        settle();
        screenshot(display);

        // Pairing a bike over the fake Bluetooth link (R.bool.fake_bluetooth): the user's bikes,
        // "add", "yes" at the dealer check, the hints, the bike's device in the list; the app waits
        // for the link and the bike's VIN, then the bike is named (a model without maps: the app
        // says so) and added.
        tap(home, app.getString(R.string.section_nav_tab_bike));
        waitFor(() -> showing(home, "UserBikesFragment"), "the user's bikes");
        androidx.recyclerview.widget.RecyclerView bikes = shown(home, "UserBikesFragment").getView().findViewById(R.id.recycler);
        bikes.scrollToPosition(bikes.getAdapter().getItemCount() - 1); // swiped to the last card
        waitFor(() -> tap(bikes, app.getString(R.string.you_bike_add_button)), "the add-a-bike card");
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, "add a bike");
        FragmentActivity pairing = start(shadowOf(home).getNextStartedActivity());
        click(pairing, R.id.yes);
        for (String hint : new String[] {"BikePairHintStartEngineFragment", "BikePairHintSelectBluetoothFragment", "BikePairHintSelectDeviceFragment"}) {
            waitFor(() -> showing(pairing, hint), hint);
            screenshot(pairing);
            click(pairing, R.id.next);
        }
        waitFor(() -> showing(pairing, "BikePairBikePickerFragment"), "the bike's device in the list");
        screenshot(pairing);
        waitFor(() -> tap(pairing.getWindow().getDecorView(), "DUCATI_2225"), "DUCATI_2225");
        waitFor(() -> showing(pairing, "BikeWaitBikeConnectionFragment"), "waiting for the bike");
        screenshot(pairing);
        waitFor(() -> showing(pairing, "BikeNameFragment"), "the paired bike's name");
        screenshot(pairing);
        type(pairing, R.id.name, "Paired bike");
        tap(pairing, app.getString(R.string.generic_next));
        waitFor(() -> showing(pairing, "BikeAddCompleteFragment"), "paired bike added");
        screenshot(pairing);
    }

    /**
     * A rider whose dealer-registered bike (a model with bike settings) is on the servers: signed in
     * on this phone, the restore brings the bike; the bike has no device address yet and its VIN
     * ends as the paired fake device DUCATI_1235 is named, so home finds that device, keeps its
     * address and links to it (the fake Bluetooth link, R.bool.fake_bluetooth). Then the link goes
     * down and up again (the system's broadcasts), the bike's settings are read, and turn-by-turn
     * guidance goes to the bike's dashboard.
     */
    @Test
    public void startAgainAsABikeOwner() throws Exception { // runs after start (method order)
        shot = 100;
        HostServices.running.clear(); // the services of the app started before
        Application app = RuntimeEnvironment.getApplication();
        // The phone's local data of the rider before, cleared as the app's logout clears it.
        com.valtarex.ducatilinkapp.app.application.SignedInUser.ducati().deleteAllDatabase().blockingGet();
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", "owner");
        profile.addProperty("nick_name", "Owner");
        profile.addProperty("email", "owner@example.com");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("ConnectedAppLinkedNickname", "Owner");
        attributes.addProperty("contactId", "contact-owner");
        profile.add("custom_attributes", attributes);
        backend.addAccount("owner", profile);
        JsonObject bike = new JsonObject(); // added at the dealer, on another phone
        bike.addProperty("id", "owner-bike");
        bike.addProperty("name", "Owner's bike");
        bike.addProperty("brand", "Valtarex");
        bike.addProperty("family", "Multistrada");
        bike.addProperty("model", "Multistrada 1260 S");
        bike.addProperty("year", "2020");
        bike.addProperty("vin", "ZDMAA00AALB001235");
        bike.addProperty("dms", true);
        bike.addProperty("lastOdo", 0);
        bike.addProperty("lastFuelLev", 0);
        backend.putBike("owner", bike);
        backend.authorizeAs("owner");
        try {
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            installProviders(app);
            FragmentActivity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            waitFor(() -> showing(splash, "WelcomeFragment"), "welcome");
            click(splash, R.id.login);
            waitFor(() -> showing(splash, "WelcomeBisFragment"), "sign-in choice");
            click(splash, R.id.login);
            waitFor(() -> showing(splash, "WebViewLoginFragment"), "sign-in page");
            browse(splash.findViewById(R.id.web_view));
            waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null, "privacy consent");
            Intent legalIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
            shadowOf(splash).getNextStartedActivity();
            FragmentActivity legal = start(legalIntent);
            click(legal, R.id.checkbox_3);
            click(legal, R.id.next);
            shadowOf(splash).receiveResult(legalIntent, shadowOf(legal).getResultCode(), shadowOf(legal).getResultIntent());
            waitFor(() -> showing(splash, "DatabaseRestoreFragment"), "restore");
            screenshot(splash);

            // Home with the restored bike: the app links to the fake device whose name ends as the
            // bike's VIN, and tells the rider the bike is connected.
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, "home");
            FragmentActivity ownerHome = start(shadowOf(splash).getNextStartedActivity());
            screenshot(ownerHome);
            FragmentActivity connected = startNext("BikeConnectedDialogActivity", "the bike connected");
            screenshot(connected);
            screenshot(ownerHome);

            // The link goes down and comes up again, as the system broadcasts it.
            android.bluetooth.BluetoothDevice device = linkedDevice("BTAddress02");
            app.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, device));
            for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
            screenshot(ownerHome);
            app.sendBroadcast(new Intent(android.bluetooth.BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(android.bluetooth.BluetoothDevice.EXTRA_DEVICE, device));
            FragmentActivity reconnected = startNext("BikeConnectedDialogActivity", "the bike connected again");
            screenshot(reconnected);
            screenshot(ownerHome);

            // The bike's settings, from the ride header's button: read from the fake bike, its pages.
            tap(ownerHome, app.getString(R.string.ride_header_edit_parameters_button));
            FragmentActivity settings = startNext("BikeSettingsActivity", "bike settings");
            for (long end = System.currentTimeMillis() + 6000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
            screenshot(settings);
            tap(settings, "More");
            FragmentActivity pages = startNext("BikeSettingPageListActivity", "the bike's settings pages");
            screenshot(pages);

            // Turn-by-turn to a destination, opened as the app opens it once the map licence check
            // has passed (the destination search's result reaches home); the rider rides the route
            // and the guidance goes to the bike's dashboard (the fake bike's controller logs it).
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            ride(locations, 44.4949, 11.3426);
            shadowOf(ownerHome).callOnActivityResult(234, Activity.RESULT_OK, new Intent().putExtra(
                    "search_destination_activity_tbt_place", new bluetooth.DisplayRow.Coordinate(44.5020, 11.3426, "Destination")));
            FragmentActivity navigator = startNext("NavigatorActivity", "the route preview");
            waitFor(() -> navigator.findViewById(R.id.itinerary_go_btn).isShown(), "the route");
            screenshot(navigator);
            click(navigator, R.id.itinerary_preview_toolbar_menu_button);
            FragmentActivity tbtSettings = startNext("TBTNavigatorSettingsActivity", "the navigator settings");
            screenshot(tbtSettings);
            click(navigator, R.id.itinerary_go_btn);
            waitFor(() -> showing(navigator, "AskUserRecordItineraryFragment"), "record the ride?");
            screenshot(navigator);
            org.robolectric.shadows.ShadowLog.stream = System.out; // the app's log while guided: the fake bike's "SEND NAVIGATION ..." lines
            click(((DialogFragment) shown(navigator, "AskUserRecordItineraryFragment")).getDialog().getWindow().getDecorView(), R.id.no_button);
            for (int i = 1; i <= 8; i++) ride(locations, 44.4949 + i * 0.0008, 11.3426);
            org.robolectric.shadows.ShadowLog.stream = null;
            screenshot(navigator);
        } finally {
            backend.authorizeAs("rider");
        }
    }

    /**
     * The device a link broadcast names: the fake bike's, whose address the platform's own
     * constructor refuses (it is no hardware address), so it is made as the system hands it over.
     */
    private static android.bluetooth.BluetoothDevice linkedDevice(String address) throws Exception {
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        android.bluetooth.BluetoothDevice device = (android.bluetooth.BluetoothDevice) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, android.bluetooth.BluetoothDevice.class);
        java.lang.reflect.Field field = android.bluetooth.BluetoothDevice.class.getDeclaredField("mAddress");
        field.setAccessible(true);
        field.set(device, address);
        return device;
    }

    /** A GPS fix where the rider is, and a second of the app's time. */
    private static void ride(LocationManager locations, double latitude, double longitude) throws InterruptedException {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setSpeed(10);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(fix);
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50)) settle();
    }

    /** The next screen the app starts of that class (the bike-connected notice, which closes itself, may come between). */
    private static FragmentActivity startNext(String activityClass, String what) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().endsWith("." + activityClass)) shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith("." + activityClass);
        }, what);
        return start(shadowOf(app).getNextStartedActivity());
    }

    /** The system's part at the app's start: the content providers the manifest declares (Picasso's). */
    private static void installProviders(Application app) throws Exception {
        for (android.content.pm.ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
    }

    /** The WebView's part: loads the page the app opened and hands each redirect to the app's client. */
    private static void browse(WebView webView) throws IOException {
        String url = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        System.out.println("sign-in page: " + connection.getResponseCode());
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location);
    }

    /** Opens a drop-down of the bike data and taps the option with the given label. */
    private static void pick(FragmentActivity activity, int dropDown, String option) throws InterruptedException {
        click(activity, dropDown);
        waitFor(() -> showing(activity, "PickerDialogSheetFragment"), "picker " + option);
        View sheet = ((DialogFragment) shown(activity, "PickerDialogSheetFragment")).getDialog().getWindow().getDecorView();
        waitFor(() -> tap(sheet, option), option);
        waitFor(() -> !showing(activity, "PickerDialogSheetFragment"), "picked " + option);
    }

    /** Taps what shows the given text, as a user's finger does. */
    private static void tap(Activity activity, String text) {
        if (!tap(activity.getWindow().getDecorView(), text)) throw new AssertionError("nothing shows: " + text);
    }

    private static boolean tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.isClickable() && target.isEnabled()) {
                    target.performClick();
                    settle();
                    return true;
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tap(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static FragmentActivity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return (FragmentActivity) activity;
    }

    /** The resumed fragment of that class (simple name), if any. */
    private static Fragment shown(FragmentActivity activity, String fragmentClass) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getClass().getSimpleName().equals(fragmentClass)) return fragment;
        }
        return null;
    }

    private static boolean showing(FragmentActivity activity, String fragmentClass) {
        return shown(activity, fragmentClass) != null;
    }

    /** Types text into a field, as the keyboard does. */
    private static void type(Activity activity, int field, String text) {
        ((android.widget.EditText) activity.findViewById(field)).setText(text);
        settle();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** Lets the app's main thread and its background work run until the condition holds. */
    private static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not reach: " + what);
            settle();
        }
    }

    private static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS); // a frame
        }
    }

    private void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (activity instanceof FragmentActivity) { // dialogs the app shows over it
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    ((DialogFragment) fragment).getDialog().getWindow().getDecorView().draw(canvas);
                }
            }
        }
        screens.mkdirs();
        String name = String.format("%02d-%s.png", ++shot, describe(activity));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(screens, name));
    }

    /** The activity and its shown fragments. */
    private static String describe(Activity activity) {
        String name = activity.getClass().getSimpleName();
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) name += "-" + fragment.getClass().getSimpleName();
            }
        }
        return name;
    }

    /**
     * The system's part for started services (Robolectric only records them): one running instance
     * per service, created on the first start, each start delivered to onStartCommand, and a bind
     * to a started service reaches that same instance.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class HostServices extends ShadowContextImpl {
        private static final Map<ComponentName, Service> running = new HashMap<>();
        private static int startId;

        @Implementation
        protected ComponentName startService(Intent intent) {
            if (Looper.myLooper() != Looper.getMainLooper()) { // started from a background thread: the same, on the main one
                new Handler(Looper.getMainLooper()).post(() -> startService(intent));
                return intent.getComponent();
            }
            ComponentName component = super.startService(intent);
            Service service = running.computeIfAbsent(component, name -> {
                Service created = Robolectric.buildService(serviceClass(name), intent).create().get();
                shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                        new Intent().setComponent(name), name, created.onBind(intent));
                return created;
            });
            int id = ++startId;
            new Handler(Looper.getMainLooper()).post(() -> service.onStartCommand(intent, 0, id));
            return component;
        }

        @Implementation
        protected ComponentName startForegroundService(Intent intent) {
            return startService(intent);
        }

        private static Class<? extends Service> serviceClass(ComponentName name) {
            try {
                return Class.forName(name.getClassName()).asSubclass(Service.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
