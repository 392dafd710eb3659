/*
 * Supplies a ProfilePreviewAdapter to Dagger. It fetches a Picasso from its provider, hands it to
 * the module's static providesEventInvitePreviewAdapter method and rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfilePreviewAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitePreviewAdapterModule_ProvidesEventInvitePreviewAdapterFactory implements Factory<ProfilePreviewAdapter> {
  /**
   * The provider is kept unresolved, so Picasso is looked up only when an adapter is requested.
   */
  private final Provider<Picasso> picassoProvider;

  public EventInvitePreviewAdapterModule_ProvidesEventInvitePreviewAdapterFactory(
      Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ProfilePreviewAdapter get() {
    // Nothing is cached here, so each call yields whatever the module method returns for a freshly
    // fetched Picasso.
    return provideInstance(picassoProvider);
  }

  public static EventInvitePreviewAdapterModule_ProvidesEventInvitePreviewAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new EventInvitePreviewAdapterModule_ProvidesEventInvitePreviewAdapterFactory(picassoProvider);
  }

  public static ProfilePreviewAdapter provideInstance(Provider<Picasso> picassoProvider) {
    return proxyProvidesEventInvitePreviewAdapter(picassoProvider.get());
  }

  public static ProfilePreviewAdapter proxyProvidesEventInvitePreviewAdapter(Picasso picasso) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(EventInvitePreviewAdapterModule.providesEventInvitePreviewAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
