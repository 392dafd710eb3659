/*
 * Sets the six dependencies of a UserFriendsFragment from javax.inject providers, as a Dagger
 * MembersInjector. The constructor and create only store the providers. injectMembers calls get()
 * on each provider in field order and writes each result through a static inject method into the
 * fragment's package-private field. Those static methods can also be called alone, for example to
 * set one field in a test. Fields the fragment sets itself, such as its trigger subject and list
 * type, are left alone.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;

import dagger.MembersInjector;

public final class UserFriendsFragment_MembersInjector implements MembersInjector<UserFriendsFragment> {
  /**
   * Providers are kept, not values, so nothing is built until injectMembers runs.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<Log> logProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<ProfileAdapter2> profileAdapterProvider;

  /**
   * Two providers of the same type are told apart only by position; swapping them in a call to the
   * constructor or create compiles and silently swaps the two fields.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider;

  public UserFriendsFragment_MembersInjector(
      javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<Log> logProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<ProfileAdapter2> profileAdapterProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.profileAdapterProvider = profileAdapterProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<UserFriendsFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<Log> logProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider,
      javax.inject.Provider<ProfileAdapter2> profileAdapterProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider) {
    // Arguments go through in the constructor's order; see the note on the two CompositeDisposable
    // providers.
    return new UserFriendsFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, profileAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectNavigationManager(UserFriendsFragment instance,
      AppNavigator navigationManager) {
    // Assigns the package-private field directly, which only works because this class is in the
    // fragment's package.
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(UserFriendsFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(UserFriendsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectProfileAdapter(UserFriendsFragment instance,
      ProfileAdapter2 profileAdapter) {
    instance.profileAdapter = profileAdapter;
  }

  public static void injectCreateDestroyViewCompositeDisposable(UserFriendsFragment instance,
      io.reactivex.disposables.CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(UserFriendsFragment instance,
      io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(UserFriendsFragment instance) {
    // Each call fetches from its provider, then assigns; a provider that throws leaves the fields
    // after it unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectProfileAdapter(instance, profileAdapterProvider.get());
    // A fresh get() per injection; whether these two containers are separate objects depends on
    // how their providers are scoped.
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
