/*
 * Supplies a LogBookAdapter to Dagger. Four providers are captured at construction. Each get()
 * resolves the activity, Picasso, the picture request builder and PrettyTime in that order and
 * passes them through proxyProvidesLogBookAdapter to LogBookAdapterModule.providesLogBookAdapter.
 * A null return is rejected, and nothing is cached, so every call resolves the activity anew.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.ocpsoft.prettytime.PrettyTime;

public final class LogBookAdapterModule_ProvidesLogBookAdapterFactory implements Factory<LogBookAdapter> {
  /**
   * Named contextProvider but typed as BaseActivity; its value fills the module's activity
   * parameter.
   */
  private final Provider<BaseActivity> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<PictureRequestBuilder> pictureRequestBuilderProvider;

  private final Provider<PrettyTime> prettyTimeProvider;

  public LogBookAdapterModule_ProvidesLogBookAdapterFactory(
      Provider<BaseActivity> contextProvider, Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<PrettyTime> prettyTimeProvider) {
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.pictureRequestBuilderProvider = pictureRequestBuilderProvider;
    this.prettyTimeProvider = prettyTimeProvider;
  }

  @Override
  public LogBookAdapter get() {
    // Takes the same static path as provideInstance; no instance state beyond the four providers
    // is involved.
    return provideInstance(contextProvider, picassoProvider, pictureRequestBuilderProvider, prettyTimeProvider);
  }

  public static LogBookAdapterModule_ProvidesLogBookAdapterFactory create(
      Provider<BaseActivity> contextProvider, Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<PrettyTime> prettyTimeProvider) {
    return new LogBookAdapterModule_ProvidesLogBookAdapterFactory(contextProvider, picassoProvider, pictureRequestBuilderProvider, prettyTimeProvider);
  }

  public static LogBookAdapter provideInstance(Provider<BaseActivity> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<PictureRequestBuilder> pictureRequestBuilderProvider,
      Provider<PrettyTime> prettyTimeProvider) {
    // The activity is resolved first; if that provider throws, Picasso and the others are never
    // requested.
    return proxyProvidesLogBookAdapter(contextProvider.get(), picassoProvider.get(), pictureRequestBuilderProvider.get(), prettyTimeProvider.get());
  }

  public static LogBookAdapter proxyProvidesLogBookAdapter(BaseActivity context, Picasso picasso,
      PictureRequestBuilder pictureRequestBuilder, PrettyTime prettyTime) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(LogBookAdapterModule.providesLogBookAdapter(context, picasso, pictureRequestBuilder, prettyTime), "Cannot return null from a non-@Nullable @Provides method");
  }
}
