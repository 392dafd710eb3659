/*
 * Sets the six package-visible dependency fields of UserPublicEventsFragment from javax.inject
 * Providers. The constructor and create only store the providers. injectMembers calls get() on
 * each provider once per call, in a fixed order, and writes each value through the matching static
 * inject method. The fragment triggers this through AndroidSupportInjection.inject in onAttach, so
 * all fields are filled before its views exist.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ItineraryAndEventAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserPublicEventsFragment_MembersInjector implements MembersInjector<UserPublicEventsFragment> {
    /**
     * The class stores Providers rather than instances, so each injectMembers call asks for a
     * value. Whether fragments share an instance depends on how each Provider is bound, not on
     * this class.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<ItineraryAndEventAdapter> eventAdapterProvider;

    private final Provider<ServiceLauncher> serviceManagerProvider;

    /**
     * Two separate providers supply the two composites, so the fragment can clear one without the
     * other, as long as the bindings return distinct objects.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Only keeps the references; nothing is fetched until injectMembers runs.
     */
    public UserPublicEventsFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
                                                    Provider<DucatiInterface> ducatiInterfaceProvider,
                                                    Provider<ItineraryAndEventAdapter> eventAdapterProvider,
                                                    Provider<ServiceLauncher> serviceManagerProvider,
                                                    Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
                                                    Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.eventAdapterProvider = eventAdapterProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * A static factory that does the same as the constructor and is typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<UserPublicEventsFragment> create(Provider<AppNavigator> navigationManagerProvider,
                                                     Provider<DucatiInterface> ducatiInterfaceProvider,
                                                     Provider<ItineraryAndEventAdapter> eventAdapterProvider,
                                                     Provider<ServiceLauncher> serviceManagerProvider,
                                                     Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
                                                     Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new UserPublicEventsFragment_MembersInjector(navigationManagerProvider,
                ducatiInterfaceProvider,
                eventAdapterProvider,
                serviceManagerProvider,
                createDestroyViewCompositeDisposableProvider,
                resumePauseCompositeDisposableProvider);
    }

    /**
     * Writes the package-private field directly, which works only because this class shares the
     * fragment's package.
     */
    public static void injectNavigationManager(UserPublicEventsFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectDucatiInterface(UserPublicEventsFragment instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectEventAdapter(UserPublicEventsFragment instance,
                                          ItineraryAndEventAdapter eventAdapter) {
        instance.eventAdapter = eventAdapter;
    }

    public static void injectServiceManager(UserPublicEventsFragment instance,
                                            ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectCreateDestroyViewCompositeDisposable(UserPublicEventsFragment instance,
                                                                  CompositeDisposable createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(UserPublicEventsFragment instance,
                                                            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Each call fetches fresh values from all six providers, so injecting the same fragment twice
     * replaces every field. A provider that throws leaves the fields after it unset.
     */
    @Override
    public void injectMembers(UserPublicEventsFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectEventAdapter(instance, eventAdapterProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        // The view-lifetime composite is set before the resume-pause one; neither depends on the
        // other, so this order carries no meaning.
        injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
}
