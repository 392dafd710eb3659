/*
 * Sets the injected fields of UserAchievementsFragment from Dagger providers. One provider is held
 * for each of the five fields. injectMembers calls get() on each provider in a fixed order and
 * writes the result through a static setter. Each static setter can also be called on its own to
 * set a single field. The fields are package-private, so this class lives in the fragment's
 * package to reach them.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class UserAchievementsFragment_MembersInjector implements MembersInjector<UserAchievementsFragment> {
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * The two CompositeDisposable fields have separate providers, so the graph supplies each one
   * independently even though they share a type.
   */
  private final javax.inject.Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final javax.inject.Provider<Preference<Boolean>> newBadgesProvider;

  public UserAchievementsFragment_MembersInjector(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      javax.inject.Provider<Preference<Boolean>> newBadgesProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.newBadgesProvider = newBadgesProvider;
  }

  /**
   * Static factory that takes the same providers in the same order as the constructor.
   */
  public static MembersInjector<UserAchievementsFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      javax.inject.Provider<Preference<Boolean>> newBadgesProvider) {
    return new UserAchievementsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, newBadgesProvider);
  }

  @Override
  public void injectMembers(UserAchievementsFragment instance) {
    // get() is called once per injectMembers call, so an unscoped binding hands each fragment
    // instance its own new object.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectNewBadges(instance, newBadgesProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from a provider is stored as it is.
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
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(UserAchievementsFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectNewBadges(UserAchievementsFragment instance,
      Preference<Boolean> newBadges) {
    instance.newBadges = newBadges;
  }
}
