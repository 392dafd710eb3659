/*
 * Fills a UserBikesFragment's six package-visible dependency fields from Providers. The
 * constructor, and create which wraps it, only store the providers. injectMembers calls get() on
 * each provider once and writes the result through the matching static inject method, in a fixed
 * order. The static methods assign a single field directly, so other code can set one dependency
 * without the providers. Whether repeated injections share instances depends on how each provider
 * is scoped.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.BikeAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserBikesFragment_MembersInjector implements MembersInjector<UserBikesFragment> {
    /**
     * The providers are final and are read only inside injectMembers, so one injector can fill any
     * number of fragments.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<Log> logProvider;

    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<BikeAdapter> bikeAdapterProvider;

    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    public UserBikesFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
        Provider<Log> logProvider, Provider<DucatiInterface> ducatiInterfaceProvider,
        Provider<BikeAdapter> bikeAdapterProvider,
        Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
        Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.logProvider = logProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.bikeAdapterProvider = bikeAdapterProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Returns the interface type, so callers depend only on MembersInjector and not on this class.
     */
    public static MembersInjector<UserBikesFragment> create(
        Provider<AppNavigator> navigationManagerProvider, Provider<Log> logProvider,
        Provider<DucatiInterface> ducatiInterfaceProvider,
        Provider<BikeAdapter> bikeAdapterProvider,
        Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
        Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new UserBikesFragment_MembersInjector(navigationManagerProvider, logProvider,
            ducatiInterfaceProvider, bikeAdapterProvider,
            createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * Writes the field with no null check, so a provider returning null leaves the fragment field
     * null.
     */
    public static void injectBikeAdapter(UserBikesFragment instance, BikeAdapter bikeAdapter) {
        instance.bikeAdapter = bikeAdapter;
    }

    public static void injectCreateDestroyViewCompositeDisposable(UserBikesFragment instance,
        CompositeDisposable createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectDucatiInterface(UserBikesFragment instance,
        DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectLog(UserBikesFragment instance, Log log) {
        instance.log = log;
    }

    public static void injectNavigationManager(UserBikesFragment instance,
        AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectResumePauseCompositeDisposable(UserBikesFragment instance,
        CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Each call pulls fresh values, so injecting one fragment twice replaces all six fields with
     * whatever the providers return then.
     */
    @Override
    public void injectMembers(UserBikesFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectLog(instance, logProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectBikeAdapter(instance, bikeAdapterProvider.get());
        // The two CompositeDisposable fields come from separate providers, and the fragment clears
        // them at different lifecycle points: onDestroyView for one and onPause for the other.
        injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
}
