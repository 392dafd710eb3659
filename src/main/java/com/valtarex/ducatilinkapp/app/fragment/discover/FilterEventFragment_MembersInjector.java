/*
 * Sets the four injectable fields of FilterEventFragment from Providers held since construction.
 * injectMembers calls get once on each Provider and assigns the result through one static inject
 * method per field. Those methods write the fields directly, so the fields must stay non-private.
 * A new injected field in the fragment needs a new Provider, constructor and create argument, and
 * inject method here.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.LocationFilter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FilterEventFragment_MembersInjector implements MembersInjector<FilterEventFragment> {

    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<LocationFilter> filterEventProvider;

    public FilterEventFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<LocationFilter> filterEventProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.filterEventProvider = filterEventProvider;
    }

    /**
     * Same parameter order as the constructor.
     */
    public static MembersInjector<FilterEventFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<LocationFilter> filterEventProvider) {
        return new FilterEventFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, ducatiInterfaceProvider, filterEventProvider);
    }

    /**
     * get runs once per fragment for each Provider; whether it yields a new or a shared object
     * depends on the binding.
     */
    @Override
    public void injectMembers(FilterEventFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectFilterEvent(instance, filterEventProvider.get());
    }

    public static void injectNavigationManager(FilterEventFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * Assigns the container that the fragment clears in onPause.
     */
    public static void injectResumePauseCompositeDisposable(FilterEventFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectDucatiInterface(FilterEventFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Assigns the LocationFilter that the fragment reads in bindFilter and writes from its
     * pickers.
     */
    public static void injectFilterEvent(FilterEventFragment instance, LocationFilter filterEvent) {
        instance.filterEvent = filterEvent;
    }
}
