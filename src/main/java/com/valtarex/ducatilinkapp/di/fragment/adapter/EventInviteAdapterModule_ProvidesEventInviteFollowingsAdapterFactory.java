/*
 * Dagger factory that routes to providesEventInviteFollowingsAdapter. get() passes the stored
 * Picasso provider to provideInstance, which resolves it and calls
 * proxyProvidesEventInviteFollowingsAdapter. That method asks the module for a new adapter and
 * refuses a null result. Apart from the module method it calls, the class matches the other invite
 * factories.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInviteAdapterModule_ProvidesEventInviteFollowingsAdapterFactory
    implements Factory<ProfileInviteAdapter> {
  private final Provider<Picasso> picassoProvider;

  public EventInviteAdapterModule_ProvidesEventInviteFollowingsAdapterFactory(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ProfileInviteAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static EventInviteAdapterModule_ProvidesEventInviteFollowingsAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new EventInviteAdapterModule_ProvidesEventInviteFollowingsAdapterFactory(picassoProvider);
  }

  public static ProfileInviteAdapter provideInstance(Provider<Picasso> picassoProvider) {
    // Each call resolves the Picasso provider once and yields a newly constructed adapter.
    return proxyProvidesEventInviteFollowingsAdapter(picassoProvider.get());
  }

  public static ProfileInviteAdapter proxyProvidesEventInviteFollowingsAdapter(Picasso picasso) {
    // A null from providesEventInviteFollowingsAdapter ends in NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNull(
        EventInviteAdapterModule.providesEventInviteFollowingsAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
