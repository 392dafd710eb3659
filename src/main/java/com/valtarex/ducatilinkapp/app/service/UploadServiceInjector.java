/*
 * Assigns each collaborator an UploadService needs straight into that service's fields through one
 * static setter per dependency, so whatever builds the service can supply the application,
 * notifier, launcher, Bluetooth objects and DucatiInterface before the service uses them.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;


/**
 * Each setter overwrites its field with no check, so passing null leaves that dependency unset,
 * and calling a setter twice keeps only the last value.
 */
public final class UploadServiceInjector {
  public static void injectApplication(UploadService uploadService, InjectingApplication application) {
    uploadService.application = application;
  }

  public static void injectNotifier(UploadService uploadService,
      ServiceNotificationCallbacks notifier) {
    uploadService.notifier = notifier;
  }

  public static void injectLauncher(UploadService uploadService, ServiceLauncher launcher) {
    uploadService.launcher = launcher;
  }

  public static void injectBluetooth(UploadService uploadService, Bluetooth bluetooth) {
    uploadService.bluetooth = bluetooth;
  }

  public static void injectBluetoothManager(UploadService uploadService,
      IBluetoothManager bluetoothManager) {
    uploadService.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(UploadService uploadService,
      DucatiInterface ducatiInterface) {
    uploadService.ducatiInterface = ducatiInterface;
  }
}
