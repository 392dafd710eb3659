package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Writes navigationManager, resumePauseCompositeDisposable, ducatiInterface and currentTab
 * directly, so those fields must stay non-private and in this package.
 */
public final class RideTabsFragment_MembersInjector implements a<RideTabsFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<e_2<String>> currentTabProvider;

  public RideTabsFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<e_2<String>> currentTabProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.currentTabProvider = currentTabProvider;
  }

  public static a<RideTabsFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<e_2<String>> currentTabProvider) {
    // No provider is checked here; a null one throws NullPointerException only later, at get().
    return new RideTabsFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, ducatiInterfaceProvider, currentTabProvider);
  }

  @Override
  public void injectMembers(RideTabsFragment instance) {
    // Takes one get() per provider per call, in field order. The fragment keeps whatever comes
    // back, null included.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectCurrentTab(instance, currentTabProvider.get());
  }

  public static void injectNavigationManager(RideTabsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(RideTabsFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectDucatiInterface(RideTabsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectCurrentTab(RideTabsFragment instance, e_2<String> currentTab) {
    instance.currentTab = currentTab;
  }
}
