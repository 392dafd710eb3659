package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import e.a;

import f.b.e0.b;

/**
 * Writes the navigator, user and disposable fields of SplashFragment directly; they must stay
 * visible within this package.
 */
public final class SplashFragment_MembersInjector implements a<SplashFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<User> userProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public SplashFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<User> userProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.userProvider = userProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<SplashFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<User> userProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new SplashFragment_MembersInjector(
        navigationManagerProvider, userProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Every provider is asked on each call. SplashFragment reads user from onViewCreated on and the
   * disposable field in onResume, so injection must have happened before then.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectUser(instance, userProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(
      SplashFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectUser(SplashFragment instance, User user) {
    instance.user = user;
  }

  public static void injectResumePauseCompositeDisposable(
      SplashFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
