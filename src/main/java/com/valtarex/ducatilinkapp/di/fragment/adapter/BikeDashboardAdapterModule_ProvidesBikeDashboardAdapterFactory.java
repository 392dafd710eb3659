/*
 * Dagger factory for BikeDashboardAdapter that keeps a provider for each constructor dependency.
 * get() delegates to provideInstance, which resolves both providers and forwards the values to
 * proxyProvidesBikeDashboardAdapter. That method calls
 * BikeDashboardAdapterModule.providesBikeDashboardAdapter and turns a null result into an
 * exception. create() and the constructor take the same two providers in the same order.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.BikeDashboardAdapter;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeDashboardAdapterModule_ProvidesBikeDashboardAdapterFactory
    implements Factory<BikeDashboardAdapter> {
  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public BikeDashboardAdapterModule_ProvidesBikeDashboardAdapterFactory(
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public BikeDashboardAdapter get() {
    // Each call resolves both providers again and builds a fresh adapter, because the module
    // method always uses new.
    return provideInstance(peripheralManagerProvider, ducatiInterfaceProvider);
  }

  public static BikeDashboardAdapterModule_ProvidesBikeDashboardAdapterFactory create(
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new BikeDashboardAdapterModule_ProvidesBikeDashboardAdapterFactory(peripheralManagerProvider, ducatiInterfaceProvider);
  }

  public static BikeDashboardAdapter provideInstance(
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return proxyProvidesBikeDashboardAdapter(peripheralManagerProvider.get(), ducatiInterfaceProvider.get());
  }

  public static BikeDashboardAdapter proxyProvidesBikeDashboardAdapter(
      IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
    // A null from the module method becomes a NullPointerException with the message below, so
    // callers never receive null from this path.
    return Preconditions.checkNotNull(
        BikeDashboardAdapterModule.providesBikeDashboardAdapter(peripheralManager, ducatiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
