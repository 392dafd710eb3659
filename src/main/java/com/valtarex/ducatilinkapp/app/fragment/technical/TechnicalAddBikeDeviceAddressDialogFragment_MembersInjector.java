package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import e.a;

import f.b.e0.b;

/**
 * Fills the fragment's fields from one provider each. It holds no state beyond those providers.
 */
public final class TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector implements a<TechnicalAddBikeDeviceAddressDialogFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<BikeProfile> statusProvider;

  private final h.a.a<IBluetoothManager> bluetoothManagerProvider;

  private final h.a.a<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider;

  private final h.a.a<Bluetooth> bluetoothProvider;

  private final h.a.a<Log> logProvider;

  private final h.a.a<ServiceLauncher> serviceManagerProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  public TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<BikeProfile> statusProvider,
      h.a.a<IBluetoothManager> bluetoothManagerProvider,
      h.a.a<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
      h.a.a<Bluetooth> bluetoothProvider, h.a.a<Log> logProvider,
      h.a.a<ServiceLauncher> serviceManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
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
   * Each provider has a different type argument, so passing them in the wrong order fails to
   * compile instead of wiring the wrong object.
   */
  public static a<TechnicalAddBikeDeviceAddressDialogFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider, h.a.a<BikeProfile> statusProvider,
      h.a.a<IBluetoothManager> bluetoothManagerProvider,
      h.a.a<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
      h.a.a<Bluetooth> bluetoothProvider, h.a.a<Log> logProvider,
      h.a.a<ServiceLauncher> serviceManagerProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, statusProvider, bluetoothManagerProvider, bluetoothDeviceAdapterProvider, bluetoothProvider, logProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get() on every provider once per call, in field declaration order. Injecting twice
   * replaces every field, including resumePauseCompositeDisposable, with whatever the providers
   * return at that time.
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
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());  }

  /**
   * These static setters write the fragment's fields directly. Those fields must stay non-private,
   * and this class must stay in the same package.
   */
  public static void injectNavigationManager(
      TechnicalAddBikeDeviceAddressDialogFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(
      TechnicalAddBikeDeviceAddressDialogFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectStatus(
      TechnicalAddBikeDeviceAddressDialogFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectBluetoothManager(
      TechnicalAddBikeDeviceAddressDialogFragment instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectBluetoothDeviceAdapter(
      TechnicalAddBikeDeviceAddressDialogFragment instance,
      BluetoothDeviceAdapter bluetoothDeviceAdapter) {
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
      TechnicalAddBikeDeviceAddressDialogFragment instance, b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
