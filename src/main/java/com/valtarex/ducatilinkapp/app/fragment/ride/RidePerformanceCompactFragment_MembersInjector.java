package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import e.a;

import f.b.e0.b;

import java.text.SimpleDateFormat;

/**
 * Sets the package-private dependency fields of a RidePerformanceCompactFragment from six
 * providers.
 */
public final class RidePerformanceCompactFragment_MembersInjector implements a<RidePerformanceCompactFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<IPeripheralManager> peripheralManagerProvider;

  private final h.a.a<SimpleDateFormat> timeFormatProvider;

  private final h.a.a<SelectionState> mapSelectionProvider;

  private final h.a.a<b> resumePauseCompositeDisposableProvider;

  /**
   * Every parameter has a different type, so passing arguments in the wrong order fails to
   * compile.
   */
  public RidePerformanceCompactFragment_MembersInjector(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<IPeripheralManager> peripheralManagerProvider,
      h.a.a<SimpleDateFormat> timeFormatProvider, h.a.a<SelectionState> mapSelectionProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  public static a<RidePerformanceCompactFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<IPeripheralManager> peripheralManagerProvider,
      h.a.a<SimpleDateFormat> timeFormatProvider, h.a.a<SelectionState> mapSelectionProvider,
      h.a.a<b> resumePauseCompositeDisposableProvider) {
    return new RidePerformanceCompactFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, peripheralManagerProvider, timeFormatProvider, mapSelectionProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectDucatiInterface(RidePerformanceCompactFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectMapSelection(RidePerformanceCompactFragment instance,
      SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  public static void injectNavigationManager(RidePerformanceCompactFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPeripheralManager(RidePerformanceCompactFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectResumePauseCompositeDisposable(RidePerformanceCompactFragment instance,
      b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectTimeFormat(RidePerformanceCompactFragment instance,
      SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Must run before onResume and onPause. Both use ducatiInterface, mapSelection and
   * resumePauseCompositeDisposable, and the fragment never assigns these itself. If a get()
   * throws, the fields after it, such as resumePauseCompositeDisposable, stay null.
   */
  @Override
  public void injectMembers(RidePerformanceCompactFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
