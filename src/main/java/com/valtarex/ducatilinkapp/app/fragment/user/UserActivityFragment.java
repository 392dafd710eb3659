/*
 * Shows the user's riding activity: distance, riding-time and itinerary totals in a performance
 * row, the three most recent badges, and a monthly chart whose series depends on the selected tab.
 * Views and strings are bound in onCreateView. onViewCreated then builds the tab titles and axis
 * legends and starts the chart subscription, which lives in chartDataSetDisposable until
 * onDestroyView. onResume adds subscriptions for itineraries, for profile plus awards, and for tab
 * selection to resumePauseCompositeDisposable. A tab change stores mCurrentTab and rebuilds the
 * chart subscription. mCurrentTab is kept across recreation through the saved instance state.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.realm.EmptyDataSet;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.BadgeHolder;
import com.valtarex.ducatilinkapp.app.holder.BikePerformanceTableRowHolder;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.log.Log;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserActivityFragment extends BaseFragment {
    public static final String TAG = "UserActivityFragment";

    /**
     * Tab indices; they match the order of tabTitles and of both legend arrays.
     */
    private final int TAB_DISTANCE = 0;
    private final int TAB_DURATION = 1;
    private final int TAB_ITINERARY_COUNT = 2;
    private BikePerformanceTableRowHolder bikeConnectedPerformanceTableRowHolder;
    /**
     * Holds the one live chart subscription. It is replaced on each tab change and disposed in
     * onDestroyView.
     */
    private Disposable chartDataSetDisposable;

    SimpleDateFormat timeFormat;
    SimpleDateFormat monthFormat;
    int pageSize;
    /**
     * Chart formatters; getMarkerValueFormatter and getYAxisValueFormatter choose among them by
     * tab.
     */
    ChartHolder.IntegerFormatter intAxisValueFormatter;
    ChartHolder.DateFormatter hourAxisValueFormatter;
    ChartHolder.PercentFormatter intPercentAxisValueFormatter;
    ChartHolder.PercentFractionFormatter percentAxisValueFormatter;
    ChartHolder.EmptyFormatter clearAxisValueFormatter;

    @BindView(R.id.view_badge_0)
    View viewBadge0;
    @BindView(R.id.view_badge_1)
    View viewBadge1;
    @BindView(R.id.view_badge_2)
    View viewBadge2;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.tabs)
    SecondaryTabView tabs;
    @BindView(R.id.user_performance_table_row)
    View performanceRow;
    @BindView(R.id.stats_charts_container)
    View statChartsContainer;
    @BindView(R.id.stat_charts_loader)
    LoaderLayout statChartsloaderLayout;

    @BindString(R.string.activity_tab_lenght)
    String tabTitleLenght;
    @BindString(R.string.activity_tab_riding_time)
    String tabTitleRidingTime;
    @BindString(R.string.activity_tab_itineraries)
    String tabTitleItineraries;

    @BindString(R.string.measurements_unit_km)
    String axisLabelKm;
    @BindString(R.string.graphs_axis_label_hours)
    String axisLabelHours;
    @BindString(R.string.measurements_unit_mi)
    String axisLabelMi;
    @BindString(R.string.graphs_axis_label_total_numer)
    String axisLabelTotal;

    @BindString(R.string.you_activity_stats_total_itineraries)
    String tot;

    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    SelectionState mapSelection;
    User user;
    CompositeDisposable createDestroyViewCompositeDisposable;
    CompositeDisposable resumePauseCompositeDisposable;
    Log log;

    String[] tabTitles;

    /**
     * Indexed by the TAB_ constants; only the distance entry differs between the metric and
     * imperial arrays.
     */
    String[] tabYLegendsMetric;
    String[] tabYLegendsImperial;

    private ChartHolder statChartsHolder;
    /**
     * The selected tab. getCurrentDataSet, getLegend and the formatter getters read it, and it
     * stays TAB_DISTANCE (0) when nothing was saved.
     */
    private int mCurrentTab;


    @Override
    public void onAttach(Context context) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the tab before onViewCreated passes it to tabs.setTabs.
        if (savedInstanceState != null) {
            mCurrentTab = savedInstanceState.getInt("current_tab", TAB_DISTANCE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab", mCurrentTab);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_activity, container, false);
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both loaders start in their loading state until the itinerary and chart results replace
        // it.
        loaderLayout.showLoading();
        statChartsloaderLayout.showLoading();

        tabTitles = new String[]{
                tabTitleLenght,
                tabTitleRidingTime,
                tabTitleItineraries
        };
        tabs.setTabs(tabTitles, mCurrentTab);

        tabYLegendsMetric = new String[3];
        tabYLegendsMetric[0] = axisLabelKm;
        tabYLegendsMetric[1] = axisLabelHours;
        tabYLegendsMetric[2] = axisLabelTotal;

        tabYLegendsImperial = new String[3];
        tabYLegendsImperial[0] = axisLabelMi;
        tabYLegendsImperial[1] = axisLabelHours;
        tabYLegendsImperial[2] = axisLabelTotal;

        bikeConnectedPerformanceTableRowHolder = new BikePerformanceTableRowHolder(performanceRow);

        statChartsHolder = new ChartHolder(statChartsContainer, mapSelection);

        // The chart subscription starts here rather than in onResume, so it stays live across
        // pause and resume until onDestroyView.
        subscribeForStatChartsDataSet();
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so no chart result reaches the holders of a destroyed view.
        // Nulling the field lets subscribeForStatChartsDataSet skip the disposal next time.
        if (chartDataSetDisposable != null) {
            chartDataSetDisposable.dispose();
            chartDataSetDisposable = null;
        }
        super.onDestroyView();
    }

    private void bindBadgeView(View viewBadge, AwardsRawData.BadgeData badgeData, Date date) {
        BadgeHolder badgeHolder = new BadgeHolder(viewBadge);

        // badgeData is null when the id is not in awards.badgesMap. The slot is then hidden with
        // INVISIBLE, so it keeps its space, and any earlier click listener is removed.
        viewBadge.setVisibility(badgeData != null ? View.VISIBLE : View.INVISIBLE);
        if (badgeData != null) {
            badgeHolder.bindBadge(getActivity(), badgeData, date, true);

            viewBadge.setOnClickListener(v -> openBadge(badgeData, v));
        } else {
            viewBadge.setOnClickListener(null);
        }
    }

    private void openBadge(AwardsRawData.BadgeData badgeData, View v) {
        // Always opens the badge with the flag true; the clicked view is not used.
        navigationManager.showSingleBadge(badgeData.id, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each measure-unit emission starts an itinerary load through flatMap, pairing the units
        // with the list; errors go to the main loader through bindError.
        resumePauseCompositeDisposable.add(
                ducatiInterface.getMeasureUnits()
                        .flatMap(this::loadItineraries)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onItinerariesLoaded,
                                this::onItinerariesError)
        );

        // Rebinds the badge slots whenever the profile or the awards emit, once both have emitted;
        // errors are only printed.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
                ducatiInterface.getProfile(),
                ducatiInterface.getAwardsData().toObservable(),
                Pair::create)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onProfileLoaded,
                        Throwable::printStackTrace)
        );

        // There is no observeOn here, so onTabSelected runs on whichever thread selectionStream
        // emits on.
        resumePauseCompositeDisposable.add(tabs.selectionStream().subscribe(this::onTabSelected));
    }

    /**
     * Attaches the units to the itinerary list so bindItineraries can scale distances without a
     * second lookup.
     */
    private ObservableSource<Pair<MeasureUnits, List<Itinerary>>> loadItineraries(MeasureUnits units) throws Exception {
        return ducatiInterface.getItineraries()
                .map(list -> Pair.create(units, list));
    }

    private void onItinerariesLoaded(Pair<MeasureUnits, List<Itinerary>> unitsListPair) throws Exception {
        bindItineraries(unitsListPair.first, unitsListPair.second);
    }

    private void onItinerariesError(Throwable e) throws Exception {
        bindError(e, loaderLayout);
    }

    private void onProfileLoaded(Pair<Profile, AwardsData> userAndAwardsPair) throws Exception {
        bindProfile(userAndAwardsPair.first, userAndAwardsPair.second);
    }

    /**
     * Combines the user's month offset with the measure units and, for each pair, loads the
     * current tab's data set, giving Pair((dataSet, units), offset). getCurrentDataSet reads
     * mCurrentTab when each pair arrives, so the tab must be set before this call, as
     * onTabSelected does. Any earlier subscription is disposed before the new one is stored, so
     * only the latest subscription binds the chart.
     */
    private void subscribeForStatChartsDataSet() {
        statChartsloaderLayout.showLoading();

        Observable<Pair<Pair<? extends IDataSet, MeasureUnits>, Integer>> observable = Observable
                .combineLatest(
                        ducatiInterface.getDatasetMonthOffset(true, user.getId()).toObservable(),
                        ducatiInterface.getMeasureUnits(),
                        Pair::create)
                .flatMap(e -> loadChartDataSet(e));

        if (this.chartDataSetDisposable != null) {
            this.chartDataSetDisposable.dispose();
        }

        this.chartDataSetDisposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onStatChartsDataLoaded,
                        this::bindStatChartsError);
    }

    private void onTabSelected(Integer tab) throws Exception {
        mCurrentTab = tab;
        subscribeForStatChartsDataSet();
    }

    /**
     * Unpacks the nested pair into dataSet, offset and units, the order bindStatCharts takes.
     */
    private void onStatChartsDataLoaded(Pair<Pair<? extends IDataSet, MeasureUnits>, Integer> e) throws Exception {
        bindStatCharts(e.first.first, e.second, e.first.second);
    }

    private void bindItineraries(MeasureUnits measureUnits, List<Itinerary> itineraries) {
        // Lets the loader pick its state from the itinerary list before the row is filled.
        loaderLayout.showListState(itineraries);

        ItineraryList itineraryList = new ItineraryList();
        itineraryList.addAll(itineraries);

        // Distance is scaled to the user's unit, then the long cast cuts it to whole units; for
        // example, a scaled 12.9 shows as 12.
        bikeConnectedPerformanceTableRowHolder.setStartValues(
                measureUnits.metricDistance() ? R.string.stats_title_km_recorded : R.string.stats_title_mi_recorded,
                String.valueOf(((long) MeasureUnits.scaleDistance(measureUnits, itineraryList.distance()))),
                measureUnits.distance()
        );

        // The total duration is formatted as a Date with timeFormat. The last two characters
        // become the unit part and the rest becomes the value; for example, a 7-character result
        // puts 5 characters in the value and 2 in the unit. timeFormat must therefore give at
        // least two characters.
        String timeDecor = timeFormat.format(new Date(itineraryList.duration()));

        bikeConnectedPerformanceTableRowHolder.setCenterValues(
                R.string.activity_tab_riding_time,
                timeDecor.substring(0, timeDecor.length() - 2),
                timeDecor.substring(timeDecor.length() - 2));

        bikeConnectedPerformanceTableRowHolder.setEndValues(
                R.string.you_activity_stats_itineraries,
                String.valueOf(itineraryList.size()),
                tot);
    }

    /**
     * A null reward list binds nothing. With only two badges, viewBadge2 and viewBadge1 are bound
     * and viewBadge0 keeps its previous state.
     */
    private void bindProfile(Profile profile, AwardsData awards) {
        List<ActivatedBadge> badges = profile.rewardBadges();
        if (badges != null) {
            // Sorting a copy leaves the order of the profile's own list unchanged.
            List<ActivatedBadge> sortedBadges = new ArrayList<>(badges);
            // newest first; the most recent badge goes to viewBadge2
            Collections.sort(sortedBadges, (o1, o2) -> o2.getDate().compareTo(o1.getDate()));
            if (sortedBadges.size() > 2) {
                bindBadgeView(
                        viewBadge0,
                        awards.badgesMap.get(sortedBadges.get(2).id),
                        sortedBadges.get(2).getDate());
            }
            if (sortedBadges.size() > 1) {
                bindBadgeView(
                        viewBadge1,
                        awards.badgesMap.get(sortedBadges.get(1).id),
                        sortedBadges.get(1).getDate());
            }
            if (sortedBadges.size() > 0) {
                bindBadgeView(
                        viewBadge2,
                        awards.badgesMap.get(sortedBadges.get(0).id),
                        sortedBadges.get(0).getDate());
            }
        }
    }

    private void bindStatCharts(IDataSet dataSet, int offset, MeasureUnits measureUnits) {
        // An EmptyDataSet shows the loader's state for an empty list instead of a chart.
        if (dataSet instanceof EmptyDataSet) {
            statChartsloaderLayout.showListState(new ArrayList<>());
        } else {
            statChartsHolder.setAxisLegendY(getLegend(mCurrentTab, measureUnits));

            // X-axis labels come from monthFormat, shifted by the data set's month offset.
            statChartsHolder.setXAxisFormatter(
                    new ChartHolder.OffsetDateFormatter(
                            monthFormat,
                            offset),
                    6);

            statChartsHolder.setLeftAxisFormatter(getYAxisValueFormatter(), 3);

            statChartsHolder.setValueFormatter(
                    getMarkerValueFormatter());

            // The y axis starts at zero, and touch interaction is turned off before the data is
            // set.
            statChartsHolder.setLeftAxisMin(0);

            statChartsHolder.setInteractionEnabled(false);
            statChartsHolder.setChartData(dataSet);

            statChartsloaderLayout.showContent();
        }
    }

    private void bindStatChartsError(Throwable error) {
        error.printStackTrace();
        statChartsloaderLayout.showError();
    }


    private Single<Pair<? extends IDataSet, MeasureUnits>> getCurrentDataSet(int offset, MeasureUnits measureUnits) {
        // The default label sits on TAB_DISTANCE, so any unexpected tab value loads the distance
        // series. Only distance uses the unit's scale, and each result is paired with the units
        // for the legend.
        switch (mCurrentTab) {
            default:
            case TAB_DISTANCE:
                return ducatiInterface.getDistanceDataSet(offset, measureUnits.distanceScale())
                        .map(x -> Pair.create(x, measureUnits));
            case TAB_DURATION:
                return ducatiInterface.getDurationDataSet(offset)
                        .map(x -> Pair.create(x, measureUnits));
            case TAB_ITINERARY_COUNT:
                return ducatiInterface.getItineraryCountDataSet(offset)
                        .map(x -> Pair.create(x, measureUnits));
        }
    }

    private ObservableSource<Pair<Pair<? extends IDataSet, MeasureUnits>, Integer>> loadChartDataSet(Pair<Integer, MeasureUnits> e) throws Exception {
        // The Single becomes an Observable so it can return from flatMap; the offset e.first
        // travels with it for the x-axis formatter.
        return getCurrentDataSet(
                e.first,
                e.second)
                .toObservable()
                .map(ds -> Pair.create(ds, e.first));
    }

    private String getLegend(int selection, MeasureUnits measureUnits) {
        // Only the distance legend depends on units. For example, tab 1 with imperial units still
        // returns tabYLegendsMetric[1], the hours label. selection must be 0, 1 or 2.
        if( selection == TAB_DISTANCE ) {
            return measureUnits.metricDistance() ? tabYLegendsMetric[selection] : tabYLegendsImperial[selection];
        }
        return tabYLegendsMetric[selection];
    }

    private com.github.mikephil.charting.formatter.IAxisValueFormatter getMarkerValueFormatter() {
        com.github.mikephil.charting.formatter.IAxisValueFormatter valueFormatter;

        // Duration values use the hour formatter; distance, itinerary count and any other tab fall
        // through default to the integer formatter.
        switch (mCurrentTab) {
            case TAB_DURATION:
                valueFormatter = hourAxisValueFormatter;
                break;
			default:
            case TAB_DISTANCE:
                valueFormatter = intAxisValueFormatter;
                break;
        }

        return valueFormatter;
    }

    private com.github.mikephil.charting.formatter.IAxisValueFormatter getYAxisValueFormatter() {
        com.github.mikephil.charting.formatter.IAxisValueFormatter valueFormatter;

        // Returns clearAxisValueFormatter for every tab.
        switch (mCurrentTab) {
            case TAB_DURATION:
				valueFormatter = clearAxisValueFormatter;
                break;
			default:
				valueFormatter = clearAxisValueFormatter;
                break;
        }

        return valueFormatter;
    }
}
