/*
 * Dagger factory for ItineraryAndEventAdapter that keeps one provider for each of the four
 * constructor dependencies. get() forwards all four to provideInstance, which resolves them and
 * hands the values to proxyProvidesEventAdapter. That method calls
 * EventAdapterModule.providesEventAdapter and fails on a null result. Every method passes the
 * providers in the same order: picture request builder, Picasso, date format, time format.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class EventAdapterModule_ProvidesEventAdapterFactory
    implements Factory<ItineraryAndEventAdapter> {
  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * This provider has the same type as timeFormatProvider. The constructor and create() take the
   * date provider third and the time provider fourth, so changing that order would switch the two
   * formats without any compile error.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  public EventAdapterModule_ProvidesEventAdapterFactory(
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
    this.picassoProvider = picassoProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public ItineraryAndEventAdapter get() {
    return provideInstance(pictureRequestBuilderProvider, picassoProvider, dateFormatProvider, timeFormatProvider);
  }

  public static EventAdapterModule_ProvidesEventAdapterFactory create(
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    return new EventAdapterModule_ProvidesEventAdapterFactory(pictureRequestBuilderProvider, picassoProvider, dateFormatProvider, timeFormatProvider);
  }

  public static ItineraryAndEventAdapter provideInstance(
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    // Each get() resolves all four providers, left to right, and then builds a new adapter from
    // the results.
    return proxyProvidesEventAdapter(pictureRequestBuilderProvider.get(), picassoProvider.get(), dateFormatProvider.get(), timeFormatProvider.get());
  }

  public static ItineraryAndEventAdapter proxyProvidesEventAdapter(
      PictureRequestBuilder pictureRequestBuilder, Picasso picasso, SimpleDateFormat dateFormat,
      SimpleDateFormat timeFormat) {
    // Throws NullPointerException with the message below if the module ever returns null.
    return Preconditions.checkNotNull(
        EventAdapterModule.providesEventAdapter(pictureRequestBuilder, picasso, dateFormat, timeFormat), "Cannot return null from a non-@Nullable @Provides method");
  }
}
