/*
 * Supplies PickableAdapter objects to Dagger through a factory with no fields. create() hands out
 * one shared factory, and get() delegates to provideInstance. The proxy method then calls the
 * module's provider and rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickableAdapterModule_ProvidesPickableAdapterFactory implements Factory<PickableAdapter> {
  /**
   * One instance is enough because the factory holds no fields.
   */
  private static final PickableAdapterModule_ProvidesPickableAdapterFactory INSTANCE = new PickableAdapterModule_ProvidesPickableAdapterFactory();

  public static PickableAdapterModule_ProvidesPickableAdapterFactory create() {
    return INSTANCE;
  }

  public static PickableAdapter provideInstance() {
    return proxyProvidesPickableAdapter();
  }

  public static PickableAdapter proxyProvidesPickableAdapter() {
    return Preconditions.checkNotNull(PickableAdapterModule.providesPickableAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PickableAdapter get() {
    return provideInstance();
  }
}
