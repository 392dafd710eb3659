/*
 * Shows a compact ride statistics panel: a strip of chart metric tabs, a seek bar over the chart's
 * entries and a text with the value at the seek position. The bike data source (DMS, MOD950, GPS,
 * NET) decides which tab strip is visible and which data set each tab index loads, for one
 * itinerary when an itinerary id argument is given and otherwise without one.
 * subscribeForChartDataSet loads the data set with the measure units and pushes both into the data
 * and units subjects. onResume combines those with the seek index and data source to format the
 * value and update the map selection. Subscriptions live from onResume to onPause, and the
 * selected tab survives recreation through the saved state.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindArray;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.realm.EmptyDataSet;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.widget.RxSeekBar;

public class RideStatsCompactFragment extends BaseFragment {
  public static final String TAG = "RideStatsCompactFragmen";
  /**
   * With expandedSheetHeight, sets the root's bottom padding in onViewCreated.
   */
  @BindDimen(R.dimen.activity_ride_pause_collapsed_sheet_height)
  int collapsedSheetHeight;
  @BindView(R.id.value)
  TextView value;
  /**
   * Each key array is handed to its tab strip and indexed by tab position in logFirebaseEvent.
   */
  @BindArray(R.array.firebase_analytics_param_values_ride_pause_stats_not_connected_tab)
  String[] notConnectedFirebaseKeys;
  @BindView(R.id.not_connected_tabs)
  SecondaryTabView notConnectedTabs;
  private FirebaseAnalytics mFirebaseAnalytics;
  @BindArray(R.array.firebase_analytics_param_values_ride_pause_stats_connected_tab_950)
  String[] connectedTab950FirebaseKeys;
  @BindView(R.id.connected_tabs_950)
  SecondaryTabView connectedTabs950;
  @BindArray(R.array.firebase_analytics_param_values_ride_pause_stats_connected_tab)
  String[] connectedTabFirebaseKeys;
  @BindString(R.string.bike_settings_riding_mode_enduro)
  String ridingModeLabelEnduro;
  @BindString(R.string.bike_settings_riding_mode_urban)
  String ridingModeLabelUrban;
  @BindString(R.string.bike_settings_riding_mode_touring)
  String ridingModeLabelTouring;
  @BindString(R.string.bike_settings_riding_mode_sport)
  String ridingModeLabelSport;
  @BindString(R.string.ride_dashboard_lean_right)
  String leanRight;
  @BindString(R.string.ride_dashboard_lean_left)
  String leanLeft;
  @BindDimen(R.dimen.activity_ride_pause_expanded_sheet_height)
  int expandedSheetHeight;
  @BindView(R.id.loader)
  LoaderLayout loaderLayout;
  @BindView(R.id.seek)
  SeekBar seek;
  @BindView(R.id.connected_tabs)
  SecondaryTabView connectedTabs;
  @BindString(R.string.stats_tab_altitude)
  String statsTabAltitude;
  @BindString(R.string.stats_tab_aps)
  String statsTabAps;
  @BindString(R.string.stats_tab_rpm)
  String statsTabRpm;
  @BindString(R.string.stats_tab_lean_angle)
  String statsTabTotalLean;
  @BindString(R.string.stats_tab_riding_mode)
  String statsTabRidingMode;
  @BindString(R.string.stats_tab_speed)
  String statsTabSpeed;
  @BindView(R.id.root)
  View root;
  @Inject
  SimpleDateFormat timeFormat;
  @Inject
  DucatiInterface ducatiInterface;
  @Inject
  IPeripheralManager peripheralManager;
  @Inject
  AppNavigator navigationManager;
  @Inject
  CompositeDisposable resumePauseCompositeDisposable;
  @Inject
  SelectionState mapSelection;
  /**
   * Built in onViewCreated; a riding mode value of 0 to 3 indexes it as sport, touring, urban,
   * enduro.
   */
  String[] ridingModeLabels;
  String[] notConnectedTabTitles;
  String[] connectedTabTitles950;
  String[] connectedTabTitles;
  private String itineraryId;
  /**
   * One index shared by all three tab strips; what it selects depends on the data source, so the
   * same number can mean lean on DMS and speed on MOD950.
   */
  private int mCurrentTab;
  private Boolean suggested;
  /**
   * Kept so each new chart load and onPause can dispose the previous load, leaving at most one
   * load running.
   */
  private Disposable chartDataSetDisposable;
  /**
   * These subjects feed the combineLatest in onResume. A PublishSubject does not replay, so only
   * values emitted after that subscription reach it, and no value is shown until units, a data set
   * and a seek position have each arrived at least once.
   */
  private PublishSubject<MeasureUnits> units = PublishSubject.create();
  private PublishSubject<ILineDataSet> data = PublishSubject.create();
  private PublishSubject<Integer> index = PublishSubject.create();

  /**
   * DMS, MOD950 and GPS each show exactly one strip and hide the other two.
   */
  private void bindBikeDataSource(DucatiInterface.BikeDataSource bikeDataSource) {
    switch (bikeDataSource) {
      case DMS:
        connectedTabs.setVisibility(View.VISIBLE);
        connectedTabs950.setVisibility(View.GONE);
        notConnectedTabs.setVisibility(View.GONE);
        break;
      case MOD950:
        connectedTabs.setVisibility(View.GONE);
        connectedTabs950.setVisibility(View.VISIBLE);
        notConnectedTabs.setVisibility(View.GONE);
        break;
      case GPS:
        connectedTabs.setVisibility(View.GONE);
        connectedTabs950.setVisibility(View.GONE);
        notConnectedTabs.setVisibility(View.VISIBLE);
        break;
      case NET:
        // INVISIBLE keeps the connected strip's space in the layout without showing tabs, whereas
        // GONE would let the layout close the gap.
        connectedTabs.setVisibility(View.INVISIBLE);
        connectedTabs950.setVisibility(View.GONE);
        notConnectedTabs.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * An EmptyDataSet shows the loader's empty list state and leaves the subjects untouched, so the
   * displayed value is not refreshed.
   */
  private void bindChart(ILineDataSet line, MeasureUnits settings) {
    if (line instanceof EmptyDataSet) {
      loaderLayout.showListState(new ArrayList<>());
    } else {
      // The seek range becomes 0 to entryCount - 1 so each seek position is a valid entry index,
      // e.g. 120 entries give positions 0 to 119.
      seek.setMax(line.getEntryCount() - 1);
      units.onNext(settings);
      data.onNext(line);
      loaderLayout.showContent();
    }
  }

  private void bindError(Throwable error) {
    error.printStackTrace();
    loaderLayout.showError();
  }

  /**
   * Besides the text, hands the map the current tab and the x value of the selected entry so the
   * map selection follows the seek bar.
   */
  private void bindValue(ILineDataSet line, MeasureUnits unit, int position, DucatiInterface.BikeDataSource
      bikeDataSource) {
    value.setText(getValue(line, unit, position, bikeDataSource));
    mapSelection.setSelection(mCurrentTab, line.getEntryForIndex(position).getX());
  }

  /**
   * With an itinerary id argument the itinerary-specific query is used, otherwise the
   * argument-less one; every data set query below follows the same rule.
   */
  private Single<DucatiInterface.BikeDataSource> getBikeDataSourceObservable() {
    return itineraryId != null ? ducatiInterface.getBikeDataSource(itineraryId) :
        ducatiInterface.getBikeDataSource();
  }

  // Picks the data set for the selected tab; each bike data source has its own tab layout.
  private Single<? extends ILineDataSet> getCurrentDataSet(DucatiInterface.BikeDataSource
      bikeDataSource, MeasureUnits unit) {
    switch (bikeDataSource) {
      case DMS:
        switch (mCurrentTab) {
          case 1:
            return itineraryId != null ? ducatiInterface.getSpeedDataSet(itineraryId, 1.0) :
                ducatiInterface.getSpeedDataSet(1.0);
          case 2:
            return itineraryId != null ? ducatiInterface.getRpmDataSet(itineraryId) :
                ducatiInterface.getRpmDataSet();
          case 3:
            return itineraryId != null ? ducatiInterface.getRidingModeDataSet(itineraryId) :
                ducatiInterface.getRidingModeDataSet();
          case 4:
            return itineraryId != null ? ducatiInterface.getAltitudeDataSet(itineraryId, 1.0) :
                ducatiInterface.getAltitudeDataSet(1.0);
          // Index 0, and any index not listed, loads lean; the DMS order lean, speed, rpm, riding
          // mode, altitude matches connectedTabTitles.
          case 0:
          default:
            return itineraryId != null ? ducatiInterface.getLeanDataSet(itineraryId) :
                ducatiInterface.getLeanDataSet();
        }
      // Order speed, rpm, aps, riding mode, altitude matches connectedTabTitles950.
      case MOD950:
        switch (mCurrentTab) {
          case 1:
            return itineraryId != null ? ducatiInterface.getRpmDataSet(itineraryId) :
                ducatiInterface.getRpmDataSet();
          case 2:
            return itineraryId != null ? ducatiInterface.getApsDataSet(itineraryId) :
                ducatiInterface.getApsDataSet();
          case 3:
            return itineraryId != null ? ducatiInterface.getRidingModeDataSet(itineraryId) :
                ducatiInterface.getRidingModeDataSet();
          case 4:
            return itineraryId != null ? ducatiInterface.getAltitudeDataSet(itineraryId, 1.0) :
                ducatiInterface.getAltitudeDataSet(1.0);
          case 0:
          default:
            return itineraryId != null ? ducatiInterface.getSpeedDataSet(itineraryId, 1.0) :
                ducatiInterface.getSpeedDataSet(1.0);
        }
      // GPS has only speed and altitude, matching notConnectedTabTitles; since mCurrentTab is
      // shared, a tab 3 left over from another strip falls to the default and loads speed.
      case GPS:
        switch (mCurrentTab) {
          case 1:
            return itineraryId != null ? ducatiInterface.getAltitudeDataSet(itineraryId, 1.0) :
                ducatiInterface.getAltitudeDataSet(1.0);
          case 0:
          default:
            return itineraryId != null ? ducatiInterface.getGpsSpeedDataSet(itineraryId, 1.0) :
                ducatiInterface.getGpsSpeedDataSet(1.0);
        }
      // NET shows no tabs, so it loads altitude whatever mCurrentTab holds.
      case NET:
      default:
        return itineraryId != null ? ducatiInterface.getAltitudeDataSet(itineraryId, 1.0) :
            ducatiInterface.getAltitudeDataSet(1.0);
    }
  }

  /**
   * Uses the same source and tab mapping as getCurrentDataSet, so a change to one must be made in
   * both. %1$.0f rounds to a whole number, e.g. 87.6 shows as 88.
   */
  private String getValue(ILineDataSet line, MeasureUnits unit, int position,
      DucatiInterface.BikeDataSource bikeDataSource) {
    switch (bikeDataSource) {
      case DMS:
        switch (mCurrentTab) {
          case 1:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", MeasureUnits.scaleSpeed
                (unit, line.getEntryForIndex(position).getY()), unit.speed());
          case 2:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", line.getEntryForIndex(position)
                .getY(), unit.power2());
          case 3:
            // The stored riding mode is a float cast to an index; 2.0 gives the urban label, and
            // anything outside 0 to 3 gives an empty text instead of an exception.
            int labelIndex = (int) line.getEntryForIndex(position).getY();
            return labelIndex >= 0 && labelIndex < ridingModeLabels.length ? ridingModeLabels[
                labelIndex] : "";
          case 4:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", MeasureUnits.scaleAltitude
                (unit, line.getEntryForIndex(position).getY()), unit.altitude());
          case 0:
          default:
            // Shown as a magnitude plus side: y = -23.6 gives 24, the lean unit and the lowercased
            // right label. A positive y picks left, and exactly 0 picks right.
            return String.format(Locale.getDefault(), "%1$.0f%2$s %3$s", Math.abs(line
                    .getEntryForIndex(position).getY()), unit.lean(), line.getEntryForIndex(position)
                    .getY() > 0 ? leanLeft.toLowerCase(): leanRight.toLowerCase());
        }
      case MOD950:
        switch (mCurrentTab) {
          case 1:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", line.getEntryForIndex(position)
                .getY(), unit.power2());
          case 2:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", line.getEntryForIndex(position)
                .getY(), unit.aps());
          case 3:
            int labelIndex = (int) line.getEntryForIndex(position).getY();
            return labelIndex >= 0 && labelIndex < ridingModeLabels.length ? ridingModeLabels[
                labelIndex] : "";
          case 4:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", line.getEntryForIndex(position)
                .getY(), unit.altitude());
          case 0:
          default:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", line.getEntryForIndex
                (position).getY(), unit.speed());
        }
      case GPS:
        switch (mCurrentTab) {
          case 1:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", MeasureUnits.scaleAltitude
                (unit, line.getEntryForIndex(position).getY()), unit.altitude());
          case 0:
          default:
            return String.format(Locale.getDefault(), "%1$.0f %2$s", MeasureUnits.scaleSpeed
                (unit, line.getEntryForIndex(position).getY()), unit.speed());
        }
      case NET:
      default:
        return String.format(Locale.getDefault(), "%1$.0f %2$s", MeasureUnits.scaleAltitude
            (unit, line.getEntryForIndex(position).getY()), unit.altitude());
    }
  }

  /**
   * Unpacks the array built by the combiner in onResume, so the element order line, unit,
   * position, source must match that lambda.
   */
  private void bindValueFromArray(Object[] a) throws Exception {
    bindValue((ILineDataSet) a[0], (MeasureUnits) a[1], (Integer) a[2], (DucatiInterface
        .BikeDataSource) a[3]);
  }

  /**
   * The three tab handlers differ only in which strip's keys are logged; each stores the tab, logs
   * it and reloads the chart for it.
   */
  private void onConnectedTabSelected(Integer tabIndex) throws Exception {
    mCurrentTab = tabIndex;
    logFirebaseEvent(mCurrentTab, connectedTabs);
    subscribeForChartDataSet();
  }

  private void onConnectedTab950Selected(Integer tabIndex) throws Exception {
    mCurrentTab = tabIndex;
    logFirebaseEvent(mCurrentTab, connectedTabs950);
    subscribeForChartDataSet();
  }

  private void logFirebaseEvent(int tabIndex, SecondaryTabView secondaryTabView){
    // The strip's key array must have an entry for every tab index, or this lookup throws.
    String tabName = secondaryTabView.getFirebaseTabKeys()[tabIndex];
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string
            .firebase_analytics_param_value_itinerary_statistics));
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, tabName);
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
  }

  private void onNotConnectedTabSelected(Integer tabIndex) throws Exception {
    mCurrentTab = tabIndex;
    logFirebaseEvent(mCurrentTab, notConnectedTabs);
    subscribeForChartDataSet();
  }

  private void onSeekIndexChanged(Integer seekIndex) throws Exception {
    index.onNext(seekIndex);
  }

  // Without a known data source the tabs are laid out as for a network source.
  private void onBikeDataSourceFailed(Throwable throwable) throws Exception {
    bindBikeDataSource(DucatiInterface.BikeDataSource.NET);
  }

  /**
   * The data source query is a Single, so it emits once, while the measure units stream may emit
   * repeatedly. flatMap starts a new data set query for every emission of the combined pair, and
   * each result is bound on the main thread as it arrives.
   */
  private void subscribeForChartDataSet() {
    loaderLayout.showLoading();
    if (chartDataSetDisposable != null) chartDataSetDisposable.dispose();
    Observable<Pair<ILineDataSet, MeasureUnits>> dataSetObservable =
        Observable.combineLatest(
            getBikeDataSourceObservable()
                .toObservable(),
            ducatiInterface.getMeasureUnits(),
            Pair::create)
            .flatMap(this::getCurrentDataSetWithUnits);
    chartDataSetDisposable = dataSetObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindChartFromPair, this::bindError);
  }

  /**
   * Pairs each loaded line with the units it was loaded for, so bindChart pushes matching units
   * and data together.
   */
  private ObservableSource<Pair<ILineDataSet, MeasureUnits>> getCurrentDataSetWithUnits(
      Pair<DucatiInterface.BikeDataSource, MeasureUnits> bikeDataSourceMeasureUnitsPair)
      throws Exception {
    return getCurrentDataSet(bikeDataSourceMeasureUnitsPair.first,
        bikeDataSourceMeasureUnitsPair.second).toObservable()
        .map(line -> Pair.create(line, bikeDataSourceMeasureUnitsPair.second));
  }

  private void bindChartFromPair(Pair<ILineDataSet, MeasureUnits> lineMeasureUnitsPair)
      throws Exception {
    bindChart(lineMeasureUnitsPair.first, lineMeasureUnitsPair.second);
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, as dagger-android expects for support fragments, so
    // the injected fields are set before any lifecycle code uses them.
    AndroidSupportInjection.inject(this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments itineraryId stays null, and every query falls back to its argument-less
    // form.
    if (getArguments() != null) {
      itineraryId = getArguments().getString("arg_itinerary_id");
      suggested = getArguments().getBoolean("arg_suggested");
    }
    if (savedInstanceState != null) {
      // A tab restored here reaches all three strips in onViewCreated, before any reload.
      mCurrentTab = savedInstanceState.getInt("current_tab", 0);
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ride_stats_compact, container, false);
    // ButterKnife fills the views, strings, dimensions and arrays here, so none of those fields
    // may be used before onCreateView.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onPause() {
    super.onPause();
    mapSelection.setSelection(-1, -1.0F);
    // clear rather than dispose: a disposed CompositeDisposable rejects later additions, and
    // onResume adds to this same instance.
    resumePauseCompositeDisposable.clear();
    if (chartDataSetDisposable != null) chartDataSetDisposable.dispose();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Subscribed before subscribeForChartDataSet below, so the non-replaying subjects do not drop
    // the chart and units that this reload emits.
    resumePauseCompositeDisposable.add(
        Observable.combineLatest(data, units, index, getBikeDataSourceObservable().toObservable(),
            (line, unit, position, bikeDataSource) -> new Object[] {line, unit, position,
                bikeDataSource})
            .subscribe(this::bindValueFromArray, Throwable::printStackTrace));
    subscribeForChartDataSet();
    // Tab and seek events are subscribed after the chart load has started; each tab change
    // restarts that load for the new tab.
    resumePauseCompositeDisposable.add(connectedTabs.selectionStream().subscribe(this::onConnectedTabSelected));
    resumePauseCompositeDisposable.add(connectedTabs950.selectionStream().subscribe(this::onConnectedTab950Selected));
    resumePauseCompositeDisposable.add(notConnectedTabs.selectionStream().subscribe(this::onNotConnectedTabSelected));
    resumePauseCompositeDisposable.add(RxSeekBar.changes(seek).subscribe(this::onSeekIndexChanged));
    // A second data source query, this time only for choosing which tab strip is visible.
    resumePauseCompositeDisposable.add(
        getBikeDataSourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::bindBikeDataSource, this::onBikeDataSourceFailed)
    );
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in onCreate under the same key.
    outState.putInt("current_tab", mCurrentTab);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The bottom padding equals the gap between the two sheet heights, e.g. 300 and 100 give 200
    // pixels.
    root.setPaddingRelative(0, 0, 0, expandedSheetHeight - collapsedSheetHeight);
    loaderLayout.showLoading();
    // Title orders must match the tab mapping in getCurrentDataSet and getValue.
    connectedTabTitles = new String[]{statsTabTotalLean, statsTabSpeed, statsTabRpm,
        statsTabRidingMode, statsTabAltitude};
    connectedTabTitles950 = new String[]{statsTabSpeed, statsTabRpm, statsTabAps, statsTabRidingMode, statsTabAltitude};
    notConnectedTabTitles = new String[]{statsTabSpeed, statsTabAltitude};
    // The same index is selected in every strip, because mCurrentTab is shared among them.
    connectedTabs.setTabs(connectedTabTitles, mCurrentTab);
    connectedTabs950.setTabs(connectedTabTitles950, mCurrentTab);
    notConnectedTabs.setTabs(notConnectedTabTitles, mCurrentTab);
    connectedTabs.setFirebaseTabKeys(connectedTabFirebaseKeys);
    connectedTabs950.setFirebaseTabKeys(connectedTab950FirebaseKeys);
    notConnectedTabs.setFirebaseTabKeys(notConnectedFirebaseKeys);
    ridingModeLabels = new String[]{ridingModeLabelSport, ridingModeLabelTouring,
        ridingModeLabelUrban,
        ridingModeLabelEnduro};
    // Starts a first load while the view is new; onResume disposes it and starts another, whose
    // results the value pipeline receives.
    subscribeForChartDataSet();
  }

}
