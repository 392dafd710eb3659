/*
 * Sets the three injectable fields of an EventInviteAddActionFragment from providers stored at
 * construction. injectMembers fetches one value from each provider, in the order navigator,
 * disposable container, builder, and passes each value to a static setter that assigns the field
 * directly.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps no per-fragment state, so a single instance can serve every fragment of this type; each
 * injection asks the providers afresh.
 */
public final class EventInviteAddActionFragment_MembersInjector
        implements MembersInjector<EventInviteAddActionFragment> {
    private final Provider<AppNavigator> navigationManagerProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    /**
     * Supplies the builder whose invite count the fragment displays; for that count to reflect
     * invites added in EventInviteAddFragment, both fragments must receive the same EventBuilder
     * instance.
     */
    private final Provider<EventBuilder> statusProvider;

    public EventInviteAddActionFragment_MembersInjector(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<EventBuilder> statusProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.statusProvider = statusProvider;
    }

    public static MembersInjector<EventInviteAddActionFragment> create(
            Provider<AppNavigator> navigationManagerProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<EventBuilder> statusProvider) {
        return new EventInviteAddActionFragment_MembersInjector(navigationManagerProvider, resumePauseCompositeDisposableProvider, statusProvider);
    }

    @Override
    public void injectMembers(EventInviteAddActionFragment instance) {
        injectNavigationManager(instance, navigationManagerProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        // Each setter touches a different field, so the call order only matters when a provider
        // throws and leaves the later fields unset.
        injectStatus(instance, statusProvider.get());
    }

    public static void injectNavigationManager(EventInviteAddActionFragment instance, AppNavigator navigationManager) {
        instance.navigationManager = navigationManager;
    }

    public static void injectResumePauseCompositeDisposable(EventInviteAddActionFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Stores the builder as is; the fragment later subscribes to it in onResume.
     */
    public static void injectStatus(EventInviteAddActionFragment instance, EventBuilder status) {
        instance.status = status;
    }
}
