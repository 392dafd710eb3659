/*
 * Fills the five package-private dependency fields of SearchDestinationFragment from Dagger
 * providers. The providers are stored once, through the constructor or create. injectMembers then
 * calls get on each provider and hands the value to the matching static inject method, which
 * assigns one field. The static methods can also be called on their own to set a single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchDestinationFragment_MembersInjector
    implements MembersInjector<SearchDestinationFragment> {
  /**
   * One provider per injected field, fixed at construction; whether get returns a shared or a
   * fresh instance depends on the binding's scope.
   */
  private final Provider<AppFrame> appFrameProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public SearchDestinationFragment_MembersInjector(
      Provider<AppFrame> appFrameProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.appFrameProvider = appFrameProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SearchDestinationFragment> create(
      Provider<AppFrame> appFrameProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new SearchDestinationFragment_MembersInjector(
        appFrameProvider,
        navigationManagerProvider,
        ducatiInterfaceProvider,
        bluetoothManagerProvider,
        resumePauseCompositeDisposableProvider);
  }
  
  /**
   * Each static inject method only assigns its field; it makes no null check, so a null value is
   * stored as is.
   */
  public static void injectAppFrame(SearchDestinationFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }
  
  public static void injectNavigationManager(
      SearchDestinationFragment instance, AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }
  
  public static void injectDucatiInterface(
      SearchDestinationFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }
  
  public static void injectBluetoothManager(
      SearchDestinationFragment instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }
  
  public static void injectResumePauseCompositeDisposable(
      SearchDestinationFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  @Override
  public void injectMembers(SearchDestinationFragment instance) {
    // Fields are filled in declaration order, appFrame first; every call fetches a value from each
    // provider, so a provider that throws leaves the later fields unset.
    injectAppFrame(instance, appFrameProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
