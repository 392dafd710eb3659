package com.valtarex.ducatilinkapp.app.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import org.robolectric.RuntimeEnvironment;

/** The app's signed-in user and data API (as the application is injected with them), for screen tests. */
public final class SignedInUser {

    private SignedInUser() {
    }

    /** Marks the app's user as signed in under this id, as the sign-in does. */
    public static User signIn(String userId) {
        User user = ((DucatiApplication) RuntimeEnvironment.getApplication()).user;
        user.setLogged(userId);
        return user;
    }

    /** Signs a rider of the servers in on the phone, as the sign-in does: the app's user holds the servers' tokens. */
    public static java.util.Map<String, String> signIn(backend.BackendServer backend, String userId) {
        java.util.Map<String, String> tokens = backend.signIn(userId);
        User user = signIn(userId);
        user.setTokenJwt(tokens.get("id_token"));
        user.setRefreshToken(tokens.get("refresh_token"));
        return tokens;
    }

    /** Ends the rider's session on the servers too, so nothing left running uses it. */
    public static void signOut(backend.BackendServer backend, java.util.Map<String, String> tokens) {
        if (tokens != null) {
            backend.revokeRefreshToken(tokens.get("refresh_token"));
            backend.expireTokens();
        }
    }

    /** Creates the manifest's content providers, as the system does with the app's process (Robolectric leaves it out). */
    public static void createProviders() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            org.robolectric.Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class), provider.authority);
        }
    }

    /** A bike of the signed-in rider, added by hand: "Bike", a Monster 821 of 2019, its link (DMS) or not. */
    public static String monster821(boolean dms) {
        String bikeId = ducati().createBike().blockingGet();
        ducati().updateBike(bikeId, "Bike", "Ducati", "Monster", "Monster 821", "2019", "AA:BB:CC:DD:EE:FF",
                dms, "ZDM1ABCD2EF345678", null, 0, 0).blockingGet();
        return bikeId;
    }

    /** The data API the app's screens use. */
    public static DucatiInterface ducati() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).ducatiInterface;
    }

    /** The app's session (sign-in, token refresh, sign-out). */
    public static com.valtarex.ducatilinkapi.session.ISessionManager session() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).sessionManager;
    }

    /** The app's Bluetooth link to the bike (the fake one under R.bool.fake_bluetooth). */
    public static com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager bluetooth() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).bluetoothManager;
    }

    /** The app's bikes as the Bluetooth model sees them. */
    public static com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager peripherals() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).peripheralManager;
    }

    /** The app's bike settings: pending edits, stored sets, the deliverable id. */
    public static com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager bikeSettings() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).bikeSettingsManager;
    }

    /** The app's log files (session and itinerary loggers). */
    public static ILoggerManager loggers() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).loggerManager;
    }

    /** Where the app holds the rider's position (fed by its location service). */
    public static app.util.LocationState location() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).locationState;
    }

    /** The app's ride log state (started, paused). */
    public static com.valtarex.ducatilinkapp.model.log.Log rideLog() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).itineraryLog;
    }
}
