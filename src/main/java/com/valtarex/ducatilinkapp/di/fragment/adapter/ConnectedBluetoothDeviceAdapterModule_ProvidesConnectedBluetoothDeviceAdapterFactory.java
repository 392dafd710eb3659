/*
 * Dagger factory for ConnectedBluetoothDeviceAdapter that needs no inputs. create() returns one
 * shared factory object. get() passes through provideInstance to the proxy method, which builds a
 * new adapter via the module on each call and rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectedBluetoothDeviceAdapterModule_ProvidesConnectedBluetoothDeviceAdapterFactory
    implements Factory<ConnectedBluetoothDeviceAdapter> {
  /**
   * Stateless, so one object serves every create() call without building a new factory.
   */
  private static final ConnectedBluetoothDeviceAdapterModule_ProvidesConnectedBluetoothDeviceAdapterFactory INSTANCE = new ConnectedBluetoothDeviceAdapterModule_ProvidesConnectedBluetoothDeviceAdapterFactory();

  @Override
  public ConnectedBluetoothDeviceAdapter get() {
    return provideInstance();
  }

  public static ConnectedBluetoothDeviceAdapterModule_ProvidesConnectedBluetoothDeviceAdapterFactory create(
      ) {
    return INSTANCE;
  }

  public static ConnectedBluetoothDeviceAdapter provideInstance() {
    return proxyProvidesConnectedBluetoothDeviceAdapter();
  }

  public static ConnectedBluetoothDeviceAdapter proxyProvidesConnectedBluetoothDeviceAdapter() {
    // If the module method yields null, this throws NullPointerException with the message below
    // rather than returning null.
    return Preconditions.checkNotNull(
        ConnectedBluetoothDeviceAdapterModule.providesConnectedBluetoothDeviceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
