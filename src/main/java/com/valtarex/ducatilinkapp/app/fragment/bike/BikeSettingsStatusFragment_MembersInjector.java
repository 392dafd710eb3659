/*
 * Fills the eight dependency fields of a BikeSettingsStatusFragment: its Log, its managers, two
 * date formats and the resume/pause disposable container. The constructor and create only store
 * the providers. injectMembers calls get() on each provider and assigns the result directly. The
 * static inject methods each set a single field from a given value, without any provider. Direct
 * assignment needs the fragment's fields to be reachable from this package, with the types used
 * here.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * All provider references are final, so one injector can serve many fragments, each receiving what
 * the providers return at its own injection.
 */
public final class BikeSettingsStatusFragment_MembersInjector implements MembersInjector<BikeSettingsStatusFragment> {
  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<IBluetoothManager> bluetoothManagerProvider;

  /**
   * dateFormatProvider and timeFormatProvider have the same type and differ only by position.
   * Swapping them in create still compiles, but it swaps the patterns used for the date and time
   * the fragment shows.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * No provider is null-checked here; a null one fails only when injectMembers calls it.
   */
  public BikeSettingsStatusFragment_MembersInjector(Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Passes the eight providers to the constructor in the order they are declared.
   */
  public static MembersInjector<BikeSettingsStatusFragment> create(Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<IBluetoothManager> bluetoothManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new BikeSettingsStatusFragment_MembersInjector(logProvider, ducatiInterfaceProvider, navigationManagerProvider, peripheralManagerProvider, bluetoothManagerProvider, dateFormatProvider, timeFormatProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Each call asks every provider again, so re-injecting a fragment overwrites all eight fields.
   * That includes resumePauseCompositeDisposable, which replaces the fragment's reference to the
   * container holding its current subscriptions.
   */
  @Override
  public void injectMembers(BikeSettingsStatusFragment instance) {
    instance.log = logProvider.get();
    instance.ducatiInterface = ducatiInterfaceProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.peripheralManager = peripheralManagerProvider.get();
    instance.bluetoothManager = bluetoothManagerProvider.get();
    // bindPeripheral formats the last settings read with dateFormat for the date part and
    // timeFormat for the time part.
    instance.dateFormat = dateFormatProvider.get();
    instance.timeFormat = timeFormatProvider.get();
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposableProvider.get();
  }

  public static void injectLog(BikeSettingsStatusFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(BikeSettingsStatusFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectNavigationManager(BikeSettingsStatusFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPeripheralManager(BikeSettingsStatusFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectBluetoothManager(BikeSettingsStatusFragment instance,
      IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  /**
   * Sets only the date pattern field; injectTimeFormat sets the time pattern field.
   */
  public static void injectDateFormat(BikeSettingsStatusFragment instance,
      SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  public static void injectTimeFormat(BikeSettingsStatusFragment instance,
      SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Sets the container that the fragment adds to in onResume and clears in onPause.
   */
  public static void injectResumePauseCompositeDisposable(BikeSettingsStatusFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
