/*
 * Fills a NavigatorItineraryAndPreviewFragment's dependency fields from nine javax.inject
 * providers held by this injector. The providers are fixed at construction, either through the
 * constructor or through the static create factory. Each injectMembers call pulls one value from
 * every provider and writes it through the matching static inject method. The static setters can
 * also be called alone to assign a single field. Fields are written straight onto the instance, so
 * they must be visible from this package.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import app.util.LocationState;
import com.f2prateek.rx.preferences2.Preference;


import io.reactivex.disposables.CompositeDisposable;

public final class NavigatorItineraryAndPreviewFragment_MembersInjector
        implements MembersInjector<NavigatorItineraryAndPreviewFragment> {
    /**
     * Providers are only stored here and asked for values when injectMembers runs, so one injector
     * can fill any number of fragment instances.
     */
    private final Provider<AppFrame> appFrameProvider;

    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    private final Provider<IPeripheralManager> peripheralManagerProvider;

    private final Provider<IBluetoothManager> bluetoothManagerProvider;

    private final Provider<LocationState> locationProvider;

    private final Provider<DucatiInterface> ducatiInterfaceProvider;

    private final Provider<ServiceLauncher> serviceManagerProvider;

    /**
     * Supplies the rx-preferences Preference object itself, not a Boolean value, so the fragment
     * can read the current setting whenever it needs it.
     */
    private final Provider<Preference<Boolean>> needRideDisclaimerProvider;

    /**
     * Keeps the providers without calling them and makes no null checks, so a null provider only
     * shows up later, when injectMembers calls get() on it.
     */
    public NavigatorItineraryAndPreviewFragment_MembersInjector(Provider<AppFrame> appFrameProvider,
                                                                Provider<AppNavigator> navigationManagerProvider,
                                                                Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
                                                                Provider<IPeripheralManager> peripheralManagerProvider,
                                                                Provider<IBluetoothManager> bluetoothManagerProvider,
                                                                Provider<LocationState> locationProvider,
                                                                Provider<DucatiInterface> ducatiInterfaceProvider,
                                                                Provider<ServiceLauncher> serviceManagerProvider,
                                                                Provider<Preference<Boolean>> needRideDisclaimerProvider) {
        this.appFrameProvider =
                appFrameProvider;
        this.navigationManagerProvider =
                navigationManagerProvider;
        this.resumePauseCompositeDisposableProvider =
                resumePauseCompositeDisposableProvider;
        this.peripheralManagerProvider = peripheralManagerProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.locationProvider =
                locationProvider;
        this.ducatiInterfaceProvider =
                ducatiInterfaceProvider;
        this.serviceManagerProvider =
                serviceManagerProvider;
        this.needRideDisclaimerProvider =
                needRideDisclaimerProvider;
    }

    /**
     * Passes its arguments to the constructor in the same order and returns the MembersInjector
     * interface type, so callers don't depend on this concrete class.
     */
    public static MembersInjector<NavigatorItineraryAndPreviewFragment>
    create(
            Provider<AppFrame> appFrameProvider,
            Provider<AppNavigator> navigationManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<IPeripheralManager> peripheralManagerProvider,
            Provider<IBluetoothManager> bluetoothManagerProvider,
            Provider<LocationState> locationProvider,
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<Preference<Boolean>> needRideDisclaimerProvider) {
        return new NavigatorItineraryAndPreviewFragment_MembersInjector(
                appFrameProvider,
                navigationManagerProvider,
                resumePauseCompositeDisposableProvider,
                peripheralManagerProvider,
                bluetoothManagerProvider,
                locationProvider,
                ducatiInterfaceProvider,
                serviceManagerProvider,
                needRideDisclaimerProvider);
    }

    /**
     * Writes the field directly with no checks, so passing null leaves the fragment's field null.
     */
    public static void injectAppFrame(NavigatorItineraryAndPreviewFragment instance, AppFrame
            appFrame) {
        instance.appFrame = appFrame;
    }

    public static void injectNavigationManager(NavigatorItineraryAndPreviewFragment instance, AppNavigator
            navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectResumePauseCompositeDisposable(NavigatorItineraryAndPreviewFragment instance,
                                                            CompositeDisposable
                                                                    resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    public static void injectPeripheralManager(NavigatorItineraryAndPreviewFragment instance, IPeripheralManager
            peripheralManager) {
        instance.peripheralManager = peripheralManager;
    }

    public static void injectBluetoothManager(NavigatorItineraryAndPreviewFragment instance, IBluetoothManager
            bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectLocation(NavigatorItineraryAndPreviewFragment instance, LocationState
            location) {
        instance.location = location;
    }

    public static void injectDucatiInterface(NavigatorItineraryAndPreviewFragment instance, DucatiInterface
            ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectServiceManager(NavigatorItineraryAndPreviewFragment instance, ServiceLauncher
            serviceManager) {
        instance.serviceManager = serviceManager;
    }

    /**
     * Stores the Preference object rather than its value, so later reads on the fragment see
     * whatever the preference holds at that moment.
     */
    public static void injectNeedRideDisclaimer(NavigatorItineraryAndPreviewFragment instance,
                                                Preference<Boolean>
                                                        needRideDisclaimer) {
        instance.needRideDisclaimer = needRideDisclaimer;
    }

    /**
     * Fields are filled in a fixed order, app frame first and ride disclaimer preference last.
     * Each provider's get() runs once per call, so a provider that throws stops the sequence and
     * leaves the later fields unset.
     */
    @Override
    public void injectMembers(NavigatorItineraryAndPreviewFragment instance) {
        injectAppFrame(instance, appFrameProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectPeripheralManager(instance, peripheralManagerProvider.get());
        injectBluetoothManager(instance, bluetoothManagerProvider.get());
        injectLocation(instance, locationProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectNeedRideDisclaimer(instance, needRideDisclaimerProvider.get());
    }
}
