package com.valtarex.ducatilinkapp.app.fragment.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import app.util.LocationState;
import d.d.a.a.e_2;

import e.a;

import f.b.e0.b;

/**
 * Fills the fragment's injected fields from one provider per field. The providers are kept for the
 * injector's lifetime, and every injectMembers call asks each of them again, so whether two
 * fragments share an instance depends on the providers, not on this class.
 */
public final class NavigatorItineraryAndPreviewFragment_MembersInjector
        implements a<NavigatorItineraryAndPreviewFragment> {
    private final h.a.a<AppFrame> appFrameProvider;

    private final h.a.a<AppNavigator> navigationManagerProvider;

    private final h.a.a<b> resumePauseCompositeDisposableProvider;

    private final h.a.a<IPeripheralManager> peripheralManagerProvider;

    private final h.a.a<IBluetoothManager> bluetoothManagerProvider;

    private final h.a.a<LocationState> locationProvider;

    private final h.a.a<DucatiInterface> ducatiInterfaceProvider;

    private final h.a.a<ServiceLauncher> serviceManagerProvider;

    private final h.a.a<e_2<Boolean>> needRideDisclaimerProvider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers runs, so a provider that
     * cannot yet supply a value does no harm here.
     */
    public NavigatorItineraryAndPreviewFragment_MembersInjector(h.a.a<AppFrame> appFrameProvider,
                                                                h.a.a<AppNavigator> navigationManagerProvider,
                                                                h.a.a<b> resumePauseCompositeDisposableProvider,
                                                                h.a.a<IPeripheralManager> peripheralManagerProvider,
                                                                h.a.a<IBluetoothManager> bluetoothManagerProvider,
                                                                h.a.a<LocationState> locationProvider,
                                                                h.a.a<DucatiInterface> ducatiInterfaceProvider,
                                                                h.a.a<ServiceLauncher> serviceManagerProvider,
                                                                h.a.a<e_2<Boolean>> needRideDisclaimerProvider) {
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
     * Same as the constructor. The parameter order must match the constructor's, because every
     * argument is passed straight through by position.
     */
    public static a<NavigatorItineraryAndPreviewFragment>
    create(
            h.a.a<AppFrame> appFrameProvider,
            h.a.a<AppNavigator> navigationManagerProvider,
            h.a.a<b> resumePauseCompositeDisposableProvider,
            h.a.a<IPeripheralManager> peripheralManagerProvider,
            h.a.a<IBluetoothManager> bluetoothManagerProvider,
            h.a.a<LocationState> locationProvider,
            h.a.a<DucatiInterface> ducatiInterfaceProvider,
            h.a.a<ServiceLauncher> serviceManagerProvider,
            h.a.a<e_2<Boolean>> needRideDisclaimerProvider) {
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
     * The static setters write the fragment's fields directly, so those fields must stay visible
     * to this package. They also let a caller set one field without going through the providers.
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
                                                            b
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

    public static void injectNeedRideDisclaimer(NavigatorItineraryAndPreviewFragment instance,
                                                e_2<Boolean>
                                                        needRideDisclaimer) {
        instance.needRideDisclaimer = needRideDisclaimer;
    }

    /**
     * Untyped entry point. Passing any object that is not a NavigatorItineraryAndPreviewFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((NavigatorItineraryAndPreviewFragment) instance);
    }

    /**
     * Fields are set in declaration order, with one get() per provider per call. If a provider
     * throws, the fields before it are already set and the ones after it are left as they were. A
     * null from a provider is stored as is.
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
