/*
 * Assigns PlanFragmentOld's four @Inject fields from Dagger providers. injectMembers pulls one
 * instance from each provider and hands it to a static per-field setter, which writes the
 * package-visible field directly. The same static setters can be called on their own to set a
 * single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one provider per injected field. The constructor and create take these providers in the
 * same order.
 */
public final class PlanFragmentOld_MembersInjector implements MembersInjector<PlanFragmentOld> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public PlanFragmentOld_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  public static MembersInjector<PlanFragmentOld> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new PlanFragmentOld_MembersInjector(
        navigationManagerProvider,
        resumePauseCompositeDisposableProvider, 
        bluetoothManagerProvider,
        ducatiInterfaceProvider);
  }

  @Override
  public void injectMembers(PlanFragmentOld instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
  }

  public static void injectNavigationManager(PlanFragmentOld instance,
      AppNavigator navigationManager) {
    // This is a direct field write, so the fragment's field must stay non-private and in this
    // package.
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(PlanFragmentOld instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectBluetoothManager(PlanFragmentOld instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(PlanFragmentOld instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }
}
