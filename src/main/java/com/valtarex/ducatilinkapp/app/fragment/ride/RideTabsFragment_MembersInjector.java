/*
 * Dagger MembersInjector for RideTabsFragment. The constructor and create only keep four
 * Providers. injectMembers fetches one value from each and writes it into the matching fragment
 * field through the static inject helpers. The helpers are public and static, so a single field
 * can also be set directly without going through the providers.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class RideTabsFragment_MembersInjector implements MembersInjector<RideTabsFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<Preference<String>> currentTabProvider;

  public RideTabsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<String>> currentTabProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.currentTabProvider = currentTabProvider;
  }

  public static MembersInjector<RideTabsFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<String>> currentTabProvider) {
    // Only wraps the providers; no dependency is fetched until injectMembers runs.
    return new RideTabsFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, ducatiInterfaceProvider, currentTabProvider);
  }

  @Override
  public void injectMembers(RideTabsFragment instance) {
    // The order is fixed: navigator, disposable container, DucatiInterface, then the tab
    // preference. Each get happens once per call.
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
      CompositeDisposable resumePauseCompositeDisposable) {
    // The fragment adds click subscriptions to this container in onResume and clears it in
    // onPause, so it must be non-null before onResume runs.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectDucatiInterface(RideTabsFragment instance,
      DucatiInterface ducatiInterface) {
    // The fragment subscribes to this object's getBike() in onResume, so it must be set before
    // then.
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectCurrentTab(RideTabsFragment instance, Preference<String> currentTab) {
    // The fragment writes "map" or "dashboard" into this preference when a tab is clicked.
    instance.currentTab = currentTab;
  }
}
