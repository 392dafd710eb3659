/*
 * Dagger members injector for the itineraries fragment: it keeps one Provider per injected field
 * and, in injectMembers, fetches a value from each and writes it straight into the fragment's
 * package-visible fields. The static inject methods each set exactly one field, so they can also
 * be called on their own. Fields are filled in a fixed order: navigator, log, DucatiInterface,
 * adapter, the two disposable composites, then page size. Nothing is cached, so each injection
 * takes fresh values from the providers.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserItinerariesFragment_MembersInjector implements MembersInjector<UserItinerariesFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<Log> logProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ItineraryListAdapter> itineraryAdapterProvider;
    /**
     * The two CompositeDisposable providers are separate, and each get() is called once per
     * injection, so whether the fields share an instance depends only on how those providers are
     * bound.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    /**
     * Boxed provider for the primitive pageSize field; the value is unboxed in injectMembers, so a
     * null from this provider would throw NullPointerException there.
     */
    private final Provider<Integer> pageSizeProvider;

    public UserItinerariesFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ItineraryListAdapter> itineraryAdapterProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Integer> pageSizeProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.logProvider = logProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.itineraryAdapterProvider = itineraryAdapterProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.pageSizeProvider = pageSizeProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor.
     */
    public static MembersInjector<UserItinerariesFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ItineraryListAdapter> itineraryAdapterProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<Integer> pageSizeProvider) {
        return new UserItinerariesFragment_MembersInjector(navigationManagerProvider, logProvider, ducatiInterfaceProvider, itineraryAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, pageSizeProvider);
    }

    /**
     * Each static setter assigns directly, with no null check and no further work.
     */
    public static void injectLog(UserItinerariesFragment userItinerariesFragment, Log log) {
        userItinerariesFragment.log = log;
    }

    public static void injectDucatiInterface(UserItinerariesFragment userItinerariesFragment, DucatiInterface ducatiInterface) {
        userItinerariesFragment.ducatiInterface = ducatiInterface;
    }

    public static void injectItineraryAdapter(UserItinerariesFragment userItinerariesFragment, ItineraryListAdapter itineraryAdapter) {
        userItinerariesFragment.itineraryAdapter = itineraryAdapter;
    }

    public static void injectCreateDestroyViewCompositeDisposable(UserItinerariesFragment userItinerariesFragment, CompositeDisposable createDestroyViewCompositeDisposable) {
        userItinerariesFragment.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(UserItinerariesFragment userItinerariesFragment, CompositeDisposable resumePauseCompositeDisposable) {
        userItinerariesFragment.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Takes a primitive int, so unboxing happens in the caller.
     */
    public static void injectPageSize(UserItinerariesFragment userItinerariesFragment, int pageSize) {
        userItinerariesFragment.pageSize = pageSize;
    }

    /**
     * Calls get() on every provider exactly once per call; injecting the same fragment twice
     * overwrites each field with newly fetched values.
     */
    public void injectMembers(UserItinerariesFragment instance) {
        injectNavigationManager(instance, this.navigationManagerProvider.get());
        injectLog(instance, this.logProvider.get());
        injectDucatiInterface(instance, this.ducatiInterfaceProvider.get());
        injectItineraryAdapter(instance, this.itineraryAdapterProvider.get());
        injectCreateDestroyViewCompositeDisposable(instance, this.createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, this.resumePauseCompositeDisposableProvider.get());
        injectPageSize(instance, this.pageSizeProvider.get().intValue());
    }

    /**
     * Declared last but run first in injectMembers.
     */
    public static void injectNavigationManager(UserItinerariesFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }
}
