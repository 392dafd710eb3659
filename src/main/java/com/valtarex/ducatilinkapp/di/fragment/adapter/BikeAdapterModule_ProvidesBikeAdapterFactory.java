/*
 * Dagger factory that turns two providers into a BikeAdapter. get() passes the stored providers to
 * provideInstance. That method resolves each provider and hands the values to
 * proxyProvidesBikeAdapter, which calls BikeAdapterModule.providesBikeAdapter and rejects a null
 * result. The static methods let a caller skip the factory object when it already holds the
 * providers or the plain values.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.BikeAdapter;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeAdapterModule_ProvidesBikeAdapterFactory
    implements Factory<BikeAdapter> {
  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public BikeAdapterModule_ProvidesBikeAdapterFactory(
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public BikeAdapter get() {
    return provideInstance(peripheralManagerProvider, ducatiInterfaceProvider);
  }

  public static BikeAdapterModule_ProvidesBikeAdapterFactory create(
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new BikeAdapterModule_ProvidesBikeAdapterFactory(peripheralManagerProvider, ducatiInterfaceProvider);
  }

  public static BikeAdapter provideInstance(
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // Java evaluates arguments left to right, so on every call the peripheral manager provider is
    // resolved before the DucatiInterface provider.
    return proxyProvidesBikeAdapter(peripheralManagerProvider.get(), ducatiInterfaceProvider.get());
  }

  public static BikeAdapter proxyProvidesBikeAdapter(
      IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
    // If the module method ever returns null, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        BikeAdapterModule.providesBikeAdapter(peripheralManager, ducatiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
