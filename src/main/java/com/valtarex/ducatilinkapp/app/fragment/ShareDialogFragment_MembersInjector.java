/*
 * Fills ShareDialogFragment's six package-visible fields from providers stored at construction.
 * Each injectMembers call asks every provider for one value, in a fixed order, and passes it to a
 * static method that assigns one field. The static methods can also set a single field on their
 * own. The fields are package-visible because this separate class in the same package assigns
 * them.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Each provider is asked again on every injectMembers call, so whether dialogs share an object
 * depends on the provider's scope.
 */
public final class ShareDialogFragment_MembersInjector implements MembersInjector<ShareDialogFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<Preference<Boolean>> needRideDisclaimerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<BaseActivity> activityProvider;

  /**
   * Keeps the six providers without calling or null-checking them.
   */
  public ShareDialogFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<BaseActivity> activityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.needRideDisclaimerProvider = needRideDisclaimerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface for callers.
   */
  public static MembersInjector<ShareDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<BaseActivity> activityProvider) {
    return new ShareDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider, activityProvider);
  }

  /**
   * Each static inject method assigns its field without checking, so a null argument leaves that
   * field null.
   */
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
      Preference<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectResumePauseCompositeDisposable(ShareDialogFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectServiceManager(ShareDialogFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  /**
   * Fields are assigned in this order, with activity last. If a provider's get throws, the fields
   * already assigned stay set and the remaining ones are not touched.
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
