/*
 * Fills the navigator, interface, Bluetooth manager and disposable fields of
 * LocalSavedItinerariesFragment from four providers. The constructor and create only keep the
 * providers. injectMembers pulls one value from each provider per call and assigns it through a
 * static setter, in the order navigator, interface, Bluetooth manager, disposable. The setters
 * write package-private fields directly and can also be used one at a time.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;


import io.reactivex.disposables.CompositeDisposable;

public final class LocalSavedItinerariesFragment_MembersInjector implements MembersInjector<LocalSavedItinerariesFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * No provider is asked for a value until injectMembers.
   */
  public LocalSavedItinerariesFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<LocalSavedItinerariesFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new LocalSavedItinerariesFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, bluetoothManagerProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Direct field assignment with no checks; a null value is stored as given.
   */
  public static void injectBluetoothManager(LocalSavedItinerariesFragment instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(LocalSavedItinerariesFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(LocalSavedItinerariesFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectResumePauseCompositeDisposable(LocalSavedItinerariesFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Each call takes a new value from every provider; sharing depends on the providers' scopes.
   */
  @Override
  public void injectMembers(LocalSavedItinerariesFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
