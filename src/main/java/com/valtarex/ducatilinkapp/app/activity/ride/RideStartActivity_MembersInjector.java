/*
 * Seven static setters write each dependency straight into a package-private field of
 * RideStartActivity, with no null checks, so a later call replaces the earlier value. presenter is
 * read in onCreate, and log is read in onResume.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;


public final class RideStartActivity_MembersInjector {
    public static void injectBluetoothManager(RideStartActivity instance, IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectDucatiInterface(RideStartActivity instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Both onResume subscriptions are built on this log's observable.
     */
    public static void injectLog(RideStartActivity instance, Log log) {
        instance.log = log;
    }

    public static void injectLogger(RideStartActivity instance, ILogger logger) {
        instance.logger = logger;
    }

    /**
     * Read in onCreate for the map and in both log handlers for navigation.
     */
    public static void injectPresenter(RideStartActivity instance, AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionManager(RideStartActivity instance, ISessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUser(RideStartActivity instance, User user) {
        instance.user = user;
    }
}
