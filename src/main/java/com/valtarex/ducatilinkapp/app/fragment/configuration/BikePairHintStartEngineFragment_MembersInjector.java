/*
 * Fills the four injected fields of BikePairHintStartEngineFragment from Providers. The
 * constructor, or create, stores one provider per field. injectMembers then calls get() on each
 * provider in field order and passes the result to a static setter. Each setter writes the
 * fragment's package-visible field directly and can also be called alone to set a single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class BikePairHintStartEngineFragment_MembersInjector
    implements MembersInjector<BikePairHintStartEngineFragment> {
  /**
   * Providers are stored instead of values, so each value is fetched only when injectMembers runs,
   * not when the injector is built.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<AppFrame> appFrameProvider;

  private final javax.inject.Provider<BikeProfile> statusProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public BikePairHintStartEngineFragment_MembersInjector(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<AppFrame> appFrameProvider,
      javax.inject.Provider<BikeProfile> statusProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Same as the constructor and adds no checks; a null provider only shows up when injectMembers
   * calls get() on it.
   */
  public static MembersInjector<BikePairHintStartEngineFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<AppFrame> appFrameProvider,
      javax.inject.Provider<BikeProfile> statusProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikePairHintStartEngineFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(BikePairHintStartEngineFragment instance) {
    // Each provider is asked exactly once per call, in the order the fragment declares its fields.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(
        instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The direct assignment works because the fragment's field is not private and both classes share
   * a package.
   */
  public static void injectNavigationManager(
      BikePairHintStartEngineFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikePairHintStartEngineFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectStatus(
      BikePairHintStartEngineFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(
      BikePairHintStartEngineFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
