/*
 * Sets the description fragment's three @Inject fields from Providers, in this order: navigator,
 * bike interface, disposable holder. injectMembers takes one value from each Provider per call and
 * passes it to a static injector that assigns the field directly. This works because the fields
 * are package-private and this class is in the same package. The static injectors can also be
 * called on their own to set a single field.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the Providers and keeps no fragment state, so one instance can inject any number of
 * fragments.
 */
public final class BikeSettingsDescriptionDialogFragment_MembersInjector implements MembersInjector<BikeSettingsDescriptionDialogFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider;

    public BikeSettingsDescriptionDialogFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * create only forwards to the constructor; neither one checks the Providers for null, so a
     * null Provider fails at the first injectMembers call.
     */
    public static MembersInjector<BikeSettingsDescriptionDialogFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<io.reactivex.disposables.CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new BikeSettingsDescriptionDialogFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * Each call asks every Provider for a value with get(), so whether fragments share one
     * CompositeDisposable depends on how that Provider is bound, not on this class.
     */
    @Override
    public void injectMembers(BikeSettingsDescriptionDialogFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Each static injector writes the field directly, and any reference already held there is
     * overwritten without being disposed.
     */
    public static void injectNavigationManager(BikeSettingsDescriptionDialogFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectDucatiInterface(BikeSettingsDescriptionDialogFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectResumePauseCompositeDisposable(BikeSettingsDescriptionDialogFragment instance, io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
