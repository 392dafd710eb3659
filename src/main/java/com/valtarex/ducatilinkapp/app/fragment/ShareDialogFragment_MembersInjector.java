package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Assigns ShareDialogFragment's package-private fields, one provider per field.
 */
public final class ShareDialogFragment_MembersInjector implements a<ShareDialogFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<e_2<Boolean>> needRideDisclaimerProvider;

  private final h.a.a<ServiceLauncher> serviceManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  private final h.a.a<BaseActivity> activityProvider;

  /**
   * Providers are kept unresolved until injectMembers.
   */
  public ShareDialogFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<e_2<Boolean>> needRideDisclaimerProvider,
      h.a.a<ServiceLauncher> serviceManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<BaseActivity> activityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.needRideDisclaimerProvider = needRideDisclaimerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.activityProvider = activityProvider;
  }

  public static a<ShareDialogFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<e_2<Boolean>> needRideDisclaimerProvider,
      h.a.a<ServiceLauncher> serviceManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider,
      h.a.a<BaseActivity> activityProvider) {
    return new ShareDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider, activityProvider);
  }

  public static void injectActivity(ShareDialogFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  public static void injectDucatiInterface(ShareDialogFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(ShareDialogFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectNeedRideDisclaimer(ShareDialogFragment instance,
      e_2<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectResumePauseCompositeDisposable(ShareDialogFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectServiceManager(ShareDialogFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * Calls get() once per provider on each call. activity is set last, so any throwing provider
   * before it leaves activity unassigned.
   */
  @Override
  public void injectMembers(ShareDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectActivity(instance, activityProvider.get());
  }
}
