/*
 * Fills the seven dependency fields of a DeliverBikeSettingsProgressDialogFragment from Dagger
 * providers. create builds the injector with one provider per field. injectMembers asks each
 * provider for a value and passes it to a matching static setter, which writes the fragment's
 * field directly. Those setters can also be called on their own to set a single field without
 * running the rest.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no mutable state of its own, and every injectMembers call reuses the providers fixed at
 * construction.
 */
public final class DeliverBikeSettingsProgressDialogFragment_MembersInjector implements MembersInjector<DeliverBikeSettingsProgressDialogFragment> {
  /**
   * One provider per injected field, each paired by name with an injectX setter below; all are
   * final and set once in the constructor.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public DeliverBikeSettingsProgressDialogFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<DeliverBikeSettingsProgressDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new DeliverBikeSettingsProgressDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider, serviceManagerProvider, peripheralManagerProvider, bikeSettingsManagerProvider, baseActivityProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two fragments share an object
   * depends on each provider's scope, not on this class. Fields are written in a fixed order and
   * no setter reads another field. A provider that throws stops injection with the earlier fields
   * already set.
   */
  @Override
  public void injectMembers(DeliverBikeSettingsProgressDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
    injectBaseActivity(instance, baseActivityProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, so that field cannot be private and the fragment
   * must be in this package; no null check is made on the value.
   */
  public static void injectNavigationManager(
      DeliverBikeSettingsProgressDialogFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(
      DeliverBikeSettingsProgressDialogFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectResumePauseCompositeDisposable(
      DeliverBikeSettingsProgressDialogFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectServiceManager(
      DeliverBikeSettingsProgressDialogFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectPeripheralManager(
      DeliverBikeSettingsProgressDialogFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectBikeSettingsManager(
      DeliverBikeSettingsProgressDialogFragment instance, IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  /**
   * Last field written by injectMembers; like the other setters, it replaces any value already in
   * the field.
   */
  public static void injectBaseActivity(
      DeliverBikeSettingsProgressDialogFragment instance, BaseActivity baseActivity) {
    instance.baseActivity = baseActivity;
  }
}
