/*
 * Supplies a PerformanceAdapter to Dagger with no dependencies. create() hands back one shared
 * factory, while each get() builds a new adapter through the module method.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory implements Factory<PerformanceAdapter> {
  /**
   * Built once when the class loads; the factory holds no state, so sharing it across callers
   * changes nothing.
   */
  private static final PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory INSTANCE = new PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory();

  @Override
  public PerformanceAdapter get() {
    return provideInstance();
  }

  public static PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory create() {
    return INSTANCE;
  }

  public static PerformanceAdapter provideInstance() {
    return proxyProvidesPerformanceRowAdapter();
  }

  public static PerformanceAdapter proxyProvidesPerformanceRowAdapter() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(PerformanceRowAdapterModule.providesPerformanceRowAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
