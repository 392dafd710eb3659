/*
 * Copies five dependencies from Dagger providers into the package-visible fields of a
 * RideDisclaimerDialogFragment. The constructor, or the equivalent static create factory, stores
 * one provider per field. injectMembers then asks each provider for a value and hands it to a
 * matching static inject method, which assigns the field. The static inject methods can also be
 * called on their own to set a single field without using the providers.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of fragments, one
 * injectMembers call each.
 */
public final class RideDisclaimerDialogFragment_MembersInjector implements MembersInjector<RideDisclaimerDialogFragment> {
    /**
     * Each provider is asked for a value on every injectMembers call, so the fragment receives
     * whatever instance the binding yields at that moment.
     */
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    /**
     * Supplies the boolean preference the fragment keeps as needRideDisclaimer.
     */
    private final Provider<Preference<Boolean>> needRideDisclaimerProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Stores the providers without checking them; a null provider only fails later, when
     * injectMembers calls get on it.
     */
    public RideDisclaimerDialogFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
                                                        Provider<DucatiInterface> ducatiInterfaceProvider,
                                                        Provider<Preference<Boolean>> needRideDisclaimerProvider, Provider<ServiceLauncher> serviceManagerProvider,
                                                        Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.needRideDisclaimerProvider = needRideDisclaimerProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Does the same as the constructor, with the parameters in the same order, so swapping two
     * providers of the same type here would go unnoticed.
     */
    public static MembersInjector<RideDisclaimerDialogFragment> create(Provider<AppNavigator> navigationManagerProvider,
                                                         Provider<DucatiInterface> ducatiInterfaceProvider,
                                                         Provider<Preference<Boolean>> needRideDisclaimerProvider, Provider<ServiceLauncher> serviceManagerProvider,
                                                         Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new RideDisclaimerDialogFragment_MembersInjector(navigationManagerProvider,
                ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider,
                resumePauseCompositeDisposableProvider);
    }

    /**
     * Writes the field directly, which is why the fragment's injected fields cannot be private.
     */
    public static void injectDucatiInterface(RideDisclaimerDialogFragment instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectNavigationManager(RideDisclaimerDialogFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectNeedRideDisclaimer(RideDisclaimerDialogFragment instance,
                                                Preference<Boolean> needRideDisclaimer) {
        instance.needRideDisclaimer = needRideDisclaimer;
    }

    public static void injectResumePauseCompositeDisposable(RideDisclaimerDialogFragment instance,
                                                            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectServiceManager(RideDisclaimerDialogFragment instance,
                                            ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    /**
     * Calls get on each provider exactly once, in this order: navigator, DucatiInterface,
     * preference, launcher, disposable container. A null instance throws NullPointerException at
     * the first assignment, after the first provider has already been queried.
     */
    @Override
    public void injectMembers(RideDisclaimerDialogFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }
}
