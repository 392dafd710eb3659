/*
 * Fills RideDashboardFragment's injected fields from six Dagger providers. The constructor, or the
 * static create factory, stores the providers. Each injectMembers call then takes one instance
 * from every provider and assigns it through the static inject methods, which write the fragment's
 * package-visible fields directly. Whether repeated calls receive the same instance depends on
 * each provider's binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import app.util.LocationState;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for the fragment, holding one provider per injected field.
 */
public final class RideDashboardFragment_MembersInjector
        implements MembersInjector<RideDashboardFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  public RideDashboardFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.locationProvider = locationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.timeFormatProvider = timeFormatProvider;
  }

  /**
   * Builds the same injector as the constructor, with the providers in the same order.
   */
  public static MembersInjector<RideDashboardFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SimpleDateFormat> timeFormatProvider) {
    return new RideDashboardFragment_MembersInjector(
        navigationManagerProvider,
        ducatiInterfaceProvider,
        peripheralManagerProvider,
        locationProvider,
        resumePauseCompositeDisposableProvider,
        timeFormatProvider);
  }

  /**
   * Takes a value from each provider on every call, in this fixed order, so injecting twice
   * replaces every field again.
   */
  @Override
  public void injectMembers(RideDashboardFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectLocation(instance, locationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
  }

  /**
   * Each static helper writes one field with no check, so a null argument leaves that field null
   * for the fragment to dereference later.
   */
  public static void injectNavigationManager(
      RideDashboardFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(
      RideDashboardFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPeripheralManager(
      RideDashboardFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectLocation(
      RideDashboardFragment instance, LocationState location) {
    instance.location = location;
  }

  /**
   * The fragment adds its onResume subscriptions to this container and clears it in onPause.
   */
  public static void injectResumePauseCompositeDisposable(
      RideDashboardFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * updateUI uses this formatter for the ride duration.
   */
  public static void injectTimeFormat(
      RideDashboardFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }
}
