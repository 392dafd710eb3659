/*
 * Fills the navigator, interface, Bluetooth manager and disposable fields of DownloadMapsFragment
 * from four providers. create and the constructor only store the providers. injectMembers asks
 * each provider for a value once per call and assigns it through a static setter, in the order
 * navigator, interface, Bluetooth manager, disposable. The static setters can also be called one
 * at a time. They write package-private fields directly, which is why this class sits in the
 * fragment's package.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;


import io.reactivex.disposables.CompositeDisposable;

public final class DownloadMapsFragment_MembersInjector implements MembersInjector<DownloadMapsFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public DownloadMapsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DownloadMapsFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new DownloadMapsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, bluetoothManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each setter assigns one field directly and does no checks, so a null value is stored as given.
   */
  public static void injectBluetoothManager(DownloadMapsFragment instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(DownloadMapsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(DownloadMapsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(DownloadMapsFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Each call draws a fresh value from every provider, so whether instances are shared depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(DownloadMapsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
