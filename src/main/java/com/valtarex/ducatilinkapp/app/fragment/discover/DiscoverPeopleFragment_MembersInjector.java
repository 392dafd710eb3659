/*
 * Fills the injectable fields of DiscoverPeopleFragment from nine Providers. The constructor or
 * create stores the Providers. injectMembers then calls get on each one and assigns the result
 * through a matching static inject method. The static methods write the fields directly, so those
 * fields must stay non-private and keep their names and types. Adding an injected field to the
 * fragment needs a new Provider, constructor argument and inject method here.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;

import dagger.MembersInjector;

import app.util.LocationState;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds no state besides the stored Providers, so one instance can inject any number of fragments.
 */
public final class DiscoverPeopleFragment_MembersInjector implements MembersInjector<DiscoverPeopleFragment> {

    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<User> userProvider;
    private final Provider<Log> logProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ProfileAdapter2> profileAdapterProvider;
    /**
     * The two CompositeDisposable fields come from separate Providers, so each of the fragment's
     * containers is obtained by its own get call.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    private final Provider<LocationState> locationProvider;
    private final Provider<SortFilter> filterProvider;

    /**
     * Argument order follows the fragment's field declaration order, and create passes them in the
     * same order.
     */
    public DiscoverPeopleFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<User> userProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ProfileAdapter2> profileAdapterProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<LocationState> locationProvider, Provider<SortFilter> filterProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.userProvider = userProvider;
        this.logProvider = logProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.profileAdapterProvider = profileAdapterProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.locationProvider = locationProvider;
        this.filterProvider = filterProvider;
    }

    /**
     * Static factory with the same parameters, in the same order, as the constructor.
     */
    public static MembersInjector<DiscoverPeopleFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<User> userProvider, Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ProfileAdapter2> profileAdapterProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<LocationState> locationProvider, Provider<SortFilter> filterProvider) {
        return new DiscoverPeopleFragment_MembersInjector(navigationManagerProvider, userProvider, logProvider, ducatiInterfaceProvider, profileAdapterProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider, locationProvider, filterProvider);
    }

    /**
     * Each Provider's get runs once per fragment instance, in field order; whether it returns a
     * shared or a new object depends on that Provider's binding.
     */
    @Override
    public void injectMembers(DiscoverPeopleFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectUser(instance, userProvider.get());
        injectLog(instance, logProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectProfileAdapter(instance, profileAdapterProvider.get());
        injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectLocation(instance, locationProvider.get());
        injectFilter(instance, filterProvider.get());
    }

    /**
     * Being public and static, each of these setters can assign one field without an injector
     * instance.
     */
    public static void injectNavigationManager(DiscoverPeopleFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectUser(DiscoverPeopleFragment instance, User user) {
        instance.user = user;
    }

    public static void injectLog(DiscoverPeopleFragment instance, Log log) {
        instance.log = log;
    }

    public static void injectDucatiInterface(DiscoverPeopleFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectProfileAdapter(DiscoverPeopleFragment instance, ProfileAdapter2 profileAdapter) {
        instance.profileAdapter = profileAdapter;
    }

    /**
     * Assigns the container the fragment clears in onDestroyView.
     */
    public static void injectCreateDestroyViewCompositeDisposable(DiscoverPeopleFragment instance, CompositeDisposable createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    /**
     * Assigns the container the fragment clears in onPause.
     */
    public static void injectResumePauseCompositeDisposable(DiscoverPeopleFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectLocation(DiscoverPeopleFragment instance, LocationState location) {
        instance.location = location;
    }

    /**
     * Supplies the SortFilter whose query and sort tag loadPeople and bindSortedPeople read.
     */
    public static void injectFilter(DiscoverPeopleFragment instance, SortFilter filter) {
        instance.filter = filter;
    }
}
