/*
 * Fills the four dependency fields of a BikePairHintSelectDeviceFragment under Dagger's
 * MembersInjector contract. The constructor, or create, which only forwards to it, stores the
 * providers. injectMembers pulls one value from each provider and writes it through the static
 * inject methods, fetching anew for every fragment injected, so any sharing of instances comes
 * from the provider bindings.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BikePairHintSelectDeviceFragment_MembersInjector
        implements MembersInjector<BikePairHintSelectDeviceFragment> {
    /**
     * Set once in the constructor with no null checks; a null provider only fails, with a
     * NullPointerException, when injectMembers runs.
     */
    private final Provider<AppNavigator> navigationManagerProvider;

    private final Provider<AppFrame> appFrameProvider;

    private final Provider<BikeProfile> statusProvider;

    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    public BikePairHintSelectDeviceFragment_MembersInjector(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<BikeProfile> statusProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.appFrameProvider = appFrameProvider;
        this.statusProvider = statusProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Builds a new injector on each call, adding nothing to what the constructor does.
     */
    public static MembersInjector<BikePairHintSelectDeviceFragment> create(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<AppFrame> appFrameProvider,
            Provider<BikeProfile> statusProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new BikePairHintSelectDeviceFragment_MembersInjector(
                navigationManagerProvider,
                appFrameProvider,
                statusProvider,
                resumePauseCompositeDisposableProvider);
    }

    @Override
    public void injectMembers(BikePairHintSelectDeviceFragment instance) {
        // Assigned in this order; a provider that throws leaves earlier fields set and later ones
        // untouched.
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectAppFrame(instance, appFrameProvider.get());
        injectStatus(instance, statusProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    public static void injectNavigationManager(
            BikePairHintSelectDeviceFragment instance, AppNavigator navigationManager) {
        // Plain field writes, so the fragment's injected fields must remain non-private and in
        // this package.
        instance.navigationManager = navigationManager;
    }

    public static void injectAppFrame(BikePairHintSelectDeviceFragment instance, AppFrame appFrame) {
        instance.appFrame = appFrame;
    }

    public static void injectStatus(BikePairHintSelectDeviceFragment instance, BikeProfile status) {
        instance.status = status;
    }

    public static void injectResumePauseCompositeDisposable(
            BikePairHintSelectDeviceFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        // Replaces any previous container without clearing or disposing it.
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
