/*
 * Static setters that each copy one dependency into a package-visible field of a HomePageActivity:
 * Bluetooth and peripheral managers, both a Log and an ILogger, the session, the user, a service
 * launcher and a stored boolean preference. Every setter is one assignment with no checks, so call
 * order only matters if the same setter runs twice.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import com.f2prateek.rx.preferences2.Preference;


public final class HomePageActivityMembersInjector {
  public static void injectBluetoothManager(HomePageActivity activity, IBluetoothManager bluetoothManager) {
    activity.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(HomePageActivity activity, DucatiInterface ducatiInterface) {
    activity.ducatiInterface = ducatiInterface;
  }

  public static void injectLog(HomePageActivity activity, Log log) {
    activity.log = log;
  }

  public static void injectLogger(HomePageActivity activity, ILogger logger) {
    activity.logger = logger;
  }

  public static void injectNavigator(HomePageActivity activity, AppNavigator navigator) {
    activity.presenter = navigator;
  }

  /**
   * The location permission arrives as an rx-preferences Preference of Boolean, so the activity
   * holds the preference object rather than a plain boolean.
   */
  public static void injectLocationPermission(HomePageActivity activity, Preference<Boolean> locationPermission) {
    activity.locationPermission = locationPermission;
  }

  public static void injectPeripheralManager(HomePageActivity activity, IPeripheralManager peripheralManager) {
    activity.peripheralManager = peripheralManager;
  }

  /**
   * The service launcher is stored in the field named serviceBinder, and the navigator above in
   * presenter.
   */
  public static void injectServiceLauncher(HomePageActivity activity, ServiceLauncher serviceLauncher) {
    activity.serviceBinder = serviceLauncher;
  }

  public static void injectSessionManager(HomePageActivity activity, ISessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  public static void injectUser(HomePageActivity activity, User user) {
    activity.user = user;
  }
}
