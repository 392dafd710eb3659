package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

import f.b.e0.b;

public final class BikePairHintStartEngineFragment_MembersInjector
    implements a<BikePairHintStartEngineFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<AppFrame> appFrameProvider;

  private final h.a.a<BikeProfile> statusProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public BikePairHintStartEngineFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<AppFrame> appFrameProvider,
      h.a.a<BikeProfile> statusProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Factory with the same arguments as the constructor. The caller gets the injector through the
   * interface type.
   */
  public static a<BikePairHintStartEngineFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<AppFrame> appFrameProvider,
      h.a.a<BikeProfile> statusProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new BikePairHintStartEngineFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Asks each provider for a value when injection runs and assigns them in field order. All four
   * fields are set on every call.
   */
  @Override
  public void injectMembers(BikePairHintStartEngineFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(
        instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The static setters let a single field be injected without building the whole injector.
   */
  public static void injectNavigationManager(
      BikePairHintStartEngineFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikePairHintStartEngineFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectStatus(
      BikePairHintStartEngineFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(
      BikePairHintStartEngineFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
