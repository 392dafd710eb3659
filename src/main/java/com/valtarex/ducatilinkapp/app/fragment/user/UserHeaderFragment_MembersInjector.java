/*
 * Dagger injector that copies eight dependencies from their providers into the package-private
 * fields of the profile header fragment. Each field has a static setter, so one field can be set
 * without the others. injectMembers calls all eight in a fixed order, and the fragment triggers
 * this through AndroidSupportInjection at the start of onAttach, before super.onAttach. Providers
 * are held until injection and are not called earlier.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.squareup.picasso.Picasso;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class UserHeaderFragment_MembersInjector implements MembersInjector<UserHeaderFragment> {
  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<ISessionManager> sessionManagerProvider;

  private final javax.inject.Provider<Picasso> picassoProvider;

  private final javax.inject.Provider<ServiceLauncher> serviceManagerProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final javax.inject.Provider<Preference<Boolean>> newBadgesProvider;

  private final javax.inject.Provider<User> currentUserProvider;

  /**
   * Only stores the providers; whether a get() returns a shared or a new object depends on the
   * bindings that supply them.
   */
  public UserHeaderFragment_MembersInjector(javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<ISessionManager> sessionManagerProvider, javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<ServiceLauncher> serviceManagerProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, javax.inject.Provider<Preference<Boolean>> newBadgesProvider, javax.inject.Provider<User> currentUserProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.picassoProvider = picassoProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.newBadgesProvider = newBadgesProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static MembersInjector<UserHeaderFragment> create(javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<AppNavigator> navigationManagerProvider, javax.inject.Provider<ISessionManager> sessionManagerProvider, javax.inject.Provider<Picasso> picassoProvider, javax.inject.Provider<ServiceLauncher> serviceManagerProvider, javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, javax.inject.Provider<Preference<Boolean>> newBadgesProvider, javax.inject.Provider<User> currentUserProvider) {
    return new UserHeaderFragment_MembersInjector(ducatiInterfaceProvider, navigationManagerProvider, sessionManagerProvider, picassoProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider, newBadgesProvider, currentUserProvider);
  }

  /**
   * Each provider's get() is called once per injection, in declaration order, so all fields are
   * set before the fragment's super.onAttach runs.
   */
  @Override
  public void injectMembers(UserHeaderFragment instance) {
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectNewBadges(instance, newBadgesProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * Supplies the profile, awards data and current-user update streams that onResume subscribes to.
   */
  public static void injectDucatiInterface(UserHeaderFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * Receives every tab route, plus the settings, rider level and profile web view actions.
   */
  public static void injectNavigationManager(UserHeaderFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Its refreshToken() is subscribed on each resume.
   */
  public static void injectSessionManager(UserHeaderFragment instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Used in bindProfile to load the avatar, with a placeholder, into the header image.
   */
  public static void injectPicasso(UserHeaderFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Stored on the fragment; the fragment code does not read it.
   */
  public static void injectServiceManager(UserHeaderFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * The fragment adds all its onResume subscriptions to this container and clears it in onPause.
   */
  public static void injectResumePauseCompositeDisposable(UserHeaderFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Its asObservable() stream is subscribed in onResume and drives the achievements badge.
   */
  public static void injectNewBadges(UserHeaderFragment instance, Preference<Boolean> newBadges) {
    instance.newBadges = newBadges;
  }

  /**
   * The fragment reads this user's token when the username is tapped, so it must be set before the
   * view can be clicked.
   */
  public static void injectCurrentUser(UserHeaderFragment instance, User currentUser) {
    instance.currentUser = currentUser;
  }
}
