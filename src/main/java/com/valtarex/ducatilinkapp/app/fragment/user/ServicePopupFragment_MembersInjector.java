/*
 * Dagger members injector for ServicePopupFragment: the four Providers passed to the constructor
 * or to create are kept, and each injectMembers call asks every one of them for a value and
 * assigns it to the fragment's navigator, DucatiInterface and two CompositeDisposable fields. The
 * static inject methods each set a single field and can also be called on their own.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Writes injected values straight into ServicePopupFragment's fields, so those fields must stay
 * non-private.
 */
public final class ServicePopupFragment_MembersInjector implements MembersInjector<ServicePopupFragment> {
    /**
     * The two CompositeDisposable providers have the same type, so only the constructor position
     * tells them apart.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Argument order matters: provider3 fills createDestroyViewCompositeDisposable and provider4
     * fills resumePauseCompositeDisposable, and swapping them would still compile because both are
     * CompositeDisposable providers.
     */
    public ServicePopupFragment_MembersInjector(Provider<AppNavigator> provider, Provider<DucatiInterface> provider2, Provider<CompositeDisposable> provider3, Provider<CompositeDisposable> provider4) {
        this.navigationManagerProvider = provider;
        this.ducatiInterfaceProvider = provider2;
        this.createDestroyViewCompositeDisposableProvider = provider3;
        this.resumePauseCompositeDisposableProvider = provider4;
    }

    public static MembersInjector<ServicePopupFragment> create(Provider<AppNavigator> provider, Provider<DucatiInterface> provider2, Provider<CompositeDisposable> provider3, Provider<CompositeDisposable> provider4) {
        return new ServicePopupFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Each provider's get() runs once per call, so whether two fragments end up sharing an
     * instance depends on how that provider is bound.
     */
    public void injectMembers(ServicePopupFragment servicePopupFragment) {
        injectNavigationManager(servicePopupFragment, this.navigationManagerProvider.get());
        injectDucatiInterface(servicePopupFragment, this.ducatiInterfaceProvider.get());
        injectCreateDestroyViewCompositeDisposable(servicePopupFragment, this.createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(servicePopupFragment, this.resumePauseCompositeDisposableProvider.get());
    }

    /**
     * Assigns the field directly, with no null check, so a null from the provider is stored as it
     * is.
     */
    public static void injectNavigationManager(ServicePopupFragment servicePopupFragment, AppNavigator appNavigator) {
        servicePopupFragment.navigationManager = appNavigator;
    }

    public static void injectDucatiInterface(ServicePopupFragment servicePopupFragment, DucatiInterface ducatiInterface) {
        servicePopupFragment.ducatiInterface = ducatiInterface;
    }

    public static void injectCreateDestroyViewCompositeDisposable(ServicePopupFragment servicePopupFragment, CompositeDisposable compositeDisposable) {
        servicePopupFragment.createDestroyViewCompositeDisposable = compositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(ServicePopupFragment servicePopupFragment, CompositeDisposable compositeDisposable) {
        servicePopupFragment.resumePauseCompositeDisposable = compositeDisposable;
    }
}
