/*
 * Sets the three injected fields of a SplashFragment (navigator, session user and resume/pause
 * disposable) from providers held since construction. injectMembers fetches one value from each
 * provider per call and passes it to the matching static setter, which assigns the non-private
 * field directly. The static setters can also be used on their own, for example to put a test
 * double in one field.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<User> userProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public SplashFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<User> userProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.userProvider = userProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<User> userProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new SplashFragment_MembersInjector(
        navigationManagerProvider, userProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * The order is navigator, user, disposable. Whether each get() returns a new or a shared object
   * depends on the provider.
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

  /**
   * No null check is made, so passing null leaves the fragment's user field null.
   */
  public static void injectUser(SplashFragment instance, User user) {
    instance.user = user;
  }

  public static void injectResumePauseCompositeDisposable(
      SplashFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
