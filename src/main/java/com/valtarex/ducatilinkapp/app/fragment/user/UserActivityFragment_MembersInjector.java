/*
 * Fills the injectable fields of a UserActivityFragment from fifteen Dagger Providers. The
 * constructor, or the static create factory, only stores the providers. Each injectMembers call
 * then asks every provider for a value once and hands it to a matching public static setter, which
 * writes one field of the fragment directly. The setters can also be called on their own to set a
 * single field. Nothing is cached here, so one injector can serve any number of fragment
 * instances.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Holds only the fifteen providers, all final and set once in the constructor, so the injector
 * itself has no per-fragment state.
 */
public final class UserActivityFragment_MembersInjector implements MembersInjector<UserActivityFragment> {
  private final Provider<AppNavigator> navigationManagerProvider;

  private final Provider<Log> logProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * Two providers share the type CompositeDisposable; only the position and the name of the
   * provider decide whether a value lands in createDestroyViewCompositeDisposable or in
   * resumePauseCompositeDisposable.
   */
  private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

  private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

  /**
   * Typed as Integer because a Provider cannot yield a primitive; the value is unboxed into the
   * int field by injectPageSize.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<SelectionState> mapSelectionProvider;

  /**
   * One of two SimpleDateFormat providers; the other, monthFormatProvider, feeds monthFormat, and
   * the two are told apart only by position and name.
   */
  private final Provider<SimpleDateFormat> timeFormatProvider;

  private final Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider;

  private final Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider;

  private final Provider<SimpleDateFormat> monthFormatProvider;

  private final Provider<ChartHolder.DateFormatter> hourAxisValueFormatterProvider;

  private final Provider<ChartHolder.IntegerFormatter> intAxisValueFormatterProvider;

  private final Provider<ChartHolder.EmptyFormatter> clearAxisValueFormatterProvider;

  private final Provider<User> userProvider;

  /**
   * Stores the providers without calling get(), so no dependency is resolved until injectMembers
   * runs.
   */
  public UserActivityFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
      Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Integer> pageSizeProvider, Provider<SelectionState> mapSelectionProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      Provider<SimpleDateFormat> monthFormatProvider,
      Provider<ChartHolder.DateFormatter> hourAxisValueFormatterProvider,
      Provider<ChartHolder.IntegerFormatter> intAxisValueFormatterProvider,
      Provider<ChartHolder.EmptyFormatter> clearAxisValueFormatterProvider,
      Provider<User> userProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.logProvider = logProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
    this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.mapSelectionProvider = mapSelectionProvider;
    this.timeFormatProvider = timeFormatProvider;
    this.percentAxisValueFormatterProvider = percentAxisValueFormatterProvider;
    this.intPercentAxisValueFormatterProvider = intPercentAxisValueFormatterProvider;
    this.monthFormatProvider = monthFormatProvider;
    this.hourAxisValueFormatterProvider = hourAxisValueFormatterProvider;
    this.intAxisValueFormatterProvider = intAxisValueFormatterProvider;
    this.clearAxisValueFormatterProvider = clearAxisValueFormatterProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order. Several parameters share a
   * type, such as the two CompositeDisposable and the two SimpleDateFormat providers, so swapped
   * arguments would still compile and would put the wrong object into a field.
   */
  public static MembersInjector<UserActivityFragment> create(
      Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
      Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
      Provider<Integer> pageSizeProvider, Provider<SelectionState> mapSelectionProvider,
      Provider<SimpleDateFormat> timeFormatProvider,
      Provider<ChartHolder.PercentFractionFormatter> percentAxisValueFormatterProvider,
      Provider<ChartHolder.PercentFormatter> intPercentAxisValueFormatterProvider,
      Provider<SimpleDateFormat> monthFormatProvider,
      Provider<ChartHolder.DateFormatter> hourAxisValueFormatterProvider,
      Provider<ChartHolder.IntegerFormatter> intAxisValueFormatterProvider,
      Provider<ChartHolder.EmptyFormatter> clearAxisValueFormatterProvider,
      Provider<User> userProvider) {
    return new UserActivityFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, pageSizeProvider, mapSelectionProvider, timeFormatProvider, percentAxisValueFormatterProvider, intPercentAxisValueFormatterProvider, monthFormatProvider, hourAxisValueFormatterProvider, intAxisValueFormatterProvider, clearAxisValueFormatterProvider, userProvider);
  }

  @Override
  public void injectMembers(UserActivityFragment instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectLog(instance, logProvider.get());
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
    injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    // Passing the Integer to an int parameter unboxes it here, so a provider that returns null
    // throws NullPointerException at this line, and the fields after it are left unset.
    injectPageSize(instance, pageSizeProvider.get());
    injectMapSelection(instance, mapSelectionProvider.get());
    injectTimeFormat(instance, timeFormatProvider.get());
    injectPercentAxisValueFormatter(instance, percentAxisValueFormatterProvider.get());
    injectIntPercentAxisValueFormatter(instance, intPercentAxisValueFormatterProvider.get());
    injectMonthFormat(instance, monthFormatProvider.get());
    injectHourAxisValueFormatter(instance, hourAxisValueFormatterProvider.get());
    injectIntAxisValueFormatter(instance, intAxisValueFormatterProvider.get());
    injectClearAxisValueFormatter(instance, clearAxisValueFormatterProvider.get());
    injectUser(instance, userProvider.get());
  }

  /**
   * Each setter writes the field directly, so the field must be visible from this package. No null
   * check is done, and a null argument is stored as given.
   */
  public static void injectNavigationManager(UserActivityFragment instance,
      AppNavigator navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectLog(UserActivityFragment instance, Log log) {
    instance.log = log;
  }

  public static void injectDucatiInterface(UserActivityFragment instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectCreateDestroyViewCompositeDisposable(UserActivityFragment instance,
      CompositeDisposable createDestroyViewCompositeDisposable) {
    instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
  }

  public static void injectResumePauseCompositeDisposable(UserActivityFragment instance,
      CompositeDisposable resumePauseCompositeDisposable) {
    instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
  }

  /**
   * Takes a primitive int, so direct callers pass a plain number; for example
   * injectPageSize(fragment, 20) sets pageSize to 20 with no boxing.
   */
  public static void injectPageSize(UserActivityFragment instance, int pageSize) {
    instance.pageSize = pageSize;
  }

  public static void injectMapSelection(UserActivityFragment instance,
      SelectionState mapSelection) {
    instance.mapSelection = mapSelection;
  }

  public static void injectTimeFormat(UserActivityFragment instance, SimpleDateFormat timeFormat) {
    instance.timeFormat = timeFormat;
  }

  public static void injectPercentAxisValueFormatter(UserActivityFragment instance,
      ChartHolder.PercentFractionFormatter percentAxisValueFormatter) {
    instance.percentAxisValueFormatter = percentAxisValueFormatter;
  }

  public static void injectIntPercentAxisValueFormatter(UserActivityFragment instance,
      ChartHolder.PercentFormatter intPercentAxisValueFormatter) {
    instance.intPercentAxisValueFormatter = intPercentAxisValueFormatter;
  }

  public static void injectMonthFormat(UserActivityFragment instance,
      SimpleDateFormat monthFormat) {
    instance.monthFormat = monthFormat;
  }

  public static void injectHourAxisValueFormatter(UserActivityFragment instance,
      ChartHolder.DateFormatter hourAxisValueFormatter) {
    instance.hourAxisValueFormatter = hourAxisValueFormatter;
  }

  public static void injectIntAxisValueFormatter(UserActivityFragment instance,
      ChartHolder.IntegerFormatter intAxisValueFormatter) {
    instance.intAxisValueFormatter = intAxisValueFormatter;
  }

  public static void injectClearAxisValueFormatter(UserActivityFragment instance,
      ChartHolder.EmptyFormatter clearAxisValueFormatter) {
    instance.clearAxisValueFormatter = clearAxisValueFormatter;
  }

  /**
   * Last assignment in injectMembers, so user is set only after every other field has been filled.
   */
  public static void injectUser(UserActivityFragment instance, User user) {
    instance.user = user;
  }
}
