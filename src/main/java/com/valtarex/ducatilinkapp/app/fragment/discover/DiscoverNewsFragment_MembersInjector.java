/*
 * Copies dependencies into a DiscoverNewsFragment's package-visible fields. The constructor, or
 * create, stores one Provider per field. injectMembers then calls get on each provider in turn and
 * hands each value to a static setter that writes the field directly. The setters can also be
 * called one at a time. The fragment reads these fields from onAttach onward, so injection has to
 * finish before then.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.NewsAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DiscoverNewsFragment_MembersInjector implements MembersInjector<DiscoverNewsFragment> {
    /**
     * One provider per injected field. Nothing is fetched until injectMembers runs, and each run
     * calls get again, so whether two fragments share an instance depends on the provider.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<Log> logProvider;

    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<NewsAdapter> newsAdapterProvider;

    /**
     * The two CompositeDisposable providers are separate because onDestroyView and onPause clear
     * their fields independently. If both returned one object, pausing would also drop the filter
     * subscription made in onViewCreated.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    private final Provider<EventFilter> filterProvider;

    private final Provider<NewsFilterState> downloadedNewsFilterProvider;

    /**
     * Supplies the boxed page size that injectPageSize unboxes into an int field.
     */
    private final Provider<Integer> pageSizeProvider;

    public DiscoverNewsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
            Provider<Log> logProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<NewsAdapter> newsAdapterProvider,
            Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<EventFilter> filterProvider,
            Provider<NewsFilterState> downloadedNewsFilterProvider,
            Provider<Integer> pageSizeProvider) {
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
     * Static factory that passes its arguments straight to the constructor.
     */
    public static MembersInjector<DiscoverNewsFragment> create(Provider<AppNavigator> navigationManagerProvider,
            Provider<Log> logProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<NewsAdapter> newsAdapterProvider,
            Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<EventFilter> filterProvider,
            Provider<NewsFilterState> downloadedNewsFilterProvider,
            Provider<Integer> pageSizeProvider) {
        return new DiscoverNewsFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, newsAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, filterProvider, downloadedNewsFilterProvider, pageSizeProvider);
    }

    /**
     * The calls follow field order. No setter reads another field, so the order does not change
     * the result.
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
     * Each setter overwrites its field with no check, so calling it again replaces the earlier
     * value.
     */
    public static void injectCreateDestroyViewCompositeDisposable(DiscoverNewsFragment instance,
            CompositeDisposable createDestroyViewCompositeDisposable) {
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

    /**
     * Takes an int, so the Integer from pageSizeProvider is unboxed at the call in injectMembers;
     * a null from the provider would throw NullPointerException there.
     */
    public static void injectPageSize(DiscoverNewsFragment instance, int pageSize) {
        instance.pageSize = pageSize;
    }

    public static void injectResumePauseCompositeDisposable(DiscoverNewsFragment instance,
            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
