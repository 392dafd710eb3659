/*
 * Fills the five dependency fields of a BikePairHintSelectBluetoothFragment under Dagger's
 * MembersInjector contract. The providers are stored once, by the constructor or by the create
 * factory that just calls it. Every injectMembers call fetches one value from each provider and
 * assigns it through the matching static inject method. Nothing is cached, so each injected
 * fragment triggers fresh get() calls, and whether instances are shared is decided by the provider
 * bindings.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikePairHintSelectBluetoothFragment_MembersInjector
        implements MembersInjector<BikePairHintSelectBluetoothFragment> {
    /**
     * Final and set only in the constructor without null checks, so a missing provider surfaces as
     * a NullPointerException at injection time.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<AppFrame> appFrameProvider;

    private final Provider<BikeProfile> statusProvider;

    private final Provider<IBluetoothManager> bluetoothManagerProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    public BikePairHintSelectBluetoothFragment_MembersInjector(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<BikeProfile> statusProvider,
            Provider<IBluetoothManager> bluetoothManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.appFrameProvider = appFrameProvider;
        this.statusProvider = statusProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Returns a new injector per call, with no checks beyond what the constructor does.
     */
    public static MembersInjector<BikePairHintSelectBluetoothFragment> create(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<BikeProfile> statusProvider,
            Provider<IBluetoothManager> bluetoothManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new BikePairHintSelectBluetoothFragment_MembersInjector(
                navigationManagerProvider,
                appFrameProvider,
                statusProvider,
                bluetoothManagerProvider,
                resumePauseCompositeDisposableProvider);
    }

    @Override
    public void injectMembers(BikePairHintSelectBluetoothFragment instance) {
        // Fields are written in this order; if one get() throws, the fields before it are already
        // assigned and the rest keep their previous values.
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
        injectStatus(instance, statusProvider.get());
        injectBluetoothManager(instance, bluetoothManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    public static void injectNavigationManager(
            BikePairHintSelectBluetoothFragment instance, AppNavigator navigationManager) {
        // Writes the field directly, which is why the fragment declares its injected fields
        // without private.
        instance.navigationManager = navigationManager;
    }

    public static void injectAppFrame(BikePairHintSelectBluetoothFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }

    public static void injectStatus(BikePairHintSelectBluetoothFragment instance, BikeProfile status) {
        instance.status = status;
    }

    public static void injectBluetoothManager(
            BikePairHintSelectBluetoothFragment instance, IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectResumePauseCompositeDisposable(
            BikePairHintSelectBluetoothFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        // Overwrites any earlier container without clearing it, so subscriptions held by a
        // replaced container are not disposed by this step.
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
