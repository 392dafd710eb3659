package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import e.a;

import f.b.e0.b;

/**
 * Writes straight into the fragment's package-private fields, which is why those fields cannot be
 * private. It must run before onResume, because onResume uses all three fields.
 */
public final class UserFriendsTabsFragment_MembersInjector implements a<UserFriendsTabsFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public UserFriendsTabsFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider, h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<UserFriendsTabsFragment> create(h.a.a<AppNavigator> navigationManagerProvider, h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new UserFriendsTabsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(UserFriendsTabsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(UserFriendsTabsFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(UserFriendsTabsFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The same instance gets added to in onResume, and d() is called on it in onPause.
   */
  public static void injectResumePauseCompositeDisposable(UserFriendsTabsFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
