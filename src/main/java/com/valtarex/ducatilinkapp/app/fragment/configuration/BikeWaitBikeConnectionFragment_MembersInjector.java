/*
 * Fills the dependency fields of a BikeWaitBikeConnectionFragment from nine Dagger providers. The
 * constructor or the static create factory captures the providers, and injectMembers later pulls
 * one value from each. Each value goes to a static setter that writes the matching package-visible
 * field on the fragment. The static setters can also be called on their own to set a single field.
 * The providers are the only state held, so one injector can fill any number of fragment
 * instances.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * There is one provider per injected fragment field, named after that field. For example,
 * statusProvider feeds the field named status with a BikeProfile.
 */
public final class BikeWaitBikeConnectionFragment_MembersInjector
    implements MembersInjector<BikeWaitBikeConnectionFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<AppFrame> appFrameProvider;

  private final Provider<BikeProfile> statusProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  private final Provider<IBikeSettingsManager> bikeSettingsManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Supplies the container that the fragment keeps its subscriptions in. Whether each get() yields
   * a new container or a shared one is decided by the provider's binding, not here.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public BikeWaitBikeConnectionFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ILogger> loggerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    // The providers are only stored here, so no dependency is created until injectMembers runs. A
    // null provider is not detected until its get() is called during injection.
    this.navigationManagerProvider = navigationManagerProvider;
    this.appFrameProvider = appFrameProvider;
    this.statusProvider = statusProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.bikeSettingsManagerProvider = bikeSettingsManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.loggerProvider = loggerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static MembersInjector<BikeWaitBikeConnectionFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<AppFrame> appFrameProvider,
      Provider<BikeProfile> statusProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<IBikeSettingsManager> bikeSettingsManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<ILogger> loggerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    // Forwards the nine providers to the constructor in the same order. Every provider has a
    // different generic type, so a misordered call would not compile.
    return new BikeWaitBikeConnectionFragment_MembersInjector(
        navigationManagerProvider,
        appFrameProvider,
        statusProvider,
        peripheralManagerProvider,
        bluetoothManagerProvider,
        bikeSettingsManagerProvider,
        ducatiInterfaceProvider,
        loggerProvider,
        resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(BikeWaitBikeConnectionFragment instance) {
    // Each injection calls get() once per provider and assigns the results in a fixed order, from
    // the navigation manager to the disposable container. If any provider throws, the pass stops
    // and the fields after it stay unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectAppFrame(instance, appFrameProvider.get());
    injectStatus(instance, statusProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectBluetoothManager(instance, bluetoothManagerProvider.get());
    injectBikeSettingsManager(instance, bikeSettingsManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  public static void injectNavigationManager(
      BikeWaitBikeConnectionFragment instance, AppNavigator navigationManager) {
    // Each static inject method writes its field directly with no null check, so passing null
    // clears that dependency on the fragment.
    instance.navigationManager = navigationManager;
  }

  public static void injectAppFrame(BikeWaitBikeConnectionFragment instance, AppFrame appFrame) {
    instance.appFrame = appFrame;
  }

  public static void injectStatus(BikeWaitBikeConnectionFragment instance, BikeProfile status) {
    instance.status = status;
  }

  public static void injectPeripheralManager(
      BikeWaitBikeConnectionFragment instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectBluetoothManager(
      BikeWaitBikeConnectionFragment instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectBikeSettingsManager(
      BikeWaitBikeConnectionFragment instance, IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectDucatiInterface(
      BikeWaitBikeConnectionFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(BikeWaitBikeConnectionFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectResumePauseCompositeDisposable(
      BikeWaitBikeConnectionFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    // Replacing this field only swaps the fragment's reference. Subscriptions already added to an
    // earlier container stay in that container.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
