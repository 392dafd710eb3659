/*
 * Dagger factory that turns two providers into a PictureAdapter. The providers are stored at
 * construction. Each get() asks both for a value, Picasso first and then the request builder,
 * passes them to the module method, and checks that the result is non-null. Since the module
 * constructs a fresh adapter, every get() yields a new PictureAdapter.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.PictureAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PictureAdapterModule_ProvidesPictureAdapterFactory implements Factory<PictureAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  public PictureAdapterModule_ProvidesPictureAdapterFactory(Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider) {
    this.picassoProvider = picassoProvider;
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
  }

  public static PictureAdapterModule_ProvidesPictureAdapterFactory create(
      Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider) {
    return new PictureAdapterModule_ProvidesPictureAdapterFactory(picassoProvider, pictureRequestBuilderProvider);
  }

  public static PictureAdapter provideInstance(Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider) {
    // Both providers are queried on every call, so whether the Picasso and builder objects are
    // shared across adapters depends on how those providers are bound.
    return proxyProvidesPictureAdapter(picassoProvider.get(), pictureRequestBuilderProvider.get());
  }

  public static PictureAdapter proxyProvidesPictureAdapter(Picasso picasso,
      PictureRequestBuilder pictureRequestBuilder) {
    return Preconditions.checkNotNull(PictureAdapterModule.providesPictureAdapter(picasso, pictureRequestBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PictureAdapter get() {
    return provideInstance(picassoProvider, pictureRequestBuilderProvider);
  }
}
