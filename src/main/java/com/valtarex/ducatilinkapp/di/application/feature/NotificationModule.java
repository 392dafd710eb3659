/*
 * Defines how the notification objects are built. One method wraps the application in a new
 * AppNotificationManager; the other combines that manager with location, log, Bluetooth and
 * peripheral sources into a new ServiceNotificationController. The class is abstract and both
 * methods are static, so it is never instantiated and its factories call the methods directly.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationController;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.LocationState;

public abstract class NotificationModule {

  static AppNotificationManager providesNotification(InjectingApplication applicationContext) {
    return new AppNotificationManager(applicationContext);
  }

  static ServiceNotificationCallbacks providesNotificationManager(
      AppNotificationManager notificationManager,
      LocationState locationState,
      Log log,
      Bluetooth bluetooth,
      IPeripheralManager peripheralManager) {
    return new ServiceNotificationController(
        notificationManager, locationState, log, bluetooth, peripheralManager);
  }
}
