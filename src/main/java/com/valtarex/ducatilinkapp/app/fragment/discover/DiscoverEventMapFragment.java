/*
 * Shows remote events both as pins on a Google map and as a horizontal card carousel that snaps
 * one card at a time, and keeps the two views in step. Page numbers from the adapter drive remote
 * fetches. Each loaded page is combined with the latest map, added to the adapter and redrawn as
 * pins. A second stream pairs the map with the current card index, which redraws the pins and
 * centres the camera on that event's first stop. View bindings and the filter subscription last
 * from view creation to view destruction, while data, click and map streams are subscribed in
 * onResume and cleared in onPause.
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
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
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

import io.reactivex.SingleSource;
import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;

public class DiscoverEventMapFragment extends BaseFragment implements OnMapReadyCallback {

    public static final String TAG = "DiscoverEventMapFragmen";

    AppNavigator navigationManager;

    Log log;

    DucatiInterface ducatiInterface;

    ItineraryAndEventAdapter eventAdapter;

    LocationFilter filterEvent;

    /**
     * Number of events requested per page. The same value is passed to the adapter with each page
     * it receives.
     */
    int pageSize;

    /**
     * Holds subscriptions that live from onViewCreated to onDestroyView. It is cleared rather than
     * disposed, so the same container can be reused if the view is created again.
     */
    CompositeDisposable createDestroyViewCompositeDisposable;

    /**
     * Holds the subscriptions made in onResume. It is cleared in onPause, so every resume
     * subscribes afresh.
     */
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.add)
    View add;

    @BindView(R.id.list)
    View list;

    @BindView(R.id.map)
    View map;

    @BindView(R.id.recycler)
    EnhancedRecyclerViewV3 recyclerView;

    public DiscoverEventMapFragment() {
    }

    /**
     * Starts as an empty Maybe until onMapReady delivers a map. As a BehaviorSubject it replays
     * the latest map to streams subscribed later in onResume, and lets combineLatest fire before
     * any map exists.
     */
    private BehaviorSubject<Maybe<GoogleMap>> mapSubject = BehaviorSubject.createDefault(Maybe.empty());
    /**
     * A PublishSubject, so an index emitted while nothing is subscribed (before onResume or after
     * onPause) is lost rather than replayed.
     */
    private PublishSubject<Integer> currentIndexSubject = PublishSubject.create();
    /**
     * Page to restart from when the adapter already holds events. It defaults to 0.
     */
    private BehaviorSubject<Integer> lastPageIndex = BehaviorSubject.createDefault(0);
    /**
     * Set by any filter emission and read and reset by getPageIndex, so the next paging stream
     * starts at page 0.
     */
    private boolean filterChanged;

    private void onListClicked(Object value) throws Exception {
        navigationManager.showDiscoverEvents();
    }

    /**
     * Lets through only page numbers up to the adapter's current item count.
     */
    private boolean isPageInRange(Integer integer) throws Exception {
        return integer <= eventAdapter.getItemsCount();
    }

    /**
     * Page-change callback from the recycler. It pushes its second argument into
     * currentIndexSubject, which drives the camera stream.
     */
    private void onPageSelected(int pageIndex, int scrollState) {
        currentIndexSubject.onNext(scrollState);
    }

    /**
     * Fetches one page with the filter's current values and tags the result with its page number,
     * so bindEvents can treat page 0 differently.
     */
    private SingleSource<Pair<List<Event>, Integer>> fetchEventsPage(Integer page) throws Exception {
        return ducatiInterface.getAllRemoteEvents(
                filterEvent.toFilter(),
                page,
                pageSize)
                .map(events -> Pair.create(events, page));
    }

    /**
     * If events are already loaded and the filter is unchanged, paging resumes from
     * lastPageIndex's value (0 by default) and later requests are kept in range. Otherwise the
     * flag is reset and paging starts over at 0 with no range check.
     */
    private Observable<Integer> getPageIndex() {
        if (eventAdapter.getEvents().size() > 0 && !filterChanged) {
            return eventAdapter.getPageRequests().startWith(lastPageIndex.getValue())
                    .filter(this::isPageInRange);
        } else {
            filterChanged = false;
            return eventAdapter.getPageRequests().startWith(0);
        }
    }

    // Redraws all event pins, highlighting the one of the page currently shown.
    private void bindPins(GoogleMap map) {
        List<Event> events = eventAdapter.getEvents();
        int selectedPosition;
        try {
            // If the recycler cannot report its page, -1 is used so that no pin matches and none
            // is highlighted.
            selectedPosition = recyclerView.getCurrentPage();
        } catch (Exception e) {
            e.printStackTrace();
            selectedPosition = -1;
        }
        // All pins are re-added on every call, so the map is cleared first to keep markers from
        // piling up.
        map.clear();
        for (int index = 0; index < events.size(); index++) {
            Event event = events.get(index);
            // Events with no stops get no pin. Only the first stop's coordinates are used.
            if (event.stops().size() > 0) {
                EventStop stop = event.stops().get(0);
                MarkerOptions markerOptions = new MarkerOptions();
                // The pin whose index equals the current card gets the red icon, and every other
                // pin gets the black one.
                markerOptions.icon(
                        BitmapDescriptorFactory.fromResource(
                                index == selectedPosition ? R.drawable.icon_red_pin_big : R.drawable.black_big))
                        .position(
                                new LatLng(
                                        stop.latitude(),
                                        stop.longitude()));

                map.addMarker(markerOptions);
            }
        }
    }

    /**
     * Only page 0 sets the loader's list state from its events, and later pages just append. Pins
     * are redrawn after the append. The current index is then re-emitted so the camera follows the
     * card now showing.
     */
    private void bindEvents(List<Event> events, int page, GoogleMap map) {
        if (page == 0) {
            loaderLayout.showListState(events);
        }
        eventAdapter.addPage(events, page, pageSize);
        bindPins(map);
        refreshCurrentIndex();
    }

    /**
     * An empty Maybe means the map is not ready yet, and the index is ignored.
     */
    private void onMapAndIndexReady(Pair<Maybe<GoogleMap>, Integer> mapAndIndex) throws Exception {
        mapAndIndex.first.ifPresent(map -> moveMapForPair(mapAndIndex, map));
    }

    private void moveMapForPair(Pair<Maybe<GoogleMap>, Integer> mapAndIndex, GoogleMap map) throws Exception {
        moveMapToIndex(map, mapAndIndex.second);
    }

    /**
     * Redraws the pins, then centres the camera at zoom 13 on the first stop of the event at
     * index. An event without stops leaves the camera where it is. Exceptions are printed and
     * swallowed, so a failed lookup does not terminate the combined index stream.
     */
    private void moveMapToIndex(GoogleMap map, int index) {
        try {
            bindPins(map);
            Event event = eventAdapter.getEventAt(index);
            if (event.stops().size() > 0) {
                EventStop stop = event.stops().get(0);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(stop.latitude(), stop.longitude()), 13f));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sets the flag. The restart at page 0 happens when onResume next builds the paging
     * stream through getPageIndex.
     */
    private void onFilterChanged(LocationFilter filterEvent) throws Exception {
        filterChanged = true;
    }

    private void onAddClicked(Object o) throws Exception {
        navigationManager.openEventAdd();
    }

    /**
     * Re-emits the recycler's current page so the map re-centres after data changes. Failures to
     * read the page are printed and ignored.
     */
    private void refreshCurrentIndex() {
        try {
            currentIndexSubject.onNext(recyclerView.getCurrentPage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A page that arrives before the map exists is dropped here. When the map arrives,
     * combineLatest re-emits only the most recent page together with it.
     */
    private void onPageLoadedForMap(Pair<Pair<List<Event>, Integer>, Maybe<GoogleMap>> pageAndMap) throws Exception {
        pageAndMap.second.ifPresent(map -> onEventsLoadedForMap(pageAndMap, map));
    }

    private void onLoadError(Throwable e) throws Exception {
        bindError(e, loaderLayout);
    }

    private void onEventsLoadedForMap(Pair<Pair<List<Event>, Integer>, Maybe<GoogleMap>> pageAndMap, GoogleMap map) throws Exception {
        bindEvents(pageAndMap.first.first, pageAndMap.first.second, map);
    }

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so they are set before the rest of the
        // lifecycle uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_event_map, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the filter subscription made in onViewCreated.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        // Hides the map toolbar, then publishes the map, which starts both combineLatest streams
        // drawing.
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
        // Sets the shared filter's address flag to true on this map screen. The list screen sets
        // it to false.
        filterEvent.setAddress(true);

        // Marks favourite itineraries in the adapter. On error the selection is cleared instead.
        resumePauseCompositeDisposable.add(
                ducatiInterface.getRemoteFavoriteItineraryIds()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(eventAdapter::setSelection,
                            this::onItineraryIdsError));

        // flatMapSingle lets several page fetches run at once, so results may arrive out of order.
        // Each result is paired with the latest map value.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
                getPageIndex()
                        .flatMapSingle(this::fetchEventsPage),
                mapSubject,
                Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPageLoadedForMap, this::onLoadError));

        resumePauseCompositeDisposable.add(RxView.clicks(add)
                .subscribe(this::onAddClicked));

        resumePauseCompositeDisposable.add(RxView.clicks(list).subscribe(this::onListClicked));

        // combineLatest emits nothing until currentIndexSubject has emitted at least once. Map
        // errors are only printed.
        resumePauseCompositeDisposable.add(Observable.combineLatest(mapSubject,
                currentIndexSubject,
                Pair::create)
                .subscribe(this::onMapAndIndexReady, Throwable::printStackTrace));

        // Opens the event by the first id in the clicked pair, also passing the event the adapter
        // finds for that id.
        resumePauseCompositeDisposable.add(eventAdapter.getPairClicks()
                .subscribe(this::openEventFromPair));

        resumePauseCompositeDisposable.add(eventAdapter.getUserClicks()
                .subscribe(this::openItem));
    }

    private void onItineraryIdsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        eventAdapter.clearSelection();
    }

    private void openItem(String item) throws Exception {
        navigationManager.openUserActivity(item);
    }

    private void openEventFromPair(Pair<String, String> eventPair) throws Exception {
        navigationManager.openEventActivity(eventPair.first, eventAdapter.findEventById(eventPair.first));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A horizontal LinearLayoutManager together with PagerSnapHelper makes the carousel settle
        // on one card at a time.
        recyclerView.setAdapter(eventAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addOnPageChangedListener(this::onPageSelected);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        eventAdapter.setCompact(true);

        // The loader stays in its loading state until page 0 arrives.
        loaderLayout.showLoading();
        list.setAlpha(0.33f);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_fragment);
        // mapSubject outlives the view, so it is reset to empty here. A map from a destroyed view
        // is then not used before getMapAsync delivers the new one.
        mapSubject.onNext(Maybe.empty());
        mapFragment.getMapAsync(this);

        // This subscription lasts for the view's lifetime, so filter changes made while paused
        // still set the flag.
        createDestroyViewCompositeDisposable.add(filterEvent.asObservable()
                .subscribe(this::onFilterChanged));
    }
}
