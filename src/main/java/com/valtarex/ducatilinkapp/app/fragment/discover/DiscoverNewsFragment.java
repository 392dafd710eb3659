/*
 * Shows a paged feed that mixes news, editorial content and links, with pull-to-refresh, filtering
 * and tap handling. onResume builds a stream of page indexes from the adapter's page requests and
 * from swipe refreshes. loadPage fetches three sources in parallel on the io scheduler and merges
 * them into one list, which onPageLoaded appends to the adapter on the main thread. The fields
 * pageRequested and allNewsSize keep the paging position across these steps and across pause and
 * resume. A filter change only sets a flag, and the next onResume restarts paging from 0.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.NewsAdapter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.observables.ConnectableObservable;

public class DiscoverNewsFragment extends BaseFragment {

    public static final String TAG = "DiscoverNewsFragment";
    /**
     * Per-source request sizes. Each is passed as the page-size argument to its own fetch, and
     * each also sets how much a short result lowers ITEMS_PER_PAGE.
     */
    private static final int newsPerPage = 25;
    private static final int editorialContentPerPage = 10;
    private static final int linkPerPage = 10;
    /**
     * Starts at 25 + 10 + 10 = 45. Because it is static, every instance shares it; onViewCreated
     * resets it and getNewsListForPage lowers it by whatever each source fails to fill.
     */
    private static int ITEMS_PER_PAGE = newsPerPage + editorialContentPerPage + linkPerPage;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    EnhancedRecyclerViewV3 recyclerView;

    AppNavigator navigationManager;
    Log log;
    DucatiInterface ducatiInterface;
    NewsAdapter newsAdapter;
    CompositeDisposable createDestroyViewCompositeDisposable;
    CompositeDisposable resumePauseCompositeDisposable;
    EventFilter filter;
    NewsFilterState downloadedNewsFilter;

    /**
     * Injected value passed to the adapter with every page in bindNews.
     */
    int pageSize;

    /**
     * Index of the next page to fetch. It is incremented after each page is bound and reset to 0
     * on a swipe, a filter change or a fresh load.
     */
    private int pageRequested;
    /**
     * Count of items appended so far, passed to the adapter as the start offset of the next page.
     */
    private int allNewsSize;
    /**
     * Set by any filter emission and consumed by the next getPageIndex, which then restarts
     * paging.
     */
    private boolean filterChanged;
    private BehaviorSubject<Integer> lastPageIndex = BehaviorSubject.createDefault(0);

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every injected field is set before any later
        // lifecycle callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_news, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, keeps the container usable when the view is created again and
        // onViewCreated adds a new subscription.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the paging, filter download, swipe and click subscriptions; clear leaves the
        // container usable for the next onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each swipe maps to index 0, which loadPage treats as a restart. publish shares one swipe
        // listener among its subscribers and holds events back until connect.
        ConnectableObservable<Pair<Integer, Boolean>> refreshSignal = RxSwipeRefreshLayout.refreshes(swipeRefreshLayout).map(__ -> Pair.create(0, true)).publish();
        // concatMap loads one page at a time; loadPage ends on the main thread, so the next starts only after onPageLoaded.
        resumePauseCompositeDisposable.add(getPageIndex(refreshSignal)
                .map(pagePair -> pagePair.first)
                .concatMap(this::loadPage)
                .subscribe(this::onPageLoaded, this::handleError));

        resumePauseCompositeDisposable.add(ducatiInterface.getNewsFilters().observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindNewsFilters));
        // Connect only after the paging chain has subscribed through getPageIndex, so no swipe is
        // lost before its subscriber exists.
        resumePauseCompositeDisposable.add(refreshSignal.connect());

        resumePauseCompositeDisposable.add(newsAdapter.getNewsClicks().subscribe(this::handleNewsLink));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loading state stays until the first page arrives; bindNews then switches to the list
        // or empty state.
        loaderLayout.setShowContentIfEmpty(true);
        loaderLayout.showLoading();
        recyclerView.setAdapter(newsAdapter);
        // Reset because an earlier page or another instance may have lowered the shared static
        // counter.
        ITEMS_PER_PAGE = newsPerPage + editorialContentPerPage + linkPerPage;
        pageRequested = 0;
        allNewsSize = 0;
        // Only records that the filter changed; the reload happens on the next onResume.
        createDestroyViewCompositeDisposable.add(filter.asObservable().subscribe(this::onFilterChanged));
    }

    private void handleError(Throwable throwable) throws Exception {
        // Stops the spinner and shows the error in the loader. After an error the paging
        // subscription from onResume has ended, and only the next onResume starts a new one.
        swipeRefreshLayout.setRefreshing(false);
        BaseFragment.bindError(throwable, loaderLayout);
    }

    private void handleNewsLink(News news) throws Exception {
        String link = news.link;

        // A news item without a link opens in the app's own news view.
        if (link == null) {
            navigationManager.openNews(news);
        } else {
            if (!link.startsWith("http://") && !link.startsWith("https://")) {
                link = "http://" + link;
            }

            // EXTERNAL opens an outside app through ACTION_VIEW, and INTERNAL opens an in-app web
            // view; any other linkType does nothing.
            if (news.linkType.equals("EXTERNAL")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } else if (news.linkType.equals("INTERNAL")) {
                navigationManager.openWebView(getString(R.string.explore_feed_internal_link_title), link);
            }
        }

    }

    private void onFilterChanged(EventFilter eventFilter) throws Exception {
        filterChanged = true;
    }

    private void bindNews(List<News> news, int pageIndex) {
        // Only the first page changes the loader state. An empty first page therefore shows the
        // empty state, while later empty pages are just appended.
        if (pageIndex == 0) {
            loaderLayout.showListState(news);
        }
        swipeRefreshLayout.setRefreshing(false);
        // allNewsSize still excludes this page here, because onPageLoaded adds its size after this
        // call, so it serves as the page's start offset.
        newsAdapter.addPage(news, allNewsSize, pageSize);
    }

    private void bindNewsFilters(News.NewsFilters newsFilters) {
        downloadedNewsFilter.setFilters(newsFilters);
    }

    /**
     * Each of the three Singles emits exactly once, even on failure, because onErrorReturn turns
     * an error into an empty list. combineLatest therefore emits one merged list per page after
     * all three finish, ordered as news, then editorial content, then links.
     */
    private Observable<List<News>> getNewsListForPage(int page) {

        // Empty filter values are sent as null; each source falls back to an empty list on error
        Single newsSource = ducatiInterface.getNews(filter.getDisplayQuery() != null && filter.getDisplayQuery().isEmpty() ? null : filter.getDisplayQuery(),
                filter.getCategory() != null && filter.getCategory().isEmpty() ? null : filter.getCategory(),
                filter.getSubcategory() != null && filter.getSubcategory().isEmpty() ? null : filter.getSubcategory(),
                filter.getYear() != null && filter.getYear().isEmpty() ? null : filter.getYear(),
                filter.getMonth() != null && filter.getMonth().isEmpty() ? null : filter.getMonth(),
                page,
                newsPerPage)
                .doOnSuccess(result -> Timber.i("News recuperate %d", result.size()))
                .doOnError(error -> Timber.e(error, "Errore durante il recupero delle news"))
                .onErrorReturn(error -> new ArrayList<>());

        Single editorialSource = ducatiInterface.getEditorialContent(filter.getDisplayQuery() != null && filter.getDisplayQuery().isEmpty() ? null : filter.getDisplayQuery(),
                filter.getCategory() != null && filter.getCategory().isEmpty() ? null : filter.getCategory(),
                filter.getSubcategory() != null && filter.getSubcategory().isEmpty() ? null : filter.getSubcategory(),
                filter.getYear() != null && filter.getYear().isEmpty() ? null : filter.getYear(),
                filter.getMonth() != null && filter.getMonth().isEmpty() ? null : filter.getMonth(),
                page,
                editorialContentPerPage)
                .doOnSuccess(result -> Timber.i("Editorial content recuperati %d", result.size()))
                .doOnError(error -> Timber.e(error, "Errore durante il recupero degli editorial content"))
                .onErrorReturn(error -> new ArrayList<>());

        Single linkSource = ducatiInterface.getLink(filter.getDisplayQuery() != null && filter.getDisplayQuery().isEmpty() ? null : filter.getDisplayQuery(),
                filter.getCategory() != null && filter.getCategory().isEmpty() ? null : filter.getCategory(),
                filter.getSubcategory() != null && filter.getSubcategory().isEmpty() ? null : filter.getSubcategory(),
                filter.getYear() != null && filter.getYear().isEmpty() ? null : filter.getYear(),
                filter.getMonth() != null && !filter.getMonth().isEmpty() ? filter.getMonth() : null,
                page,
                linkPerPage)
                .doOnSuccess(result -> Timber.i("Link recuperati %d", result.size()))
                .doOnError(error -> Timber.e(error, "Errore durante il recupero dei link"))
                .onErrorReturn(error -> new ArrayList<>());

        return Observable.combineLatest(newsSource.toObservable(),
                editorialSource.toObservable(),
                linkSource.toObservable(),
                (List<?> newsList, List<?> editorialContentList, List<?> linkList) -> {
                    List<Object> allResults = new ArrayList<>();

                    // Shrink the expected page size by whatever each source did not fill
                    if (newsList != null && newsList.size() > 0) {
                        allResults.addAll(newsList);
                        if (newsList.size() < newsPerPage) {
                            ITEMS_PER_PAGE -= newsPerPage - newsList.size();
                        }
                    } else {
                        ITEMS_PER_PAGE = Math.max(ITEMS_PER_PAGE - newsPerPage, 0);
                    }

                    if (editorialContentList != null && editorialContentList.size() > 0) {
                        allResults.addAll(editorialContentList);
                        if (editorialContentList.size() < editorialContentPerPage) {
                            ITEMS_PER_PAGE -= editorialContentPerPage - editorialContentList.size();
                        }
                    } else {
                        ITEMS_PER_PAGE = Math.max(ITEMS_PER_PAGE - editorialContentPerPage, 0);
                    }

                    if (linkList != null && linkList.size() > 0) {
                        allResults.addAll(linkList);
                        if (linkList.size() < linkPerPage) {
                            ITEMS_PER_PAGE -= linkPerPage - linkList.size();
                        }
                    } else {
                        ITEMS_PER_PAGE = Math.max(ITEMS_PER_PAGE - linkPerPage, 0);
                    }

                    return allResults;
                })
                .doOnNext(result -> Timber.i("zip ha ricevuto onnext"))
                .subscribeOn(Schedulers.io());
    }

    /**
     * If items are already loaded and the filter is unchanged, the current page is emitted once,
     * flagged false, and page requests and swipes follow. Otherwise the counters are reset and paging starts at 0,
     * followed by each page request from the adapter.
     */
    private Observable<Pair<Integer, Boolean>> getPageIndex(Observable<Pair<Integer, Boolean>> refreshSignal) {

        if (newsAdapter.getItemCount() > 0 && !filterChanged) {
            // On the resume path the current pageRequested is emitted first. That is the next page
            // not yet loaded, or 0, in which case loadPage restarts from the top. The Boolean flag
            // is dropped downstream; only the index is used.
            return Observable.merge(Observable.just(Pair.create(pageRequested, false)), newsAdapter.getPageRequests().map(pageIndex -> Pair.create(pageIndex, true)), refreshSignal);
        }
        // On a fresh start the filter flag is consumed and the counters are reset before
        // startWith(0) triggers the first fetch.
        filterChanged = false;
        pageRequested = 0;
        allNewsSize = 0;
        return Observable.merge(newsAdapter.getPageRequests()
                        .startWith(0)
                        .map(pageIndex -> Pair.create(pageIndex, true)),
                refreshSignal);
    }

    private void showContent() {
        loaderLayout.showContent();
    }

    /**
     * Runs on the io thread inside map, so it reads pageRequested before onPageLoaded increments
     * it; the pair therefore carries the index of the page just fetched.
     */
    private Pair pairWithPage(List newsList) throws Exception {
        return Pair.create(newsList, pageRequested);
    }

    /**
     * An emitted index of 0 (the first load or a swipe) restarts paging from the top; otherwise
     * the fetch uses pageRequested. Only the first page starts the spinner and shows content on
     * the UI thread.
     */
    private ObservableSource<Pair> loadPage(final Integer pageIndex) throws Exception {
        // concatMap calls this only after the previous page has been bound, so these resets cannot
        // race with onPageLoaded.
        if (pageIndex == 0) {
            pageRequested = 0;
            allNewsSize = 0;
        }
        if (pageRequested == 0) {
            // Only the first page shows the spinner and the content view. runOnUiThread posts
            // showContent to the main thread and is skipped once the fragment has no activity.
            swipeRefreshLayout.setRefreshing(true);
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> showContent());
            }
        }
        // The fetch uses pageRequested, not pageIndex; the emitted index only decides whether to
        // reset. Example: after pages 0 and 1 are bound, pageRequested is 2, so any nonzero
        // request fetches page 2.
        return getNewsListForPage(pageRequested).map(this::pairWithPage).observeOn(AndroidSchedulers.mainThread());
    }

    private void onPageLoaded(Pair data) throws Exception {
        // The increment comes before binding so the next concatMap step fetches the following
        // page; data.second still holds the index that was fetched.
        pageRequested++;
        bindNews((List<News>) data.first, (int) data.second);
        allNewsSize += ((List<News>) data.first).size();
    }
}
