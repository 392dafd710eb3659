/*
 * Fills the five dependency fields of TechnicalBluetoothStatusFragment from Dagger providers. The
 * constructor and create only store the providers. injectMembers later calls get once per field,
 * in declaration order, and writes each result into the fragment's package-visible field through a
 * static setter. The fragment starts injection from onAttach, and its onResume uses bluetooth,
 * appFrame and resumePauseCompositeDisposable, so all of them must be set before then.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalBluetoothStatusFragment_MembersInjector
        implements MembersInjector<TechnicalBluetoothStatusFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    /**
     * Provides the state stream the fragment subscribes to on resume; the IBluetoothManager below
     * receives the frame button actions.
     */
    private final Provider<Bluetooth> bluetoothProvider;
    private final Provider<IBluetoothManager> bluetoothManagerProvider;
    private final Provider<AppFrame> appFrameProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    public TechnicalBluetoothStatusFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<Bluetooth> bluetoothProvider, Provider<IBluetoothManager> bluetoothManagerProvider, Provider<AppFrame> appFrameProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.bluetoothProvider = bluetoothProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.appFrameProvider = appFrameProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Each call overwrites every field with new provider results. If a get throws, the fields set
     * earlier stay set and the later ones keep their old values.
     */
    public void injectMembers(TechnicalBluetoothStatusFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectBluetooth(instance, bluetoothProvider.get());
        injectBluetoothManager(instance, bluetoothManagerProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Static factory that builds the same injector as the constructor.
     */
    public static MembersInjector<TechnicalBluetoothStatusFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<Bluetooth> bluetoothProvider, Provider<IBluetoothManager> bluetoothManagerProvider, Provider<AppFrame> appFrameProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new TechnicalBluetoothStatusFragment_MembersInjector(navigationManagerProvider, bluetoothProvider, bluetoothManagerProvider, appFrameProvider, resumePauseCompositeDisposableProvider);
    }

    public static void injectNavigationManager(TechnicalBluetoothStatusFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    /**
     * There is no null check, so a null value would be stored and would only fail when onResume
     * subscribes to it.
     */
    public static void injectBluetooth(TechnicalBluetoothStatusFragment instance,
                                       Bluetooth bluetooth) {
        instance.bluetooth = bluetooth;
    }

    public static void injectBluetoothManager(TechnicalBluetoothStatusFragment instance,
                                              IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectAppFrame(TechnicalBluetoothStatusFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }

    public static void injectResumePauseCompositeDisposable(
            TechnicalBluetoothStatusFragment instance,
            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
