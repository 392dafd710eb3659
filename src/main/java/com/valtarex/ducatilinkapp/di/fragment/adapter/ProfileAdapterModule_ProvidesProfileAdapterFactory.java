/*
 * Dagger factory for ProfileAdapter2 that keeps the Picasso provider. Each get() pulls a Picasso
 * from it, passes it to the module method and null-checks the result, so every call returns a
 * newly built adapter.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileAdapterModule_ProvidesProfileAdapterFactory implements Factory<ProfileAdapter2> {
  private final Provider<Picasso> picassoProvider;

  public ProfileAdapterModule_ProvidesProfileAdapterFactory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static ProfileAdapterModule_ProvidesProfileAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new ProfileAdapterModule_ProvidesProfileAdapterFactory(picassoProvider);
  }

  public static ProfileAdapter2 provideInstance(Provider<Picasso> picassoProvider) {
    return proxyProvidesProfileAdapter(picassoProvider.get());
  }

  public static ProfileAdapter2 proxyProvidesProfileAdapter(Picasso picasso) {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null, instead of injecting null.
    return Preconditions.checkNotNull(ProfileAdapterModule.providesProfileAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileAdapter2 get() {
    return provideInstance(picassoProvider);
  }
}
