/*
 * Dagger injector that copies a navigator, an API interface and a disposable container from their
 * providers into the package-private fields of the friends tab fragment. Each field has a static
 * setter so it can be set alone. injectMembers calls all three in turn, and the fragment triggers
 * this through AndroidSupportInjection in onAttach.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class UserFriendsTabsFragment_MembersInjector implements MembersInjector<UserFriendsTabsFragment> {
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers; no get() is called until injectMembers.
   */
  public UserFriendsTabsFragment_MembersInjector(javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<UserFriendsTabsFragment> create(javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new UserFriendsTabsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get() on each provider once per injection, in the order navigator, API interface,
   * container.
   */
  @Override
  public void injectMembers(UserFriendsTabsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The navigator receives the cached counts when either label is tapped.
   */
  public static void injectNavigationManager(UserFriendsTabsFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Supplies the followings change stream and the followings and followers loads that feed the two
   * count labels.
   */
  public static void injectDucatiInterface(UserFriendsTabsFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The same instance gets added to in onResume, and clear() is called on it in onPause.
   */
  public static void injectResumePauseCompositeDisposable(UserFriendsTabsFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
