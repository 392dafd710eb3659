/*
 * Supplies a Gson by calling providesGson on the held module. As written, that method builds a new
 * Gson with the date format and AutoValue adapters on every get(), so any sharing of one instance
 * depends on how the factory is used.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceModule_ProvidesGsonFactory implements Factory<Gson> {
  /**
   * This is the only state; no providers are needed because providesGson takes no arguments.
   */
  private final PreferenceModule module;

  public PreferenceModule_ProvidesGsonFactory(PreferenceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static PreferenceModule_ProvidesGsonFactory create(PreferenceModule module) {
    return new PreferenceModule_ProvidesGsonFactory(module);
  }

  public static Gson provideInstance(PreferenceModule module) {
    return proxyProvidesGson(module);
  }

  /** Proxies {@link PreferenceModule#providesGson()}. */
  public static Gson proxyProvidesGson(PreferenceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
