/*
 * Sets six dependency fields on a RideStatsCompactFragment using values taken from Dagger
 * Providers. The providers are captured once, through create or the constructor. Each
 * injectMembers call then asks every provider for a value with get and passes it to the matching
 * static inject method, which writes one field directly. Other code can also call those static
 * methods to set a single field without building an injector. Whether repeated injections share
 * objects depends only on what each provider returns.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class RideStatsCompactFragment_MembersInjector implements MembersInjector<RideStatsCompactFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<SelectionState> mapSelectionProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null provider fails only
   * when injectMembers calls get on it. All six parameters have distinct types, so a misordered
   * argument list fails to compile instead of filling the wrong field.
   */
  public RideStatsCompactFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider, Provider<IPeripheralManager> peripheralManagerProvider,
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
   * Forwards the arguments to the constructor in the same order and caches nothing, so each call
   * yields a separate injector.
   */
  public static MembersInjector<RideStatsCompactFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new RideStatsCompactFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, peripheralManagerProvider, timeFormatProvider, mapSelectionProvider, resumePauseCompositeDisposableProvider);
  }

  public static void injectDucatiInterface(RideStatsCompactFragment instance,
      DucatiInterface ducatiInterface) {
    // Writes the field directly, so the fragment's field must not be private. The same holds for
    // every inject method here, and none of them rejects null, so passing null clears the
    // dependency.
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectMapSelection(RideStatsCompactFragment instance,
      SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  public static void injectNavigationManager(RideStatsCompactFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPeripheralManager(RideStatsCompactFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectResumePauseCompositeDisposable(RideStatsCompactFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectTimeFormat(RideStatsCompactFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Resolves providers in field-declaration order and assigns each result at once. If any get
   * throws, the fields after it keep their previous values. Calling this again on the same
   * fragment replaces every field.
   */
  public void injectMembers(RideStatsCompactFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    // SimpleDateFormat is not thread-safe, so if this provider hands out a shared instance, every
    // holder must format on a single thread.
    injectTimeFormat(instance, timeFormatProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }
}
