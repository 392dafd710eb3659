package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

import f.b.e0.b;

public final class BikeVinFragment_MembersInjector implements a<BikeVinFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<AppFrame> appFrameProvider;

  private final h.a.a<BikeProfile> statusProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public BikeVinFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<AppFrame> appFrameProvider,
      h.a.a<BikeProfile> statusProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<BikeVinFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<AppFrame> appFrameProvider,
      h.a.a<BikeProfile> statusProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new BikeVinFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Each provider is queried when injection runs, and the four fields are assigned in order.
   */
  @Override
  public void injectMembers(BikeVinFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectResumePauseCompositeDisposable(
        instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The static setters allow one field to be injected on its own.
   */
  public static void injectNavigationManager(
      BikeVinFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikeVinFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * The value is stored as given, with no null check.
   */
  public static void injectStatus(BikeVinFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectResumePauseCompositeDisposable(
      BikeVinFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
