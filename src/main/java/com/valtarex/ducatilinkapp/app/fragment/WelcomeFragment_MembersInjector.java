package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.adapter.SlideAdapter;

import e.a;

import f.b.e0.b;

/**
 * Fills the four injected fields of WelcomeFragment, including the SlideAdapter that the slideshow
 * uses.
 */
public final class WelcomeFragment_MembersInjector implements a<WelcomeFragment> {
  private final h.a.a<SlideAdapter> slideshowAdapterProvider;

  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<ISessionManager> sessionManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public WelcomeFragment_MembersInjector(h.a.a<SlideAdapter> slideshowAdapterProvider,
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<ISessionManager> sessionManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.slideshowAdapterProvider = slideshowAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<WelcomeFragment> create(
      h.a.a<SlideAdapter> slideshowAdapterProvider,
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<ISessionManager> sessionManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new WelcomeFragment_MembersInjector(slideshowAdapterProvider, navigationManagerProvider, sessionManagerProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectSlideshowAdapter(WelcomeFragment instance,
      SlideAdapter slideshowAdapter) {
    instance.slideshowAdapter = slideshowAdapter;
  }

  public static void injectNavigationManager(WelcomeFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionManager(WelcomeFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectResumePauseCompositeDisposable(WelcomeFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * slideshowAdapter must be set before onViewCreated, which calls setData on it. Each provider is
   * queried once per call.
   */
  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectSlideshowAdapter(instance, slideshowAdapterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
