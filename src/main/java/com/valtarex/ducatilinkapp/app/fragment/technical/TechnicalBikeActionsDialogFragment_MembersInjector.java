/*
 * Fills the five dependency fields of TechnicalBikeActionsDialogFragment from Dagger providers.
 * The constructor and the create factory only store the providers, and nothing is fetched until
 * injectMembers runs. It calls get on each provider once, in a fixed order, and passes each value
 * to a static setter that writes it straight into the fragment's package-visible field. The static
 * setters can also be called alone to set a single field. Whether two injections share an instance
 * depends on each provider's binding, not on this class.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TechnicalBikeActionsDialogFragment_MembersInjector implements MembersInjector<TechnicalBikeActionsDialogFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<IBluetoothManager> bluetoothManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;
    /**
     * Supplies the composite stored in the fragment's resumePauseCompositeDisposable field;
     * whether fragments share one instance is decided by the provider's binding, not here.
     */
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    public TechnicalBikeActionsDialogFragment_MembersInjector(Provider<AppNavigator> navigationManagerProvider, Provider<IBluetoothManager> bluetoothManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }

    /**
     * Every call overwrites all five fields with new provider results, so injecting the same
     * fragment twice replaces each reference. Each get runs just before its setter, so if one
     * provider throws, the fields set earlier stay set and the later ones keep their old values.
     */
    public void injectMembers(TechnicalBikeActionsDialogFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectBluetoothManager(instance, bluetoothManagerProvider.get());
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectServiceManager(instance, serviceManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Static factory that builds the same injector as the constructor and returns it through the
     * MembersInjector interface.
     */
    public static MembersInjector<TechnicalBikeActionsDialogFragment> create(Provider<AppNavigator> navigationManagerProvider, Provider<IBluetoothManager> bluetoothManagerProvider, Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ServiceLauncher> serviceManagerProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new TechnicalBikeActionsDialogFragment_MembersInjector(navigationManagerProvider, bluetoothManagerProvider, ducatiInterfaceProvider, serviceManagerProvider, resumePauseCompositeDisposableProvider);
    }

    /**
     * This is a plain field assignment with no null check, so a null argument is stored as is.
     */
    public static void injectNavigationManager(TechnicalBikeActionsDialogFragment instance,
                                               AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectBluetoothManager(TechnicalBikeActionsDialogFragment instance,
                                              IBluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    public static void injectDucatiInterface(TechnicalBikeActionsDialogFragment instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectServiceManager(TechnicalBikeActionsDialogFragment instance,
                                            ServiceLauncher serviceManager) {
        instance.serviceManager = serviceManager;
    }

    public static void injectResumePauseCompositeDisposable(
            TechnicalBikeActionsDialogFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
}
