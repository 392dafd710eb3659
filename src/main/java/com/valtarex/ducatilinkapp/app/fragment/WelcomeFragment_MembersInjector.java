/*
 * Fills four package-private fields of WelcomeFragment, the slide adapter, navigator, session
 * manager and resume/pause composite, from javax.inject providers. injectMembers fetches one value
 * from each provider per call and assigns it through the matching static method. The static
 * methods can also be called alone. The adapter must be in place before onViewCreated, which calls
 * setData on it.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.adapter.SlideAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * The provider is kept, not the adapter, so every injectMembers call takes whatever adapter the
   * provider returns at that time.
   */
  private final Provider<SlideAdapter> slideshowAdapterProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the four providers; nothing is fetched here.
   */
  public WelcomeFragment_MembersInjector(Provider<SlideAdapter> slideshowAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.slideshowAdapterProvider = slideshowAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WelcomeFragment> create(
      Provider<SlideAdapter> slideshowAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new WelcomeFragment_MembersInjector(slideshowAdapterProvider, navigationManagerProvider, sessionManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Direct field write with no null check; a null adapter would fail later at setData.
   */
  public static void injectSlideshowAdapter(WelcomeFragment instance,
      SlideAdapter slideshowAdapter) {
    instance.slideshowAdapter = slideshowAdapter;
  }

  public static void injectNavigationManager(WelcomeFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The session manager is injected even though the shown WelcomeFragment code never reads it.
   */
  public static void injectSessionManager(WelcomeFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectResumePauseCompositeDisposable(WelcomeFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * The adapter is injected first and the composite last; a provider that throws leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectSlideshowAdapter(instance, slideshowAdapterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
