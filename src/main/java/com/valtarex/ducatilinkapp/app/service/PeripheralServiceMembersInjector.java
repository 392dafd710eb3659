/*
 * Fills the six package-visible dependency fields of PeripheralService, with one static setter for
 * each. Each setter only assigns, so null is stored as given. PeripheralService reads
 * bluetoothManager, logger and the interface field in onStartCommand and its helpers, so those
 * three must hold values before the first start command arrives.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class PeripheralServiceMembersInjector {
  public static void injectApplication(PeripheralService instance, InjectingApplication application) {
    instance.application = application;
  }

  public static void injectBluetooth(PeripheralService instance, Bluetooth bluetooth) {
    instance.bluetooth = bluetooth;
  }

  public static void injectBluetoothManager(PeripheralService instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(PeripheralService instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(PeripheralService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNotifier(PeripheralService instance, ServiceNotificationCallbacks notifier) {
    instance.notifier = notifier;
  }
}
