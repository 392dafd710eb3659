/*
 * Fills the six injectable fields of an EventInviteAddFragment from providers held since
 * construction. injectMembers asks each provider once and passes the result to a static setter
 * that writes the field directly; the setters can also be called on their own. Two pairs of
 * dependencies share a type, two ProfileInviteAdapter and two CompositeDisposable, so which
 * provider feeds which field depends only on argument position.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Keeps no per-fragment state, so the same injector can serve every instance of the fragment.
 */
public final class EventInviteAddFragment_MembersInjector implements MembersInjector<EventInviteAddFragment> {
    private final Provider<DucatiInterface> ducatiInterfaceProvider;
    /**
     * The followers and followings adapters have the same type and are told apart only by
     * position; if both providers returned one shared adapter, both recyclers would show whichever
     * list was loaded last.
     */
    private final Provider<ProfileInviteAdapter> eventInviteAdapterFollowersProvider;
    private final Provider<ProfileInviteAdapter> eventInviteAdapterFollowingsProvider;
    /**
     * The two containers must be distinct objects: the fragment clears one on pause and the other
     * when the view is destroyed, so a single shared container would have pause also dispose the
     * list fetches.
     */
    private final Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider;
    private final Provider<CompositeDisposable> resumePauseCompositeDisposableProvider;
    /**
     * Supplies the builder that collects invites; the fragment both reads it and adds or removes
     * entries through it.
     */
    private final Provider<EventBuilder> statusProvider;

    public EventInviteAddFragment_MembersInjector(
            Provider<DucatiInterface> ducatiInterfaceProvider, Provider<ProfileInviteAdapter> eventInviteAdapterFollowersProvider, Provider<ProfileInviteAdapter> eventInviteAdapterFollowingsProvider, Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider, Provider<CompositeDisposable> resumePauseCompositeDisposableProvider, Provider<EventBuilder> statusProvider) {
        this.ducatiInterfaceProvider = ducatiInterfaceProvider;
        this.eventInviteAdapterFollowersProvider = eventInviteAdapterFollowersProvider;
        this.eventInviteAdapterFollowingsProvider = eventInviteAdapterFollowingsProvider;
        this.createDestroyViewCompositeDisposableProvider = createDestroyViewCompositeDisposableProvider;
        this.resumePauseCompositeDisposableProvider = resumePauseCompositeDisposableProvider;
        this.statusProvider = statusProvider;
    }

    /**
     * Builds the same injector as the constructor; keep the argument order identical, because the
     * paired types would accept a swap without any error.
     */
    public static MembersInjector<EventInviteAddFragment> create(
            Provider<DucatiInterface> ducatiInterfaceProvider,
            Provider<ProfileInviteAdapter> eventInviteAdapterFollowersProvider,
            Provider<ProfileInviteAdapter> eventInviteAdapterFollowingsProvider,
            Provider<CompositeDisposable> createDestroyViewCompositeDisposableProvider,
            Provider<CompositeDisposable> resumePauseCompositeDisposableProvider,
            Provider<EventBuilder> statusProvider) {
        return new EventInviteAddFragment_MembersInjector(
                ducatiInterfaceProvider,
                eventInviteAdapterFollowersProvider,
                eventInviteAdapterFollowingsProvider,
                createDestroyViewCompositeDisposableProvider,
                resumePauseCompositeDisposableProvider,
                statusProvider);
    }

    @Override
    public void injectMembers(EventInviteAddFragment instance) {
        // Each provider is queried once per injection; if one throws, the fields after it stay
        // unset.
        injectDucatiInterface(instance, ducatiInterfaceProvider.get());
        injectEventInviteAdapterFollowers(instance, eventInviteAdapterFollowersProvider.get());
        injectEventInviteAdapterFollowings(instance, eventInviteAdapterFollowingsProvider.get());
        injectCreateDestroyViewCompositeDisposable(instance, createDestroyViewCompositeDisposableProvider.get());
        injectResumePauseCompositeDisposable(instance, resumePauseCompositeDisposableProvider.get());
        injectStatus(instance, statusProvider.get());
    }

    public static void injectDucatiInterface(EventInviteAddFragment instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectEventInviteAdapterFollowers(EventInviteAddFragment instance, ProfileInviteAdapter eventInviteAdapterFollowers) {
        instance.eventInviteAdapterFollowers = eventInviteAdapterFollowers;
    }

    public static void injectEventInviteAdapterFollowings(EventInviteAddFragment instance, ProfileInviteAdapter eventInviteAdapterFollowings) {
        instance.eventInviteAdapterFollowings = eventInviteAdapterFollowings;
    }

    public static void injectCreateDestroyViewCompositeDisposable(EventInviteAddFragment instance, CompositeDisposable createDestroyViewCompositeDisposable) {
        instance.createDestroyViewCompositeDisposable = createDestroyViewCompositeDisposable;
    }

    public static void injectResumePauseCompositeDisposable(EventInviteAddFragment instance, CompositeDisposable resumePauseCompositeDisposable) {
        instance.resumePauseCompositeDisposable = resumePauseCompositeDisposable;
    }

    /**
     * Stores the builder as is, so any other holder of the same instance sees the invites this
     * fragment adds or removes.
     */
    public static void injectStatus(EventInviteAddFragment instance, EventBuilder status) {
        instance.status = status;
    }
}
