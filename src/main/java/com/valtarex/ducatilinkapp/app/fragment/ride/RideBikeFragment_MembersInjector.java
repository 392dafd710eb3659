/*
 * Injects the six dependencies of RideBikeFragment by assigning its package-visible fields
 * directly. Each Provider is stored once, through the constructor or create, and injectMembers
 * asks every provider for one instance per call and hands it to the matching static setter. The
 * static setters can also be called alone to set one field. Assignment follows provider order:
 * navigator, bike interface, location, log, peripheral manager, then the composite disposable.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RideBikeFragment_MembersInjector implements MembersInjector<RideBikeFragment> {
  /**
   * One provider per injected field; none is read until injectMembers runs.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<Log> logProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public RideBikeFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LocationState> locationProvider,
      Provider<Log> logProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.locationProvider = locationProvider;
    this.logProvider = logProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory equal to the constructor, with the same argument order.
   */
  public static MembersInjector<RideBikeFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<LocationState> locationProvider,
      Provider<Log> logProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideBikeFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, locationProvider, logProvider, peripheralManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether instances are shared or fresh
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(RideBikeFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectLocation(instance, locationProvider.get());
    injectLog(instance, logProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    // The composite must be in place before onResume, which adds subscriptions to it.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Each setter writes one field with no null check.
   */
  public static void injectNavigationManager(RideBikeFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(RideBikeFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLocation(RideBikeFragment instance, LocationState location) {
    instance.location = location;
  }

  public static void injectLog(RideBikeFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectPeripheralManager(RideBikeFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectResumePauseCompositeDisposable(RideBikeFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
