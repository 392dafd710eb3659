/*
 * Fills the injectable fields of a UserBikeFragment from seventeen Dagger Providers. The providers
 * are stored once at construction. Every injectMembers call pulls one value from each provider and
 * passes it to a public static setter that assigns one field of the fragment. The fragment gets an
 * image loader, navigation, the Ducati interface, the peripheral manager and a dashboard adapter.
 * It also gets the chart and date formatters, the map selection, a logger and one
 * CompositeDisposable. The injector keeps no state per fragment, so it can be reused.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.adapter.BikeDashboardAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Final provider fields are only assigned in the constructor; every value the fragment receives
 * comes from a fresh get() call in injectMembers.
 */
public final class UserBikeFragment_MembersInjector implements MembersInjector<UserBikeFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<BikeDashboardAdapter> bikeDashboardAdapterProvider;

  private final Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider;

  private final Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider;

  /**
   * Four providers share the type SimpleDateFormat: monthFormat, timeFormat, dateFormat and
   * fullDateFormat. Only their position in the constructor and in create keeps each one tied to
   * the right field.
   */
  private final Provider<SimpleDateFormat> monthFormatProvider;

  private final Provider<ChartHolder.DateFormatter> hourAxisValueFormatterProvider;

  private final Provider<ChartHolder.IntegerFormatter> intAxisValueFormatterProvider;

  private final Provider<ChartHolder.EmptyFormatter> clearAxisValueFormatterProvider;

  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<SimpleDateFormat> dateFormatProvider;

  private final Provider<SimpleDateFormat> fullDateFormatProvider;

  private final Provider<SelectionState> mapSelectionProvider;

  private final Provider<ILogger> loggerProvider;

  /**
   * Unlike the activity fragment, this fragment receives only the pause/resume
   * CompositeDisposable, and no disposable for the create/destroy-view span.
   */
  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Assignment only; no provider is called, so building the injector cannot fail because of a
   * dependency that cannot be built.
   */
  public UserBikeFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<BikeDashboardAdapter> bikeDashboardAdapterProvider,
      Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      Provider<SimpleDateFormat> monthFormatProvider,
      Provider<ChartHolder.DateFormatter> hourAxisValueFormatterProvider,
      Provider<ChartHolder.IntegerFormatter> intAxisValueFormatterProvider,
      Provider<ChartHolder.EmptyFormatter> clearAxisValueFormatterProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> fullDateFormatProvider,
      Provider<SelectionState> mapSelectionProvider, Provider<ILogger> loggerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    this.picassoProvider = picassoProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.bikeDashboardAdapterProvider = bikeDashboardAdapterProvider;
    this.percentAxisValueFormatterProvider = percentAxisValueFormatterProvider;
    this.intPercentAxisValueFormatterProvider = intPercentAxisValueFormatterProvider;
    this.monthFormatProvider = monthFormatProvider;
    this.hourAxisValueFormatterProvider = hourAxisValueFormatterProvider;
    this.intAxisValueFormatterProvider = intAxisValueFormatterProvider;
    this.clearAxisValueFormatterProvider = clearAxisValueFormatterProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.dateFormatProvider = dateFormatProvider;
    this.fullDateFormatProvider = fullDateFormatProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.loggerProvider = loggerProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
  }

  /**
   * Returns a new injector with arguments in constructor order. Swapping two same-typed arguments,
   * for example dateFormatProvider and fullDateFormatProvider, still compiles, and each of those
   * two fields would then get the other's format.
   */
  public static MembersInjector<UserBikeFragment> create(
      Provider<Picasso> picassoProvider, Provider<AppNavigator> navigationManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<BikeDashboardAdapter> bikeDashboardAdapterProvider,
      Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      Provider<SimpleDateFormat> monthFormatProvider,
      Provider<ChartHolder.DateFormatter> hourAxisValueFormatterProvider,
      Provider<ChartHolder.IntegerFormatter> intAxisValueFormatterProvider,
      Provider<ChartHolder.EmptyFormatter> clearAxisValueFormatterProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<SimpleDateFormat> fullDateFormatProvider,
      Provider<SelectionState> mapSelectionProvider, Provider<ILogger> loggerProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
    return new UserBikeFragment_MembersInjector(picassoProvider, navigationManagerProvider, ducatiInterfaceProvider, peripheralManagerProvider, bikeDashboardAdapterProvider, percentAxisValueFormatterProvider, intPercentAxisValueFormatterProvider, monthFormatProvider, hourAxisValueFormatterProvider, intAxisValueFormatterProvider, clearAxisValueFormatterProvider, timeFormatProvider, dateFormatProvider, fullDateFormatProvider, mapSelectionProvider, loggerProvider, resumePauseCompositeDisposableProvider);
  }

  @Override
  public void injectMembers(UserBikeFragment instance) {
    // Scope comes from the provider binding: a shared Picasso instance is handed out only if its
    // provider returns the same object on every get().
    injectPicasso(instance, picassoProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    // The adapter is injected before the formatters, but each setter only assigns a field, so the
    // order does not matter to the adapter here.
    injectBikeDashboardAdapter(instance, bikeDashboardAdapterProvider.get());
    injectPercentAxisValueFormatter(instance, percentAxisValueFormatterProvider.get());
    injectIntPercentAxisValueFormatter(instance, intPercentAxisValueFormatterProvider.get());
    injectMonthFormat(instance, monthFormatProvider.get());
    injectHourAxisValueFormatter(instance, hourAxisValueFormatterProvider.get());
    injectIntAxisValueFormatter(instance, intAxisValueFormatterProvider.get());
    injectClearAxisValueFormatter(instance, clearAxisValueFormatterProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectDateFormat(instance, dateFormatProvider.get());
    injectFullDateFormat(instance, fullDateFormatProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectLogger(instance, loggerProvider.get());
    // The last field set, so by the time injectMembers returns, every one of the seventeen fields
    // holds whatever its provider returned.
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
  }

  /**
   * The setters are public and static so a caller can set one field without building the whole
   * injector. They do no validation, so a null value is stored as is.
   */
  public static void injectPicasso(UserBikeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectNavigationManager(UserBikeFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectDucatiInterface(UserBikeFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPeripheralManager(UserBikeFragment instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectBikeDashboardAdapter(UserBikeFragment instance,
      BikeDashboardAdapter bikeDashboardAdapter) {
    instance.bikeDashboardAdapter = bikeDashboardAdapter;
  }

  public static void injectPercentAxisValueFormatter(UserBikeFragment instance,
      ChartHolder.PercentFractionFormatter percentAxisValueFormatter) {
    instance.percentAxisValueFormatter = percentAxisValueFormatter;
  }

  public static void injectIntPercentAxisValueFormatter(UserBikeFragment instance,
      ChartHolder.PercentFormatter intPercentAxisValueFormatter) {
    instance.intPercentAxisValueFormatter = intPercentAxisValueFormatter;
  }

  /**
   * Writes the month pattern formatter; the object is stored, not copied, so changes made through
   * the field affect the object the provider handed out.
   */
  public static void injectMonthFormat(UserBikeFragment instance, SimpleDateFormat monthFormat) {
    instance.monthFormat = monthFormat;
  }

  public static void injectHourAxisValueFormatter(UserBikeFragment instance,
      ChartHolder.DateFormatter hourAxisValueFormatter) {
    instance.hourAxisValueFormatter = hourAxisValueFormatter;
  }

  public static void injectIntAxisValueFormatter(UserBikeFragment instance,
      ChartHolder.IntegerFormatter intAxisValueFormatter) {
    instance.intAxisValueFormatter = intAxisValueFormatter;
  }

  public static void injectClearAxisValueFormatter(UserBikeFragment instance,
      ChartHolder.EmptyFormatter clearAxisValueFormatter) {
    instance.clearAxisValueFormatter = clearAxisValueFormatter;
  }

  public static void injectTimeFormat(UserBikeFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  public static void injectDateFormat(UserBikeFragment instance, SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  /**
   * Kept apart from dateFormat only by the setter chosen; both fields have the same type.
   */
  public static void injectFullDateFormat(UserBikeFragment instance,
      SimpleDateFormat fullDateFormat) {
    instance.fullDateFormat = fullDateFormat;
  }

  public static void injectMapSelection(UserBikeFragment instance, SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  /**
   * This fragment logs through an ILogger in a field named logger, unlike the Log-typed log field
   * on UserActivityFragment.
   */
  public static void injectLogger(UserBikeFragment instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * Stores the disposable container exactly as the provider returned it; nothing here adds to it
   * or disposes it.
   */
  public static void injectResumePauseCompositeDisposable(UserBikeFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }
}
