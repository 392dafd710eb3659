/*
 * Dagger factory that routes to providesEventInviteOthersAdapter. get() hands the stored Picasso
 * provider to provideInstance, which resolves it and calls proxyProvidesEventInviteOthersAdapter.
 * That method asks the module for a new adapter and rejects null. Only the module method it calls
 * sets it apart from the other invite factories.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInviteAdapterModule_ProvidesEventInviteOthersAdapterFactory
    implements Factory<ProfileInviteAdapter> {
  private final Provider<Picasso> picassoProvider;

  public EventInviteAdapterModule_ProvidesEventInviteOthersAdapterFactory(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ProfileInviteAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static EventInviteAdapterModule_ProvidesEventInviteOthersAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new EventInviteAdapterModule_ProvidesEventInviteOthersAdapterFactory(picassoProvider);
  }

  public static ProfileInviteAdapter provideInstance(Provider<Picasso> picassoProvider) {
    // The Picasso provider is resolved on each call, and the module returns a new adapter every
    // time.
    return proxyProvidesEventInviteOthersAdapter(picassoProvider.get());
  }

  public static ProfileInviteAdapter proxyProvidesEventInviteOthersAdapter(Picasso picasso) {
    // Throws NullPointerException with the message below if the module yields null.
    return Preconditions.checkNotNull(
        EventInviteAdapterModule.providesEventInviteOthersAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
