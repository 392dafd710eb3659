/*
 * Fills the injected fields of a RidePerformanceFragment from eleven Providers stored at
 * construction. injectMembers calls get() on each provider once per call, in a fixed order, and
 * hands the value to a static setter that writes the field directly. Those writes compile because
 * the fragment's fields are package-private and this class shares its package. The static setters
 * can also be called on their own to set a single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Holds no fragment state, so one instance can inject any number of fragments. Each injection asks
 * the providers again, so whether fragments share an object depends on the providers.
 */
public final class RidePerformanceFragment_MembersInjector
    implements MembersInjector<RidePerformanceFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<PerformanceAdapter> performanceRowAdapterProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  /**
   * Three providers share the SyncStatus type and are told apart only by position. Swapping two of
   * these arguments still compiles but routes the statuses to the wrong fields.
   */
  private final Provider<SyncStatus> downloadSynchronizationProvider;

  private final Provider<SyncStatus> itinerarySynchronizationProvider;

  private final Provider<SyncStatus> suggestedItinerarySynchronizationProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  private final Provider<SelectionState> mapSelectionProvider;

  private final Provider<TopBarState> mapViewportProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RidePerformanceFragment_MembersInjector(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PerformanceAdapter> performanceRowAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> itinerarySynchronizationProvider,
      Provider<SyncStatus> suggestedItinerarySynchronizationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<TopBarState> mapViewportProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.performanceRowAdapterProvider = performanceRowAdapterProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.downloadSynchronizationProvider = downloadSynchronizationProvider;
    this.itinerarySynchronizationProvider = itinerarySynchronizationProvider;
    this.suggestedItinerarySynchronizationProvider = suggestedItinerarySynchronizationProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.mapViewportProvider = mapViewportProvider;
  }

  /**
   * Static factory returning the injector as its MembersInjector interface; its argument order
   * matches the constructor.
   */
  public static MembersInjector<RidePerformanceFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<PerformanceAdapter> performanceRowAdapterProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> itinerarySynchronizationProvider,
      Provider<SyncStatus> suggestedItinerarySynchronizationProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<TopBarState> mapViewportProvider) {
    return new RidePerformanceFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, performanceRowAdapterProvider, peripheralManagerProvider, timeFormatProvider, downloadSynchronizationProvider, itinerarySynchronizationProvider, suggestedItinerarySynchronizationProvider, resumePauseCompositeDisposableProvider, mapSelectionProvider, mapViewportProvider);
  }

  public static void injectDownloadSynchronization(
      RidePerformanceFragment instance, SyncStatus downloadSynchronization) {
    // Plain field assignment with no null check, so a null argument leaves the field null.
    instance.downloadSynchronization = downloadSynchronization;
  }

  public static void injectDucatiInterface(
      RidePerformanceFragment instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectItinerarySynchronization(
      RidePerformanceFragment instance, SyncStatus itinerarySynchronization) {
    instance.itinerarySynchronization = itinerarySynchronization;
  }

  public static void injectMapSelection(RidePerformanceFragment instance,
      SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  public static void injectMapViewport(RidePerformanceFragment instance,
      TopBarState mapViewport) {
    instance.mapViewport = mapViewport;
  }

  public static void injectNavigationManager(RidePerformanceFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPerformanceRowAdapter(RidePerformanceFragment instance,
      PerformanceAdapter performanceRowAdapter) {
    instance.performanceRowAdapter = performanceRowAdapter;
  }

  public static void injectPeripheralManager(RidePerformanceFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectResumePauseCompositeDisposable(RidePerformanceFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    // The fragment clears this container on pause rather than disposing it, so the one injected
    // instance serves every resume.
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectSuggestedItinerarySynchronization(
      RidePerformanceFragment instance, SyncStatus suggestedItinerarySynchronization) {
    instance.suggestedItinerarySynchronization = suggestedItinerarySynchronization;
  }

  public static void injectTimeFormat(RidePerformanceFragment instance,
      SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  /**
   * Everything the fragment reads from onCreate onward depends on these assignments having run.
   */
  @Override
  public void injectMembers(RidePerformanceFragment instance) {
    // Each get() runs here, per injected instance. If a provider throws, the fields assigned after
    // it stay unset.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPerformanceRowAdapter(instance, performanceRowAdapterProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectDownloadSynchronization(instance, downloadSynchronizationProvider.get());
    injectItinerarySynchronization(instance, itinerarySynchronizationProvider.get());
    injectSuggestedItinerarySynchronization(instance, suggestedItinerarySynchronizationProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectMapViewport(instance, mapViewportProvider.get());
  }
}
