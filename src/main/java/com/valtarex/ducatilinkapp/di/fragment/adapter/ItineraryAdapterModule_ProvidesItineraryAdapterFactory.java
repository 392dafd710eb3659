/*
 * Supplies an ItineraryListAdapter to Dagger. Five providers are captured at construction. Each
 * get() call resolves all five in field order and passes them through
 * proxyProvidesItineraryAdapter to ItineraryAdapterModule.providesItineraryAdapter, whose non-null
 * result is returned. Nothing is cached, and the module constructs a new adapter each time.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class ItineraryAdapterModule_ProvidesItineraryAdapterFactory implements Factory<ItineraryListAdapter> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * dateFormatProvider and timeFormatProvider both supply SimpleDateFormat, so the factory keeps
   * them apart only by position. The order of the create arguments decides which adapter slot each
   * one fills.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  public ItineraryAdapterModule_ProvidesItineraryAdapterFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
    this.picassoProvider = picassoProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public ItineraryListAdapter get() {
    // The argument order here must match the parameter list of provideInstance, since the last two
    // share a type and a swap would still compile.
    return provideInstance(ducatiInterfaceProvider, pictureRequestBuilderProvider, picassoProvider, dateFormatProvider, timeFormatProvider);
  }

  public static ItineraryAdapterModule_ProvidesItineraryAdapterFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    return new ItineraryAdapterModule_ProvidesItineraryAdapterFactory(ducatiInterfaceProvider, pictureRequestBuilderProvider, picassoProvider, dateFormatProvider, timeFormatProvider);
  }

  public static ItineraryListAdapter provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<Picasso> picassoProvider, Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    // Resolution order is DucatiInterface, PictureRequestBuilder, Picasso, then the date format
    // and the time format. The date format lands in the module's dateFormatTime parameter and the
    // time format in dateFormatView.
    return proxyProvidesItineraryAdapter(ducatiInterfaceProvider.get(), pictureRequestBuilderProvider.get(), picassoProvider.get(), dateFormatProvider.get(), timeFormatProvider.get());
  }

  public static ItineraryListAdapter proxyProvidesItineraryAdapter(DucatiInterface DucatiInterface,
      PictureRequestBuilder mPictureRequestBuilder, Picasso mPicaso,
      SimpleDateFormat dateFormatTime, SimpleDateFormat dateFormatView) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(ItineraryAdapterModule.providesItineraryAdapter(DucatiInterface, mPictureRequestBuilder, mPicaso, dateFormatTime, dateFormatView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
