package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.NewsAdapter;

import e.a;

import f.b.e0.b;

/**
 * Sets each injectable field of DiscoverNewsFragment from its matching source. Those fields are
 * package-private, so this class has to stay in the same package.
 */
public final class DiscoverNewsFragment_MembersInjector implements a<DiscoverNewsFragment> {
    private final h.a.a<AppNavigator> navigationManagerProvider;

    private final h.a.a<Log> logProvider;

    private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

    private final h.a.a<NewsAdapter> newsAdapterProvider;

    private final h.a.a<b> createDestroyViewCompositeDisposableProvider;

    private final h.a.a<b> resumePauseCompositeDisposableProvider;

    private final h.a.a<EventFilter> filterProvider;

    private final h.a.a<NewsFilterState> downloadedNewsFilterProvider;

    /**
     * Holds boxed Integer values, but injectPageSize takes an int. A null from get() therefore
     * throws NullPointerException when unboxed.
     */
    private final h.a.a<Integer> pageSizeProvider;

    public DiscoverNewsFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider,
            h.a.a<Log> logProvider,
            h.a.a<DucatiInterface> ducatiInterfaceProvider,
            h.a.a<NewsAdapter> newsAdapterProvider,
            h.a.a<b> createDestroyViewCompositeDisposableProvider,
            h.a.a<b> resumePauseCompositeDisposableProvider,
            h.a.a<EventFilter> filterProvider,
            h.a.a<NewsFilterState> downloadedNewsFilterProvider,
            h.a.a<Integer> pageSizeProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.logProvider = logProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.newsAdapterProvider = newsAdapterProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.filterProvider = filterProvider;
        this.downloadedNewsFilterProvider = downloadedNewsFilterProvider;
        this.pageSizeProvider = pageSizeProvider;
    }

    /**
     * Argument order must match the constructor. The two b sources share a type and are told apart
     * only by position, so swapping them compiles but wires the wrong lifecycle.
     */
    public static a<DiscoverNewsFragment> create(h.a.a<AppNavigator> navigationManagerProvider,
            h.a.a<Log> logProvider,
            h.a.a<DucatiInterface> ducatiInterfaceProvider,
            h.a.a<NewsAdapter> newsAdapterProvider,
            h.a.a<b> createDestroyViewCompositeDisposableProvider,
            h.a.a<b> resumePauseCompositeDisposableProvider,
            h.a.a<EventFilter> filterProvider,
            h.a.a<NewsFilterState> downloadedNewsFilterProvider,
            h.a.a<Integer> pageSizeProvider) {
        return new DiscoverNewsFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, newsAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, filterProvider, downloadedNewsFilterProvider, pageSizeProvider);
    }

    /**
     * Calls get() once per field on every injection and overwrites whatever the fragment held
     * before.
     */
    @Override
    public void injectMembers(DiscoverNewsFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectLog(instance, logProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectNewsAdapter(instance, newsAdapterProvider.get());
        injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectFilter(instance, filterProvider.get());
        injectDownloadedNewsFilter(instance, downloadedNewsFilterProvider.get());
        injectPageSize(instance, pageSizeProvider.get());
    }

    /**
     * Static setters let a single field be assigned without the other sources.
     */
    public static void injectCreateDestroyViewCompositeDisposable(DiscoverNewsFragment instance,
            b createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectDownloadedNewsFilter(DiscoverNewsFragment instance,
            NewsFilterState downloadedNewsFilter) {
        instance.downloadedNewsFilter = downloadedNewsFilter;
    }

    public static void injectDucatiInterface(DiscoverNewsFragment instance,
            DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectFilter(DiscoverNewsFragment instance, EventFilter filter) {
        instance.filter = filter;
    }

    public static void injectLog(DiscoverNewsFragment instance, Log log) {
        instance.log = log;
    }

    public static void injectNavigationManager(DiscoverNewsFragment instance,
            AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectNewsAdapter(DiscoverNewsFragment instance, NewsAdapter newsAdapter) {
        instance.newsAdapter = newsAdapter;
    }

    public static void injectPageSize(DiscoverNewsFragment instance, int pageSize) {
        instance.pageSize = pageSize;
    }

    public static void injectResumePauseCompositeDisposable(DiscoverNewsFragment instance,
            b resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
