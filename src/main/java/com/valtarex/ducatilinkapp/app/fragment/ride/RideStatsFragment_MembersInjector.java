package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;

import e.a;

/**
 * Fills eleven fields of a RideStatsFragment. It keeps providers rather than values, so every
 * injectMembers call asks each provider for a new get.
 */
public final class RideStatsFragment_MembersInjector implements a<RideStatsFragment> {
  private final h.a.a<AppNavigator> navigationManagerProvider;

  private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

  private final h.a.a<SelectionState> mapSelectionProvider;

  private final h.a.a<ChartHolder.DateAxisFormatter> minuteAxisValueFormatterProvider;

  private final h.a.a<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider;

  private final h.a.a<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider;

  private final h.a.a<ChartHolder.SideFormatter> leanAngleValueFormatterProvider;

  private final h.a.a<f.b.e0.b> createViewDestroyViewCompositeDisposableProvider;

  private final h.a.a<f.b.e0.b> resumePauseCompositeDisposableProvider;

  private final h.a.a<SyncStatus> downloadSynchronizationProvider;

  private final h.a.a<SyncStatus> stepSynchronizationProvider;

  /**
   * Parameter order must match create and every caller. Two providers share the f.b.e0.b type and
   * two share SyncStatus, so swapping either pair still compiles but fills the wrong fields.
   * Arguments are stored with no null check; a null provider fails only when get is called.
   */
  public RideStatsFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<SelectionState> mapSelectionProvider,
      h.a.a<ChartHolder.DateAxisFormatter> minuteAxisValueFormatterProvider,
      h.a.a<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      h.a.a<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      h.a.a<ChartHolder.SideFormatter> leanAngleValueFormatterProvider,
      h.a.a<f.b.e0.b> createViewDestroyViewCompositeDisposableProvider,
      h.a.a<f.b.e0.b> resumePauseCompositeDisposableProvider,
      h.a.a<SyncStatus> downloadSynchronizationProvider,
      h.a.a<SyncStatus> stepSynchronizationProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.minuteAxisValueFormatterProvider = minuteAxisValueFormatterProvider;
    this.percentAxisValueFormatterProvider = percentAxisValueFormatterProvider;
    this.intPercentAxisValueFormatterProvider = intPercentAxisValueFormatterProvider;
    this.leanAngleValueFormatterProvider = leanAngleValueFormatterProvider;
    this.createViewDestroyViewCompositeDisposableProvider = createViewDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.downloadSynchronizationProvider = downloadSynchronizationProvider;
    this.stepSynchronizationProvider = stepSynchronizationProvider;
  }

  /**
   * Builds the same injector as the constructor, with the same positional order.
   */
  public static a<RideStatsFragment> create(
      h.a.a<AppNavigator> navigationManagerProvider,
      h.a.a<DucatiInterface> ducatiInterfaceProvider,
      h.a.a<SelectionState> mapSelectionProvider,
      h.a.a<ChartHolder.DateAxisFormatter> minuteAxisValueFormatterProvider,
      h.a.a<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      h.a.a<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      h.a.a<ChartHolder.SideFormatter> leanAngleValueFormatterProvider,
      h.a.a<f.b.e0.b> createViewDestroyViewCompositeDisposableProvider,
      h.a.a<f.b.e0.b> resumePauseCompositeDisposableProvider,
      h.a.a<SyncStatus> downloadSynchronizationProvider,
      h.a.a<SyncStatus> stepSynchronizationProvider) {
    return new RideStatsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, mapSelectionProvider, minuteAxisValueFormatterProvider, percentAxisValueFormatterProvider, intPercentAxisValueFormatterProvider, leanAngleValueFormatterProvider, createViewDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, downloadSynchronizationProvider, stepSynchronizationProvider);
  }

  /**
   * These static setters assign the fragment's fields directly, so those fields must stay
   * reachable from this package.
   */
  public static void injectCreateViewDestroyViewCompositeDisposable(RideStatsFragment instance,
      f.b.e0.b createViewDestroyViewCompositeDisposable) {
    instance.createViewDestroyViewCompositeDisposable = createViewDestroyViewCompositeDisposable;
  }

  public static void injectDownloadSynchronization(RideStatsFragment instance,
      SyncStatus downloadSynchronization) {
    instance.downloadSynchronization = downloadSynchronization;
  }

  public static void injectDucatiInterface(RideStatsFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectIntPercentAxisValueFormatter(RideStatsFragment instance,
      ChartHolder.PercentFormatter intPercentAxisValueFormatter) {
    instance.intPercentAxisValueFormatter = intPercentAxisValueFormatter;
  }

  public static void injectLeanAngleValueFormatter(RideStatsFragment instance,
      ChartHolder.SideFormatter leanAngleValueFormatter) {
    instance.leanAngleValueFormatter = leanAngleValueFormatter;
  }

  public static void injectMapSelection(RideStatsFragment instance, SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  public static void injectMinuteAxisValueFormatter(RideStatsFragment instance,
      ChartHolder.DateAxisFormatter minuteAxisValueFormatter) {
    instance.minuteAxisValueFormatter = minuteAxisValueFormatter;
  }

  public static void injectNavigationManager(RideStatsFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPercentAxisValueFormatter(RideStatsFragment instance,
      ChartHolder.PercentFractionFormatter percentAxisValueFormatter) {
    instance.percentAxisValueFormatter = percentAxisValueFormatter;
  }

  public static void injectResumePauseCompositeDisposable(RideStatsFragment instance,
      f.b.e0.b resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  public static void injectStepSynchronization(RideStatsFragment instance,
      SyncStatus stepSynchronization) {
    instance.stepSynchronization = stepSynchronization;
  }

  /**
   * The cast throws ClassCastException for any object that is not a RideStatsFragment.
   */
  public void injectMembers(Object instance) {
    injectMembers((RideStatsFragment) instance);
  }

  /**
   * Fields are set in this fixed order. If a provider throws partway, the fields before it are set
   * and the ones after it keep their old values.
   */
  public void injectMembers(RideStatsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectMinuteAxisValueFormatter(instance, minuteAxisValueFormatterProvider.get());
    injectPercentAxisValueFormatter(instance, percentAxisValueFormatterProvider.get());
    injectIntPercentAxisValueFormatter(instance, intPercentAxisValueFormatterProvider.get());
    injectLeanAngleValueFormatter(instance, leanAngleValueFormatterProvider.get());
    // The two f.b.e0.b fields come from separate providers. Whether they end up as the same object
    // depends only on what those providers return.
    injectCreateViewDestroyViewCompositeDisposable(instance, createViewDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    // Download and step statuses share the SyncStatus type, so only the provider each one is read
    // from tells them apart.
    injectDownloadSynchronization(instance, downloadSynchronizationProvider.get());
    injectStepSynchronization(instance, stepSynchronizationProvider.get());
  }
}
