/*
 * Dagger factory for SuggestionsAdapter that stores one Picasso provider. Each get() takes a
 * Picasso from it, has the module build a new SuggestionsAdapter with its two child adapters, and
 * null-checks the result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ride.SuggestionsAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestionsAdapterModule_ProvidesSuggestionsAdapterFactory implements Factory<SuggestionsAdapter> {
  private final Provider<Picasso> picassoProvider;

  public SuggestionsAdapterModule_ProvidesSuggestionsAdapterFactory(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static SuggestionsAdapterModule_ProvidesSuggestionsAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new SuggestionsAdapterModule_ProvidesSuggestionsAdapterFactory(picassoProvider);
  }

  public static SuggestionsAdapter provideInstance(Provider<Picasso> picassoProvider) {
    // One Picasso lookup per get() feeds both child adapters, so within one adapter the two always
    // share the same loader.
    return proxyProvidesSuggestionsAdapter(picassoProvider.get());
  }

  public static SuggestionsAdapter proxyProvidesSuggestionsAdapter(Picasso picasso) {
    return Preconditions.checkNotNull(SuggestionsAdapterModule.providesSuggestionsAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SuggestionsAdapter get() {
    return provideInstance(picassoProvider);
  }
}
