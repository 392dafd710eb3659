/*
 * Eight static setters write each dependency straight into a package-private field of
 * RideResumeActivity, with no null checks, so a repeated call replaces the earlier value.
 * presenter and bikeIdProvider are read in onCreate; log, ducatiInterface and bluetoothManager are
 * used from onResume onward.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import com.f2prateek.rx.preferences2.Preference;


public final class RideResumeActivity_MembersInjector {
    /**
     * Used in configurePeripheral to find the controller by the bike's device address.
     */
    public static void injectBluetoothManager(RideResumeActivity instance, IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    /**
     * Must be set before onCreate, which reads it with get() on a fresh start.
     */
    public static void injectBikeIdProvider(RideResumeActivity instance, Preference<String> bikeIdProvider) {
        instance.bikeIdProvider = bikeIdProvider;
    }

    public static void injectDucatiInterface(RideResumeActivity instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Its observable feeds the three onResume subscriptions.
     */
    public static void injectLog(RideResumeActivity instance, Log log) {
        instance.log = log;
    }

    public static void injectLogger(RideResumeActivity instance, ILogger logger) {
        instance.logger = logger;
    }

    /**
     * Read in onCreate and in every log handler.
     */
    public static void injectPresenter(RideResumeActivity instance, AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionManager(RideResumeActivity instance, ISessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUser(RideResumeActivity instance, User user) {
        instance.user = user;
    }
}
