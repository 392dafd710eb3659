/*
 * Fills the session manager, navigator and resume/pause composite fields of WelcomeBisFragment
 * from javax.inject providers. injectMembers fetches one value from each provider per call and
 * assigns it through the matching static method. The static methods can also set one field on its
 * own. Because the fields are package-private, this class must stay in the same package as the
 * fragment.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class WelcomeBisFragment_MembersInjector implements MembersInjector<WelcomeBisFragment> {
  /**
   * The provider is kept, not its value, so each injectMembers call fetches a value at that
   * moment.
   */
  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers; no values are fetched here.
   */
  public WelcomeBisFragment_MembersInjector(Provider<ISessionManager> sessionManagerProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WelcomeBisFragment> create(Provider<ISessionManager> sessionManagerProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new WelcomeBisFragment_MembersInjector(sessionManagerProvider, navigationManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Plain field writes with no null checks; a null value is stored as is.
   */
  public static void injectSessionManager(WelcomeBisFragment instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectNavigationManager(WelcomeBisFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(WelcomeBisFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Fields are injected in a fixed order: session manager, then navigator, then composite.
   */
  @Override
  public void injectMembers(WelcomeBisFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
