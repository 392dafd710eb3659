/*
 * Shows up to three ride performance values for one itinerary in a single row, and keeps the row's
 * selected slot in step with a shared map selection. onResume subscribes to the itinerary, the
 * measure units, whether the bike has DMS, and the bike's model and year, adding every
 * subscription to resumePauseCompositeDisposable. The itinerary comes by the id from the
 * arguments, or is the current optional itinerary when there is none. Each result is stored in a
 * field, and updateUI redraws the row from whatever has arrived. Values from the selections
 * subject are paired with the itinerary and passed to setSelection, mapSelection changes mark the
 * matching slot, and onPause cancels all of it.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import app.util.Maybe;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter.PerformanceRow.PerformanceKind;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.PerformanceRowHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.BikeMapCode;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances.PerformanceType;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.text.SimpleDateFormat;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

public class RidePerformanceCompactFragment extends BaseFragment {
  public static final String TAG = "RidePerformanceCompactF";

  DucatiInterface ducatiInterface;

  @BindView(R.id.root)
  View root;

  @BindView(R.id.loader)
  LoaderLayout loaderLayout;

  @BindDimen(R.dimen.activity_ride_pause_collapsed_sheet_height)
  int collapsedSheetHeight;

  @BindDimen(R.dimen.activity_ride_pause_expanded_sheet_height)
  int expandedSheetHeight;

  @BindView(R.id.connected_row)
  View connectedRow;

  private PerformanceRowHolder performanceConnectedRowHolder;

  private MeasureUnits measureUnits;
  private Itinerary itinerary;
  /**
   * Handed to the row holder in updateUI; onResume pairs each value it emits with the itinerary.
   * It is created once per fragment, so it survives pause and resume.
   */
  PublishSubject<Integer> selections = PublishSubject.create();
  /**
   * False until the DMS lookup answers or fails. It picks both the title resource and the bike map
   * code used in updateUI and bindMapSelection.
   */
  boolean hasDMS = false;
  /**
   * Holds the bike model first and the year second. While it is null, updateUI sets only the
   * header and bindMapSelection does nothing.
   */
  private Pair<String, String> bikeData;

  /**
   * Stays null when there are no arguments or no arg_itinerary_id entry, which sends onResume down
   * its current-itinerary branch.
   */
  @Nullable
  private String itineraryId;

  AppNavigator navigationManager;

  IPeripheralManager peripheralManager;

  SimpleDateFormat timeFormat;

  SelectionState mapSelection;

  CompositeDisposable resumePauseCompositeDisposable;

  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      itineraryId = getArguments().getString("arg_itinerary_id");
    }
  }

  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ride_performance_compact, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Pairs with onResume. Everything subscribed there is added to resumePauseCompositeDisposable,
   * and clear() is called on that same object here.
   */
  public void onPause() {
    super.onPause();
    resumePauseCompositeDisposable.clear();
    // Passes -1 and -1f to the shared map selection, so other observers of that object see these
    // values after the fragment pauses.
    mapSelection.setSelection(-1, -1f);
  }

  public void onResume() {
    super.onResume();

    if (itineraryId != null) {
      // One shared itinerary stream feeds the bindings below; it is connected once they are all subscribed.
      ConnectableObservable<Itinerary> itineraryStream = ducatiInterface.getItinerary(itineraryId).publish();

      // The inner subscription to the shared stream is made when the units emit, so each pair
      // carries an itinerary published after that point.
      resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits().flatMap(units -> itineraryStream.map(itinerary -> new Pair<>(itinerary, units)))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onItineraryLoaded, this::bindError));

      resumePauseCompositeDisposable.add(itineraryStream.flatMap(this::mapSelectionsToItinerary)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::applySelection));

      // firstOrError uses only the first itinerary. If the stream ends without one, the error
      // handler binds false, the same as a failed DMS lookup.
      resumePauseCompositeDisposable.add(itineraryStream.firstOrError().flatMap(this::fetchHasDMSOnResume).observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindDMS, this::onHasDMSErrorOnResume));

      // Only model and year are kept. On failure the error handler binds a fixed model name with
      // an empty year, so updateUI still has bike data to work with.
      resumePauseCompositeDisposable.add(itineraryStream.firstOrError().flatMap(this::fetchBikeByIdOnResume).map(bike -> new Pair<>(bike.model(), bike.year())).observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindBikeData, this::onBikeDataErrorOnResume));

      // Adding the connection to the container means the clear() in onPause also disconnects the
      // shared source.
      resumePauseCompositeDisposable.add(itineraryStream.connect());
    } else {
      // Without an id the stream carries Maybe values, so an empty one reaches bindStats and shows
      // the loader instead of the content.
      ConnectableObservable<Maybe<Itinerary>> itineraryStream = ducatiInterface.getItinerary().publish();

      resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits().flatMap(units -> itineraryStream.map(itinerary -> new Pair<>(itinerary, units)))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onUnitsLoaded, this::bindError));

      resumePauseCompositeDisposable.add(itineraryStream.flatMap(this::mapSelectionsToOptional)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::applySelectionOptional));

      // These two chains subscribe to getItinerary() again instead of using the published stream.
      // Empty Maybe values yield no item, so firstOrError waits for the first present itinerary.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary().flatMap(optionalItinerary -> optionalItinerary.mapOrElse(Observable::just, Observable::empty)).firstOrError()
          .flatMap(this::fetchHasDMS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindDMS, this::onHasDMSError));

      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary().flatMap(optionalItinerary -> optionalItinerary.mapOrElse(Observable::just, Observable::empty)).firstOrError()
          .flatMap(this::fetchBikeById)
          .map(bike -> new Pair<>(bike.model(), bike.year()))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindBikeData, this::onBikeDataError));

      resumePauseCompositeDisposable.add(itineraryStream.connect());
    }

    resumePauseCompositeDisposable.add(mapSelection.asObservable().subscribe(this::bindMapSelection));
  }

  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Bottom padding equals the expanded sheet height minus the collapsed one; for example, 300
    // and 120 pixels leave 180 pixels of padding.
    root.setPaddingRelative(0, 0, 0, expandedSheetHeight - collapsedSheetHeight);
    loaderLayout.showLoading();

    performanceConnectedRowHolder = new PerformanceRowHolder(connectedRow);
  }

  /**
   * Called from bindDMS, bindBikeData and applyItinerary, so it runs with whatever itinerary,
   * units, bike data and DMS flag have arrived so far. setHeader(0) runs even before bike data
   * exists.
   */
  private void updateUI() {
    performanceConnectedRowHolder.setHeader(0);

    if (bikeData != null) {
      BikeMapCode bikeMapCode = BikeMapCode.fromBikeModelAndYear(bikeData.first, bikeData.second, hasDMS);
      List<PerformanceType> rideTypes = BikeMapPerformances.getRidePerformancesTypesForBikeMapCodeInCompactVersion(bikeMapCode);

      // With exactly two types the middle slot is hidden and the second type goes to the end slot:
      // i = 0 fills start, and i = 1 fails size > 2 but matches size == 2. With three types, i =
      // 0, 1 and 2 fill start, center and end. Types past the third are not shown.
      performanceConnectedRowHolder.setCenterHidden(rideTypes.size() == 2);

      for (int i = 0; i < rideTypes.size(); i++) {
        PerformanceType type = rideTypes.get(i);
        int title = hasDMS ? type.performanceRideTitle() : type.title();
        String value = type.value(itinerary, measureUnits, null, bikeMapCode);
        String unit = type.unit(getContext(), itinerary, measureUnits, null);

        if (i == 0) {
          performanceConnectedRowHolder.setStartValues(title, value, unit);
        } else if (i == 1 && rideTypes.size() > 2) {
          performanceConnectedRowHolder.setCenterValues(title, value, unit);
        } else if (i == 2 || rideTypes.size() == 2) {
          performanceConnectedRowHolder.setEndValues(title, value, unit);
        }
      }

      List<Integer> rideMapSelections = BikeMapPerformances.getRidePerformancesMapSelectionsForBikeMapCodeAndProjection(bikeMapCode, PerformanceKind.MAX);

      // setSelectableClickListeners is called only when there are exactly three map selections,
      // one per slot; any other count skips it.
      if (rideMapSelections.size() == 3) {
        performanceConnectedRowHolder.setSelectableClickListeners(selections, rideMapSelections.get(0), rideMapSelections.get(1), rideMapSelections.get(2));
      }
    }
  }

  private void bindError(Throwable e) {
    e.printStackTrace();
    loaderLayout.showError();
  }

  private void showLoader() throws Exception {
    loaderLayout.showLoading();
  }

  private void bindStats(Maybe<Itinerary> stats, MeasureUnits units) throws Exception {
    // A present itinerary shows the content and redraws the row; an empty one brings the loader
    // back.
    stats.ifPresentOrElse(itinerary -> applyItinerary(units, itinerary), this::showLoader);
  }

  private void applyItinerary(MeasureUnits units, Itinerary itinerary) throws Exception {
    loaderLayout.showContent();
    this.itinerary = itinerary;
    this.measureUnits = units;
    loaderLayout.showContent();
    updateUI();
  }

  private ObservableSource<Pair<Itinerary, Integer>> mapSelectionsToItinerary(Itinerary itinerary) throws Exception {
    // The itinerary is captured when this mapping is built, so each selection is paired with that
    // emission's itinerary, not with the latest field value.
    return selections.map(selection -> new Pair<>(itinerary, selection));
  }

  private void applySelection(Pair<Itinerary, Integer> selectionPair) throws Exception {
    setSelection(Maybe.of(selectionPair.first), mapSelection, selectionPair.second);
  }

  private ObservableSource<Pair<Maybe<Itinerary>, Integer>> mapSelectionsToOptional(Maybe<Itinerary> stats) throws Exception {
    return selections.map(selection -> new Pair<>(stats, selection));
  }

  private void applySelectionOptional(Pair<Maybe<Itinerary>, Integer> selectionPair) throws Exception {
    setSelection(selectionPair.first, mapSelection, selectionPair.second);
  }

  private SingleSource<Boolean> fetchHasDMS(Itinerary itinerary) throws Exception {
    return ducatiInterface.hasDMS(itinerary.bikeId());
  }

  /**
   * Any failure of the DMS lookup falls back to treating the bike as having no DMS.
   */
  private void onHasDMSError(Throwable e) throws Exception {
    bindDMS(false);
  }

  private SingleSource<Boolean> fetchHasDMSOnResume(Itinerary itinerary) throws Exception {
    return ducatiInterface.hasDMS(itinerary.bikeId());
  }

  private void onHasDMSErrorOnResume(Throwable e) throws Exception {
    bindDMS(false);
  }

  private SingleSource<Bike> fetchBikeById(Itinerary itinerary) throws Exception {
    return ducatiInterface.getBikeById(itinerary.bikeId());
  }

  /**
   * Binds a fixed model name with an empty year, so bikeData is no longer null and updateUI gets
   * past its check.
   */
  private void onBikeDataError(Throwable e) throws Exception {
    bindBikeData(new Pair<>("Multistrada 1260 S", ""));
  }

  private SingleSource<Bike> fetchBikeByIdOnResume(Itinerary itinerary) throws Exception {
    return ducatiInterface.getBikeById(itinerary.bikeId());
  }

  private void onBikeDataErrorOnResume(Throwable e) throws Exception {
    bindBikeData(new Pair<>("Multistrada 1260 S", ""));
  }

  private void onItineraryLoaded(Pair<Itinerary, MeasureUnits> statsPair) throws Exception {
    bindStats(Maybe.of(statsPair.first), statsPair.second);
  }

  private void onUnitsLoaded(Pair<Maybe<Itinerary>, MeasureUnits> statsPair) throws Exception {
    bindStats(statsPair.first, statsPair.second);
  }

  /**
   * Rebuilds the MAX selection list for the current bike and selects the first slot whose value
   * matches the map's selection type. No match, or no bike data yet, leaves the row as it is.
   */
  private void bindMapSelection(SelectionState mapSelection) {
    if (bikeData != null) {
      List<Integer> selections = BikeMapPerformances.getRidePerformancesMapSelectionsForBikeMapCodeAndProjection(
          BikeMapCode.fromBikeModelAndYear(bikeData.first, bikeData.second, hasDMS),
          PerformanceKind.MAX);

      for (int i = 0; i < selections.size(); i++) {
        if (selections.get(i) == mapSelection.getSelectionType()) {
          performanceConnectedRowHolder.selectSlot(i);
          return;
        }
      }
    }
  }

  private void bindDMS(boolean hasDMS) {
    this.hasDMS = hasDMS;
    updateUI();
  }

  private void bindBikeData(Pair<String, String> bikeData) {
    this.bikeData = bikeData;
    updateUI();
  }
}
