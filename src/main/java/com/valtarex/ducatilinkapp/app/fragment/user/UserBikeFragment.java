/*
 * Shows one bike's detail screen: a horizontally paged dashboard, total distance and riding time,
 * a riding-mode bar chart, a three-tab monthly statistics chart, and service countdowns read from
 * a Bluetooth peripheral. Dagger injects dependencies in onAttach and ButterKnife binds views in
 * onCreateView. onViewCreated builds the label arrays and chart holders and starts the tab-title
 * and stats-chart subscriptions, which live until onDestroyView. onResume combines measure units,
 * the first itinerary list, the dms flag and the bike's riding-mode data set into one array bound
 * on the main thread, and wires tab, dashboard, alert and delete clicks, all held in a composite
 * that onPause clears. The peripheral stream started in bindBike feeds bindPeripheral, which fills
 * the service sections and lets setServiceAlertHeader pick the alert banner.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.realm.EmptyDataSet;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.BikeDashboardAdapter;
import com.valtarex.ducatilinkapp.alert.AlertType;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.settings.RidingModeStrings;
import com.squareup.picasso.Picasso;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class UserBikeFragment extends BaseFragment
{
	/**
	 * Used both as the logger tag and as the key handed to the page indicator when it attaches to
	 * the dashboard list.
	 */
	public static final String TAG = "UserBikeFragment";

	/**
	 * Id of the shown bike, read from the "arg_bike_id" argument in onCreate; every data query and
	 * the delete action use it.
	 */
	private String bikeId;
	@Inject DucatiInterface ducatiInterface;
	@Inject Picasso picasso;
	@Inject AppNavigator navigationManager;
	@Inject BikeDashboardAdapter bikeDashboardAdapter;
	@Inject SelectionState mapSelection;
	@Inject ChartHolder.IntegerFormatter intAxisValueFormatter;
	@Inject ChartHolder.PercentFormatter intPercentAxisValueFormatter;
	@Inject ChartHolder.EmptyFormatter clearAxisValueFormatter;
	@Inject ChartHolder.PercentFractionFormatter percentAxisValueFormatter;
	@Inject ChartHolder.DateFormatter hourAxisValueFormatter;
	@Inject IPeripheralManager peripheralManager;
	/**
	 * timeFormat renders the total riding duration, monthFormat the stats chart x axis, dateFormat
	 * the next checkup date and fullDateFormat the peripheral's last update time.
	 */
	@Inject SimpleDateFormat dateFormat, timeFormat, monthFormat, fullDateFormat;
	@Inject ILogger logger;

	@BindView(R.id.recyclerView) EnhancedRecyclerViewV3 recyclerView;
	@BindView(R.id.loaderLayout) LoaderLayout loaderLayout;
	@BindView(R.id.title) TextView title;
	@BindView(R.id.subtitle) TextView subtitle;
	@BindView(R.id.imageView) ImageView imageView;
	@BindView(R.id.indicator) PageIndicator indicator;
	@BindView(R.id.distance) TextView distance;
	@BindView(R.id.duration) TextView duration;
	@BindView(R.id.ridingModeChartloaderLayout) LoaderLayout ridingModeChartloaderLayout;
	@BindView(R.id.statChartsloaderLayout) LoaderLayout statChartsloaderLayout;
	@BindView(R.id.delete) View delete;
	@BindView(R.id.tabs) SecondaryTabView tabs;

	@BindView(R.id.ridingModeChartContainer) View ridingModeChartContainer;
	@BindView(R.id.statChartsContainer) View statChartsContainer;

	@BindView(R.id.oilServiceSection) View oilServiceSection;
	@BindView(R.id.oilService) TextView oilService;
	@BindView(R.id.oilServiceLabel) TextView oilServiceLabel;

	@BindView(R.id.desmoServiceSection) View desmoServiceSection;
	@BindView(R.id.desmoService) TextView desmoService;
	@BindView(R.id.desmoServiceLabel) TextView desmoServiceLabel;

	@BindView(R.id.annualServiceSection) View annualServiceSection;
	@BindView(R.id.nextCheckup) TextView nextCheckup;
	@BindView(R.id.nextCheckupLabel) TextView nextCheckupLabel;

	@BindView(R.id.containerDiagnosis) View containerDiagnosis;
	@BindView(R.id.containerRidingMode) View containerRidingMode;

	@BindView(R.id.bluetooth) ImageView bluetooth;

	@BindView(R.id.serviceAlertHeader) View serviceAlertHeader;
	@BindView(R.id.serviceAlertLabel) TextView serviceAlertLabel;
	@BindView(R.id.serviceAlertButton) Button serviceAlertButton;

	@BindView(R.id.lastUpdate) TextView lastUpdate;

	@BindString(R.string.bike_detail_axis_label_km) String axisLabelKm;
	@BindString(R.string.bike_detail_axis_label_mi) String axisLabelMi;
	@BindString(R.string.bike_detail_axis_label_total) String axisLabelTotal;
	@BindString(R.string.bike_detail_axis_label_hours) String axisLabelHours;

	@BindString(R.string.bike_stat_km_recorded) String tabTitleKmRecorded;
	@BindString(R.string.bike_stat_mi_recorded) String tabTitleMiRecorded;
	@BindString(R.string.bike_stat_itineraries) String tabTitleItineraries;
	@BindString(R.string.bike_stat_riding_time) String tabTitleRidingTime;

	@BindString(R.string.bt_device_connected_since) String deviceConnectedLabel;
	@BindString(R.string.bt_device_disconnected_from) String deviceDisconnectedFromLabel;

	/**
	 * X-axis labels of the riding-mode chart, one per riding-mode key of the bike; empty from
	 * onViewCreated until bindBike fills them, which bindLoadedData runs before
	 * bindRidingModeChart.
	 */
	String[] ridingModeLabels;
	/**
	 * Tab titles indexed by tab number: 0 distance, 1 itinerary count, 2 riding time, the same
	 * order getCurrentDataSet switches on.
	 */
	String[] tabTitlesMetric;
	String[] tabTitlesImperial;
	/**
	 * Y-axis legends with the same tab indexing as the title arrays; getTabYLegend indexes into
	 * them directly.
	 */
	String[] tabYLegendsMetric;
	String[] tabYLegendsImperial;
	/**
	 * Selected stats tab, saved under "current_tab" and restored in onCreate; getCurrentDataSet,
	 * getMarkerValueFormatter and getTabYLegend all read it.
	 */
	private int mCurrentTab;

	/**
	 * Bike emitted by getBike() in onResume, null until the first emission; onDeleteClicked
	 * compares it with bikeId.
	 */
	private Bike currentBike;

	/**
	 * Stats chart subscription, replaced on every tab selection and disposed in onDestroyView, so
	 * it lives outside the resume/pause composite.
	 */
	private Disposable chartDataSetDisposable;
	/**
	 * Held separately so bindBike can take its previous peripheral subscription out of the
	 * composite (remove also disposes it) before adding a fresh one.
	 */
	private Disposable peripheralDisposable;
	private Disposable measureUnitsDisposable;
	/**
	 * Collects subscriptions that must stop while paused; onPause clears it and onResume refills
	 * it.
	 */
	@Inject io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable;

	private ChartHolder ridingModeChartHolder;
	private ChartHolder statChartsHolder;

	/**
	 * Derives the bike's map code and requests a riding-mode data set for bikeId sized to that
	 * code's riding-mode key count, then packs bike, code and data set into a Triple so onResume's
	 * combineLatest can unpack all three.
	 */
	private io.reactivex.ObservableSource<org.apache.commons.lang3.tuple.Triple<Bike, BikeMapPerformances.BikeMapCode, IBarDataSet>> loadRidingModeDataSet(Bike bike) throws Exception
	{
		final BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBike(bike);
		return ducatiInterface.getRidingModeDataSetForBike(bikeId, bikeMapCode.getRidingModeKeys().length)
				.map(dataSet -> org.apache.commons.lang3.tuple.Triple.of(bike, bikeMapCode, dataSet)).toObservable();
	}

	/**
	 * Slot order must match the array built in onResume: units, itineraries, dms flag, bike, map
	 * code, data set. bindBike runs first because it fills ridingModeLabels, which
	 * bindRidingModeChart uses for its x axis.
	 */
	private void bindLoadedData(Object[] result) throws Exception
	{
		loaderLayout.showContent();
		final MeasureUnits units = (MeasureUnits) result[0];
		final List<Itinerary> itineraries = (List<Itinerary>) result[1];
		final boolean dms = (boolean) result[2];
		final Bike bike = (Bike) result[3];
		final BikeMapPerformances.BikeMapCode bikeMapCode = (BikeMapPerformances.BikeMapCode) result[4];
		final IBarDataSet dataSet = (IBarDataSet) result[5];

		bindBike(bike, dms);
		bindItineraries(units, itineraries, dms);
		bindRidingModeChart(dataSet);

	}

	/**
	 * Both the main loader and the riding-mode chart loader depend on the combined load, so either
	 * failing shows an error in both.
	 */
	private void bindLoadError(Throwable error) throws Exception
	{
		bindError(error);
		bindRidingModeChartError(error);
	}

	/**
	 * The tab is stored before resubscribing because getCurrentDataSet reads mCurrentTab when the
	 * new stream loads.
	 */
	private void onTabSelected(Integer tab) throws Exception
	{
		mCurrentTab = tab;
		subscribeForStatChartsDataSet();
	}

	/**
	 * Picks the title set by metricSpeed and keeps the selected tab, so a unit change relabels the
	 * tabs without moving the selection.
	 */
	private void updateTabTitles(MeasureUnits units) throws Exception
	{
		tabs.setTabs(units.metricSpeed() ? tabTitlesMetric : tabTitlesImperial, mCurrentTab);
	}

	/**
	 * Loads the current tab's data set for the given start month and units, and carries both
	 * values along so the binder labels the axes with the same month and units the data was loaded
	 * for.
	 */
	private io.reactivex.ObservableSource loadStatChartsDataSet(Pair<Integer, MeasureUnits> rangeAndUnits) throws Exception
	{
		return getCurrentDataSet(rangeAndUnits.first, rangeAndUnits.second).toObservable()
				.map(dataSet -> org.apache.commons.lang3.tuple.Triple.of(dataSet, rangeAndUnits.first, rangeAndUnits.second));
	}

	private void bindStatChartsResult(org.apache.commons.lang3.tuple.Triple<IDataSet, Integer,
			MeasureUnits> result)
			throws Exception
	{
		bindStatCharts(result.getLeft(), result.getMiddle(), result.getRight());
	}

	/**
	 * Fills titles, riding-mode labels, dashboard pages and service section visibility, and
	 * restarts the peripheral subscription for this bike.
	 */
	private void bindBike(Bike bike, boolean dms)
	{
		title.setText(bike.brand());
		subtitle.setText(bike.model());

		// If detached, the titles are set but labels, pages, peripheral and sections are all
		// skipped.
		final Context context = getContext();
		if (context == null)
		{
			return;
		}

		// Each riding-mode key maps to a string resource through RidingModeStrings; a bike with
		// four keys yields four x-axis labels.
		final BikeMapCode bikeMapCode = BikeMapCode.fromBike(bike);
		final BikeSettings.Keys.RidingMode[] ridingModeKeys = bikeMapCode.getRidingModeKeys();
		final String[] ridingModeLabels = new String[ridingModeKeys.length];
		for (int i = 0; i < ridingModeKeys.length; i++)
		{
			ridingModeLabels[i] = context.getString(RidingModeStrings.getRidingModeStringRes(ridingModeKeys[i]));
		}
		this.ridingModeLabels = ridingModeLabels;

		// A dms bike gets three dashboard pages (the bike added three times) plus the image; any
		// other bike gets two pages and no image.
		List<Bike> objects = new ArrayList<>();
		if (dms)
		{
			objects.add(bike);
			if (bike.imageUrl() != null && !bike.imageUrl().isEmpty())
			{
				// Both a failed load and the wait for the image show the no-bike placeholder; an
				// empty or null URL uses the placeholder straight away.
				Picasso.get().load(bike.imageUrl()).placeholder(R.drawable.placeholder_no_moto).error(R.drawable.placeholder_no_moto).into(imageView);
			}
			else
			{
				imageView.setImageResource(R.drawable.placeholder_no_moto);
			}
			imageView.setVisibility(View.VISIBLE);
		}
		else
		{
			imageView.setVisibility(View.GONE);
		}
		objects.add(bike);
		objects.add(bike);
		bikeDashboardAdapter.setData(objects);

		bikeDashboardAdapter.setTopPerformanceEnabled(dms);

		indicator.attachToRecyclerView(recyclerView, 1, TAG);

		// bindBike can run again whenever the combined load re-emits, so the old peripheral
		// subscription is dropped first to avoid stacking them.
		if (peripheralDisposable != null)
		{
			resumePauseCompositeDisposable.remove(peripheralDisposable);
		}
		// Rebinds whenever either the peripheral state or the measure units emit, once both have
		// emitted at least once.
		peripheralDisposable = Observable.combineLatest(
				peripheralManager.createOrGetPeripheral(bike.deviceAddress()).asObservable(),
				ducatiInterface.getMeasureUnits(),
				Pair::create
		).subscribe(pair -> bindPeripheralForBike(bike, pair));
		resumePauseCompositeDisposable.add(peripheralDisposable);

		// bindCurrentBike also sets containerDiagnosis, from the dms flag alone; whichever of the
		// two runs last decides its visibility.
		boolean isManager = BikeMapCode.fromBike(bike, bike.dms()).hasService();
		containerDiagnosis.setVisibility(isManager ? View.VISIBLE : View.GONE);
		oilServiceSection.setVisibility(isManager ? View.VISIBLE : View.GONE);
		desmoServiceSection.setVisibility(isManager ? View.VISIBLE : View.GONE);

		// Depends on text bindPeripheral left in nextCheckup; if the peripheral has not been bound
		// yet the text is empty and the section stays hidden, and bindPeripheral itself never
		// changes this section's visibility.
		annualServiceSection.setVisibility(isManager && nextCheckup.getText().length() > 0 ? View.VISIBLE : View.GONE);

	}

	/**
	 * Reacts to the bike from getBike(), which may differ from the shown bikeId. INVISIBLE keeps
	 * the icon's layout space, unlike setDMS, which uses GONE.
	 */
	private void bindCurrentBike(Bike bike)
	{
		this.currentBike = bike;
		bluetooth.setVisibility(bike.dms() && !BikeMapCode.fromBike(bike).isMySpin() ? View.VISIBLE : View.INVISIBLE);
		containerDiagnosis.setVisibility(bike.dms() ? View.VISIBLE : View.GONE);
		containerRidingMode.setVisibility(bike.dms() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Prints the trace and switches the main loader to its error state.
	 */
	private void bindError(Throwable error)
	{
		error.printStackTrace();
		loaderLayout.showError();
	}

	/**
	 * Passes units and itineraries to the adapter, then sums over this bike only: odometer
	 * distance for dms bikes, GPS distance otherwise. The scaled value is cast to long, so 1234.9
	 * prints as "1234" followed by the unit label.
	 */
	private void bindItineraries(MeasureUnits units, List<Itinerary> itineraries, boolean dms)
	{
		bikeDashboardAdapter.setMeasureUnits(units);
		bikeDashboardAdapter.setItineraries(itineraries);

		final ItineraryList itineraryList = new ItineraryList();
		itineraryList.addAll(itineraries);
		if (dms)
		{
			distance.setText(String.format(Locale.getDefault(), "%1$d %2$s",
					(long) MeasureUnits.scaleDistance(units, itineraryList.distanceForBike(bikeId)),
					units.distance()
			));
		}
		else
		{
			distance.setText(String.format(Locale.getDefault(), "%1$d %2$s",
					(long) MeasureUnits.scaleDistance(units, itineraryList.gpsDistanceForBike(bikeId)),
					units.distance()
			));
		}

		// The summed duration is turned into a Date and rendered through timeFormat, so the text
		// shows only the fields that format contains.
		duration.setText(timeFormat.format(new Date(itineraryList.durationForBike(bikeId))));
	}

	/**
	 * Fills the Bluetooth icon, last-update line, oil and desmo countdowns and the next checkup
	 * date, then decides the alert banner.
	 */
	private void bindPeripheral(Peripheral peripheral, MeasureUnits units)
	{
		boolean connected = peripheral.getStatus() == Peripheral.Status.CONNECTED;
		bluetooth.setImageResource(connected ? R.drawable.bt : R.drawable.icon_btoff);
		// When connected only the connected label shows; when disconnected the label is followed
		// by the formatted last update time. A null last update hides the line.
		if (peripheral.getLastUpdate() != null)
		{
			lastUpdate.setVisibility(View.VISIBLE);
			lastUpdate.setText(connected
					  ? deviceConnectedLabel
					  : deviceDisconnectedFromLabel + " " + fullDateFormat.format(peripheral.getLastUpdate()));
		}
		else
		{
			lastUpdate.setVisibility(View.GONE);
			lastUpdate.setText("");
		}

		// A negative service value means the threshold is passed: the label switches to a fixed
		// name and the value to the lowercased exceeded text. Otherwise the scaled distance is
		// rounded, so 99.6 shows as 100.
		oilServiceLabel.setText(peripheral.getOilService() < 0 ? "Oil Service" : getString(R.string.bike_detail_oil_service_in));
		desmoServiceLabel.setText(peripheral.getDesmoService() < 0 ? "Desmo Service" : getString(R.string.bike_detail_desmo_service_in));
		oilService.setText(peripheral.getOilService() < 0 ? getString(R.string.service_maintenance_threshold_exceeded).toLowerCase() :
						String.format(Locale.getDefault(), "%1$d %2$s",
								(int) Math.round(MeasureUnits.scaleDistance(units, peripheral.getOilService())),
								units.distance()
						)
		);
		desmoService.setText(peripheral.getDesmoService() < 0 ? getString(R.string.service_maintenance_threshold_exceeded).toLowerCase() :
						String.format(Locale.getDefault(), "%1$d %2$s",
								(int) Math.round(MeasureUnits.scaleDistance(units, peripheral.getDesmoService())),
								units.distance()
						)
		);
		logger.log(TAG, "vals: " + peripheral.getAnnualServiceDay() + ", " + peripheral.getAnnualServiceMonth() + ", " + peripheral.getAnnualServiceYear());
		final Calendar calendar = Calendar.getInstance(Locale.getDefault());
		// Calendar months are zero-based, hence the minus one; the current time of day stays in
		// the calendar.
		calendar.set(peripheral.getAnnualServiceYear(), peripheral.getAnnualServiceMonth() - 1, peripheral.getAnnualServiceDay());
		Date annualDate = calendar.getTime();
		logger.log(TAG, "parsed: " + annualDate);
		String nextCheckupText = dateFormat.format(annualDate);
		nextCheckup.setText(nextCheckupText);
		// Any field that is zero, negative or 255 marks the date as unset: the text is cleared and
		// annualDate becomes the epoch, which setServiceAlertHeader treats as its "not set" key.
		if (peripheral.getAnnualServiceDay() <= 0 || peripheral.getAnnualServiceMonth() <= 0 || peripheral.getAnnualServiceYear() <= 0
				|| peripheral.getAnnualServiceDay() == 255 || peripheral.getAnnualServiceMonth() == 255 || peripheral.getAnnualServiceYear() == 255)
		{
			calendar.setTime(new Date(0));
			annualDate = calendar.getTime();
			nextCheckup.setText("");
		}
		logger.log(TAG, "parsed: " + nextCheckupText);

		setServiceAlertHeader(peripheral, peripheral.getOilService(), peripheral.getDesmoService(), annualDate);
	}

	/**
	 * An EmptyDataSet shows the loader's list state with no items; otherwise the index formatter
	 * maps bar positions to ridingModeLabels and the value axis and bar values use the
	 * percent-fraction formatter.
	 */
	private void bindRidingModeChart(IBarDataSet dataSet)
	{
		if (dataSet instanceof EmptyDataSet)
		{
			ridingModeChartloaderLayout.showListState(new ArrayList<>());
		}
		else
		{
			ridingModeChartHolder.setXAxisFormatter(new IndexAxisValueFormatter(ridingModeLabels), ridingModeLabels.length);
			ridingModeChartHolder.setLeftAxisFormatter(percentAxisValueFormatter, 3);
			ridingModeChartHolder.setBarValueFormatter(percentAxisValueFormatter);
			ridingModeChartHolder.setValueFormatter(percentAxisValueFormatter);
			ridingModeChartHolder.setLeftAxisMin(0);
			ridingModeChartHolder.setChartData(dataSet);
			ridingModeChartloaderLayout.showContent();
		}
	}

	private void bindRidingModeChartError(Throwable error)
	{
		error.printStackTrace();
		ridingModeChartloaderLayout.showError();
	}

	/**
	 * Mirrors the riding-mode binder, but the y legend comes from the current tab and units, and
	 * the x axis labels months counted from startMonth.
	 */
	private void bindStatCharts(IDataSet dataSet, int startMonth, MeasureUnits units)
	{
		if (dataSet instanceof EmptyDataSet)
		{
			statChartsloaderLayout.showListState(new ArrayList<>());
		}
		else
		{
			statChartsHolder.setAxisLegendY(getTabYLegend(mCurrentTab, units));
			statChartsHolder.setXAxisFormatter(new ChartHolder.OffsetDateFormatter(monthFormat, startMonth), 6);
			statChartsHolder.setLeftAxisFormatter(getYAxisValueFormatter(), 3);
			statChartsHolder.setValueFormatter(getMarkerValueFormatter());
			statChartsHolder.setLeftAxisMin(0);
			statChartsHolder.setChartData(dataSet);
			statChartsloaderLayout.showContent();
		}
	}

	/**
	 * An IndexOutOfBoundsException from the data set query is shown as an empty chart rather than
	 * an error.
	 */
	private void bindStatChartsError(Throwable error)
	{
		if (error instanceof IndexOutOfBoundsException)
		{
			statChartsloaderLayout.showEmpty();
		}
		else
		{
			error.printStackTrace();
			statChartsloaderLayout.showError();
		}
	}

	/**
	 * Opens the dealer_url string resource with ACTION_VIEW in whatever app handles it.
	 */
	private void findDealer()
	{
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.dealer_url)));
		startActivity(intent);
	}

	/**
	 * The Bluetooth icon follows the dms flag; peripheral details are bound only for dms bikes, so
	 * for other bikes the service texts keep whatever they held.
	 */
	private void bindPeripheralForBike(Bike bike, Pair<Peripheral, MeasureUnits> pair) throws Exception
	{
		setDMS(bike.dms());
		if (bike.dms())
		{
			bindPeripheral(pair.first, pair.second);
		}
	}

	/**
	 * Tab 1 counts itineraries, tab 2 sums duration, and tab 0 or any other value gives distance,
	 * choosing odometer or GPS data from the bike's dms flag.
	 */
	private io.reactivex.Single<? extends IDataSet> getCurrentDataSet(int startMonth, MeasureUnits units)
	{
		switch (mCurrentTab)
		{
			case 1:
				return ducatiInterface.getItineraryCountDataSetForBike(bikeId, startMonth);
			case 2:
				return ducatiInterface.getDurationDataSetForBike(bikeId, startMonth);
			default:
				return ducatiInterface.hasDMS(bikeId)
				  .flatMap(dms -> selectDistanceDataSet(startMonth, units, dms));

		}
	}

	/**
	 * Bar marker values use the hour formatter on the riding-time tab and the integer formatter on
	 * the others.
	 */
	private com.github.mikephil.charting.formatter.IAxisValueFormatter getMarkerValueFormatter()
	{
		switch (mCurrentTab)
		{
			case 2:
				return hourAxisValueFormatter;
			default:
				return intAxisValueFormatter;
		}
	}

	/**
	 * Indexes the legend arrays by tab, so a tab outside 0 to 2 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String getTabYLegend(int tab, MeasureUnits units)
	{
		return units.metricSpeed() ? tabYLegendsMetric[tab] : tabYLegendsImperial[tab];
	}

	/**
	 * Value-axis labels on the stats chart go through the empty formatter on every tab.
	 */
	private com.github.mikephil.charting.formatter.IAxisValueFormatter getYAxisValueFormatter()
	{
		return clearAxisValueFormatter;
	}

	/**
	 * dms bikes use recorded distance, others GPS distance; both are scaled by the unit's distance
	 * scale.
	 */
	private SingleSource selectDistanceDataSet(int startMonth, MeasureUnits units, Boolean dms) throws Exception
	{
		if (dms)
		{
			return ducatiInterface.getDistanceDataSetForBike(bikeId, startMonth, units.distanceScale());
		}
		else
		{
			return ducatiInterface.getGpsDistanceDataSetForBike(bikeId, startMonth, units.distanceScale());
		}
	}

	/**
	 * The section string comes from the dashboard adapter's click stream and is passed on
	 * unchanged.
	 */
	private void openBikeSection(String section) throws Exception
	{
		navigationManager.openBikePerformance(bikeId, section);
	}

	private void onServiceAlertClicked(Object click) throws Exception
	{
		findDealer();
	}

	/**
	 * Closes the hosting activity once deletion succeeds; the emitted id is not used.
	 */
	private void onBikeDeleted(String bikeId) throws Exception
	{
		navigationManager.finishActivity();
	}

	private void onDeleteError(Throwable error) throws Exception
	{
		BaseFragment.bindError(error, loaderLayout);
	}

	/**
	 * Refuses to delete the bike getBike() currently returns (ids compared ignoring case) and
	 * shows an info dialog; any other bike needs confirmation first.
	 */
	private void onDeleteClicked(Object nil) throws Exception
	{
		if (currentBike != null && currentBike.id().equalsIgnoreCase(bikeId))
		{
			navigationManager.showInfoDialog(R.string.app_name, R.string.bike_cant_delete_message);
		}
		else
		{
			navigationManager.showConfirmDialogSimple(R.string.app_name, R.string.bike_delete_bike_confirm_message,
			  (dialog, which) -> confirmDeleteBike(dialog, which));
		}
	}

	/**
	 * The delete subscription sits in the resume/pause composite, so pausing before it finishes
	 * cancels it and leaves the loader showing loading.
	 */
	private void confirmDeleteBike(DialogInterface dialog, int which)
	{
		loaderLayout.showLoading();
		resumePauseCompositeDisposable.add(ducatiInterface.deleteBike(bikeId)
		  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		  .subscribe(
			 deletedBikeId -> this.onBikeDeleted(deletedBikeId),
			 error -> this.onDeleteError(error)
		  ));
	}

	@Override public void onAttach(Context context)
	{
		dagger.android.support.AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	/**
	 * Expects arguments carrying "arg_bike_id"; without a Bundle getArguments returns null and
	 * this throws. The saved tab, if any, is restored.
	 */
	@Override public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		final Bundle args = getArguments();
		bikeId = args.getString("arg_bike_id");

		if (savedInstanceState != null)
		{
			mCurrentTab = savedInstanceState.getInt("current_tab", 0);
		}
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_user_bike, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Disposes the subscriptions tied to the view's lifetime and detaches the injected adapter
	 * from the destroyed list.
	 */
	@Override public void onDestroyView()
	{
		super.onDestroyView();
		if (measureUnitsDisposable != null)
		{
			measureUnitsDisposable.dispose();
		}
		if (chartDataSetDisposable != null)
		{
			chartDataSetDisposable.dispose();
		}
		recyclerView.setAdapter(null);
	}

	/**
	 * clear disposes every resume-time subscription but keeps the composite usable for the next
	 * onResume.
	 */
	@Override public void onPause()
	{
		super.onPause();
		resumePauseCompositeDisposable.clear();
	}

	@Override public void onResume()
	{
		super.onResume();

		// An empty optional completes without emitting, so currentBike and the related
		// visibilities stay as they were.
		resumePauseCompositeDisposable.add(ducatiInterface.getBike()
		  .flatMap(optionalBike -> optionalBike.mapOrElse(bike -> Observable.just(bike), () -> Observable.<Bike>empty()))
		  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		  .subscribe(
			 bike -> bindCurrentBike(bike),
			 error -> bindError(error)
		  ));

		// Emits only after all four sources have emitted; itineraries are taken once, so later
		// itinerary changes do not rebind, while unit changes do.
		resumePauseCompositeDisposable.add(Observable.combineLatest(
		  ducatiInterface.getMeasureUnits(),
		  ducatiInterface.getItineraries().take(1),
		  ducatiInterface.hasDMS(bikeId).toObservable(),
		  ducatiInterface.getBikeById(bikeId).toObservable().flatMap(bike -> loadRidingModeDataSet(bike)),
		  (units, itineraries, dms, result) -> new Object[]{units, itineraries, dms, result.getLeft(), result.getMiddle(), result.getRight()}
		).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
		  .subscribe(
			 result -> bindLoadedData(result),
			 error -> bindLoadError(error)
		  ));
		// Tab, dashboard, alert-button and delete click streams are re-wired on each resume and
		// dropped on pause.
		resumePauseCompositeDisposable.add(tabs.selectionStream().subscribe(tab -> onTabSelected(tab)));
		resumePauseCompositeDisposable.add(bikeDashboardAdapter.getClicks().subscribe(section -> openBikeSection(section)));
		resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(serviceAlertButton).subscribe(click -> onServiceAlertClicked(click)));
		resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(delete).subscribe(nil -> onDeleteClicked(nil)));

	}

	/**
	 * Saves the selected tab so onCreate can restore it after recreation.
	 */
	@Override public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("current_tab", mCurrentTab);
	}

	/**
	 * Order matters: the title and legend arrays must exist before the units subscription calls
	 * updateTabTitles, and both chart holders before subscribeForStatChartsDataSet can bind.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		loaderLayout.showLoading();
		ridingModeChartloaderLayout.showLoading();
		statChartsloaderLayout.showLoading();

		// Starts empty so the index formatter always has an array, even before bindBike fills the
		// real labels.
		ridingModeLabels = new String[]{};
		tabTitlesMetric = new String[]{tabTitleKmRecorded, tabTitleItineraries, tabTitleRidingTime};
		tabTitlesImperial = new String[]{tabTitleMiRecorded, tabTitleItineraries, tabTitleRidingTime};
		tabYLegendsMetric = new String[]{axisLabelKm, axisLabelTotal, axisLabelHours};
		tabYLegendsImperial = new String[]{axisLabelMi, axisLabelTotal, axisLabelHours};

		measureUnitsDisposable = ducatiInterface.getMeasureUnits().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(units -> updateTabTitles(units));

		recyclerView.setAdapter(bikeDashboardAdapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
		// The snap helper makes each fling settle on exactly one dashboard page.
		final SnapHelper helper = new PagerSnapHelper();
		helper.attachToRecyclerView(recyclerView);

		ridingModeChartHolder = new ChartHolder(ridingModeChartContainer, mapSelection);
		statChartsHolder = new ChartHolder(statChartsContainer, mapSelection);

		subscribeForStatChartsDataSet();
	}

	/**
	 * Hides the Bluetooth icon with GONE when the bike has no dms flag, freeing its layout space.
	 */
	public void setDMS(boolean dms)
	{
		bluetooth.setVisibility(dms ? View.VISIBLE : View.GONE);
	}

	/**
	 * Chooses one banner from oil, desmo and annual service state; when more than one check fires,
	 * a combined message shows.
	 */
	private void setServiceAlertHeader(Peripheral peripheral, int oilServiceVal, int desmoServiceVal, Date nextCheckupDate)
	{
		// Oil and desmo both exactly zero hide the banner and skip every other check.
		if (oilServiceVal == 0 && desmoServiceVal == 0)
		{
			serviceAlertHeader.setVisibility(View.GONE);
			return;
		}

		final int maxOilServiceVal = 100;
		final int maxDesmoServiceVal = 1000;
		final int maxAnnualServiceTimeFrameDays = 31;

		int annualInDays = Integer.MAX_VALUE;
		boolean hasOilServiceAlert = false, hasAnnualServiceAlert = false, hasDesmoServiceAlert = false;
		AlertType alertType = AlertType.NO_ALERT;

		// The epoch is the "not set" marker bindPeripheral uses for an invalid annual date.
		final Date annualServiceDateKey = new Date(0);

		//if annual not set, check only for oil and desmo
		if (nextCheckupDate.compareTo(annualServiceDateKey) == 0)
		{
			// With no annual date, oil alerts below 100, a negative value included.
			if (oilServiceVal < maxOilServiceVal)
			{
				hasOilServiceAlert = true;
				alertType = AlertType.OIL_SERVICE;
			}
		}
		else if (oilServiceVal < 4000)
		{
			//annual set, check all, if oil matches no matter what, choose oil
			hasOilServiceAlert = true;
			alertType = AlertType.OIL_SERVICE;
		}
		else if (nextCheckupDate.compareTo(annualServiceDateKey) != 0)
		{
			// Only a future checkup can raise the annual alert; both dates are cut to midnight so
			// the gap counts whole days.
			if (nextCheckupDate.after(new Date()))
			{
				final Calendar today = new GregorianCalendar(), annual = new GregorianCalendar();
				today.set(Calendar.HOUR_OF_DAY, 0);
				today.set(Calendar.MINUTE, 0);
				today.set(Calendar.SECOND, 0);
				today.set(Calendar.MILLISECOND, 0);

				annual.setTime(nextCheckupDate);
				annual.set(Calendar.HOUR_OF_DAY, 0);
				annual.set(Calendar.MINUTE, 0);
				annual.set(Calendar.SECOND, 0);
				annual.set(Calendar.MILLISECOND, 0);
				annualInDays = 0;
				if (nextCheckupDate.compareTo(annualServiceDateKey) != 0)
				{
					annualInDays = app.util.DateUtils.daysBetween(today.getTime(), annual.getTime());
				}
				// A checkup fewer than 31 days away raises the annual alert, e.g. 20 days shows
				// the date message with 20.
				if (annualInDays < maxAnnualServiceTimeFrameDays)
				{
					hasAnnualServiceAlert = true;
					alertType = AlertType.ANNUAL_SERVICE;
				}
			}
		}

		// The desmo check runs whatever the branch above chose, and on its own overwrites
		// alertType.
		if (desmoServiceVal < maxDesmoServiceVal)
		{
			hasDesmoServiceAlert = true;
			alertType = AlertType.DESMO_SERVICE;
		}

		// Any two alerts together become MULTIPLE_ALERT. Example: annual unset, oil 50, desmo 500
		// raises oil and desmo, so the combined message shows; annual set 10 days ahead, oil 5000,
		// desmo 2000 gives ANNUAL_SERVICE alone.
		if ((hasOilServiceAlert && (hasDesmoServiceAlert || hasAnnualServiceAlert)) ||
		    (hasDesmoServiceAlert && hasAnnualServiceAlert))
		{
			alertType = AlertType.MULTIPLE_ALERT;
		}

		switch (alertType)
		{
			case NO_ALERT:
				serviceAlertHeader.setVisibility(View.GONE);
				break;
			case OIL_SERVICE:
				if (oilServiceVal < 0)
				{
					serviceAlertLabel.setText("Oil Service " + getString(R.string.service_expired).toLowerCase());
				}
				else
				{
					serviceAlertLabel.setText(getString(R.string.service_oil_alert_message, oilServiceVal));
				}
				serviceAlertHeader.setVisibility(View.VISIBLE);
				break;
			case DESMO_SERVICE:
				if (desmoServiceVal < 0)
				{
					serviceAlertLabel.setText(getString(R.string.service_maintenance_threshold_exceeded) + " (Desmo Service)");
				}
				else
				{
					serviceAlertLabel.setText(getString(R.string.service_desmo_alert_message, desmoServiceVal));
				}
				serviceAlertHeader.setVisibility(View.VISIBLE);
				break;
			case ANNUAL_SERVICE:
				if (annualInDays < 0)
				{
					serviceAlertLabel.setText(getString(R.string.service_maintenance_threshold_exceeded) + " (Annual Service)");
				}
				else
				{
					serviceAlertLabel.setText(getString(R.string.service_date_alert_message, annualInDays));
				}
				serviceAlertHeader.setVisibility(View.VISIBLE);
				break;
			case MULTIPLE_ALERT:
				serviceAlertLabel.setText(getString(R.string.service_multiple_alert_message));
				serviceAlertHeader.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Combines the month offset with measure units, so each unit change reloads the current tab's
	 * data; the previous subscription is disposed before the new one replaces it.
	 */
	private void subscribeForStatChartsDataSet()
	{
		statChartsloaderLayout.showLoading();
		final Observable<org.apache.commons.lang3.tuple.Triple<IDataSet, Integer,
		  MeasureUnits>> statChartsObservable = Observable.combineLatest(
		  ducatiInterface.getDatasetMonthOffset(false, bikeId).toObservable(),
		  ducatiInterface.getMeasureUnits(),
		  (range, units) -> Pair.create(range, units)
		).flatMap(rangeAndUnits -> loadStatChartsDataSet(rangeAndUnits));

		if (chartDataSetDisposable != null)
		{
			chartDataSetDisposable.dispose();
		}
		chartDataSetDisposable = statChartsObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(
						result -> bindStatChartsResult(result),
						error -> bindStatChartsError(error)
				);
	}
}
