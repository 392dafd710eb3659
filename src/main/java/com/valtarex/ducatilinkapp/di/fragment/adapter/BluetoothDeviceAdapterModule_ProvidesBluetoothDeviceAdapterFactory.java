/*
 * Dagger factory for BluetoothDeviceAdapter with no dependencies. A single shared factory serves
 * every create() call, and each get() still builds a new adapter through the module.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory
    implements Factory<BluetoothDeviceAdapter> {
  /**
   * The factory holds no fields, so one object is shared and create() returns it.
   */
  private static final BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory INSTANCE = new BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory();

  @Override
  public BluetoothDeviceAdapter get() {
    return provideInstance();
  }

  public static BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory create() {
    return INSTANCE;
  }

  public static BluetoothDeviceAdapter provideInstance() {
    return proxyProvidesBluetoothDeviceAdapter();
  }

  public static BluetoothDeviceAdapter proxyProvidesBluetoothDeviceAdapter() {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(
        BluetoothDeviceAdapterModule.providesBluetoothDeviceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
