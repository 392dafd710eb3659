/*
 * Stores dependencies into the fields of a BikeSettingsActivity through static setters, one per
 * field, each a plain assignment without checks. Unlike the two list activities, this one also
 * receives a Bluetooth manager, which it uses to find the controller that reads settings, and its
 * toolbar goes into a field named toolbar. A null argument leaves the field null, and a second
 * call replaces the earlier value. The fields written here cannot be private because the
 * assignments come from outside the class.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class BikeSettingsActivityMembersInjector {
  public static void injectToolbar(BikeSettingsActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectBikeSettingsManager(BikeSettingsActivity instance,
      IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectBluetoothManager(BikeSettingsActivity instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(BikeSettingsActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(BikeSettingsActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(BikeSettingsActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPeripheralManager(BikeSettingsActivity instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectSessionManager(BikeSettingsActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUser(BikeSettingsActivity instance, User user) {
    instance.user = user;
  }
}
