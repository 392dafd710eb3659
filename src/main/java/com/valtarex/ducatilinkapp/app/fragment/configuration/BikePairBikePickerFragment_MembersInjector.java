/*
 * Fills the dependency fields of a BikePairBikePickerFragment under Dagger's MembersInjector
 * contract. The constructor, or the static create factory that simply calls it, stores eight
 * Providers. Each injectMembers call then asks every provider for one value and writes it into the
 * matching field of the fragment through the static inject methods. Nothing is cached here, so
 * injecting a second fragment calls get() on every provider again. Whether two fragments share an
 * instance is decided by how each provider is bound, not by this class.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikePairBikePickerFragment_MembersInjector
        implements MembersInjector<BikePairBikePickerFragment> {
    /**
     * All eight providers are final and set once in the constructor with no null check, so a null
     * provider is only noticed when injectMembers calls get() on it and throws
     * NullPointerException.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<AppFrame> appFrameProvider;

    private final Provider<BikeProfile> statusProvider;

    private final Provider<IBluetoothManager> bluetoothManagerProvider;

    private final Provider<ConnectedBluetoothDeviceAdapter> bluetoothDeviceAdapterProvider;

    private final Provider<Bluetooth> bluetoothProvider;

    private final Provider<ServiceLauncher> serviceManagerProvider;

    /**
     * The CompositeDisposable comes from a provider like every other dependency, so whether each
     * fragment gets its own container or one shared with others depends on that provider's
     * binding.
     */
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Each parameter is a Provider of a different type, so passing two of them in swapped order
     * fails to compile rather than injecting the wrong object.
     */
    public BikePairBikePickerFragment_MembersInjector(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<BikeProfile> statusProvider,
            Provider<IBluetoothManager> bluetoothManagerProvider,
            Provider<ConnectedBluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
            Provider<Bluetooth> bluetoothProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.appFrameProvider = appFrameProvider;
        this.statusProvider = statusProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.bluetoothDeviceAdapterProvider = bluetoothDeviceAdapterProvider;
        this.bluetoothProvider = bluetoothProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Static factory with the same parameters as the constructor; it adds no checks or caching and
     * returns a new injector on every call.
     */
    public static MembersInjector<BikePairBikePickerFragment> create(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<BikeProfile> statusProvider,
            Provider<IBluetoothManager> bluetoothManagerProvider,
            Provider<ConnectedBluetoothDeviceAdapter> bluetoothDeviceAdapterProvider,
            Provider<Bluetooth> bluetoothProvider,
            Provider<ServiceLauncher> serviceManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new BikePairBikePickerFragment_MembersInjector(
                navigationManagerProvider,
                appFrameProvider,
                statusProvider,
                bluetoothManagerProvider,
                bluetoothDeviceAdapterProvider,
                bluetoothProvider,
                serviceManagerProvider,
                resumePauseCompositeDisposableProvider);
    }

    @Override
    public void injectMembers(BikePairBikePickerFragment instance) {
        // Values are fetched and assigned one at a time in this order; if a provider throws, the
        // fields injected before it stay set while the later ones, down to the disposable
        // container, keep whatever value they had.
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
        injectStatus(instance, statusProvider.get());
        injectBluetoothManager(instance, bluetoothManagerProvider.get());
        injectBluetoothDeviceAdapter(instance, bluetoothDeviceAdapterProvider.get());
        injectBluetooth(instance, bluetoothProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    public static void injectNavigationManager(
            BikePairBikePickerFragment instance, AppNavigator navigationManager) {
        // A direct field write, so the fragment's target field must stay non-private and in this
        // package, or this line no longer compiles.
        instance.navigationManager = navigationManager;
    }

    public static void injectAppFrame(BikePairBikePickerFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }

    public static void injectStatus(BikePairBikePickerFragment instance, BikeProfile status) {
        instance.status = status;
    }

    public static void injectBluetoothManager(
            BikePairBikePickerFragment instance, IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectBluetoothDeviceAdapter(
            BikePairBikePickerFragment instance,
            ConnectedBluetoothDeviceAdapter bluetoothDeviceAdapter) {
        instance.bluetoothDeviceAdapter = bluetoothDeviceAdapter;
    }

    public static void injectBluetooth(BikePairBikePickerFragment instance, Bluetooth bluetooth) {
        instance.bluetooth = bluetooth;
    }

    public static void injectServiceManager(
            BikePairBikePickerFragment instance, ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectResumePauseCompositeDisposable(
            BikePairBikePickerFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        // Any container already in the field is replaced without being cleared or disposed.
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
