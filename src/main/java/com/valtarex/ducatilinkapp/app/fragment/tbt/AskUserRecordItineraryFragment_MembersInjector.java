package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Writes the five injected fields of AskUserRecordItineraryFragment by direct assignment, so they
 * must stay non-private and in this package.
 */
public final class AskUserRecordItineraryFragment_MembersInjector implements a<AskUserRecordItineraryFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<e_2<Boolean>> needRideDisclaimerProvider;

  private final h.a.a<ServiceLauncher> serviceManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public AskUserRecordItineraryFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<e_2<Boolean>> needRideDisclaimerProvider,
      h.a.a<ServiceLauncher> serviceManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.needRideDisclaimerProvider = needRideDisclaimerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<AskUserRecordItineraryFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<e_2<Boolean>> needRideDisclaimerProvider,
      h.a.a<ServiceLauncher> serviceManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    // Providers are stored as given. A null one throws NullPointerException only when
    // injectMembers calls get() on it.
    return new AskUserRecordItineraryFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(AskUserRecordItineraryFragment instance) {
    // Every call pulls one value from each of the five providers in this order and overwrites the
    // fields, so injecting twice replaces the earlier instances.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(AskUserRecordItineraryFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(AskUserRecordItineraryFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNeedRideDisclaimer(AskUserRecordItineraryFragment instance,
      e_2<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectServiceManager(AskUserRecordItineraryFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(
      AskUserRecordItineraryFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
