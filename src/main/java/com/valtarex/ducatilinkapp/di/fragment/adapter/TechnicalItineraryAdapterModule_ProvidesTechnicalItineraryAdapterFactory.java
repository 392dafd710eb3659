/*
 * Dagger factory for ItineraryAdapter with no fields. get() delegates through provideInstance and
 * the proxy to the module method, returning a new adapter on each call.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.ItineraryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TechnicalItineraryAdapterModule_ProvidesTechnicalItineraryAdapterFactory implements Factory<ItineraryAdapter> {
  /**
   * One shared instance is returned by every create(), as there are no fields to vary.
   */
  private static final TechnicalItineraryAdapterModule_ProvidesTechnicalItineraryAdapterFactory INSTANCE = new TechnicalItineraryAdapterModule_ProvidesTechnicalItineraryAdapterFactory();

  public static TechnicalItineraryAdapterModule_ProvidesTechnicalItineraryAdapterFactory create() {
    return INSTANCE;
  }

  public static ItineraryAdapter provideInstance() {
    return proxyProvidesTechnicalItineraryAdapter();
  }

  public static ItineraryAdapter proxyProvidesTechnicalItineraryAdapter() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(TechnicalItineraryAdapterModule.providesTechnicalItineraryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItineraryAdapter get() {
    return provideInstance();
  }
}
