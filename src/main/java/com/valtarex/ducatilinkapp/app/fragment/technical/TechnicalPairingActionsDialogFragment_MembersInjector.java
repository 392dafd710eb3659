/*
 * Sets the five dependency fields of a TechnicalPairingActionsDialogFragment from Providers
 * supplied at construction. The injector is built once with create or the constructor;
 * injectMembers then takes one value from each Provider per fragment and passes it to the static
 * setter for that field. The fragment calls this indirectly from onAttach, before super.onAttach,
 * so the click handlers installed in onResume already see the navigator, service launcher and
 * disposable container.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The Providers are its only state; nothing here is tied to a particular fragment instance.
 */
public final class TechnicalPairingActionsDialogFragment_MembersInjector
    implements MembersInjector<TechnicalPairingActionsDialogFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ServiceLauncher> serviceManagerProvider;

  /**
   * Whatever this Provider returns becomes the container that the fragment fills in onResume and
   * clears in onPause, so it must not be null.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Stores the Providers without calling get, deferring all resolution to injectMembers.
   */
  public TechnicalPairingActionsDialogFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Same parameters and order as the constructor; returns a new injector on every call.
   */
  public static MembersInjector<TechnicalPairingActionsDialogFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ServiceLauncher> serviceManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new TechnicalPairingActionsDialogFragment_MembersInjector(
        navigationManagerProvider,
        bluetoothManagerProvider,
        ducatiInterfaceProvider,
        serviceManagerProvider,
        resumePauseCompositeDisposableProvider);
  }

  /**
   * Resolves each of the five Providers once per call, so a second injection of the same fragment
   * replaces every field. Each setter is one assignment independent of the others, so the order
   * has no effect.
   */
  @Override
  public void injectMembers(TechnicalPairingActionsDialogFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * Writes the fragment's package-visible field directly, which is why the setters live in the
   * fragment's package.
   */
  public static void injectNavigationManager(TechnicalPairingActionsDialogFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectBluetoothManager(TechnicalPairingActionsDialogFragment instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(TechnicalPairingActionsDialogFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectServiceManager(TechnicalPairingActionsDialogFragment instance,
      ServiceLauncher serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectResumePauseCompositeDisposable(TechnicalPairingActionsDialogFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
