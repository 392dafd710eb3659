/*
 * Dagger factory that assembles an EventGroupAdapter from four providers: a picture request
 * builder, Picasso, and two SimpleDateFormat providers for dates and times. The constructor, or
 * create(), stores the providers. get() resolves all four in that order through provideInstance
 * and hands the values to the module method, whose result is null-checked before it is returned.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.EventGroupAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class SectionedEventAdapterModule_ProvidesSectionedEventAdapterFactory implements Factory<EventGroupAdapter> {
  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The date and time format providers share one type, so their order in the constructor, in
   * create() and in the module call is the only thing keeping them apart; swapping them would
   * still compile.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  public SectionedEventAdapterModule_ProvidesSectionedEventAdapterFactory(
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
    this.picassoProvider = picassoProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  public static SectionedEventAdapterModule_ProvidesSectionedEventAdapterFactory create(
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    return new SectionedEventAdapterModule_ProvidesSectionedEventAdapterFactory(pictureRequestBuilderProvider, picassoProvider, dateFormatProvider, timeFormatProvider);
  }

  public static EventGroupAdapter provideInstance(
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    // Each provider is queried anew on every get(). Java evaluates arguments left to right, so the
    // date format is fetched before the time format.
    return proxyProvidesSectionedEventAdapter(pictureRequestBuilderProvider.get(), picassoProvider.get(), dateFormatProvider.get(), timeFormatProvider.get());
  }

  public static EventGroupAdapter proxyProvidesSectionedEventAdapter(
      PictureRequestBuilder pictureRequestBuilder, Picasso picasso, SimpleDateFormat dateFormat,
      SimpleDateFormat timeFormat) {
    // A null from the module triggers a NullPointerException carrying this message rather than a
    // null adapter.
    return Preconditions.checkNotNull(SectionedEventAdapterModule.providesSectionedEventAdapter(pictureRequestBuilder, picasso, dateFormat, timeFormat), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventGroupAdapter get() {
    return provideInstance(pictureRequestBuilderProvider, picassoProvider, dateFormatProvider, timeFormatProvider);
  }
}
