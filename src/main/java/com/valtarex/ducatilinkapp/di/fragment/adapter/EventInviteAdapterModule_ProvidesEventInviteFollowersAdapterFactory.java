/*
 * Dagger factory bound to providesEventInviteFollowersAdapter. get() sends the stored Picasso
 * provider to provideInstance, which resolves it and calls
 * proxyProvidesEventInviteFollowersAdapter. That method creates the adapter via the module and
 * throws on null. The class has the same shape as the other invite factories and differs only in
 * which module method it calls.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInviteAdapterModule_ProvidesEventInviteFollowersAdapterFactory
    implements Factory<ProfileInviteAdapter> {
  private final Provider<Picasso> picassoProvider;

  public EventInviteAdapterModule_ProvidesEventInviteFollowersAdapterFactory(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ProfileInviteAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static EventInviteAdapterModule_ProvidesEventInviteFollowersAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new EventInviteAdapterModule_ProvidesEventInviteFollowersAdapterFactory(picassoProvider);
  }

  public static ProfileInviteAdapter provideInstance(Provider<Picasso> picassoProvider) {
    // Resolves Picasso afresh on each call, and the module builds a new adapter every time.
    return proxyProvidesEventInviteFollowersAdapter(picassoProvider.get());
  }

  public static ProfileInviteAdapter proxyProvidesEventInviteFollowersAdapter(Picasso picasso) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        EventInviteAdapterModule.providesEventInviteFollowersAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
