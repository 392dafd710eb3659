/*
 * Fills the seven non-view fields of a TechnicalPeripheralStatusFragment from javax.inject
 * Providers held since construction. Each call to injectMembers asks every Provider for one value
 * and writes it straight into the matching package-private field. That works only because this
 * class is in the fragment's package. The static inject methods set a single field from a given
 * value, with no Provider involved. Nothing here checks for null, so whatever a Provider returns
 * is stored as is.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalPeripheralStatusFragment_MembersInjector implements MembersInjector<TechnicalPeripheralStatusFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Bluetooth> bluetoothProvider;

  private final Provider<Log> logProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Declared last, after resumePauseCompositeDisposableProvider. The constructor, create and
   * injectMembers all keep it in that same last position.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * Only stores the seven Providers; no get() is called until injectMembers runs.
   */
  public TechnicalPeripheralStatusFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<Log> logProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.bluetoothProvider = bluetoothProvider;
    this.logProvider = logProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  /**
   * Returns a new injector for the given Providers, the same as calling the constructor.
   */
  public static MembersInjector<TechnicalPeripheralStatusFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<Bluetooth> bluetoothProvider,
      Provider<Log> logProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new TechnicalPeripheralStatusFragment_MembersInjector(
        navigationManagerProvider, 
        bluetoothProvider, 
        logProvider, 
        peripheralManagerProvider, 
        appFrameProvider, 
        resumePauseCompositeDisposableProvider, 
        ducatiInterfaceProvider);
  }

  @Override
  public void injectMembers(TechnicalPeripheralStatusFragment instance) {
    // Each call fetches fresh values from all seven Providers, so the Provider alone decides
    // whether a fragment gets a new or a shared instance.
    instance.navigationManager = navigationManagerProvider.get();
    instance.bluetooth = bluetoothProvider.get();
    instance.log = logProvider.get();
    instance.peripheralManager = peripheralManagerProvider.get();
    instance.appFrame = appFrameProvider.get();
    // This CompositeDisposable is the container that the fragment's onResume fills and onPause
    // clears.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposableProvider.get();
    instance.ducatiInterface = ducatiInterfaceProvider.get();
  }

  /**
   * Sets navigationManager only and leaves the other fields untouched. The static methods below do
   * the same, each for its own field.
   */
  public static void injectNavigationManager(
      TechnicalPeripheralStatusFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectBluetooth(
      TechnicalPeripheralStatusFragment instance, Bluetooth bluetooth) {
    instance.bluetooth = bluetooth;
  }

  public static void injectLog(TechnicalPeripheralStatusFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectPeripheralManager(
      TechnicalPeripheralStatusFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  /**
   * Listed before injectAppFrame, unlike the field order used elsewhere. It sets only
   * ducatiInterface, so the order of these methods has no effect.
   */
  public static void injectDucatiInterface(
      TechnicalPeripheralStatusFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectAppFrame(
      TechnicalPeripheralStatusFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectResumePauseCompositeDisposable(
      TechnicalPeripheralStatusFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
