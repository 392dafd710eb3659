/*
 * Nine static setters write each dependency straight into a package-private field of
 * RidePauseActivity, with no null check and no return value, so a later call for the same field
 * replaces the earlier value. presenter is also read in onCreate, for the overview and the forced
 * tab view, so it must be set before that point too.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;


/**
 * Setters assign package-private fields directly. log, presenter, itineraryService,
 * bluetoothManager and ducatiInterface must be set before onResume subscribes. screen holds
 * a Screen and, like logger, sessionManager and user, is only stored.
 */
public final class RidePauseActivity_MembersInjector {
    /**
     * Used only in configurePeripheral, to find the controller for the fetched bike's device
     * address.
     */
    public static void injectBluetoothManager(RidePauseActivity instance, IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    /**
     * Used in loadBike to fetch the bike by the id from the intent.
     */
    public static void injectDucatiInterface(RidePauseActivity instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * The observable of this log drives all three subscriptions made in onResume.
     */
    public static void injectLog(RidePauseActivity instance, Log log) {
        instance.log = log;
    }

    public static void injectLogger(RidePauseActivity instance, ILogger logger) {
        instance.logger = logger;
    }

    /**
     * Read in onCreate as well as in every log handler and tab callback.
     */
    public static void injectPresenter(RidePauseActivity instance, AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectScreen(RidePauseActivity instance, Screen screen) {
        instance.screen = screen;
    }

    /**
     * onResume calls pauseItineraryLogger on it, and the resumed handler calls
     * resumeItineraryLogger.
     */
    public static void injectItineraryService(RidePauseActivity instance, ServiceLauncher itineraryService) {
        instance.itineraryService = itineraryService;
    }

    public static void injectSessionManager(RidePauseActivity instance, ISessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUser(RidePauseActivity instance, User user) {
        instance.user = user;
    }
}
