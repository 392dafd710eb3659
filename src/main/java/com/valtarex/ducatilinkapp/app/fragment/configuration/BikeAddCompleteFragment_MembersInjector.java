/*
 * Sets the four @Inject fields of BikeAddCompleteFragment from Dagger Provider instances. The
 * constructor and create only store the providers; nothing is resolved until injectMembers runs.
 * Each field is then filled by a static inject method that writes the package-private field
 * directly, which is why those fields in the fragment cannot be private.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikeAddCompleteFragment_MembersInjector implements MembersInjector<BikeAddCompleteFragment> {
  /**
   * Providers are kept rather than values, so each injection asks them again; whether two
   * fragments share an object depends on the provider's scope.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BikeProfile> statusProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public BikeAddCompleteFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in field order.
   */
  public static MembersInjector<BikeAddCompleteFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikeAddCompleteFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(BikeAddCompleteFragment instance) {
    // Each provider's get() is called once per fragment instance, so a provider that builds a new
    // CompositeDisposable gives each fragment its own.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Static, so a single field can be set without building a whole injector.
   */
  public static void injectNavigationManager(
      BikeAddCompleteFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikeAddCompleteFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectStatus(BikeAddCompleteFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(
      BikeAddCompleteFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
