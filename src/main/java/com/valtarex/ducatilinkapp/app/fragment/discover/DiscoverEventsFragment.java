/*
 * Shows remote events as a paged list with pull-to-refresh, and navigates to the map screen, event
 * pages or user pages on click. Adapter page requests and swipe refreshes are merged into one
 * stream of (page, isRefresh) pairs. A refresh first invalidates the cached event list, then pages
 * are fetched one at a time and appended to the adapter. The swipe stream is shared through
 * publish and connect, so one swipe also reloads favourite event ids. Filter changes only set a
 * flag that makes the next onResume restart paging at page 0.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.ObservableSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

public class DiscoverEventsFragment extends BaseFragment {
    public static final String TAG = "DiscoverEventsFragment";

    AppNavigator navigationManager;

    Log log;

    DucatiInterface ducatiInterface;

    ICacheManager cacheManager;

    ServiceLauncher serviceManager;

    ItineraryAndEventAdapter eventAdapter;

    LocationFilter filterEvent;

    int pageSize;

    CompositeDisposable createDestroyViewCompositeDisposable;

    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.add)
    View add;

    @BindView(R.id.list)
    View list;

    @BindView(R.id.map)
    View map;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public DiscoverEventsFragment() {
    }

    /**
     * Starting page when events are already loaded. It defaults to 0.
     */
    private BehaviorSubject<Integer> lastPageIndex = BehaviorSubject.createDefault(0);

    /**
     * Lets through only page numbers up to the adapter's current item count.
     */
    private boolean isPageInRange(Integer integer) throws Exception {
        return integer <= eventAdapter.getItemsCount();
    }

    /**
     * Called by concatMap as each page index arrives, possibly off the UI thread, so the spinner
     * update is posted to it. The result is tagged with its page number.
     */
    private ObservableSource<Pair<List<Event>, Integer>> fetchEventPage(Integer page) throws Exception {
        getActivity().runOnUiThread(() -> showLoading(page));
        return ducatiInterface.getAllRemoteEvents(
                filterEvent.toFilter(),
                page,
                pageSize)
                .map(events -> Pair.create(events, page))
                .toObservable();
    }

    /**
     * Only page 0 shows the refresh spinner and the content area. Later pages load without a
     * visible indicator.
     */
    private void showLoading(Integer page) {
        if (page == 0) {
            swipeRefreshLayout.setRefreshing(true);
            loaderLayout.showContent();
        }
    }

    /**
     * Only sets the flag. Paging restarts at 0 when onResume next calls getPageIndex.
     */
    private void onFilterChanged(LocationFilter filterEvent) throws Exception {
        filterChanged = true;
    }

    private boolean filterChanged;

    private void onEventsLoaded(Pair<List<Event>, Integer> pair) throws Exception {
        bindEvents(pair.first, pair.second);
    }

    private void bindEvents(List<Event> events, int page) {
        // runOnUiThread runs the update at once when already on the UI thread, as it is after
        // observeOn.
        getActivity().runOnUiThread(() -> showEvents(page, events));
    }

    /**
     * Page 0 sets the loader's list state from its events. The spinner is stopped after every
     * page.
     */
    private void showEvents(int page, List<Event> events) {
        if (page == 0) {
            loaderLayout.showListState(events);
        }
        swipeRefreshLayout.setRefreshing(false);
        eventAdapter.addPage(events, page, pageSize);
    }

    /**
     * Stops the spinner so a failed load does not leave it running. The error ends the paging
     * stream until the next onResume builds it again.
     */
    private void onLoadError(Throwable e) throws Exception {
        swipeRefreshLayout.setRefreshing(false);
        bindError(e, loaderLayout);
    }

    // Page requests from the adapter are tagged false, pull-to-refresh requests come in tagged true.
    private Observable<Pair<Integer, Boolean>> getPageIndex(Observable<Pair<Integer, Boolean>> refreshes) {
        // take(1) is needed because startWith waits for its source to complete, and a
        // BehaviorSubject never completes. Without it, adapter page requests would never get
        // through. Refreshes are merged unfiltered in both branches.
        if (eventAdapter.getEvents().size() > 0 && !filterChanged) {
            return Observable.merge(
                    eventAdapter.getPageRequests()
                            .startWith(lastPageIndex.take(1))
                            .filter(this::isPageInRange)
                            .map(p -> Pair.create(p, false)),
                    refreshes);
        } else {
            filterChanged = false;
            return Observable.merge(
                    eventAdapter.getPageRequests()
                            .startWith(0)
                            .map(p -> Pair.create(p, false)),
                    refreshes);
        }
    }

    private void onAddClicked(Object o) throws Exception {
        navigationManager.openEventAdd();
    }

    private void onMapClicked(Object o) throws Exception {
        navigationManager.showDiscoverEventMap();
    }

    /**
     * Only refreshes (tagged true) clear the cache entry keyed getAllEvents, before page 0 is
     * fetched again.
     */
    private void invalidateEventCache(Pair<Integer, Boolean> pair) {
        if (pair.second) {
            cacheManager.invalidateCacheFor("getAllEvents");
        }
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_events, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared filter's address flag to false on this list screen. The map screen sets
        // it to true.
        filterEvent.setAddress(false);

        // Each swipe becomes (0, true): reload page 0 as a refresh. publish() shares one swipe
        // source and emits nothing until connect is called.
        ConnectableObservable<Pair<Integer, Boolean>> refreshSubject = RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .map(o -> Pair.create(0, true))
                .publish();

        // concatMap runs one fetch at a time in request order, so pages are appended in sequence.
        // doOnNext invalidates the cache before the mapped fetch starts.
        resumePauseCompositeDisposable.add(getPageIndex(refreshSubject)
                .doOnNext(this::invalidateEventCache)
                .map(pair -> pair.first)
                .concatMap(this::fetchEventPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEventsLoaded, this::onLoadError));

        // The seeded pair loads favourite ids once on resume, and every swipe loads them again.
        resumePauseCompositeDisposable.add(refreshSubject
                .startWith(Pair.create(0, false))
                .flatMapSingle(this::fetchFavoriteEventIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.eventAdapter::setSelection,
                        this::onFavoriteIdsError));

        // Both refresh subscribers are attached, start emitting refreshes.
        resumePauseCompositeDisposable.add(refreshSubject.connect());

        resumePauseCompositeDisposable.add(RxView.clicks(add)
                .subscribe(this::onAddClicked));

        resumePauseCompositeDisposable.add(RxView.clicks(map)
                .subscribe(this::onMapClicked));

        resumePauseCompositeDisposable.add(eventAdapter.getPairClicks()
                .subscribe(this::openEventFromPair));

        resumePauseCompositeDisposable.add(eventAdapter.getUserClicks()
                .subscribe(this::openItem));

        // Passes the current profile's id to the adapter.
        resumePauseCompositeDisposable.add(ducatiInterface.getProfile()
                .map(Profile::id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentUserId ->
                        eventAdapter.setCurrentUserId(currentUserId),
                        Throwable::printStackTrace));
    }

    /**
     * The pair is ignored. Each call fetches the full list of favourite event ids.
     */
    private SingleSource<List<String>> fetchFavoriteEventIds(Pair<Integer, Boolean> i) throws Exception {
        return ducatiInterface.getRemoteFavoriteEventIds();
    }

    /**
     * Prints the error and clears the adapter's selection.
     */
    private void onFavoriteIdsError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        eventAdapter.clearSelection();
    }

    private void openItem(String item) throws Exception {
        navigationManager.openUserActivity(item);
    }

    /**
     * Takes the androidx Pair emitted by the adapter's click stream, not the android.util.Pair
     * used for paging.
     */
    private void openEventFromPair(androidx.core.util.Pair<String, String> eventPair) throws Exception {
        navigationManager.openEventActivity(eventPair.first, eventAdapter.findEventById(eventPair.first));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setAdapter(eventAdapter);

        loaderLayout.showLoading();

        // On this screen the map toggle is dimmed and the add button is hidden.
        map.setAlpha(0.33f);
        add.setVisibility(View.GONE);

        // This subscription lasts for the view's lifetime, so filter changes made while paused
        // still set the flag.
        createDestroyViewCompositeDisposable.add(filterEvent.asObservable()
                .subscribe(this::onFilterChanged));
    }

    @Override
    public void onDestroyView() {
        // View-lifetime subscriptions are cleared before super.onDestroyView.
        createDestroyViewCompositeDisposable.clear();
        super.onDestroyView();
    }
}
