/*
 * Assigns the four @Inject fields of BikeDMSCheckFragment from Dagger Provider instances, one
 * get() per field on each injectMembers call. The constructor and create only keep the providers.
 * The static inject methods write the package-private fields directly, so those fields cannot be
 * private in the fragment.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikeDMSCheckFragment_MembersInjector implements MembersInjector<BikeDMSCheckFragment> {
  /**
   * Held as providers so that every injected fragment asks them again; sharing of the returned
   * objects follows the provider's scope.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BikeProfile> statusProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public BikeDMSCheckFragment_MembersInjector(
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
  public static MembersInjector<BikeDMSCheckFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikeDMSCheckFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(BikeDMSCheckFragment instance) {
    // Fields are set in declaration order, each from one get() call on its provider.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Static, so a single field can be set without a full injector.
   */
  public static void injectNavigationManager(
      BikeDMSCheckFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikeDMSCheckFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectStatus(BikeDMSCheckFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(
      BikeDMSCheckFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
