/*
 * Fills the four dependency fields of an AwardPopupFragment from Dagger providers. The constructor
 * stores one Provider per dependency. Each injectMembers call asks every provider for a value and
 * passes it to the matching static setter, which writes the fragment field directly. The static
 * setters can also be called on their own to set a single field without the providers.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AwardPopupFragment_MembersInjector implements MembersInjector<AwardPopupFragment> {
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;

    /**
     * Parameters arrive as navigator, interface, create/destroy-view container, then resume/pause
     * container. The last two providers share the CompositeDisposable type, so swapping provider3
     * and provider4 would still compile but would put each container in the other field.
     */
    public AwardPopupFragment_MembersInjector(Provider<AppNavigator> provider, Provider<DucatiInterface> provider2, Provider<CompositeDisposable> provider3, Provider<CompositeDisposable> provider4) {
        this.navigationManagerProvider = provider;
        this.ducatiInterfaceProvider = provider2;
        this.createDestroyViewCompositeDisposableProvider = provider3;
        this.resumePauseCompositeDisposableProvider = provider4;
    }

    public static MembersInjector<AwardPopupFragment> create(Provider<AppNavigator> provider, Provider<DucatiInterface> provider2, Provider<CompositeDisposable> provider3, Provider<CompositeDisposable> provider4) {
        return new AwardPopupFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Calls get() on every provider at each call, so a fragment injected again receives whatever
     * each provider returns at that moment. Each setter writes one field that no other setter
     * reads, so their order carries no dependency.
     */
    public void injectMembers(AwardPopupFragment awardPopupFragment) {
        injectNavigationManager(awardPopupFragment, this.navigationManagerProvider.get());
        injectDucatiInterface(awardPopupFragment, this.ducatiInterfaceProvider.get());
        injectCreateDestroyViewCompositeDisposable(awardPopupFragment, this.createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(awardPopupFragment, this.resumePauseCompositeDisposableProvider.get());
    }

    public static void injectNavigationManager(AwardPopupFragment awardPopupFragment, AppNavigator appNavigator) {
        awardPopupFragment.navigationManager = appNavigator;
    }

    public static void injectDucatiInterface(AwardPopupFragment awardPopupFragment, DucatiInterface ducatiInterface) {
        awardPopupFragment.ducatiInterface = ducatiInterface;
    }

    public static void injectCreateDestroyViewCompositeDisposable(AwardPopupFragment awardPopupFragment, CompositeDisposable compositeDisposable) {
        awardPopupFragment.createDestroyViewCompositeDisposable = compositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(AwardPopupFragment awardPopupFragment, CompositeDisposable compositeDisposable) {
        awardPopupFragment.resumePauseCompositeDisposable = compositeDisposable;
    }
}
