/*
 * Fills the eight dependency fields of a TechnicalPairingFragment, including the adapter, the
 * three observable models and the disposable container it uses between onResume and onPause. The
 * injector is built once from Providers with create or the constructor; each injectMembers call
 * then resolves every Provider and routes the value to a static setter that assigns one field. The
 * fragment triggers this from onAttach before super.onAttach, so by the time onViewCreated sets
 * the adapter and onResume subscribes, all eight fields hold Provider results. The Providers are
 * the only state kept here.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Works for any number of fragment instances, since no per-instance data is stored.
 */
public final class TechnicalPairingFragment_MembersInjector
    implements MembersInjector<TechnicalPairingFragment> {
  /**
   * Supplies the adapter that onViewCreated attaches and that every model stream in onResume
   * updates.
   */
  private final Provider<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  /**
   * The Bluetooth, Log and API Providers feed the three streams the fragment subscribes to on
   * resume.
   */
  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<Log> logProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppFrame> appFrameProvider;

  /**
   * The Provider's result must be non-null, because onResume adds to it and onPause clears it
   * without a check.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Keeps the eight Providers unresolved; nothing is requested from them until injectMembers runs.
   */
  public TechnicalPairingFragment_MembersInjector(
      Provider<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<Log> logProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.bluetoothDeviceAdapterProvider = bluetoothDeviceAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.logProvider = logProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.appFrameProvider = appFrameProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order; each call returns a new
   * injector.
   */
  public static MembersInjector<TechnicalPairingFragment> create(
      Provider<BluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<Log> logProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalPairingFragment_MembersInjector(
        bluetoothDeviceAdapterProvider,
        navigationManagerProvider,
        bluetoothProvider,
        logProvider,
        bluetoothManagerProvider,
        ducatiInterfaceProvider,
        appFrameProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Calls get on each Provider exactly once per call, so injecting the same fragment again
   * replaces all eight fields. The assignments do not depend on one another, so their order does
   * not affect the result.
   */
  @Override
  public void injectMembers(TechnicalPairingFragment instance) {
    injectBluetoothDeviceAdapter(instance, bluetoothDeviceAdapterProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectBluetooth(instance, bluetoothProvider.get());
    injectLog(instance, logProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Assigns the adapter directly; replacing it after onViewCreated leaves the RecyclerView bound
   * to the previous instance.
   */
  public static void injectBluetoothDeviceAdapter(TechnicalPairingFragment instance,
      BluetoothDeviceAdapter bluetoothDeviceAdapter) {
    instance.bluetoothDeviceAdapter = bluetoothDeviceAdapter;
  }

  public static void injectNavigationManager(TechnicalPairingFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Each setter is a single assignment to a package-visible field, so it works only from inside
   * the fragment's package.
   */
  public static void injectBluetooth(TechnicalPairingFragment instance, Bluetooth bluetooth) {
    instance.bluetooth = bluetooth;
  }

  public static void injectLog(TechnicalPairingFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectBluetoothManager(TechnicalPairingFragment instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(TechnicalPairingFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectAppFrame(TechnicalPairingFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  /**
   * The same container receives every subscription the fragment makes in onResume.
   */
  public static void injectResumePauseCompositeDisposable(TechnicalPairingFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
