/*
 * Sets each injected field of RideActionFragment from its provider. The constructor and create
 * only store the eight providers. injectMembers then calls get() on each provider once per call
 * and assigns the results through the static setters in a fixed order. The static setters write
 * the fragment's package-private fields directly and can also be called on their own.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.f2prateek.rx.preferences2.Preference;

import javax.inject.Provider;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Stores providers rather than instances, so values are obtained only when injectMembers runs;
 * whether repeated get() calls return the same object depends on each provider's binding.
 */
public final class RideActionFragment_MembersInjector implements MembersInjector<RideActionFragment> {
  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<Preference<Boolean>> needRideDisclaimerProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  /**
   * The fragment clears this container on every pause, so this provider's binding decides whether
   * that clear touches only this fragment's subscriptions.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public RideActionFragment_MembersInjector(Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider, Provider<BaseActivity> activityProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.activityProvider = activityProvider;
    this.needRideDisclaimerProvider = needRideDisclaimerProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<RideActionFragment> create(Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider, Provider<BaseActivity> activityProvider,
      Provider<Preference<Boolean>> needRideDisclaimerProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideActionFragment_MembersInjector(logProvider, ducatiInterfaceProvider, navigationManagerProvider, activityProvider, needRideDisclaimerProvider, serviceManagerProvider, peripheralManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * get() is called here, at injection time, so the fragment keeps these values until it is
   * injected again.
   */
  @Override
  public void injectMembers(RideActionFragment instance) {
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectActivity(instance, activityProvider.get());
    injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each setter assigns without a null check, so a null from a provider is stored as it is.
   */
  public static void injectLog(RideActionFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(RideActionFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(RideActionFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * This activity is what the fragment passes to FirebaseAnalytics.getInstance in onCreate.
   */
  public static void injectActivity(RideActionFragment instance, BaseActivity activity) {
    instance.activity = activity;
  }

  /**
   * The preference object itself is stored, not its current value, so the fragment reads the
   * latest value on each start click.
   */
  public static void injectNeedRideDisclaimer(RideActionFragment instance,
      Preference<Boolean> needRideDisclaimer) {
    instance.needRideDisclaimer = needRideDisclaimer;
  }

  public static void injectServiceManager(RideActionFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectPeripheralManager(RideActionFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectResumePauseCompositeDisposable(RideActionFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
