/*
 * Supplies the ServiceNotificationCallbacks object by resolving five providers and passing their
 * values to NotificationModule.providesNotificationManager, which returns a new
 * ServiceNotificationController. The constructor and create() only store the providers. get()
 * delegates to provideInstance, which resolves the providers in declaration order and then calls
 * the module method through the null-checking proxy. Callers reach the controller only through its
 * ServiceNotificationCallbacks type, and since nothing is cached, each get() resolves every
 * dependency again and builds a new controller.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidesNotificationManagerFactory
    implements Factory<ServiceNotificationCallbacks> {
  /**
   * Resolved once per get(), so each controller receives whatever instance this provider returns
   * at that moment, and that instance need not be shared.
   */
  private final Provider<AppNotificationManager> notificationProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<Log> logProvider;

  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  public NotificationModule_ProvidesNotificationManagerFactory(
      Provider<AppNotificationManager> notificationProvider,
      Provider<LocationState> locationProvider,
      Provider<Log> logProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<IPeripheralManager> peripheralManagerProvider) {
    this.notificationProvider = notificationProvider;
    this.locationProvider = locationProvider;
    this.logProvider = logProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
  }

  @Override
  public ServiceNotificationCallbacks get() {
    return provideInstance(
        notificationProvider,
        locationProvider,
        logProvider,
        bluetoothProvider,
        peripheralManagerProvider);
  }

  public static NotificationModule_ProvidesNotificationManagerFactory create(
      Provider<AppNotificationManager> notificationProvider,
      Provider<LocationState> locationProvider,
      Provider<Log> logProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<IPeripheralManager> peripheralManagerProvider) {
    return new NotificationModule_ProvidesNotificationManagerFactory(
        notificationProvider,
        locationProvider,
        logProvider,
        bluetoothProvider,
        peripheralManagerProvider);
  }

  public static ServiceNotificationCallbacks provideInstance(
      Provider<AppNotificationManager> notificationProvider,
      Provider<LocationState> locationProvider,
      Provider<Log> logProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<IPeripheralManager> peripheralManagerProvider) {
    // Resolution order is notification manager, location state, log, Bluetooth, then peripheral
    // manager, because Java evaluates arguments left to right; an exception in one lookup stops
    // the rest.
    return proxyProvidesNotificationManager(
        notificationProvider.get(),
        locationProvider.get(),
        logProvider.get(),
        bluetoothProvider.get(),
        peripheralManagerProvider.get());
  }

  /**
   * Proxies {@link NotificationModule#providesNotificationManager(AppNotificationManager,
   * LocationState, Log, Bluetooth, IPeripheralManager)}.
   */
  public static ServiceNotificationCallbacks proxyProvidesNotificationManager(
      AppNotificationManager notificationManager,
      LocationState locationState,
      Log log,
      Bluetooth bluetooth,
      IPeripheralManager peripheralManager) {
    // The module method always builds its result with new, so null cannot occur here for it; the
    // check would still turn any null into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        NotificationModule.providesNotificationManager(
            notificationManager, locationState, log, bluetooth, peripheralManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
