/*
 * Sets the four dependency fields of a RideHeaderFragment from Dagger providers. The constructor
 * or create stores one provider per field. injectMembers queries each provider and passes the
 * value to a static inject method that assigns the package-visible field. The static methods can
 * also set individual fields directly.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import javax.inject.Provider;

/**
 * Keeps only providers, so a single instance can serve any number of fragments.
 */
public final class RideHeaderFragment_MembersInjector implements MembersInjector<RideHeaderFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    /**
     * Supplies the formatter the fragment uses to render itinerary duration.
     */
    private final Provider<SimpleDateFormat> timeFormatProvider;

    /**
     * Stores the providers without null checks; a null one only fails when injectMembers calls
     * get.
     */
    public RideHeaderFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider,
                                              Provider<DucatiInterface> ducatiInterfaceProvider,
                                              Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
                                              Provider<SimpleDateFormat> timeFormatProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.timeFormatProvider = timeFormatProvider;
    }

    /**
     * Equivalent to the constructor; because three of the providers have distinct types only
     * through their generics, the argument order must match.
     */
    public static MembersInjector<RideHeaderFragment> create(Provider<AppNavigator> navigationManagerProvider,
                                               Provider<DucatiInterface> ducatiInterfaceProvider,
                                               Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
                                               Provider<SimpleDateFormat> timeFormatProvider) {
        return new RideHeaderFragment_MembersInjector(navigationManagerProvider,
                ducatiInterfaceProvider, resumePauseCompositeDisposableProvider, timeFormatProvider);
    }

    /**
     * Assigns the field directly, which requires it to be non-private in the fragment.
     */
    public static void injectDucatiInterface(RideHeaderFragment instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectNavigationManager(RideHeaderFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectResumePauseCompositeDisposable(RideHeaderFragment instance,
                                                            CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Whatever instance the provider yields is kept as-is on the fragment.
     */
    public static void injectTimeFormat(RideHeaderFragment instance, SimpleDateFormat timeFormat) {
        instance.timeFormat = timeFormat;
    }

    /**
     * Calls get once per provider, in this order: navigator, DucatiInterface, disposable
     * container, formatter. A null instance throws at the first assignment, after the first
     * provider has already been queried.
     */
    @Override
    public void injectMembers(RideHeaderFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectTimeFormat(instance, timeFormatProvider.get());
    }
}
