/*
 * Sets the six package-visible dependency fields of UserPublicItinerariesFragment from
 * javax.inject Providers. The constructor and create only store the providers. injectMembers then
 * pulls one value from each provider per call and writes it through the static setter of the same
 * name. The fragment triggers this through AndroidSupportInjection.inject in onAttach, before
 * super.onAttach, so the adapter and the interface are ready when onViewCreated and onResume run.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserPublicItinerariesFragment_MembersInjector implements MembersInjector<UserPublicItinerariesFragment> {
    /**
     * The class keeps Providers rather than values, so whether two fragments share an object
     * depends on each Provider's binding and not on this class.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<ItineraryListAdapter> itineraryAdapterProvider;

    private final Provider<ServiceLauncher> serviceManagerProvider;

    /**
     * The view-lifetime and resume-pause composites come from separate providers, so clearing one
     * in the fragment leaves the other alone, provided the bindings return distinct objects.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Stores the six references without calling any of them and without checking for null.
     */
    public UserPublicItinerariesFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
                                                         Provider<DucatiInterface> ducatiInterfaceProvider,
                                                         Provider<ItineraryListAdapter> itineraryAdapterProvider,
                                                         Provider<ServiceLauncher> serviceManagerProvider,
                                                         Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
                                                         Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.itineraryAdapterProvider = itineraryAdapterProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * A static factory that returns a new injector holding the same six providers, typed as
     * MembersInjector.
     */
    public static MembersInjector<UserPublicItinerariesFragment> create(Provider<AppNavigator> navigationManagerProvider,
                                                          Provider<DucatiInterface> ducatiInterfaceProvider,
                                                          Provider<ItineraryListAdapter> itineraryAdapterProvider,
                                                          Provider<ServiceLauncher> serviceManagerProvider,
                                                          Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
                                                          Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new UserPublicItinerariesFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, itineraryAdapterProvider, serviceManagerProvider, createDestroyViewCompositeDisposableProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * A direct field write; it compiles only because this class shares the fragment's package and
     * the fields are not private.
     */
    public static void injectNavigationManager(UserPublicItinerariesFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectDucatiInterface(UserPublicItinerariesFragment instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * The fragment calls setPublicMode on this adapter in onViewCreated, so the adapter it
     * receives is switched to public mode there.
     */
    public static void injectItineraryAdapter(UserPublicItinerariesFragment instance,
                                              ItineraryListAdapter itineraryAdapter) {
        instance.itineraryAdapter = itineraryAdapter;
    }

    public static void injectServiceManager(UserPublicItinerariesFragment instance,
                                            ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectCreateDestroyViewCompositeDisposable(UserPublicItinerariesFragment instance,
                                                                  CompositeDisposable createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(UserPublicItinerariesFragment instance,
                                                            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Every call takes fresh values from all six providers and overwrites every field. If a
     * provider's get() throws, the fields after it in this order remain unset.
     */
    @Override
    public void injectMembers(UserPublicItinerariesFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectItineraryAdapter(instance, itineraryAdapterProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        // The order follows the field declarations; no setter reads another field, so reordering
        // these calls would change nothing.
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
}
