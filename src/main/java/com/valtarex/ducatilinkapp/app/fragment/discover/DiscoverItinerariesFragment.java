/*
 * Shows two lists of remote itineraries, each with its own adapter: a paged community list in
 * recyclerView and a horizontal row of suggested ones in recyclerView1. Subscriptions made in
 * onViewCreated and by item clicks last until onDestroyView, while those made in onResume end at
 * onPause. On resume, adapter page requests and swipe-to-refresh gestures feed one chain that
 * invalidates the cache on refresh, fetches pages one at a time and binds them on the main thread.
 * The same refresh gestures reload the favourite ids for both adapters. lastPageIndex and
 * filterChanged decide whether resuming continues the paging or restarts at page 0.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ItineraryAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

import java.util.List;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

public class DiscoverItinerariesFragment extends BaseFragment  {

    public static final String TAG = "DiscoverItinerariesFrag";

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewSuggested)
    RecyclerView recyclerView1;
    @BindView(R.id.title_lbl)
    TextView titleLabel;
    @BindView(R.id.title_lbl1)
    TextView titleLabel1;

    private RecyclerView.LayoutManager layoutManager;

    private RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Passed unchanged as the page size both to the remote fetch and to the adapter's addPage.
     */
    int pageSize;
    /**
     * These fields have no initializer here and are read without null checks, so they must be set
     * before onCreateView and onResume run.
     */
    DucatiInterface ducatiInterface;
    ICacheManager cacheManager;
    AppNavigator navigationManager;
    ServiceLauncher serviceManager;
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Holds the subscriptions that must outlive pause and resume but end with the view: the
     * page-index forwarder, the filter watcher and the itinerary-stub requests started by clicks.
     */
    CompositeDisposable createDestroyViewCompositeDisposable;

    RideFilter filterItinerary;

    /**
     * Its api, picture request builder, picasso and date and time formats are reused to build
     * suggestedItineraryAdapter, so it must exist before onCreateView.
     */
    ItineraryListAdapter itineraryAdapter;

    private ItineraryAdapter suggestedItineraryAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;

    Log log;

    /**
     * Set whenever the ride filter emits. The next getPageIndex call reads it to choose between
     * continuing and restarting at page 0, then resets it.
     */
    private boolean filterChanged;

    /**
     * Records the latest page index the adapter requested, starting at 0. It belongs to the
     * fragment, not the view, so a later onResume can continue from it.
     */
    private BehaviorSubject<Integer> lastPageIndex = BehaviorSubject.createDefault((Integer) 0);

    public DiscoverItinerariesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so the fields are set before the rest of
        // attachment runs.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discover_itineraries, container, false);
        ButterKnife.bind(this, rootView);
        // A new suggested adapter is built for every created view and shares its collaborators
        // with itineraryAdapter. It stays empty until bindSuggestedItineraries fills it on resume.
        suggestedItineraryAdapter = new ItineraryAdapter(itineraryAdapter.api, itineraryAdapter.pictureRequestBuilder, itineraryAdapter.picasso, itineraryAdapter.dateFormat, itineraryAdapter.timeFormat);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the current subscriptions but keeps the composite usable for the next
        // view.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends every chain started in onResume, including the pageRequests connection, so no
        // result is bound while paused. onResume builds them all again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The address setting is applied before toFilter() is read, both for the suggested fetch
        // and for every page fetch below.
        filterItinerary.setAddress(false);

        // Bindings controls
        ConnectableObservable<Pair<Integer, Boolean>> pageRequests = RxSwipeRefreshLayout
                .refreshes(swipeRefreshLayout)
                .map(ignored -> Pair.create(0, true))
                .publish();

        // Each swipe refresh becomes (0, true), meaning reload page 0 and drop the cache, and is
        // shared through publish() with the two favourite chains. This chain merges refreshes with
        // adapter page requests and invalidates the cache as soon as a refresh arrives. concatMap
        // then fetches one page at a time, so pages bind in request order. Example: a refresh
        // while page 2 loads clears the cache at once, but page 0 is fetched only after page 2
        // completes. An error ends this chain until the next onResume.
        resumePauseCompositeDisposable
                .add(getPageIndex(pageRequests)
                        .doOnNext(pair ->  invalidateItinerariesCache(pair))
                        .map(request -> request.first)
                        .concatMap( request -> fetchItineraryPage(request))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                results -> showItineraries(results),
                                error -> showError(error)));

        // Bindings for remote suggested itineraries
        resumePauseCompositeDisposable
                .add(this.ducatiInterface.getExploreSuggestedItineraries(filterItinerary.toFilter(), 0, Integer.MAX_VALUE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindSuggestedItineraries, Throwable::printStackTrace));

        // Bindings for itineraries favorites markings
        resumePauseCompositeDisposable
                .add(pageRequests.startWith(Pair.create(0, false))
                        .flatMapSingle(this::fetchFavoriteIds)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(itineraryAdapter::setSelectedIds,
                                error -> onItinerariesError(error)));

        // Bindings for suggested itineraries favorites markings
        resumePauseCompositeDisposable
                .add(pageRequests.startWith(Pair.create(0, false))
                        .flatMapSingle(this::fetchSuggestedFavoriteIds)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(suggestedItineraryAdapter::setSelectedIds,
                                error -> onSuggestedError(error)));

        // connect() comes after all three subscribers are attached, so none misses a refresh, and
        // keeping its disposable lets onPause detach from the swipe layout. Each favourite chain
        // starts with (0, false), so favourite ids load once per resume and again on every
        // refresh. The suggested list is fetched once per resume over the range 0 to
        // Integer.MAX_VALUE.
        resumePauseCompositeDisposable.add(pageRequests
                .connect());

        // Bindings for itineraries navigation and other events
        resumePauseCompositeDisposable
                .add(itineraryAdapter
                        .getItineraryClicks()
                        .subscribe(this::onItineraryClicked));

        // A clicked id is looked up in the adapter that emitted it, so suggested and community
        // clicks resolve against their own lists.
        resumePauseCompositeDisposable
                .add(suggestedItineraryAdapter
                        .getItineraryClicks()
                        .subscribe(this::onSuggestedClicked));

        // User clicks in either list open that user's activity, not an itinerary.
        resumePauseCompositeDisposable
                .add(itineraryAdapter
                        .getUserClicks()
                        .subscribe(this::openItinerary));

        resumePauseCompositeDisposable
                .add(suggestedItineraryAdapter
                        .getUserClicks()
                        .subscribe(this::openSuggestedItinerary));

        // Measure units are subscribed to twice, once per adapter, and each subscription applies
        // the units it receives to its own adapter.
        resumePauseCompositeDisposable
                .add(ducatiInterface
                        .getMeasureUnits()
                        .subscribe(this::applyMeasureUnits));

        resumePauseCompositeDisposable
                .add(ducatiInterface
                        .getMeasureUnits()
                        .subscribe(this::applySuggestedMeasureUnits));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The loader starts in its loading state, which changes when page 0 begins or binds.
        loaderLayout.showLoading();

        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(itineraryAdapter);
        itineraryAdapter.setPublicMode();
        // Every page index the adapter requests is copied into lastPageIndex for as long as the
        // view lives. getPageIndex replays and follows this value on resume.
        createDestroyViewCompositeDisposable.add(itineraryAdapter.getPageRequests().subscribe(lastPageIndex::onNext));
        // A filter emission only sets filterChanged. The reload happens at the next onResume,
        // through getPageIndex.
        createDestroyViewCompositeDisposable
                .add(filterItinerary.asObservable()
                        .subscribe(filter -> onFilterChanged(filter)));

        // Horizontal, non-reversed layout used only for the suggested row.
        layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);

        // recyclerView setup
        recyclerView1.setHasFixedSize(true);

        // Nested scrolling is turned off so the suggested row does not pass its scroll on to an
        // enclosing scrolling parent.
        recyclerView1.setNestedScrollingEnabled(false);

        recyclerView1.setLayoutManager(layoutManager);

        // set the item animator to default
        recyclerView1.setItemAnimator(new DefaultItemAnimator());

        // A fresh pool is made for each view and used only by recyclerView1.
        recycledViewPool = new RecyclerView.RecycledViewPool();

        recyclerView1.setAdapter(suggestedItineraryAdapter);
        suggestedItineraryAdapter.setShowDetails(true);
        recyclerView1.setRecycledViewPool(recycledViewPool);
        suggestedItineraryAdapter.setSuggestedMode();
    }

    /**
     * Puts the loader into its content state. fetchItineraryPage posts this to the UI thread
     * whenever page 0 starts loading.
     */
    private void showLoading() {
        loaderLayout.showContent();
    }

    /**
     * Logs the analytics event, then asks the API to create a stub for the suggested itinerary
     * found by the id in pair.first. Navigation happens only after the stub call succeeds. The
     * request is tied to the view's lifetime rather than to pause.
     */
    private void onSuggestedClicked(androidx.core.util.Pair<String, ?> pair) throws Exception {
        logFirebaseEvent();
        createDestroyViewCompositeDisposable.add(ducatiInterface.createItineraryStub(suggestedItineraryAdapter.findItinerary(pair.first))
                .subscribe(slug -> navigateToSuggested(pair, slug), Throwable::printStackTrace));
    }

    private void openSuggestedItinerary(String userId) throws Exception {
        navigationManager.openUserActivity(userId);
    }

    /**
     * The pair only triggers a reload; its page number and refresh flag are ignored.
     */
    private SingleSource<List<String>> fetchSuggestedFavoriteIds(Pair<Integer, Boolean> ignored) throws Exception {
        return ducatiInterface.getRemoteFavoriteItineraryIds();
    }

    /**
     * Adds every suggested itinerary as page 0 of one unbounded page. The title and the row are
     * shown or hidden together: 0 items gives GONE for both, 1 or more gives VISIBLE.
     */
    private void bindSuggestedItineraries(List<Itinerary> items) {
        suggestedItineraryAdapter.addPage(items, 0, Integer.MAX_VALUE);
        titleLabel1.setText(R.string.explore_itineraries_suggested);

        titleLabel1.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
        recyclerView1.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * On failure, drops all favourite markings in the community list. This favourites chain then
     * ends until the next onResume.
     */
    private void onItinerariesError(Throwable error) throws Exception {
        error.printStackTrace();
        itineraryAdapter.clearSelection();
    }

    private void onSuggestedError(Throwable error) throws Exception {
        error.printStackTrace();
        suggestedItineraryAdapter.clearSelection();
    }

    /**
     * Starts a download sync, then opens the itinerary using the bike id looked up again from the
     * suggested adapter. It passes true where navigateToItinerary passes false.
     */
    private void navigateToSuggested(androidx.core.util.Pair<String, ?> pair, String slug) throws Exception {
        serviceManager.startDownloadSynchronization(false);
        navigationManager.openItinerary(pair.first, suggestedItineraryAdapter.findItinerary(pair.first).bikeId(), true);
    }

    private SingleSource<List<String>> fetchFavoriteIds(Pair<Integer, Boolean> ignored) throws Exception {
        return ducatiInterface.getRemoteFavoriteItineraryIds();
    }

    /**
     * The emitted filter is not read; only the flag matters.
     */
    private void onFilterChanged(RideFilter filter) throws Exception {
        filterChanged = true;
    }

    /**
     * Same flow as onSuggestedClicked, but the itinerary is found in the community adapter.
     */
    private void onItineraryClicked(androidx.core.util.Pair<String, ?> pair) throws Exception {
        logFirebaseEvent();
        createDestroyViewCompositeDisposable.add(ducatiInterface.createItineraryStub(itineraryAdapter.findItinerary(pair.first))
                .subscribe(slug -> navigateToItinerary(pair, slug), Throwable::printStackTrace));
    }

    private void navigateToItinerary(androidx.core.util.Pair<String, ?> pair, String slug) throws Exception {
        serviceManager.startDownloadSynchronization(false);
        navigationManager.openItinerary(pair.first, itineraryAdapter.findItinerary(pair.first).bikeId(),false);
    }

    /**
     * Receives a user id and opens that user's activity.
     */
    private void openItinerary(String userId) throws Exception {
        navigationManager.openUserActivity(userId);
    }

    private void applyMeasureUnits(MeasureUnits units) throws Exception {
        itineraryAdapter.setMeasureUnits(units);
    }

    private void applySuggestedMeasureUnits(MeasureUnits units) throws Exception {
        suggestedItineraryAdapter.setMeasureUnits(units);
    }

    /**
     * Sends SELECT_CONTENT with the itinerary content type and the explore item id. Clicks in both
     * lists log this same event.
     */
    private void logFirebaseEvent() {

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_itinerary));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.firebase_analytics_param_value_explore));
        this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }


    private void showError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    /**
     * Results for page 0 first scroll the list back to the top, so a refresh or a restart is shown
     * from the start.
     */
    private void showItineraries(Pair<List<Itinerary>, Integer> response) throws Exception {
        if (response.second == 0) {
            recyclerView.smoothScrollToPosition(0);
        }
        bindItineraries(response.first, response.second);
    }

    /**
     * Called by concatMap for each requested page. Only page 0 turns the refresh spinner on and
     * calls showLoading through runOnUiThread, which runs at once if already on the UI thread. The
     * results are paired with the page number so that binding knows which page arrived. Example:
     * request 3 yields (items, 3) and leaves the spinner alone.
     */
    private ObservableSource<Pair<List<Itinerary>, Integer>> fetchItineraryPage(Integer pageNumber) throws Exception {
        if (pageNumber == 0) {
            swipeRefreshLayout.setRefreshing(true);
            getActivity().runOnUiThread(() -> showLoading());
        }

        return ducatiInterface
                .getAllRemoteItineraries(filterItinerary.toFilter(), pageNumber, pageSize)
                .map(results -> Pair.create(results, pageNumber))
                .toObservable();
    }

    /**
     * Only for page 0 does the loader choose its state from the items. Every page stops the
     * refresh spinner and is passed to addPage with its page number and pageSize.
     */
    private void bindItineraries(List<Itinerary> items, int pageNumber) {
        if (pageNumber == 0) {
            loaderLayout.showListState(items);
        }

        swipeRefreshLayout.setRefreshing(false);
        itineraryAdapter.addPage(items, pageNumber, pageSize);
        titleLabel.setText(R.string.explore_itineraries_from_community);
    }

    /**
     * Observable for the adapter's page requests, merged with the given refresh requests
     * @param swipeRefreshLayout refresh requests
     */
    private Observable<Pair<Integer, Boolean>> getPageIndex(Observable<Pair<Integer, Boolean>> swipeRefreshLayout) {
        // Resume path: when items are already shown and the filter is unchanged, paging continues
        // from lastPageIndex. That subject never completes, so startWith keeps the chain fed from
        // it: first its current value, then each index forwarded from the adapter in
        // onViewCreated. Indices that fail isPageAvailable are dropped.
        if (itineraryAdapter.getItineraries().size() > 0 && !filterChanged) {
            return Observable.merge(
                    itineraryAdapter.getPageRequests()
                            .startWith(lastPageIndex)
                            .filter(this::isPageAvailable)
                            .map(pageNumber -> Pair.create(pageNumber, false)),
                    swipeRefreshLayout);
        } else {
            // Nothing loaded yet or the filter changed: start again from the first page
            filterChanged = false;
            // Otherwise the flag is reset and paging restarts at page 0, flagged false so the
            // cache is kept. Example: after a filter change with 40 items loaded, the next resume
            // requests page 0 first.
            return Observable.merge(
                    itineraryAdapter.getPageRequests()
                            .startWith(0)
                            .map(pageNumber -> Pair.create(pageNumber, false)),
                    swipeRefreshLayout);
        }
    }

    private boolean isPageAvailable(Integer pageIndex) throws Exception
    {
        // A page index passes when it is at most the adapter's item count. With 5 items, indices 0
        // to 5 pass and 6 is dropped.
        return pageIndex <= itineraryAdapter.getItemsCount();
    }

    private void invalidateItinerariesCache(Pair<Integer, Boolean> page) throws Exception {
        // Only swipe refreshes carry true, so ordinary paging keeps cached results. Because this
        // runs in doOnNext, the invalidation happens before the following page-0 fetch is queued.
        if (page.second) {
            cacheManager.invalidateCacheFor("getAllItineraries");
        }
    }

}
