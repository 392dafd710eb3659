/*
 * Dagger factory for BikeAdapter with no fields. get() goes through provideInstance and the proxy
 * to the module, so each call returns a new adapter after a non-null check.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.BikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalBikeAdapterModule_ProvidesTechnicalBikeAdapterFactory implements Factory<BikeAdapter> {
  /**
   * Shared by all create() calls, since the factory holds no state.
   */
  private static final TechnicalBikeAdapterModule_ProvidesTechnicalBikeAdapterFactory INSTANCE = new TechnicalBikeAdapterModule_ProvidesTechnicalBikeAdapterFactory();

  public static TechnicalBikeAdapterModule_ProvidesTechnicalBikeAdapterFactory create() {
    return INSTANCE;
  }

  public static BikeAdapter provideInstance() {
    return proxyProvidesTechnicalBikeAdapter();
  }

  public static BikeAdapter proxyProvidesTechnicalBikeAdapter() {
    return Preconditions.checkNotNull(TechnicalBikeAdapterModule.providesTechnicalBikeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BikeAdapter get() {
    return provideInstance();
  }
}
