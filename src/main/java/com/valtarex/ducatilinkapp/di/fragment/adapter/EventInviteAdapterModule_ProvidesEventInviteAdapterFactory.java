/*
 * Dagger factory that calls providesEventInviteAdapter. get() passes the stored Picasso provider
 * to provideInstance, which resolves it and calls proxyProvidesEventInviteAdapter. That method
 * builds the adapter through the module and rejects null. Its three sibling factories follow the
 * same path but call the other module methods.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInviteAdapterModule_ProvidesEventInviteAdapterFactory
    implements Factory<ProfileInviteAdapter> {
  private final Provider<Picasso> picassoProvider;

  public EventInviteAdapterModule_ProvidesEventInviteAdapterFactory(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ProfileInviteAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static EventInviteAdapterModule_ProvidesEventInviteAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new EventInviteAdapterModule_ProvidesEventInviteAdapterFactory(picassoProvider);
  }

  public static ProfileInviteAdapter provideInstance(Provider<Picasso> picassoProvider) {
    // The provider is resolved again on every call, and each call produces a new adapter from the
    // module method.
    return proxyProvidesEventInviteAdapter(picassoProvider.get());
  }

  public static ProfileInviteAdapter proxyProvidesEventInviteAdapter(Picasso picasso) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        EventInviteAdapterModule.providesEventInviteAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
