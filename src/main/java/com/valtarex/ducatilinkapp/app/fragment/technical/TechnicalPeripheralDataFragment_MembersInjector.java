/*
 * Fills the six non-view fields of a TechnicalPeripheralDataFragment from javax.inject Providers
 * held since construction. Each call to injectMembers asks every Provider for one value and writes
 * it straight into the fragment field of the same name. The static inject methods each set one
 * field from a value given directly, without a Provider. All of these writes depend on the fields
 * being package-private and on this class sharing the fragment's package.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.adapter.list.VehicleDataAdapter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalPeripheralDataFragment_MembersInjector implements MembersInjector<TechnicalPeripheralDataFragment> {
  /**
   * Each Provider field feeds exactly one fragment field. The constructor and create take the
   * Providers in the same order.
   */
  private final Provider<VehicleDataAdapter> vehicleDataAdapterProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public TechnicalPeripheralDataFragment_MembersInjector(
      Provider<VehicleDataAdapter> vehicleDataAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.vehicleDataAdapterProvider = vehicleDataAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Returns a new injector for the given Providers, the same as calling the constructor.
   */
  public static MembersInjector<TechnicalPeripheralDataFragment> create(
      Provider<VehicleDataAdapter> vehicleDataAdapterProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalPeripheralDataFragment_MembersInjector(
        vehicleDataAdapterProvider, 
        navigationManagerProvider, 
        bluetoothManagerProvider, 
        peripheralManagerProvider, 
        appFrameProvider, 
        resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(TechnicalPeripheralDataFragment instance) {
    // get() runs on every injection, so the Provider alone decides whether two fragments share an
    // adapter or a CompositeDisposable.
    instance.vehicleDataAdapter = vehicleDataAdapterProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.bluetoothManager = bluetoothManagerProvider.get();
    instance.peripheralManager = peripheralManagerProvider.get();
    instance.appFrame = appFrameProvider.get();
    // The CompositeDisposable assigned here is the one the fragment's onResume adds to and onPause
    // clears.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposableProvider.get();
  }

  /**
   * Sets only vehicleDataAdapter and leaves the other fields as they are. The static methods below
   * work the same way, each for its own field.
   */
  public static void injectVehicleDataAdapter(
      TechnicalPeripheralDataFragment instance, VehicleDataAdapter vehicleDataAdapter) {
    instance.vehicleDataAdapter = vehicleDataAdapter;
  }

  public static void injectNavigationManager(
      TechnicalPeripheralDataFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectBluetoothManager(
      TechnicalPeripheralDataFragment instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectPeripheralManager(
      TechnicalPeripheralDataFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectAppFrame(
      TechnicalPeripheralDataFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectResumePauseCompositeDisposable(
      TechnicalPeripheralDataFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
