/*
 * Supplies an ExploreAdapter to Dagger. get() resolves Picasso from the stored provider, calls
 * ExploreAdapterModule.providesExploreAdapter and rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreAdapterModule_ProvidesExploreAdapterFactory implements Factory<ExploreAdapter> {
  private final Provider<Picasso> picassoProvider;

  /**
   * Only the provider is stored; it is not called here, so building the factory requests no
   * Picasso.
   */
  public ExploreAdapterModule_ProvidesExploreAdapterFactory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ExploreAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static ExploreAdapterModule_ProvidesExploreAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    // Returns a new factory on each call, unlike the parameterless factories that hand back one
    // shared INSTANCE.
    return new ExploreAdapterModule_ProvidesExploreAdapterFactory(picassoProvider);
  }

  public static ExploreAdapter provideInstance(Provider<Picasso> picassoProvider) {
    return proxyProvidesExploreAdapter(picassoProvider.get());
  }

  public static ExploreAdapter proxyProvidesExploreAdapter(Picasso picasso) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ExploreAdapterModule.providesExploreAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
