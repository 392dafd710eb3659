/*
 * Dagger factory that produces CoverPhotoAdapter objects from four providers: a BaseActivity,
 * Picasso, a picture request builder and a SimpleDateFormat. The providers are captured once at
 * construction. Each get() resolves them through provideInstance, passes the values to the module
 * method and null-checks what comes back. Because the module always constructs a new adapter,
 * every get() returns a distinct instance.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.CoverPhotoAdapter;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class ShareCoverAdapterModule_ProvidesShareCoverAdapterFactory implements Factory<CoverPhotoAdapter> {
  /**
   * Supplies the activity, which the module and the adapter receive as their first argument.
   */
  private final Provider<BaseActivity> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  /**
   * The format it yields arrives in the module as the timeFormat parameter, despite this field's
   * name.
   */
  private final Provider<SimpleDateFormat> durationFormatProvider;

  public ShareCoverAdapterModule_ProvidesShareCoverAdapterFactory(
      Provider<BaseActivity> contextProvider, Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<SimpleDateFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  public static ShareCoverAdapterModule_ProvidesShareCoverAdapterFactory create(
      Provider<BaseActivity> contextProvider, Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<SimpleDateFormat> durationFormatProvider) {
    return new ShareCoverAdapterModule_ProvidesShareCoverAdapterFactory(contextProvider, picassoProvider, pictureRequestBuilderProvider, durationFormatProvider);
  }

  public static CoverPhotoAdapter provideInstance(Provider<BaseActivity> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<SimpleDateFormat> durationFormatProvider) {
    // All four providers are queried on every call, left to right, before the module method runs.
    return proxyProvidesShareCoverAdapter(contextProvider.get(), picassoProvider.get(), pictureRequestBuilderProvider.get(), durationFormatProvider.get());
  }

  public static CoverPhotoAdapter proxyProvidesShareCoverAdapter(BaseActivity context,
      Picasso picasso, PictureRequestBuilder pictureRequestBuilder,
      SimpleDateFormat durationFormat) {
    // A null module result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(ShareCoverAdapterModule.providesShareCoverAdapter(context, picasso, pictureRequestBuilder, durationFormat), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CoverPhotoAdapter get() {
    return provideInstance(contextProvider, picassoProvider, pictureRequestBuilderProvider, durationFormatProvider);
  }
}
