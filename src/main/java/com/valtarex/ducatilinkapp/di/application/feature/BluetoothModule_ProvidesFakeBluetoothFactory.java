/*
 * Exposes the fake-Bluetooth flag from app resources as a Boolean binding. get() resolves the
 * application and calls BluetoothModule.providesFakeBluetooth, so the resource is read again on
 * each call.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesFakeBluetoothFactory implements Factory<Boolean> {
  private final Provider<InjectingApplication> applicationProvider;

  public BluetoothModule_ProvidesFakeBluetoothFactory(Provider<InjectingApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(applicationProvider);
  }

  public static BluetoothModule_ProvidesFakeBluetoothFactory create(Provider<InjectingApplication> applicationProvider) {
    return new BluetoothModule_ProvidesFakeBluetoothFactory(applicationProvider);
  }

  public static Boolean provideInstance(Provider<InjectingApplication> applicationProvider) {
    return proxyProvidesFakeBluetooth(applicationProvider.get());
  }

  /**
   * Unlike the other factories here, there is no null check: the module method returns a primitive
   * boolean, and provideInstance autoboxes it to Boolean.
   */
  public static boolean proxyProvidesFakeBluetooth(InjectingApplication application) {
    return BluetoothModule.providesFakeBluetooth(application);
  }
}
