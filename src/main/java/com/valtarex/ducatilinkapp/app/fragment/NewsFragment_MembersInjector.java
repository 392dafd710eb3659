/*
 * Injects four dependencies into a NewsFragment: the navigator, the pause-cleared disposable
 * container, the Picasso image loader and the date format used for the news date. The providers
 * are stored at construction. injectMembers calls each provider's get() once and passes the value
 * to a public static setter that writes the fragment field directly.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SimpleDateFormat> dateFormatProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public NewsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Picasso> picassoProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.picassoProvider = picassoProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Picasso> picassoProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new NewsFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, picassoProvider, dateFormatProvider);
  }

  /**
   * Runs from NewsFragment.onAttach through AndroidSupportInjection.inject, before bindNews uses
   * picasso and dateFormat. If a provider throws, the fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(NewsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
  }

  /**
   * Each static setter assigns its value unchanged, including null, and does not touch any other
   * field.
   */
  public static void injectNavigationManager(NewsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(NewsFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectPicasso(NewsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The same SimpleDateFormat instance is written into the field and later used to format the news
   * date on the main thread.
   */
  public static void injectDateFormat(NewsFragment instance, SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }
}
