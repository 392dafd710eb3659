package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.squareup.picasso.Picasso;

import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Assigns eight package-private fields directly on the fragment. currentUser and newBadges hold
 * whatever objects the providers returned at injection time.
 */
public final class UserHeaderFragment_MembersInjector implements a<UserHeaderFragment> {
  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<ISessionManager> sessionManagerProvider;

  private final h.a.a<Picasso> picassoProvider;

  private final h.a.a<ServiceLauncher> serviceManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  private final h.a.a<e_2<Boolean>> newBadgesProvider;

  private final h.a.a<User> currentUserProvider;

  /**
   * Each argument is stored unchanged, and get() is not called until injectMembers runs.
   */
  public UserHeaderFragment_MembersInjector(h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<AppNavigator> navigationManagerProvider, h.a.a<ISessionManager> sessionManagerProvider, h.a.a<Picasso> picassoProvider, h.a.a<ServiceLauncher> serviceManagerProvider, h.a.a<b> resumePauseCompositeDisposableProvider, h.a.a<e_2<Boolean>> newBadgesProvider, h.a.a<User> currentUserProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.picassoProvider = picassoProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.newBadgesProvider = newBadgesProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static a<UserHeaderFragment> create(h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<AppNavigator> navigationManagerProvider, h.a.a<ISessionManager> sessionManagerProvider, h.a.a<Picasso> picassoProvider, h.a.a<ServiceLauncher> serviceManagerProvider, h.a.a<b> resumePauseCompositeDisposableProvider, h.a.a<e_2<Boolean>> newBadgesProvider, h.a.a<User> currentUserProvider) {
    return new UserHeaderFragment_MembersInjector(ducatiInterfaceProvider, navigationManagerProvider, sessionManagerProvider, picassoProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider, newBadgesProvider, currentUserProvider);
  }

  @Override
  public void injectMembers(UserHeaderFragment instance) {
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectNewBadges(instance, newBadgesProvider.get());
    // Stored once here. onUsernameClicked reads the token from this same object, not from a fresh
    // provider lookup.
    injectCurrentUser(instance, currentUserProvider.get());
  }

  /**
   * The static setters each assign one field without touching the others, so any one of them can
   * be called on its own.
   */
  public static void injectDucatiInterface(UserHeaderFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(UserHeaderFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSessionManager(UserHeaderFragment instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPicasso(UserHeaderFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectServiceManager(UserHeaderFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(UserHeaderFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Its b() stream is subscribed in onResume and drives the achievements badge.
   */
  public static void injectNewBadges(UserHeaderFragment instance, e_2<Boolean> newBadges) {
    instance.newBadges = newBadges;
  }

  public static void injectCurrentUser(UserHeaderFragment instance, User currentUser) {
    instance.currentUser = currentUser;
  }
}
