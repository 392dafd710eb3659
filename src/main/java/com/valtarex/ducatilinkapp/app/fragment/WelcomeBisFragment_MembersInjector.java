package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import e.a;

import f.b.e0.b;

/**
 * Fills sessionManager, navigationManager and resumePauseCompositeDisposable of WelcomeBisFragment
 * from their providers.
 */
public final class WelcomeBisFragment_MembersInjector implements a<WelcomeBisFragment> {
  private final h.a.a<ISessionManager> sessionManagerProvider;

  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public WelcomeBisFragment_MembersInjector(h.a.a<ISessionManager> sessionManagerProvider,
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<WelcomeBisFragment> create(h.a.a<ISessionManager> sessionManagerProvider,
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new WelcomeBisFragment_MembersInjector(sessionManagerProvider, navigationManagerProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectSessionManager(WelcomeBisFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNavigationManager(WelcomeBisFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(WelcomeBisFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Queries each provider once per call, in field order. A provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(WelcomeBisFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
