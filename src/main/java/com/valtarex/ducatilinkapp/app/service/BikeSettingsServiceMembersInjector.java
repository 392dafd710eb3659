/*
 * Holds static setters that each store one dependency into a package-visible field of a
 * BikeSettingsService instance: the application, the bike settings manager, the two Bluetooth
 * objects, the interface object, the foreground updater and the peripheral manager. Each setter
 * only assigns its argument. A null argument is stored as given, and calling a setter again
 * replaces the earlier value. Because they write the fields directly, these setters and the
 * service must stay in the same package.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;


public final class BikeSettingsServiceMembersInjector {
  public static void injectApplication(BikeSettingsService instance, InjectingApplication application) {
    instance.application = application;
  }

  public static void injectBikeSettingsManager(BikeSettingsService instance, IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectBluetooth(BikeSettingsService instance, Bluetooth bluetooth) {
    instance.bluetooth = bluetooth;
  }

  public static void injectBluetoothManager(BikeSettingsService instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(BikeSettingsService instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectForegroundUpdater(BikeSettingsService instance, ServiceNotificationCallbacks foregroundUpdater) {
    instance.foregroundUpdater = foregroundUpdater;
  }

  public static void injectPeripheralManager(BikeSettingsService instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }
}
