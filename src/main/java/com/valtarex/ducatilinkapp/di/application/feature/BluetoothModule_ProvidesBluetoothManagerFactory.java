/*
 * Supplies the app's IBluetoothManager by resolving four providers and passing them to
 * BluetoothModule.providesBluetoothManager, which uses the boolean to choose the fake or the real
 * manager. provideInstance resolves the providers in the order application, Bluetooth, injector,
 * flag. proxyProvidesBluetoothManager then rejects a null result, and a new manager comes back on
 * each get().
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesBluetoothManagerFactory implements Factory<IBluetoothManager> {
  private final Provider<InjectingApplication> applicationProvider;

  private final Provider<Bluetooth> bluetoothProvider;

  /**
   * The ApplicationComponent is handed to whichever manager is built, as its injector argument.
   */
  private final Provider<ApplicationComponent> injectorProvider;

  /**
   * The Boolean this provider returns is unboxed when it is passed to the boolean parameter of
   * proxyProvidesBluetoothManager, so a null here would throw a NullPointerException during that
   * unboxing.
   */
  private final Provider<Boolean> fakeBluetoothProvider;

  public BluetoothModule_ProvidesBluetoothManagerFactory(
      Provider<InjectingApplication> applicationProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<ApplicationComponent> injectorProvider,
      Provider<Boolean> fakeBluetoothProvider) {
    this.applicationProvider = applicationProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.injectorProvider = injectorProvider;
    this.fakeBluetoothProvider = fakeBluetoothProvider;
  }

  @Override
  public IBluetoothManager get() {
    return provideInstance(applicationProvider, bluetoothProvider, injectorProvider, fakeBluetoothProvider);
  }

  public static BluetoothModule_ProvidesBluetoothManagerFactory create(
      Provider<InjectingApplication> applicationProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<ApplicationComponent> injectorProvider,
      Provider<Boolean> fakeBluetoothProvider) {
    return new BluetoothModule_ProvidesBluetoothManagerFactory(applicationProvider, bluetoothProvider, injectorProvider, fakeBluetoothProvider);
  }

  /**
   * Every provider is called on every get(), the flag included, so the resource lookup behind the
   * flag runs again each time unless that provider caches its value.
   */
  public static IBluetoothManager provideInstance(
      Provider<InjectingApplication> applicationProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<ApplicationComponent> injectorProvider,
      Provider<Boolean> fakeBluetoothProvider) {
    return proxyProvidesBluetoothManager(applicationProvider.get(), bluetoothProvider.get(), injectorProvider.get(), fakeBluetoothProvider.get());
  }

  public static IBluetoothManager proxyProvidesBluetoothManager(
      InjectingApplication application,
      Bluetooth bluetooth,
      ApplicationComponent injector,
      boolean fakeBluetooth) {
    return Preconditions.checkNotNull(
        BluetoothModule.providesBluetoothManager(application, bluetooth, injector, fakeBluetooth), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
