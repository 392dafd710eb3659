/*
 * Sets eleven dependency fields on a RideStatsFragment from Dagger Providers. These cover
 * navigation, the API interface, map selection, four ChartHolder value formatters, two
 * CompositeDisposable holders and two SyncStatus objects. The providers are held from
 * construction. Each injectMembers call asks them in turn for a value and passes it to a static
 * inject method that assigns exactly one field. Other code can call those static methods on their
 * own to replace a single field. Because the writes are direct, every target field must be visible
 * from this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class RideStatsFragment_MembersInjector implements MembersInjector<RideStatsFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<SelectionState> mapSelectionProvider;

  /**
   * The four formatter providers each carry a different nested ChartHolder type, so the compiler
   * keeps them from being swapped with one another.
   */
  private final Provider<ChartHolder.DateAxisFormatter> minuteAxisValueFormatterProvider;

  private final Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider;

  private final Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider;

  private final Provider<ChartHolder.SideFormatter> leanAngleValueFormatterProvider;

  /**
   * This provider and resumePauseCompositeDisposableProvider have the same type. Only their field
   * names keep them apart, so keep the names in step with the fragment fields they feed.
   */
  private final Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * This provider and stepSynchronizationProvider have the same type. Only their field names
   * distinguish them.
   */
  private final Provider<SyncStatus> downloadSynchronizationProvider;

  private final Provider<SyncStatus> stepSynchronizationProvider;

  /**
   * Parameter order must match create and every caller. Two providers share the CompositeDisposable type and
   * two share SyncStatus, so swapping either pair still compiles but fills the wrong fields.
   * Arguments are stored with no null check; a null provider fails only when get is called.
   */
  public RideStatsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<ChartHolder.DateAxisFormatter> minuteAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      Provider<ChartHolder.SideFormatter> leanAngleValueFormatterProvider,
      Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> stepSynchronizationProvider) {
    // Each parameter is assigned to the field of the same name. When adding a dependency, extend
    // the parameter list, these assignments, create and injectMembers together.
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
   * Passes the eleven providers straight through to the constructor and caches nothing, so every
   * call builds a new injector.
   */
  public static MembersInjector<RideStatsFragment> create(
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<SelectionState> mapSelectionProvider,
      Provider<ChartHolder.DateAxisFormatter> minuteAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      Provider<ChartHolder.SideFormatter> leanAngleValueFormatterProvider,
      Provider<CompositeDisposable> createViewDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<SyncStatus> downloadSynchronizationProvider,
      Provider<SyncStatus> stepSynchronizationProvider) {
    return new RideStatsFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, mapSelectionProvider, minuteAxisValueFormatterProvider, percentAxisValueFormatterProvider, intPercentAxisValueFormatterProvider, leanAngleValueFormatterProvider, createViewDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, downloadSynchronizationProvider, stepSynchronizationProvider);
  }

  /**
   * Overwrites the field with whatever is passed, null included. None of the inject methods here
   * checks its argument.
   */
  public static void injectCreateViewDestroyViewCompositeDisposable(RideStatsFragment instance,
      CompositeDisposable createViewDestroyViewCompositeDisposable) {
    instance.createViewDestroyViewCompositeDisposable = createViewDestroyViewCompositeDisposable;
  }

  /**
   * Has the same parameter type as injectStepSynchronization, so calling the wrong one of these
   * two setters compiles and fills the other field.
   */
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

  /**
   * Written by direct field access, so renaming or privatizing mapSelection in the fragment breaks
   * this method.
   */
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
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Has the same parameter type as injectDownloadSynchronization, so calling the wrong one of
   * these two setters compiles and fills the other field.
   */
  public static void injectStepSynchronization(RideStatsFragment instance,
      SyncStatus stepSynchronization) {
    instance.stepSynchronization = stepSynchronization;
  }

  /**
   * Calls get on each provider once, in declaration order, and assigns each result immediately. If
   * a get throws, the fields before it are already set and the ones after keep their old values.
   * Calling this twice replaces every field again.
   */
  public void injectMembers(RideStatsFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    // The four formatters are resolved one by one, so a provider returning a new object per call
    // gives each fragment its own formatter instances.
    injectMinuteAxisValueFormatter(instance, minuteAxisValueFormatterProvider.get());
    injectPercentAxisValueFormatter(instance, percentAxisValueFormatterProvider.get());
    injectIntPercentAxisValueFormatter(instance, intPercentAxisValueFormatterProvider.get());
    injectLeanAngleValueFormatter(instance, leanAngleValueFormatterProvider.get());
    // The two CompositeDisposable fields come from separate providers. Whether they end up as the same object
    // depends only on what those providers return.
    injectCreateViewDestroyViewCompositeDisposable(instance, createViewDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    // The two SyncStatus values are resolved independently. The same instance lands in both fields
    // only if both providers return it.
    injectDownloadSynchronization(instance, downloadSynchronizationProvider.get());
    injectStepSynchronization(instance, stepSynchronizationProvider.get());
  }
}
