/*
 * Supplies a NewsAdapter to Dagger. get() resolves Picasso from the stored provider, passes it to
 * NewsAdapterModule.providesNewsAdapter and returns the result only if it is non-null.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.NewsAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAdapterModule_ProvidesNewsAdapterFactory implements Factory<NewsAdapter> {
  private final Provider<Picasso> picassoProvider;

  public NewsAdapterModule_ProvidesNewsAdapterFactory(Provider<Picasso> picassoProvider) {
    // Only the provider is stored; Picasso is not requested until get().
    this.picassoProvider = picassoProvider;
  }

  @Override
  public NewsAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static NewsAdapterModule_ProvidesNewsAdapterFactory create(
      Provider<Picasso> picassoProvider) {
    return new NewsAdapterModule_ProvidesNewsAdapterFactory(picassoProvider);
  }

  public static NewsAdapter provideInstance(Provider<Picasso> picassoProvider) {
    return proxyProvidesNewsAdapter(picassoProvider.get());
  }

  public static NewsAdapter proxyProvidesNewsAdapter(Picasso picasso) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(NewsAdapterModule.providesNewsAdapter(picasso), "Cannot return null from a non-@Nullable @Provides method");
  }
}
