package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Fills the injectable fields of RideDisclaimerDialogFragment from the five providers given at
 * construction. Fields are assigned directly, so they must stay non-private in the fragment.
 */
public final class RideDisclaimerDialogFragment_MembersInjector implements a<RideDisclaimerDialogFragment> {
    private final h.a.a<AppNavigator> navigationManagerProvider;
    private final h.a.a<DucatiInterface> ducatiInterfaceProvider;
    private final h.a.a<e_2<Boolean>> needRideDisclaimerProvider;
    private final h.a.a<ServiceLauncher> serviceManagerProvider;
    private final h.a.a<b> resumePauseCompositeDisposableProvider;

    public RideDisclaimerDialogFragment_MembersInjector(h.a.a<AppNavigator> navigationManagerProvider,
                                                        h.a.a<DucatiInterface> ducatiInterfaceProvider,
                                                        h.a.a<e_2<Boolean>> needRideDisclaimerProvider, h.a.a<ServiceLauncher> serviceManagerProvider,
                                                        h.a.a<b> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.needRideDisclaimerProvider = needRideDisclaimerProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Static factory with the same arguments as the constructor; the returned injector keeps only
     * the providers.
     */
    public static a<RideDisclaimerDialogFragment> create(h.a.a<AppNavigator> navigationManagerProvider,
                                                         h.a.a<DucatiInterface> ducatiInterfaceProvider,
                                                         h.a.a<e_2<Boolean>> needRideDisclaimerProvider, h.a.a<ServiceLauncher> serviceManagerProvider,
                                                         h.a.a<b> resumePauseCompositeDisposableProvider) {
        return new RideDisclaimerDialogFragment_MembersInjector(navigationManagerProvider,
                ducatiInterfaceProvider, needRideDisclaimerProvider, serviceManagerProvider,
                resumePauseCompositeDisposableProvider);
    }

    /**
     * The static setters let one field be assigned alone, without building a whole injector.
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
                                                e_2<Boolean> needRideDisclaimer) {
        instance.needRideDisclaimer = needRideDisclaimer;
    }

    public static void injectResumePauseCompositeDisposable(RideDisclaimerDialogFragment instance,
                                                            b resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectServiceManager(RideDisclaimerDialogFragment instance,
                                            ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    /**
     * get() is called on every provider each time this runs, so whether the fragment receives new
     * or shared instances depends on the providers. None of these assignments reads another field,
     * so their order carries no dependency.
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
