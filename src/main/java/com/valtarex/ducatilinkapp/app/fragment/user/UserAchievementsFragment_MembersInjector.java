package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Holds one source per injected field of UserAchievementsFragment and copies each onto an
 * instance. The target fields have no access modifier, so they are package-private; this class
 * sits in the same package and can assign them directly.
 */
public final class UserAchievementsFragment_MembersInjector implements a<UserAchievementsFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<b> createDestroyViewCompositeDisposableProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  private final h.a.a<e_2<Boolean>> newBadgesProvider;

  public UserAchievementsFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<b> createDestroyViewCompositeDisposableProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<e_2<Boolean>> newBadgesProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.newBadgesProvider = newBadgesProvider;
  }

  public static a<UserAchievementsFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<b> createDestroyViewCompositeDisposableProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<e_2<Boolean>> newBadgesProvider) {
    return new UserAchievementsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, newBadgesProvider);
  }

  /**
   * Fills every field the fragment reads in onViewCreated and onResume, so it must run before the
   * fragment's view is created.
   */
  @Override
  public void injectMembers(UserAchievementsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectNewBadges(instance, newBadgesProvider.get());
  }

  /**
   * These static setters let a single field be assigned without a full injectMembers pass.
   */
  public static void injectNavigationManager(UserAchievementsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(UserAchievementsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectCreateDestroyViewCompositeDisposable(UserAchievementsFragment instance,
      b createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(UserAchievementsFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectNewBadges(UserAchievementsFragment instance,
      e_2<Boolean> newBadges) {
    instance.newBadges = newBadges;
  }
}
