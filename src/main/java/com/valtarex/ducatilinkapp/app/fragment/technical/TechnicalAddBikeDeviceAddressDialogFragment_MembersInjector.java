/*
 * Fills the fields of the device-address dialog fragment from nine providers. The constructor and
 * the static create factory only store the providers. injectMembers then calls get() on each
 * provider in field order and hands the value to a static setter that writes the fragment's
 * package-private field directly. Because get() is called on every injection, whether two
 * fragments share an instance depends on how each provider is scoped. The static setters can also
 * be called one at a time to set a single field without the others.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector implements MembersInjector<TechnicalAddBikeDeviceAddressDialogFragment> {
  /**
   * Each provider is held, not resolved, so no instance is created until injectMembers runs.
   */
  private final javax.inject.Provider<AppNavigator> navigationManagerProvider;

  private final javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider;

  private final javax.inject.Provider<BikeProfile> statusProvider;

  private final javax.inject.Provider<IBluetoothManager> bluetoothManagerProvider;

  private final javax.inject.Provider<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider;

  private final javax.inject.Provider<Bluetooth> bluetoothProvider;

  private final javax.inject.Provider<Log> logProvider;

  private final javax.inject.Provider<ServiceLauncher> serviceManagerProvider;

  private final javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<BikeProfile> statusProvider,
      javax.inject.Provider<IBluetoothManager> bluetoothManagerProvider,
      javax.inject.Provider<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
      javax.inject.Provider<Bluetooth> bluetoothProvider, javax.inject.Provider<Log> logProvider,
      javax.inject.Provider<ServiceLauncher> serviceManagerProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.statusProvider = statusProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.bluetoothDeviceAdapterProvider = bluetoothDeviceAdapterProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.logProvider = logProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Equivalent to calling the constructor with the same nine providers; the return type exposes
   * only the MembersInjector interface.
   */
  public static MembersInjector<TechnicalAddBikeDeviceAddressDialogFragment> create(
      javax.inject.Provider<AppNavigator> navigationManagerProvider,
      javax.inject.Provider<DucatiInterface> ducatiInterfaceProvider, javax.inject.Provider<BikeProfile> statusProvider,
      javax.inject.Provider<IBluetoothManager> bluetoothManagerProvider,
      javax.inject.Provider<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
      javax.inject.Provider<Bluetooth> bluetoothProvider, javax.inject.Provider<Log> logProvider,
      javax.inject.Provider<ServiceLauncher> serviceManagerProvider,
      javax.inject.Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, statusProvider, bluetoothManagerProvider, bluetoothDeviceAdapterProvider, bluetoothProvider, logProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Makes nine assignments, one per provider, with no null checks: a null returned by a provider
   * is written into the field as it is.
   */
  public void injectMembers(TechnicalAddBikeDeviceAddressDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectStatus(instance, statusProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectBluetoothDeviceAdapter(instance, bluetoothDeviceAdapterProvider.get());
    injectBluetooth(instance, bluetoothProvider.get());
    injectLog(instance, logProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    // The container injected here is the one the fragment clears in onPause and refills in
    // onResume, which works because a CompositeDisposable stays usable after clear.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());  }

  public static void injectNavigationManager(
      TechnicalAddBikeDeviceAddressDialogFragment instance, AppNavigator navigationManager) {
    // The direct field write works only because the fragment's fields are package-private and this
    // class sits in the same package.
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(
      TechnicalAddBikeDeviceAddressDialogFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectStatus(
      TechnicalAddBikeDeviceAddressDialogFragment instance, BikeProfile status) {
    // The BikeProfile goes into the field named status, which onDeviceSelected writes the chosen
    // device address into.
    instance.status = status;
  }

  public static void injectBluetoothManager(
      TechnicalAddBikeDeviceAddressDialogFragment instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectBluetoothDeviceAdapter(
      TechnicalAddBikeDeviceAddressDialogFragment instance,
      BluetoothDeviceAdapter bluetoothDeviceAdapter) {
    // The list, the data updates and the click stream all use this one adapter instance, set once
    // per injection.
    instance.bluetoothDeviceAdapter = bluetoothDeviceAdapter;
  }

  public static void injectBluetooth(
      TechnicalAddBikeDeviceAddressDialogFragment instance, Bluetooth bluetooth) {
    instance.bluetooth = bluetooth;
  }

  public static void injectLog(TechnicalAddBikeDeviceAddressDialogFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectServiceManager(
      TechnicalAddBikeDeviceAddressDialogFragment instance, ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(
      TechnicalAddBikeDeviceAddressDialogFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
