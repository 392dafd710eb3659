/*
 * Supplies Bluetooth objects through one shared factory instance, since
 * BluetoothModule.providesBluetooth takes no inputs. Each get() calls that method, which
 * constructs a new Bluetooth, so callers share an instance only if the graph caches this factory's
 * result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothModule_ProvidesBluetoothFactory implements Factory<Bluetooth> {
  private static final BluetoothModule_ProvidesBluetoothFactory INSTANCE = new BluetoothModule_ProvidesBluetoothFactory();

  @Override
  public Bluetooth get() {
    return provideInstance();
  }

  public static BluetoothModule_ProvidesBluetoothFactory create() {
    return INSTANCE;
  }

  public static Bluetooth provideInstance() {
    return proxyProvidesBluetooth();
  }

  public static Bluetooth proxyProvidesBluetooth() {
    return Preconditions.checkNotNull(
        BluetoothModule.providesBluetooth(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
