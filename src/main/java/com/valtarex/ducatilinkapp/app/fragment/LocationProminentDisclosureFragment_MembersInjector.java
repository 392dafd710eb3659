/*
 * Fills LocationProminentDisclosureFragment's five injected fields from providers. create and the
 * constructor only store the providers. injectMembers asks each provider for a value at injection
 * time and assigns it through the static helpers, in the order navigator, interface, launcher,
 * preference, disposable. Each static helper can also be called alone to set a single field
 * directly.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocationProminentDisclosureFragment_MembersInjector implements MembersInjector<LocationProminentDisclosureFragment>
{
    /**
     * Providers are only read in injectMembers, not when stored; whether two fragments share a
     * value depends on what each provider returns.
     */
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<ServiceLauncher> serviceManagerProvider;
    private final Provider<Preference<Boolean>> needLocationDisclosureProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    
    /**
     * Arguments are stored as given, without null checks; a null provider fails only when
     * injectMembers calls get on it.
     */
    public LocationProminentDisclosureFragment_MembersInjector(final Provider<AppNavigator> navigationManagerProvider, final Provider<DucatiInterface> ducatiInterfaceProvider, final Provider<ServiceLauncher> serviceManagerProvider, final Provider<Preference<Boolean>> needLocationDisclosureProvider, final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.serviceManagerProvider = serviceManagerProvider;
        this.needLocationDisclosureProvider = needLocationDisclosureProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
    }
    
    /**
     * Static factory taking the same parameters, in the same order, as the constructor.
     */
    public static MembersInjector<LocationProminentDisclosureFragment> create(final Provider<AppNavigator> navigationManagerProvider, final Provider<DucatiInterface> ducatiInterfaceProvider, final Provider<ServiceLauncher> serviceManagerProvider, final Provider<Preference<Boolean>> needLocationDisclosureProvider, final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider) {
        return new LocationProminentDisclosureFragment_MembersInjector(navigationManagerProvider, ducatiInterfaceProvider, serviceManagerProvider, needLocationDisclosureProvider, resumePauseCompositeDisposableProvider);
    }
    
    /**
     * Plain field assignment with no checks; a null value is stored as it is.
     */
    public static void injectDucatiInterface(final LocationProminentDisclosureFragment locationProminentDisclosureFragment, final DucatiInterface ducatiInterface) {
        locationProminentDisclosureFragment.ducatiInterface = ducatiInterface;
    }
    
    public static void injectNavigationManager(final LocationProminentDisclosureFragment locationProminentDisclosureFragment, final AppNavigator navigationManager) {
        locationProminentDisclosureFragment.navigationManager = navigationManager;
    }
    
    /**
     * The injected preference is the one the fragment later sets to false when the user confirms.
     */
    public static void injectNeedLocationDisclosure(final LocationProminentDisclosureFragment locationProminentDisclosureFragment, final Preference<Boolean> needLocationDisclosure) {
        locationProminentDisclosureFragment.needLocationDisclosure = needLocationDisclosure;
    }
    
    /**
     * The fragment adds its click subscription to this container on resume and clears it on pause,
     * so the field must be set before onResume.
     */
    public static void injectResumePauseCompositeDisposable(final LocationProminentDisclosureFragment locationProminentDisclosureFragment, final CompositeDisposable resumePauseCompositeDisposable) {
        locationProminentDisclosureFragment.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }
    
    public static void injectServiceManager(final LocationProminentDisclosureFragment locationProminentDisclosureFragment, final ServiceLauncher serviceManager) {
        locationProminentDisclosureFragment.serviceManager = serviceManager;
    }
    
    /**
     * Each call reads every provider again, so injecting the same fragment twice replaces all five
     * fields with the new provider results.
     */
    @Override
    public void injectMembers(final LocationProminentDisclosureFragment locationProminentDisclosureFragment) {
        injectNavigationManager(locationProminentDisclosureFragment, this.navigationManagerProvider.get());
        injectDucatiInterface(locationProminentDisclosureFragment, this.ducatiInterfaceProvider.get());
        injectServiceManager(locationProminentDisclosureFragment, this.serviceManagerProvider.get());
        injectNeedLocationDisclosure(locationProminentDisclosureFragment, this.needLocationDisclosureProvider.get());
        injectResumePauseCompositeDisposable(locationProminentDisclosureFragment, this.resumePauseCompositeDisposableProvider.get());
    }
}
