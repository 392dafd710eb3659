/*
 * Shows per-ride statistics charts for an itinerary, or for the current bike when no itinerary id
 * is passed in the arguments. The bike data source (NET, DMS, MOD950 or GPS) decides which of
 * three tab bars is visible. The selected tab index, kept in mCurrentTab, works together with that
 * source to pick the data set, the axis legends, the formatters and the axis limits. A chart load
 * starts on each tab selection and each time step synchronization is not working. Each load pairs
 * the data source with the itinerary and the measure units, loads the matching data set and binds
 * it on the main thread. Subscriptions are split between a create/destroy-view group and a
 * resume/pause group, and the bike's map code, looked up in onCreate and again in onResume,
 * supplies the riding-mode labels for the X axis.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.realm.EmptyDataSet;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.Maybe;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.Triple;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class RideStatsFragment extends BaseFragment {

    /**
     * Tab indexes are positions within whichever tab bar is visible, so the groups overlap: index
     * 0 is GPS speed, DMS lean and 950 speed at once. The switches below must also check the data
     * source to tell them apart.
     */
    private static final int TAB_GPS_SPEED = 0;
    private static final int TAB_GPS_ALTITUDE = 1;
    private static final int TAB_NET_ALTITUDE = 0;
    private static final int TAB_DMS_SPEED = 1;
    private static final int TAB_DMS_RPM = 2;
    private static final int TAB_DMS_RIDINGMODE = 3;
    /**
     * TAB_DMS_LEAN shares index 0 with TAB_GPS_SPEED and TAB_950_SPEED, and the DMS title and
     * legend arrays put total lean first to match.
     */
    private static final int TAB_DMS_LEAN = 0;
    private static final int TAB_DMS_ALTITUDE = 4;
    /**
     * The 950 indexes follow connectedTabTitles950: speed, RPM, APS, riding mode, altitude.
     */
    private static final int TAB_950_SPEED = 0;
    private static final int TAB_950_RPM = 1;
    private static final int TAB_950_APS = 2;
    private static final int TAB_950_RIDINGMODE = 3;
    private static final int TAB_950_ALTITUDE = 4;

    public static final String TAG = "RideStatsFragment";

    @BindView(R.id.loader_layout)
    LoaderLayout loaderLayout;
    @BindView(R.id.connected_tabs)
    SecondaryTabView connectedTabs;
    @BindString(R.string.stats_tab_total_lean)
    String statsTabTotalLean;
    @BindString(R.string.stats_tab_speed)
    String statsTabSpeed;
    @BindString(R.string.stats_tab_rpm)
    String statsTabRpm;
    @BindString(R.string.stats_tab_altitude)
    String statsTabAltitude;
    @BindString(R.string.stats_tab_aps)
    String statsTabAps;
    @BindString(R.string.stats_tab_riding_mode)
    String statsTabRidingMode;
    @BindView(R.id.chart_container)
    View chartContainer;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.chart_loader_layout)
    LoaderLayout chartLoaderLayout;
    @BindString(R.string.axis_label_degrees)
    String axisLabelDegrees;
    @BindString(R.string.axis_label_kmh)
    String axisLabelKmh;
    @BindString(R.string.axis_label_rpm)
    String axisLabelRpm;
    @BindString(R.string.axis_label_percentage)
    String axisLabelPercentage;
    @BindString(R.string.axis_label_aps)
    String axisLabelAps;
    @BindString(R.string.axis_label_meters)
    String axisLabelMeters;
    @BindString(R.string.axis_label_hours)
    String axisLabelHours;
    @BindString(R.string.axis_label_mph)
    String axisLabelMph;
    @BindString(R.string.axis_label_feet)
    String axisLabelFeet;
    @BindView(R.id.connected_tabs_950)
    SecondaryTabView connectedTabs950;
    @BindView(R.id.not_connected_tabs)
    SecondaryTabView notConnectedTabs;
    @BindString(R.string.axis_label_riding_mode)
    String axisLabelRidingMode;

    @BindDimen(R.dimen.ride_show_list_collapsed_sheet_height)
    int collapsedSheetHeight;
    @BindDimen(R.dimen.ride_show_list_expanded_sheet_height)
    int expandedSheetHeight;
    @BindDimen(R.dimen.sheet_content_vertical_padding_bottom)
    int paddingBottom;
    /**
     * The title and legend arrays are filled in onViewCreated and indexed by mCurrentTab, so each
     * one's order must match its tab bar's titles and the TAB_ constants. The public arrays have a
     * single entry and are used when the source is NET.
     */
    String[] connectedTabTitles;
    String[] connectedTabTitles950;
    String[] notConnectedTabTitles;
    String[] connectedTabXLegends;
    String[] connectedTabYLegendsMetric;
    String[] connectedTabYLegendsImperial;
    String[] connectedTab950XLegends;
    String[] connectedTab950YLegendsMetric;
    String[] connectedTab950YLegendsImperial;
    String[] notConnectedTabXLegends;
    String[] notConnectedTabYLegendsMetric;
    String[] notConnectedTabYLegendsImperial;
    String[] publicTabXLegends;
    String[] publicTabYLegendsMetric;
    String[] publicTabYLegendsImperial;

    @Inject
    SelectionState mapSelection;
    @Inject
    AppNavigator navigationManager;
    @Inject
    DucatiInterface ducatiInterface;

    @BindArray(R.array.firebase_analytics_param_values_connected_tabs)
    String[] connectedTabFirebaseKeys;
    @BindArray(R.array.firebase_analytics_param_values_950_connected_tabs)
    String[] connectedTab950FirebaseKeys;
    @BindArray(R.array.firebase_analytics_param_values_not_connected_tabs)
    String[] notConnectedFirebaseKeys;
    /**
     * Labels for the riding-mode X axis, one per riding mode key of mapCode, in key order. They
     * are replaced whenever bindBikeModel gets a non-null model.
     */
    String[] ridingModeLabels;

    /**
     * Holds subscriptions tied to the view and is cleared in onDestroyView. The bike lookups
     * started in onCreate also go here, so a recreated view does not get them again.
     */
    @Inject
    CompositeDisposable createViewDestroyViewCompositeDisposable;
    /**
     * Cleared in onPause, so every subscription added in onResume lives only while the fragment is
     * resumed.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    SyncStatus downloadSynchronization;
    /**
     * Whenever this status is not working, the subscription made in onViewCreated reloads the
     * chart. It is also combined with downloadSynchronization to drive the loader's sync state.
     */
    @Inject
    SyncStatus stepSynchronization;

    private ChartHolder chartHolder;
    /**
     * Kept apart from the composites so each reload can dispose only the previous chart pipeline
     * before starting a new one.
     */
    private Disposable chartDataSetDisposable;
    /**
     * Index of the selected tab in whichever bar is visible. All three bars write it, and it is
     * saved under current_tab across recreation.
     */
    private int mCurrentTab;
    private String itineraryId;
    /**
     * Set only for suggested itineraries, in onResume, and null otherwise. The NET altitude data
     * set is requested with it.
     */
    private String sourceId;
    /**
     * Boxed, and left null when there are no arguments. It is always set when itineraryId is,
     * since both come from the same arguments, and stepCountForItinerary relies on this when it
     * unboxes it.
     */
    private Boolean suggested;
    /**
     * Non-null after onCreate, but bindBikeModel stores whatever model it is given, null included.
     */
    private BikeMapCode mapCode;
    private FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    ChartHolder.SideFormatter leanAngleValueFormatter;
    @Inject
    ChartHolder.DateAxisFormatter minuteAxisValueFormatter;
    @Inject
    ChartHolder.PercentFormatter intPercentAxisValueFormatter;
    @Inject
    ChartHolder.PercentFractionFormatter percentAxisValueFormatter;

    public RideStatsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before the rest of
        // the lifecycle runs.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, itineraryId stays null, so the fragment works on the current bike
        // instead of an itinerary, and mapCode falls back to UNRECOGNIZED.
        if (getArguments() != null) {
            itineraryId = getArguments().getString("arg_itinerary_id");
            suggested = getArguments().getBoolean("arg_suggested");
            mapCode = BikeMapCode.valueOf(getArguments().getString("arg_bike_map_code"));
        } else {
            mapCode = BikeMapCode.UNRECOGNIZED;
        }
        // The saved tab index is restored here, before onViewCreated passes it to all three tab
        // bars.
        if (savedInstanceState != null) {
            mCurrentTab = savedInstanceState.getInt("current_tab", 0);
        }

        // Only the first itinerary or bike emission is taken. That bike's map code then replaces
        // mapCode and the riding-mode labels.
        if (itineraryId != null)
            createViewDestroyViewCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
                    .firstOrError()
                    .subscribe(this::loadItineraryBike));
        else
            createViewDestroyViewCompositeDisposable.add(ducatiInterface.getBike()
                    .firstOrError()
                    .subscribe(this::loadFirstBike));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.fragment_ride_stats,
                container,
                false);
        // Binding fills every @BindView, @BindString, @BindDimen and @BindArray field, and
        // onViewCreated then reads them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the composite instead of disposing it keeps it usable if the view is created
        // again.
        createViewDestroyViewCompositeDisposable.clear();
        if (chartDataSetDisposable != null)
            chartDataSetDisposable.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the selection shared with chartHolder and clears the chart highlight, so nothing
        // stays selected while paused.
        mapSelection.setSelection(-1, -1f);
        chartHolder.clearHighlight();
        // Stops the tab, data source, bike and sync subscriptions; onResume adds them again.
        resumePauseCompositeDisposable.clear();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();
        // Single.filter turns the lookup into a Maybe, so storeSourceId runs only for a suggested
        // itinerary.
        if (itineraryId != null)
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
                    .firstOrError()
                    .filter(Itinerary::suggested)
                    .subscribe(this::storeSourceId));
        // Repeats the bike model lookup on each resume, which re-binds mapCode and the riding-mode
        // labels.
        if (itineraryId != null)
            resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
                    .firstOrError()
                    .subscribe(this::bindItineraryBike));
        else
            resumePauseCompositeDisposable.add(ducatiInterface.getBike()
                    .firstOrError()
                    .subscribe(this::bindFirstBike));

        // Each bar reports positions within its own titles. All three handlers store the position
        // and reload the chart.
        resumePauseCompositeDisposable.add(connectedTabs.selectionStream()
                .subscribe(this::onConnectedTabSelected));
        resumePauseCompositeDisposable.add(connectedTabs950.selectionStream()
                .subscribe(this::onConnected950Selected));
        resumePauseCompositeDisposable.add(notConnectedTabs.selectionStream()
                .subscribe(this::onNotConnectedTabSelected));
        // The data source decides which tab bar is visible; if the lookup fails, the NET layout is
        // used.
        resumePauseCompositeDisposable.add(getBikeDataSourceObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeDataSource,
                        this::onBikeDataSourceError));
        // Recomputed whenever either sync status or the itinerary emits: the step count is read
        // and the loader shows the sync state. Without an itinerary there is nothing to track, so
        // content is shown at once.
        if (itineraryId != null)
            resumePauseCompositeDisposable.add(Observable.combineLatest(downloadSynchronization.asObservable(),
                    stepSynchronization.asObservable(),
                    ducatiInterface.getItinerary(itineraryId),
                    Triple::of)
                    .flatMapSingle(this::stepCountForItinerary)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::bindSynchronizationStatus));
        else
            loaderLayout.showContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab", mCurrentTab);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root.setPaddingRelative(0, 0, 0, paddingBottom);

        // The loader stays in its loading state until onResume either shows content or binds the
        // sync state.
        loaderLayout.showLoading();
        // Title order sets the tab indexes: lean 0, speed 1, RPM 2, riding mode 3, altitude 4,
        // matching the TAB_DMS_ constants.
        connectedTabTitles = new String[]{statsTabTotalLean,
                statsTabSpeed,
                statsTabRpm,
                statsTabRidingMode,
                statsTabAltitude};
        connectedTabTitles950 = new String[]{statsTabSpeed,
                statsTabRpm,
                statsTabAps,
                statsTabRidingMode,
                statsTabAltitude};
        notConnectedTabTitles = new String[]{statsTabSpeed,
                statsTabAltitude};

        // All bars start on the same restored index, since only one of them is visible and
        // mCurrentTab is shared.
        connectedTabs.setTabs(connectedTabTitles, mCurrentTab);
        connectedTabs950.setTabs(connectedTabTitles950, mCurrentTab);
        notConnectedTabs.setTabs(notConnectedTabTitles, mCurrentTab);
        connectedTabs.setFirebaseTabKeys(connectedTabFirebaseKeys);
        connectedTabs950.setFirebaseTabKeys(connectedTab950FirebaseKeys);
        notConnectedTabs.setFirebaseTabKeys(notConnectedFirebaseKeys);
        // Imperial arrays differ from the metric ones only at speed and altitude. For example, DMS
        // tab 1 with imperial speed units makes getTabYLegend return axisLabelMph.
        connectedTabYLegendsMetric = new String[]{axisLabelDegrees,
                axisLabelKmh,
                axisLabelRpm,
                axisLabelPercentage,
                axisLabelMeters};
        connectedTabYLegendsImperial = new String[]{axisLabelDegrees,
                axisLabelMph,
                axisLabelRpm,
                axisLabelPercentage,
                axisLabelFeet};
        connectedTab950YLegendsMetric = new String[]{axisLabelKmh,
                axisLabelRpm,
                axisLabelAps,
                axisLabelPercentage,
                axisLabelMeters};
        connectedTab950YLegendsImperial = new String[]{axisLabelMph,
                axisLabelRpm,
                axisLabelAps,
                axisLabelPercentage,
                axisLabelFeet};
        notConnectedTabYLegendsMetric = new String[]{axisLabelKmh,
                axisLabelMeters};
        notConnectedTabYLegendsImperial = new String[]{axisLabelMph,
                axisLabelFeet};
        // The public arrays hold one entry, so the NET source only has index 0, altitude.
        publicTabYLegendsMetric = new String[]{axisLabelMeters};
        publicTabYLegendsImperial = new String[]{axisLabelFeet};
        // Every tab except riding mode plots against time. The riding mode tab plots per riding
        // mode, labelled with ridingModeLabels.
        connectedTabXLegends = new String[]{axisLabelHours,
                axisLabelHours,
                axisLabelHours,
                axisLabelRidingMode,
                axisLabelHours};
        connectedTab950XLegends = new String[]{axisLabelHours,
                axisLabelHours,
                axisLabelHours,
                axisLabelRidingMode,
                axisLabelHours};
        notConnectedTabXLegends = new String[]{axisLabelHours,
                axisLabelHours};
        publicTabXLegends = new String[]{axisLabelHours};

        // Labels are built here from mapCode as it stands; later calls to bindBikeModel rebuild
        // them.
        ridingModeLabels = new String[mapCode.getRidingModeKeys().length];
        BikeSettings.Keys.RidingMode[] modesArray = mapCode.getRidingModeKeys();
        for (int i = 0; i < modesArray.length; i++) {
            ridingModeLabels[i] = modesArray[i].getName();
        }

        // Created only here, so onPause and bindChart depend on the view having been created.
        chartHolder = new ChartHolder(chartContainer, mapSelection) ;

        // Every status that is not working triggers a chart reload; the status value itself is not
        // used.
        createViewDestroyViewCompositeDisposable.add(stepSynchronization.asObservable()
                .filter(syncStatus -> !syncStatus.isWorking())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStepSynchronized));
    }

    /**
     * Each tab handler stores the position, logs it with that bar's Firebase keys and restarts the
     * chart load.
     */
    private void onConnectedTabSelected(Integer position) throws Exception {
        mCurrentTab = position;
        logFirebaseEvent(position, connectedTabs);
        subscribeForChartDataSet();
    }
    private void onConnected950Selected(Integer position) throws Exception {
        mCurrentTab = position;
        logFirebaseEvent(position, connectedTabs950);
        subscribeForChartDataSet();
    }
    private void onNotConnectedTabSelected(Integer position) throws Exception {
        mCurrentTab = position;
        logFirebaseEvent(position, notConnectedTabs);
        subscribeForChartDataSet();
    }

    /**
     * Stores the model even when it is null, but only a non-null model rebuilds ridingModeLabels,
     * so null keeps the previous labels. For a model with three riding mode keys, the labels are
     * their three names in key order.
     */
    private void bindBikeModel(BikeMapCode model) {
        mapCode = model;
        if (model == null)
            return;
        BikeSettings.Keys.RidingMode[] modesArray = model.getRidingModeKeys();
        String[] labels = new String[modesArray.length];
        for (int i = 0; i < modesArray.length; i++) {
            labels[i] = modesArray[i].getName();
        }
        ridingModeLabels = labels;
    }

    /**
     * Resolves the itinerary's bike to a map code and binds it on the main thread; the
     * subscription lives until onDestroyView.
     */
    private void loadItineraryBike(Itinerary itin) throws Exception {
        createViewDestroyViewCompositeDisposable.add(ducatiInterface.getBikeById(itin.bikeId())
                .map(BikeMapCode::fromBike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeModel));
    }

    /**
     * With no bike there is no change, leaving mapCode and the labels as they were.
     */
    private void loadFirstBike(Maybe<Bike> maybeBike) throws Exception {
        maybeBike.ifPresent(this::loadBike);
    }

    private void loadBike(Bike bike) throws Exception {
        bindBikeModel(BikeMapCode.fromBike(bike));
    }

    /**
     * Same lookup as loadItineraryBike, but held by the resume/pause composite, so it stops in
     * onPause.
     */
    private void bindItineraryBike(Itinerary itin) throws Exception {
        resumePauseCompositeDisposable.add(ducatiInterface.getBikeById(itin.bikeId())
                .map(BikeMapCode::fromBike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeModel));
    }

    private void bindFirstBike(Maybe<Bike> maybeBike) throws Exception {
        maybeBike.ifPresent(this::bindBike);
    }

    private void bindBike(Bike bike) throws Exception {
        bindBikeModel(BikeMapCode.fromBike(bike));
    }

    /**
     * Reached only for suggested itineraries, through the filter in onResume.
     */
    private void storeSourceId(Itinerary itin) throws Exception {
        sourceId = itin.sourceId();
    }

    /**
     * Counts the steps of the argument itinerary unless either the argument or the loaded
     * itinerary is suggested, in which case the itinerary's sourceId is counted instead. The count
     * is passed on with the download and step statuses.
     */
    private SingleSource<Triple<Long, SyncStatus, SyncStatus>> stepCountForItinerary(Triple<SyncStatus, SyncStatus, Itinerary> tuple) throws Exception {
        return ducatiInterface.getItineraryStepCount(!suggested && !tuple.getRight().suggested() ?
                itineraryId :
                tuple.getRight().sourceId())
                .map(count -> Triple.of(count, tuple.getLeft(), tuple.getMiddle()));
    }

    /**
     * A count of 0 yields "created" and any other count "updated". The text is passed as a
     * supplier, together with both statuses, to bindSynchronization.
     */
    private void bindSynchronizationStatus(Triple<Long, SyncStatus, SyncStatus> tuple) throws Exception {
        bindSynchronization(() -> tuple.getLeft() == 0L ? "created" : "updated",
                tuple.getMiddle(),
                tuple.getRight(),
                loaderLayout);
    }

    private void onStepSynchronized(SyncStatus syncStatus) throws Exception {
        subscribeForChartDataSet();
    }

    /**
     * Both branches return a Single, so each subscription gets one source value.
     */
    private Single<DucatiInterface.BikeDataSource> getBikeDataSourceObservable() {
        if (itineraryId != null)
            return ducatiInterface.getBikeDataSource(itineraryId);
        else
            return ducatiInterface.getBikeDataSource();
    }

    /**
     * NET hides the connected bar with INVISIBLE, which keeps its space, and the others with GONE.
     * Each of the other listed sources shows exactly one bar.
     */
    private void bindBikeDataSource(DucatiInterface.BikeDataSource bikeDataSource) {
        switch (bikeDataSource) {
            case NET:
                connectedTabs.setVisibility(View.INVISIBLE);
                connectedTabs950.setVisibility(View.GONE);
                notConnectedTabs.setVisibility(View.GONE);
                break;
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
        }
    }

    /**
     * Any failure to determine the source is treated as NET.
     */
    private void onBikeDataSourceError(Throwable error) throws Exception {
        bindBikeDataSource(DucatiInterface.BikeDataSource.NET);
    }

    /**
     * An EmptyDataSet shows the empty list state and leaves the chart as it was. Otherwise every
     * axis setting is derived from the current tab and source before the data is set and the chart
     * is shown.
     */
    private void bindChart(ILineDataSet chartDataSet, Maybe<Itinerary> itinerary, DucatiInterface.BikeDataSource bikeDataSource, MeasureUnits units) throws Exception {
        if (chartDataSet instanceof EmptyDataSet) {
            chartLoaderLayout.showListState(new ArrayList<>());
        } else {
            chartHolder.setAxisLegendX(getTabXLegend(bikeDataSource, units));
            chartHolder.setAxisLegendY(getTabYLegend(bikeDataSource, units));
            chartHolder.setXAxisFormatter(getXAxisValueFormatter(), 3);
            chartHolder.setLeftAxisFormatter(getYAxisValueFormatter(bikeDataSource), 3);
            chartHolder.setLeftAxisMin(getYAxisMinimum(bikeDataSource, itinerary));
            chartHolder.setLeftAxisMax(getYAxisMaximum(bikeDataSource, itinerary));
            chartHolder.setBarValueFormatter(percentAxisValueFormatter);
            chartHolder.setChartData(chartDataSet);
            chartLoaderLayout.showContent();
        }
    }

    /**
     * Null leaves the maximum unset, which is also the result when there is no itinerary. Tab 0 on
     * DMS (lean) gets 110% of the absolute lean maximum, so 50 gives 55. Tab 2 on MOD950 (APS)
     * gets exactly 100 when the maximum is 100, 110% when it is below (80 gives 88), and null when
     * it is above 100.
     */
    private Float getYAxisMaximum(DucatiInterface.BikeDataSource dataSource, Maybe<Itinerary> maybeItinerary) throws Exception {
        switch (mCurrentTab) {
            case TAB_DMS_LEAN:
                return dataSource == DucatiInterface.BikeDataSource.DMS ? maybeItinerary.mapOrElse(itinerary -> itinerary.absoluteLeanMax() * 1.1f,
                        () -> null) : null;
            case TAB_950_APS:
                if (dataSource == DucatiInterface.BikeDataSource.MOD950)
                    return maybeItinerary.mapOrElse(itinerary -> itinerary.accelerationMax() <= 100 ?
                                    Float.valueOf(itinerary.accelerationMax() == 100 ? 100 : itinerary.accelerationMax() * 1.1f) :
                                    null,
                            () -> null);
                else
                    return null;
            default:
                return null;
        }
    }

    /**
     * Shared indexes make tab 1 mean DMS speed, 950 RPM or GPS altitude; the first two start at 0,
     * while GPS altitude and NET are left unset. Tab 0 on DMS mirrors the lean maximum, so a lean
     * max of 50 gives a minimum of -55 and a symmetric axis, while 950 speed and GPS speed start
     * at 0. Tabs 2 and 3 start at 0 for any source.
     */
    private Float getYAxisMinimum(DucatiInterface.BikeDataSource dataSource, Maybe<Itinerary> maybeItinerary) throws Exception {
        switch (mCurrentTab) {
            case TAB_DMS_SPEED:
                switch (dataSource) {
                    case DMS:
                    case MOD950:
                        return 0f;
                    case GPS:
                    case NET:
                    default:
                        // no op
                }
                return null;
            case TAB_DMS_LEAN:
                switch (dataSource) {
                    case DMS:
                        return maybeItinerary.mapOrElse(itinerary -> -(itinerary.absoluteLeanMax() * 1.1f),
                                () -> null);
                    case MOD950:
                    case GPS:
                        return 0f;
                    case NET:
                    default:
                        // no op
                }
                return null;
            case TAB_DMS_RPM:
            case TAB_DMS_RIDINGMODE:
                return 0f;
            default:
                return null;
        }
    }

    /**
     * Index 3 is riding mode on both the DMS and 950 bars, so both use the riding-mode labels;
     * every other tab uses the minute formatter.
     */
    private IAxisValueFormatter getXAxisValueFormatter() {
        if (mCurrentTab == TAB_DMS_RIDINGMODE) {
            return new IndexAxisValueFormatter(ridingModeLabels);
        } else
            return minuteAxisValueFormatter;
    }

    /**
     * Tab 0 uses the lean formatter only on DMS, tab 2 the integer percent formatter only on
     * MOD950, and tab 3 the fraction percent formatter on any source. Everything else gets null.
     */
    private IAxisValueFormatter getYAxisValueFormatter(DucatiInterface.BikeDataSource bikeDataSource) {
        switch (mCurrentTab) {
            case TAB_DMS_LEAN:
                return bikeDataSource == DucatiInterface.BikeDataSource.DMS ? leanAngleValueFormatter : null;
            case TAB_950_APS:
                return bikeDataSource == DucatiInterface.BikeDataSource.MOD950 ? intPercentAxisValueFormatter : null;
            case TAB_950_RIDINGMODE:
                return percentAxisValueFormatter;
            default:
                return null;
        }
    }

    /**
     * Indexes the source's array with mCurrentTab. NET falls to the one-entry public array, so
     * only tab 0 fits there.
     */
    private String getTabXLegend(DucatiInterface.BikeDataSource dataSource, MeasureUnits units) {
        switch (dataSource) {
            case DMS:
                return connectedTabXLegends[mCurrentTab];
            case MOD950:
                return connectedTab950XLegends[mCurrentTab];
            case GPS:
                return notConnectedTabXLegends[mCurrentTab];
            default:
                return publicTabXLegends[mCurrentTab];
        }
    }

    /**
     * RPM, riding mode, lean and APS labels do not depend on units and come from the metric
     * arrays, while speed follows metricSpeed and altitude follows metricAltitude. For example,
     * MOD950 tab 4 with imperial altitude gives axisLabelFeet.
     */
    private String getTabYLegend(DucatiInterface.BikeDataSource dataSource, MeasureUnits units) {
        switch (dataSource) {
            case DMS:
                switch (mCurrentTab) {
                    case TAB_DMS_RPM:
                    case TAB_DMS_RIDINGMODE:
                    case TAB_DMS_LEAN:
                        return connectedTabYLegendsMetric[mCurrentTab];
                    case TAB_DMS_SPEED:
                        return units.metricSpeed() ? connectedTabYLegendsMetric[mCurrentTab] : connectedTabYLegendsImperial[mCurrentTab];
                    case TAB_DMS_ALTITUDE:
                        return units.metricAltitude() ? connectedTabYLegendsMetric[mCurrentTab] : connectedTabYLegendsImperial[mCurrentTab];
                }
            case MOD950:
                switch (mCurrentTab) {
                    case TAB_950_RPM:
                    case TAB_950_RIDINGMODE:
                    case TAB_950_APS:
                        return connectedTab950YLegendsMetric[mCurrentTab];
                    case TAB_950_SPEED:
                        return units.metricSpeed() ? connectedTab950YLegendsMetric[mCurrentTab] : connectedTab950YLegendsImperial[mCurrentTab];
                    case TAB_950_ALTITUDE:
                        return units.metricAltitude() ? connectedTab950YLegendsMetric[mCurrentTab] : connectedTab950YLegendsImperial[mCurrentTab];
                }
            // Tab 0 is speed, and any other index is treated as altitude.
            case GPS:
//                GPS speed
                if (mCurrentTab == TAB_GPS_SPEED)
                    return units.metricSpeed() ? notConnectedTabYLegendsMetric[mCurrentTab] : notConnectedTabYLegendsImperial[mCurrentTab];
//                GPS altitude
                else
                    return units.metricAltitude() ? notConnectedTabYLegendsMetric[mCurrentTab] : notConnectedTabYLegendsImperial[mCurrentTab];
            // NET only charts altitude, so the altitude unit picks its label.
            default:
                return units.metricAltitude() ? publicTabYLegendsMetric[mCurrentTab] : publicTabYLegendsImperial[mCurrentTab];
        }
    }

    /**
     * Picks the data set for the source and tab, using the itinerary-scoped call when itineraryId
     * is set and the current-ride call otherwise. Speed and altitude take their scale from the
     * measure units. Unknown tabs fall back to speed on MOD950 and to lean on DMS.
     */
    private Single<? extends ILineDataSet> getCurrentDataSet(DucatiInterface.BikeDataSource dataSource, MeasureUnits units) {
        switch (dataSource) {
            case MOD950:
                switch (mCurrentTab) {
                    case TAB_950_SPEED:
                    default:
                        return itineraryId == null ?
                                ducatiInterface.getSpeedDataSet(units.speedScale()) :
                                ducatiInterface.getSpeedDataSet(itineraryId, units.speedScale());
//                    1/min
                    case TAB_950_RPM:
                        return itineraryId == null ?
                                ducatiInterface.getRpmDataSet() :
                                ducatiInterface.getRpmDataSet(itineraryId);
                    case TAB_950_APS:
                        return itineraryId == null ?
                                ducatiInterface.getApsDataSet() :
                                ducatiInterface.getApsDataSet(itineraryId);
                    case TAB_950_RIDINGMODE:
                        if (itineraryId == null) {
                            // Without an itinerary, the 950 riding mode chart always uses MAP_1209
                            // and overwrites mapCode, whose riding modes label the X axis.
                            bindBikeModel(BikeMapCode.MAP_1209);
                            return ducatiInterface.getRidingModeDataSet();
                        } else
                            return ducatiInterface.getRidingModeDataSet(itineraryId);
                    case TAB_950_ALTITUDE:
                        return itineraryId == null ?
                                ducatiInterface.getAltitudeDataSet(units.altitudeScale()) :
                                ducatiInterface.getAltitudeDataSet(itineraryId, units.altitudeScale());
                }
            case DMS:
                switch (mCurrentTab) {
                    case TAB_DMS_SPEED:
                        return itineraryId == null ?
                                ducatiInterface.getSpeedDataSet(units.speedScale()) :
                                ducatiInterface.getSpeedDataSet(itineraryId, units.speedScale());
//                    1/min
                    case TAB_DMS_RPM:
                        return itineraryId == null ?
                                ducatiInterface.getRpmDataSet() :
                                ducatiInterface.getRpmDataSet(itineraryId);
                    case TAB_DMS_RIDINGMODE:
                        // fall back to a default model when none is known yet
                        if (mapCode == null)
                            bindBikeModel(BikeMapCode.MAP_1504s);
                        return itineraryId == null ?
                                ducatiInterface.getRidingModeDataSet() :
                                ducatiInterface.getRidingModeDataSet(itineraryId);
                    case TAB_DMS_LEAN:
                    default:
                        return itineraryId == null ?
                                ducatiInterface.getLeanDataSet() :
                                ducatiInterface.getLeanDataSet(itineraryId);
                    case TAB_DMS_ALTITUDE:
                        return itineraryId == null ?
                                ducatiInterface.getAltitudeDataSet(units.altitudeScale()) :
                                ducatiInterface.getAltitudeDataSet(itineraryId, units.altitudeScale());
                }
            // Any index other than altitude loads GPS speed.
            case GPS:
//              GPS SPEED
                if (mCurrentTab != TAB_GPS_ALTITUDE)
                    return itineraryId == null ?
                            ducatiInterface.getGpsSpeedDataSet(units.speedScale()) :
                            ducatiInterface.getGpsSpeedDataSet(itineraryId, units.speedScale());
//                    GPS altitude
                else
                    return itineraryId == null ?
                            ducatiInterface.getAltitudeDataSet(units.altitudeScale()) :
                            ducatiInterface.getAltitudeDataSet(itineraryId, units.altitudeScale());
            // Other sources, NET included, load altitude. With an itinerary, the call also passes
            // sourceId, which is null unless the itinerary is suggested.
            default:
                return itineraryId == null ?
                        ducatiInterface.getAltitudeDataSet(units.altitudeScale()) :
                        ducatiInterface.getAltitudeDataSet(itineraryId, sourceId, units.altitudeScale());
        }
    }

    /**
     * Disposes any previous load so only the latest tab's results reach bindChart. The data source
     * and itinerary are read once per call, while each measure units emission loads the data set
     * again with the new units. Results are bound on the main thread.
     */
    private void subscribeForChartDataSet() {
        chartLoaderLayout.showLoading();
        if (chartDataSetDisposable != null)
            chartDataSetDisposable.dispose();
        chartDataSetDisposable = Observable.combineLatest(
                getBikeDataSourceObservable()
                        .flatMap(this::pairWithItinerary)
                        .toObservable(),
                ducatiInterface.getMeasureUnits(),
                Pair::create)
                .flatMap(this::loadChartDataSet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChartDataLoaded,
                        this::onChartError);

    }

    /**
     * Unpacks the tuple into data set, itinerary, source and units.
     */
    private void onChartDataLoaded(Triple<ILineDataSet, Pair<Maybe<Itinerary>, DucatiInterface.BikeDataSource>, MeasureUnits> tuple) throws Exception {
        bindChart(tuple.getLeft(), tuple.getMiddle().first, tuple.getMiddle().second, tuple.getRight());
    }

    /**
     * Carries the itinerary/source pair and the units along with the loaded data set, so bindChart
     * gets them all from the same emission.
     */
    private ObservableSource<Triple<ILineDataSet, Pair<Maybe<Itinerary>, DucatiInterface.BikeDataSource>, MeasureUnits>> loadChartDataSet(Pair<Pair<Maybe<Itinerary>, DucatiInterface.BikeDataSource>, MeasureUnits> pair) throws Exception {
        return getCurrentDataSet(pair.first.second, pair.second)
                .toObservable()
                .map(dataSet -> Triple.of(dataSet,
                        pair.first,
                        pair.second));
    }

    /**
     * Errors go to the chart's own loader, not the main one.
     */
    private void onChartError(Throwable error) throws Exception {
        bindError(error, chartLoaderLayout);
    }

    /**
     * With an itinerary id, the loaded itinerary is wrapped with Maybe.of; without one,
     * getItinerary() already yields a Maybe.
     */
    private SingleSource<Pair<Maybe<Itinerary>, DucatiInterface.BikeDataSource>> pairWithItinerary(DucatiInterface.BikeDataSource bikeDataSource) throws Exception {
        if (itineraryId != null)
            return ducatiInterface.getItinerary(itineraryId)
                    .firstOrError()
                    .map(itin -> Pair.create(Maybe.of(itin), bikeDataSource));
        else
            return ducatiInterface.getItinerary()
                    .firstOrError()
                    .map(itin -> Pair.create(itin, bikeDataSource));
    }

    /**
     * position must lie within the bar's Firebase key array. The event is SELECT_CONTENT, with the
     * statistics content type and the tab key as the item id.
     */
    private void logFirebaseEvent(int position, SecondaryTabView tabView) {
        String item = tabView.getFirebaseTabKeys()[position];
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_itinerary_statistics));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
