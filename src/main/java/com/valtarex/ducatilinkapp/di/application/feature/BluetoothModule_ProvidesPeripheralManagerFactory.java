/*
 * Supplies IPeripheralManager by resolving the DucatiInterface provider on each get() and wrapping
 * the result in a new PeripheralManager through BluetoothModule.providesPeripheralManager, with a
 * null check on the outcome.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothModule_ProvidesPeripheralManagerFactory implements Factory<IPeripheralManager> {
  /**
   * Resolved once per get(), so each peripheral manager wraps whatever DucatiInterface the
   * provider returns at that moment. Whether managers share one interface depends on how that
   * provider is scoped.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public BluetoothModule_ProvidesPeripheralManagerFactory(Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public IPeripheralManager get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static BluetoothModule_ProvidesPeripheralManagerFactory create(Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new BluetoothModule_ProvidesPeripheralManagerFactory(ducatiInterfaceProvider);
  }

  public static IPeripheralManager provideInstance(Provider<DucatiInterface> ducatiInterfaceProvider) {
    return proxyProvidesPeripheralManager(ducatiInterfaceProvider.get());
  }

  public static IPeripheralManager proxyProvidesPeripheralManager(DucatiInterface gcsInterface) {
    return Preconditions.checkNotNull(
        BluetoothModule.providesPeripheralManager(gcsInterface), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
