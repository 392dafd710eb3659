/*
 * Shows ride performance rows (maximum, average and, for the ride in progress, live values)
 * together with bike model, year and a DMS flag, all pushed into an injected PerformanceAdapter.
 * Arguments read in onCreate choose between two modes in onResume. With an itinerary id it follows
 * that stored itinerary and its sync status; without one it follows the current itinerary and the
 * bike's peripheral. Every subscription goes into one CompositeDisposable that onPause clears, so
 * streams run only while the fragment is resumed and are rebuilt on each resume. Sort clicks from
 * the adapter update the map selection and refresh the host.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;

import app.util.ChangeNotifier;
import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.commons.lang3.tuple.Triple;

public class RidePerformanceFragment extends BaseFragment {
  public static final String TAG = "RidePerformanceFragment";

  /**
   * Extra bottom padding in pixels, filled by the view binding from a dimension resource and added
   * to the recycler's own padding in onViewCreated.
   */
  @BindDimen(R.dimen.fragment_action_height_small) int paddingBottom;

   DucatiInterface ducatiInterface;
   AppNavigator navigationManager;

   /**
    * Holds every subscription made in onResume. clear() in onPause disposes them but leaves the
    * container usable for the next resume.
    */
   CompositeDisposable resumePauseCompositeDisposable;

   IPeripheralManager peripheralManager;

   PerformanceAdapter performanceRowAdapter;

   SyncStatus downloadSynchronization;
   SyncStatus itinerarySynchronization;
   SyncStatus suggestedItinerarySynchronization;

   SimpleDateFormat timeFormat;

   TopBarState mapViewport;
   SelectionState mapSelection;

  /**
   * Last bike model and year bound. The stats handlers re-apply it, so it is null until a bike
   * lookup or its fallback has run.
   */
  private Pair<String, String> bikeData;

  @BindView(R.id.loader) LoaderLayout loaderLayout;
  @BindView(R.id.recycler) RecyclerView recyclerView;

  private String itineraryId;
  /**
   * Read only through pickSynchronization, which runs only when itineraryId is set. In that case
   * onCreate has assigned this too, and getBoolean gives false when the key is missing, so the
   * unboxing there has a value.
   */
  private Boolean suggested;

  @Override public void onAttach(Context context) {
    // Injection comes before super.onAttach so the injected fields are in place before any later
    // lifecycle method uses them.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments, itineraryId stays null and onResume follows the current itinerary
    // instead.
    if (getArguments() != null) {
      itineraryId = getArguments().getString("arg_itinerary_id");
      suggested = getArguments().getBoolean("arg_suggested");
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ride_performance, container, false);
    // Binding fills loaderLayout, recyclerView and paddingBottom, which onViewCreated then relies
    // on.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onPause() {
    super.onPause();
    // clear() rather than dispose(), so onResume can add new subscriptions to the same container.
    resumePauseCompositeDisposable.clear();
  }

  @Override public void onResume() {
    super.onResume();

    if (itineraryId != null) {
      // Resolves the bike once: firstOrError takes the first itinerary emission. Any failure,
      // including a source that completes empty, binds the fallback name instead.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId).firstOrError()
          .flatMap(this::getBikeForItinerary)
          .map(bike -> new Pair<String, String>(bike.model(), bike.year()))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindBikeData, this::onBikeLookupFailed));

      // combineLatest emits nothing until all three sources have emitted, then a new triple on
      // every emission of any of them. The triple holds stats rows, the download status, and the
      // itinerary or suggested-itinerary status chosen by pickSynchronization.
      resumePauseCompositeDisposable.add(
          Observable.combineLatest(
              ducatiInterface.getMeasureUnits()
                  .flatMap(this::loadStatsRows),
              downloadSynchronization.asObservable(),
              ducatiInterface.getItinerary(itineraryId)
                  .map(this::pickSynchronization), Triple::of)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(this::onSynchronizedData, this::onSynchronizationError));

      // flatMapSingle runs a new DMS query for every itinerary emission. An error binds false and
      // ends this subscription.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
          .flatMapSingle(this::queryDMS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindDMS, this::onDmsQueryFailed));

      // Pairs each sort click with the itinerary. flatMap keeps the click stream from earlier
      // itinerary emissions subscribed as well.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
          .flatMap(this::selectRowForItinerary)
          .subscribe(this::onItinerarySelected));
    } else {
      // Only the first present current itinerary is used. If the stream completes without one,
      // firstOrError fails and onPeripheralFailed binds the fallback.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary()
          .flatMap(maybeItinerary -> maybeItinerary.mapOrElse(Observable::just, Observable::empty))
          .firstOrError()
          .map(this::getPeripheralForItinerary)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onPeripheralLoaded, this::onPeripheralFailed));

      // Each measure-units emission is paired with each present current itinerary, then with each
      // peripheral update for that itinerary's bike, and every result becomes three rows.
      resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits()
          .flatMap(this::getItineraryUnits)
          .flatMap(this::observePeripheral)
          .map(p -> {
            ArrayList<PerformanceAdapter.PerformanceRow> rows = new ArrayList<>();
            Itinerary i = p.first.first;
            MeasureUnits u = p.first.second;

            // For example, one itinerary and one peripheral update give three rows: MAX and AVG
            // from the itinerary, then ACTUAL, the only kind built with the peripheral.
            rows.add(new PerformanceAdapter.PerformanceRow(i, u, PerformanceAdapter.PerformanceRow.PerformanceKind.MAX));
            rows.add(new PerformanceAdapter.PerformanceRow(i, u, PerformanceAdapter.PerformanceRow.PerformanceKind.AVG));
            rows.add(new PerformanceAdapter.PerformanceRow(p.second, i, u, PerformanceAdapter.PerformanceRow.PerformanceKind.ACTUAL));

            return rows;
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onStatsLoaded, this::bindLoadError));

      // Uses the same first-present-itinerary step as above, then one DMS check for its bike id;
      // errors bind false.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary()
          .flatMap(maybeItinerary -> maybeItinerary.mapOrElse(Observable::just, Observable::empty))
          .firstOrError()
          .flatMap(this::checkDMS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::bindDMS, this::onDmsCheckFailed));

      // Unlike the branches above, absent itineraries are not filtered out here; the Maybe travels
      // with each sort click to setSelection.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary()
          .flatMap(this::pairSelectionWithRow)
          .subscribe(this::onRowSelected));
    }
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starts in the loading state. onStatsLoaded switches to content in the current-ride mode; in
    // the itinerary mode the loader is handed to bindSynchronization or bindError.
    loaderLayout.showLoading();

    recyclerView.setAdapter(performanceRowAdapter);
    recyclerView.setNestedScrollingEnabled(false);
    // Keeps the layout's own padding and adds paddingBottom to the bottom. For example, 16 px of
    // layout padding plus a 48 px dimension gives 64 px.
    recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(),
        recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom() + paddingBottom);
  }

  private ObservableSource<Pair<Itinerary, MeasureUnits>> getItineraryUnits(MeasureUnits measureUnits) throws Exception {
    return ducatiInterface.getItinerary()
        .flatMap(maybeItinerary -> maybeItinerary.mapOrElse(Observable::just, Observable::empty))
        .map(i -> new Pair<>(i, measureUnits));
  }

  private ObservableSource<Pair<Pair<Itinerary, MeasureUnits>, Peripheral>> observePeripheral(Pair<Itinerary, MeasureUnits> p) throws Exception {
    // The peripheral is fetched or created by the itinerary's bike device address, once for every
    // pair that getItineraryUnits emits.
    ChangeNotifier<Peripheral> peripheralChangeNotifier = peripheralManager.createOrGetPeripheral(p.first.bikeDeviceAddress());
    // Emit the current peripheral first, then every later change
    return peripheralChangeNotifier
        .asObservable()
        .map(peripheral -> new Pair<>(p, peripheral))
        .startWith(new Pair(p, peripheralChangeNotifier));
  }

  /**
   * Re-applies the stored bike data before setting the rows, then switches the loader from loading
   * to content.
   */
  private void onStatsLoaded(ArrayList<PerformanceAdapter.PerformanceRow> rows) throws Exception {
    bindBikeData(bikeData);
    bindStats(rows);
    loaderLayout.showContent();
  }

  private void bindLoadError(Throwable throwable) throws Exception {
    bindError(throwable, loaderLayout);
  }

  private SingleSource<Boolean> checkDMS(Itinerary i) throws Exception {
    return ducatiInterface.hasDMS(i.bikeId());
  }

  private void onDmsCheckFailed(Throwable throwable) throws Exception {
    bindDMS(false);
  }

  /**
   * Used when no itinerary id was given: pairs each sort-click value with the current Maybe
   * itinerary.
   */
  private ObservableSource<Pair<Maybe<Itinerary>, Integer>> pairSelectionWithRow(Maybe<Itinerary> oi) throws Exception {
    return performanceRowAdapter.getSortClicks()
        .map(sort -> Pair.create(oi, sort));
  }

  private void onRowSelected(Pair<Maybe<Itinerary>, Integer> p) throws Exception {
    setSelection(p.first, mapSelection, p.second);
    navigationManager.refreshHost();
  }

  /**
   * Rebuilds the MAX and AVG rows on every emission of the chosen itinerary. This mode has no
   * ACTUAL row because no peripheral is read.
   */
  private ObservableSource<ArrayList<PerformanceAdapter.PerformanceRow>> loadStatsRows(MeasureUnits measureUnits) throws Exception {
    return ducatiInterface.getItinerary(itineraryId)
        .map(i -> new Pair<>(i, measureUnits))
        .map(t -> {
          ArrayList<PerformanceAdapter.PerformanceRow> r = new ArrayList<>();
          r.add(new PerformanceAdapter.PerformanceRow(t.first, t.second, PerformanceAdapter.PerformanceRow.PerformanceKind.MAX));
          r.add(new PerformanceAdapter.PerformanceRow(t.first, t.second, PerformanceAdapter.PerformanceRow.PerformanceKind.AVG));
          return r;
        });
  }

  private SyncStatus pickSynchronization(Itinerary itinerary) throws Exception {
    // The suggested argument wins: when it is true, || short-circuits and the itinerary's own flag
    // is not consulted.
    return suggested || itinerary.suggested() ? suggestedItinerarySynchronization : itinerarySynchronization;
  }

  private void onSynchronizedData(Triple<ArrayList<PerformanceAdapter.PerformanceRow>, SyncStatus, SyncStatus> data) throws Exception {
    bindBikeData(bikeData);
    bindStats(data.getLeft());
    // get(0) always finds a row, because loadStatsRows builds exactly two and both carry the same
    // itinerary.
    bindSynchronization(data.getLeft().get(0).itinerary, data.getMiddle(), data.getRight(), loaderLayout);
  }

  private void bindBikeData(Pair<String, String> bike) {
    bikeData = bike;
    performanceRowAdapter.setBikeModelAndYear(bike);
  }

  private void bindDMS(boolean dms) {
    performanceRowAdapter.setBike(dms);
  }

  private void bindStats(ArrayList<PerformanceAdapter.PerformanceRow> rows) {
    performanceRowAdapter.setData(rows);
  }

  private void onSynchronizationError(Throwable throwable) throws Exception {
    bindError(throwable, loaderLayout);
  }

  private SingleSource<Boolean> queryDMS(Itinerary i) throws Exception {
    return ducatiInterface.hasDMS(i.bikeId());
  }

  private SingleSource<Bike> getBikeForItinerary(Itinerary i) throws Exception {
    return ducatiInterface.getBikeById(i.bikeId());
  }

  private void onDmsQueryFailed(Throwable throwable) throws Exception {
    bindDMS(false);
  }

  private ObservableSource<Pair<Itinerary, Integer>> selectRowForItinerary(Itinerary itinerary) throws Exception {
    return performanceRowAdapter.getSortClicks()
        .map(integer -> Pair.create(itinerary, integer));
  }

  private void onItinerarySelected(Pair<Itinerary, Integer> p) throws Exception {
    // Wraps the known itinerary in Maybe so both modes share the same setSelection call.
    setSelection(Maybe.of(p.first), mapSelection, p.second);
    navigationManager.refreshHost();
  }

  private Peripheral getPeripheralForItinerary(Itinerary itinerary) throws Exception {
    return peripheralManager.createOrGetPeripheral(itinerary.bikeDeviceAddress());
  }

  private void onPeripheralLoaded(Peripheral p) throws Exception {
    // In this mode model and year come from the peripheral, not from a bike record.
    bindBikeData(new Pair<>(p.getModel(), p.getYear()));
  }

  // Fallback model shown when the bike cannot be resolved
  private void onPeripheralFailed(Throwable throwable) throws Exception {
    bindBikeData(new Pair<>("Multistrada 1260 S", ""));
  }

  private void onBikeLookupFailed(Throwable throwable) throws Exception {
    // Binds the same fixed fallback as onPeripheralFailed, with an empty year, when the bike
    // record lookup fails.
    bindBikeData(new Pair<>("Multistrada 1260 S", ""));
  }
}
