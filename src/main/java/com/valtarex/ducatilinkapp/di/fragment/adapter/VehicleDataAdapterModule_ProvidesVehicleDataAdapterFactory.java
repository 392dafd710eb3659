/*
 * Dagger factory for VehicleDataAdapter with no fields. get() routes through provideInstance and
 * the proxy to the module method, which builds a new adapter, and a null result is rejected.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.VehicleDataAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleDataAdapterModule_ProvidesVehicleDataAdapterFactory implements Factory<VehicleDataAdapter> {
  /**
   * Shared by every create() call, because the factory has no per-instance state.
   */
  private static final VehicleDataAdapterModule_ProvidesVehicleDataAdapterFactory INSTANCE = new VehicleDataAdapterModule_ProvidesVehicleDataAdapterFactory();

  public static VehicleDataAdapterModule_ProvidesVehicleDataAdapterFactory create() {
    return INSTANCE;
  }

  public static VehicleDataAdapter provideInstance() {
    return proxyProvidesVehicleDataAdapter();
  }

  public static VehicleDataAdapter proxyProvidesVehicleDataAdapter() {
    // checkNotNull turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VehicleDataAdapterModule.providesVehicleDataAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VehicleDataAdapter get() {
    return provideInstance();
  }
}
