/*
 * Wraps a Gson, resolved from a provider, into a GsonConverterFactory through the module's
 * providesGsonFactory. A request runs from get to provideInstance, which resolves the Gson, and
 * then to the proxy, which calls the module and rejects null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvidesGsonFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  /**
   * Asked once per get; the Gson it returns decides how the converter reads and writes JSON.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesGsonFactoryFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    // Resolving the Gson per call means each converter wraps whichever instance the provider
    // supplies then.
    return proxyProvidesGsonFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvidesGsonFactoryFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesGsonFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory proxyProvidesGsonFactory(RetrofitModule instance, Gson gson) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesGsonFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
