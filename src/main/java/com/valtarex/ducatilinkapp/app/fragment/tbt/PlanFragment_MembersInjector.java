/*
 * Assigns PlanFragment's five @Inject fields, including an IPeripheralManager, from Dagger
 * providers. injectMembers pulls one instance from each provider in declaration order and passes
 * it to a static setter that writes the field directly. Each setter can also be used on its own to
 * set one field.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Providers are kept in the same order as the constructor and create parameters. A mismatch in
 * that order would assign values to the wrong fields.
 */
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  public PlanFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  public static MembersInjector<PlanFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider) {
    return new PlanFragment_MembersInjector(
        navigationManagerProvider,
        resumePauseCompositeDisposableProvider, 
        peripheralManagerProvider,
        ducatiInterfaceProvider,
        bluetoothManagerProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
  }

  public static void injectNavigationManager(PlanFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(PlanFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectPeripheralManager(PlanFragment instance,
      IPeripheralManager peripheralManager) {
    // The field is written directly, so PlanFragment must keep it non-private and in this package.
    instance.peripheralManager = peripheralManager;
  }

  public static void injectDucatiInterface(PlanFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectBluetoothManager(PlanFragment instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }
}
