/*
 * Supplies a LogBookPictureAdapter to Dagger. get() resolves the Gson, Picasso and
 * PictureRequestBuilder providers in that order. It hands the three values through
 * proxyProvidesItineraryPicturesAdapter to
 * ItineraryPicturesAdapterModule.providesItineraryPicturesAdapter, which rejects a null result.
 * Nothing is cached between calls.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory implements Factory<LogBookPictureAdapter> {
  /**
   * Each provider is stored unresolved; none of them is called until get() or provideInstance
   * runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  public ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory(
      Provider<Gson> gsonProvider, Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider) {
    this.gsonProvider = gsonProvider;
    this.picassoProvider = picassoProvider;
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
  }

  @Override
  public LogBookPictureAdapter get() {
    // Uses the same static path that callers holding bare providers can reach without a factory
    // instance.
    return provideInstance(gsonProvider, picassoProvider, pictureRequestBuilderProvider);
  }

  public static ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory create(
      Provider<Gson> gsonProvider, Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider) {
    return new ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory(gsonProvider, picassoProvider, pictureRequestBuilderProvider);
  }

  public static LogBookPictureAdapter provideInstance(Provider<Gson> gsonProvider,
      Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider) {
    // All three providers are called on each call, in parameter order, before the module method
    // runs. A provider that throws stops the call before any adapter is built.
    return proxyProvidesItineraryPicturesAdapter(gsonProvider.get(), picassoProvider.get(), pictureRequestBuilderProvider.get());
  }

  public static LogBookPictureAdapter proxyProvidesItineraryPicturesAdapter(Gson gson,
      Picasso picasso, PictureRequestBuilder pictureRequestBuilder) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ItineraryPicturesAdapterModule.providesItineraryPicturesAdapter(gson, picasso, pictureRequestBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
