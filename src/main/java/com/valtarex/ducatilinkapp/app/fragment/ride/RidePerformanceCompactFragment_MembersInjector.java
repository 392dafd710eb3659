/*
 * Sets the six dependency fields of a RidePerformanceCompactFragment from providers. The
 * constructor, or create, stores one provider per field. injectMembers calls each provider's get()
 * once and passes the result to the matching static inject method, which assigns the field
 * directly. The fragment reads ducatiInterface, mapSelection and resumePauseCompositeDisposable in
 * onResume and onPause, so these must be set before it resumes.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import javax.inject.Provider;

public final class RidePerformanceCompactFragment_MembersInjector implements MembersInjector<RidePerformanceCompactFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  /**
   * The fragment both subscribes to this object and writes to it in onPause, so whatever the
   * provider returns is where those selection changes show up.
   */
  private final Provider<SelectionState> mapSelectionProvider;

  /**
   * The object supplied here is the one the fragment fills in onResume and clears in onPause.
   * clear() leaves it usable for the next resume.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  public RidePerformanceCompactFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider, Provider<SelectionState> mapSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * All six parameter types differ, so swapping two arguments fails to compile instead of wiring
   * the wrong object.
   */
  public static MembersInjector<RidePerformanceCompactFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider, Provider<SelectionState> mapSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RidePerformanceCompactFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, peripheralManagerProvider, timeFormatProvider, mapSelectionProvider, resumePauseCompositeDisposableProvider);
  }

  /**
   * Assigns with no null check, so a null argument leaves the fragment's field null until it is
   * injected again. The other inject methods behave the same way.
   */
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
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectTimeFormat(RidePerformanceCompactFragment instance,
      SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  @Override
  public void injectMembers(RidePerformanceCompactFragment instance) {
    // Each call runs every get() again, so a second injection replaces all six fields. The calls
    // write separate fields, so their sequence matters only if a provider has side effects.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
