/*
 * Shows remotely fetched itineraries as a horizontally paged card list over a Google map, with one
 * pin per loaded itinerary and the visible card's pin highlighted. onViewCreated sets up the pager
 * and requests the map asynchronously. onResume turns adapter page requests into remote fetches,
 * combines them with the latest map, and moves the camera whenever the visible page changes.
 * Subscriptions tied to the view live in one CompositeDisposable that is cleared in onDestroyView.
 * Those tied to visibility live in another that is cleared in onPause and rebuilt in onResume.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class DiscoverItineraryMapFragment extends BaseFragment implements OnMapReadyCallback {
  public static final String TAG = "DiscoverItineraryMapFra";
 @BindView(R.id.add)
  View add;
 @BindView(R.id.list)
  View list;
 @BindView(R.id.map)
  View map;
 @BindView(R.id.loader)
  LoaderLayout loaderLayout;
@BindView(R.id.recycler)
  EnhancedRecyclerViewV3 recyclerView;

  AppNavigator navigationManager;
  Log log;
  DucatiInterface ducatiInterface;
  ItineraryListAdapter itineraryAdapter;
  ServiceLauncher serviceManager;
  RideFilter filterItinerary;
  CompositeDisposable createDestroyViewCompositeDisposable;
  CompositeDisposable resumePauseCompositeDisposable;
  int pageSize;

  /**
   * Set whenever the filter emits, and consumed by getPageIndex, which then restarts loading from
   * page 0.
   */
  private boolean filterChanged;

  /**
   * Starts as an empty Maybe, so combineLatest in onResume has a map value at once. Drawing only
   * happens after onMapReady pushes a present map.
   */
  private BehaviorSubject<Maybe<GoogleMap>> mapSubject = BehaviorSubject.createDefault(Maybe.empty());
  /**
   * A PublishSubject, so a page index emitted while nothing is subscribed, for example after
   * onPause, is dropped and not replayed.
   */
  private PublishSubject<Integer> currentIndexSubject = PublishSubject.create();
  private BehaviorSubject<Integer> lastPageIndex = BehaviorSubject.createDefault(0);

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach so the fields are set before the rest of the lifecycle
    // runs.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_discover_itinerary_map, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposes the filter and stub-creation subscriptions made while the view existed. clear
    // leaves the container usable for the next view.
    createDestroyViewCompositeDisposable.clear();
  }

  @Override
  public void onMapReady(GoogleMap map) {
    map.getUiSettings().setMapToolbarEnabled(false);
    mapSubject.onNext(Maybe.of(map));
  }

  @Override
  public void onPause() {
    super.onPause();
    resumePauseCompositeDisposable.clear();
  }

  @Override
  public void onResume() {
    super.onResume();
    filterItinerary.setAddress(true);
    resumePauseCompositeDisposable.add(ducatiInterface.getRemoteFavoriteItineraryIds().observeOn(AndroidSchedulers.mainThread())
        .subscribe(itineraryAdapter::setSelectedIds, e -> onFavoritesError(e)));
    // combineLatest re-emits the last loaded page whenever the map value changes. As a result, a
    // page fetched before the map was ready is bound as soon as onMapReady publishes the map. An
    // error in any fetch ends this stream until the next onResume.
    resumePauseCompositeDisposable.add(Observable.combineLatest(getPageIndex().flatMapSingle(this::fetchItinerariesForPage), mapSubject,
        Pair::create)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onItinerariesLoaded, e -> showLoadError(e)));
    resumePauseCompositeDisposable.add(RxView.clicks(list).subscribe(o -> onListClick(o)));
    // Both inputs must emit before anything happens, so the camera only moves once a page index
    // arrives while subscribed.
    resumePauseCompositeDisposable.add(Observable.combineLatest(mapSubject, currentIndexSubject, Pair::create).
        subscribe(this::scheduleMapMove));
    resumePauseCompositeDisposable.add(itineraryAdapter.getItineraryClicks().subscribe(this::createItineraryForSelection));
    resumePauseCompositeDisposable.add(itineraryAdapter.getUserClicks().subscribe(this::openNavigationTarget));
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    recyclerView.setAdapter(itineraryAdapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    recyclerView.setOnPageChangedListener((position, page) -> onPageChanged(position, page));

    SnapHelper snapHelper = new PagerSnapHelper();
    snapHelper.attachToRecyclerView(recyclerView);

    itineraryAdapter.setShowDetails(true);

    loaderLayout.showLoading();
    list.setAlpha(0.33f);
    add.setVisibility(View.GONE);

    SupportMapFragment map = (SupportMapFragment) getChildFragmentManager().
        findFragmentById(R.id.map_fragment);

    // Resets the map to empty before requesting a new one, so the streams never draw on a map left
    // over from a previous view of this fragment.
    mapSubject.onNext(Maybe.empty());
    map.getMapAsync(this);

    // A filter emission only marks the flag; the reload happens the next time getPageIndex runs in
    // onResume.
    createDestroyViewCompositeDisposable.add(filterItinerary.asObservable().subscribe(filter -> onFilterChanged(filter)));
  }

  private void onPageChanged(int position, int page) {
    currentIndexSubject.onNext(page);
  }

  private void onFilterChanged(RideFilter filter) throws Exception {
    filterChanged = true;
  }

  private void bindItineraries(List<Itinerary> itineraries, int page, GoogleMap map) {
    // Only the first page passes its list to the loader layout; later pages leave the loader as it
    // is.
    if (page == 0) {
      loaderLayout.showListState(itineraries);
    }
    itineraryAdapter.addPage(itineraries, page, pageSize);

    // Pins are redrawn from all adapter items. Re-publishing the current index then redraws them
    // again through scheduleMapMove and moves the camera.
    bindPins(map);
    refreshCurrentIndex();
  }

  private void bindPins(GoogleMap map) {
    List<Itinerary> itineraries = itineraryAdapter.getItineraries();

    // If the pager cannot report its page, the index falls back to -1, which matches no pin, so
    // every pin is drawn plain.
    int currentIndex;
    try {
      currentIndex = recyclerView.getCurrentPage();
    } catch (Exception e) {
      e.printStackTrace();
      currentIndex = -1;
    }
    // Clearing first makes each call a full redraw. With 3 loaded itineraries and current page 1,
    // the map ends with 3 markers, and only the second uses the highlighted icon.
    map.clear();

    // The pin of the currently shown page is highlighted
    for (int i = 0; i < itineraries.size(); i++) {
      Itinerary itinerary = itineraries.get(i);

      MarkerOptions marker = new MarkerOptions();
      marker.icon(BitmapDescriptorFactory.fromResource(i == currentIndex ? R.drawable.icon_red_pin_big : R.drawable.black_big));
      marker.position(new LatLng(itinerary.transientLatitude(), itinerary.transientLongitude()));
      map.addMarker(marker);
    }
  }

  private boolean isIndexInRange(Integer pageIndex) throws Exception {
    // For example, with 20 items in the adapter a stored index of 20 passes and 21 is dropped.
    return pageIndex <= itineraryAdapter.getItemsCount();
  }

  private void scheduleMapMove(Pair<Maybe<GoogleMap>, Integer> pair) throws Exception {
    pair.first.ifPresent(map -> moveMapToPageIndex(pair, map));
  }

  // Resumes from the last page unless the filter has changed in the meantime
  private Observable<Integer> getPageIndex() {
    // For example, returning with 10 loaded items and no filter change emits the stored index
    // first and then the adapter's page requests. After a filter change, the flag is reset and
    // loading starts again from page 0.
    if (itineraryAdapter.getItineraries().size() > 0 && !filterChanged) {
      return itineraryAdapter.getPageRequests().startWith(lastPageIndex.getValue()).filter(pageIndex -> isIndexInRange(pageIndex));
    }
    filterChanged = false;
    return itineraryAdapter.getPageRequests().startWith(Integer.valueOf(0));
  }

  private void navigateToItinerary(Pair<String, ?> pair, String remoteId) throws Exception {
    serviceManager.startDownloadSynchronization(false);
    navigationManager.openItinerary(pair.first,
        itineraryAdapter.findItinerary(pair.first).bikeId(), false);
  }

  private void createItineraryForSelection(Pair<String, ?> pair) throws Exception {
    // Added to the view-scoped container, so the stub request continues past onPause but is
    // disposed when the view is destroyed. A failure is only printed.
    createDestroyViewCompositeDisposable.add(ducatiInterface.createItineraryStub(itineraryAdapter.findItinerary(pair.first))
        .subscribe(remoteId -> navigateToItinerary(pair, remoteId), Throwable::printStackTrace));
  }

  private void openNavigationTarget(String userId) throws Exception {
    navigationManager.openUserActivity(userId);
  }

  private void moveMapToIndex(GoogleMap map, int index) {
    try {
      bindPins(map);
      Itinerary itinerary = itineraryAdapter.getItineraryAt(index);
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(itinerary.transientLatitude(),
          itinerary.transientLongitude()), 13f));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onFavoritesError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    itineraryAdapter.clearSelection();
  }

  private Single<Pair<List<Itinerary>, Integer>> fetchItinerariesForPage(Integer pageIndex) throws Exception {
    // The page index is paired with the fetched list so that bindItineraries knows which page the
    // list fills.
    return ducatiInterface.getAllRemoteItineraries(filterItinerary.toFilter(), pageIndex, pageSize)
        .map(itineraries -> Pair.create(itineraries, pageIndex));
  }

  private void refreshCurrentIndex() {
    try {
      // Re-publishing the pager's current page triggers a map move if a map is present. Errors
      // while reading the page are printed and ignored.
      currentIndexSubject.onNext(recyclerView.getCurrentPage());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void bindItinerariesToMap(Pair<Pair<List<Itinerary>, Integer>, Maybe<GoogleMap>> pair, GoogleMap map) throws Exception {
    bindItineraries(pair.first.first, pair.first.second, map);
  }

  private void onItinerariesLoaded(Pair<Pair<List<Itinerary>, Integer>, Maybe<GoogleMap>> pair) throws Exception {
    pair.second.ifPresent(map -> bindItinerariesToMap(pair, map));
  }

  private void showLoadError(Throwable throwable) throws Exception {
    // Hands the error, together with the loader layout that should display it, to the base class's
    // bindError.
    bindError(throwable, loaderLayout);
  }

  private void moveMapToPageIndex(Pair<Maybe<GoogleMap>, Integer> pair, GoogleMap map) throws Exception {
    moveMapToIndex(map, pair.second);
  }

  private void onListClick(Object event) throws Exception {
    navigationManager.showDiscoverItinerariesTab();
  }
}
