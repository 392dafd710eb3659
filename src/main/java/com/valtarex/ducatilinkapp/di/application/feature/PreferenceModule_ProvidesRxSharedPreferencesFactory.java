/*
 * Turns an Android SharedPreferences into an RxSharedPreferences through the module's
 * providesRxSharedPreferences. The SharedPreferences comes from a provider that is resolved only
 * when get is called. The preference factories in this package take an RxSharedPreferences
 * provider as their input.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;

  /**
   * Spelled with the full android.content name, though the import already covers it; both refer to
   * the same type.
   */
  private final Provider<android.content.SharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesRxSharedPreferencesFactory(PreferenceModule module, Provider<android.content.SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return provideInstance(module, preferencesProvider);
  }

  public static RxSharedPreferences provideInstance(PreferenceModule module, Provider<android.content.SharedPreferences> preferencesProvider) {
    // The provider is resolved on each call, so a non-caching provider yields a fresh
    // SharedPreferences lookup for every get.
    return proxyProvidesRxSharedPreferences(module, preferencesProvider.get());
  }

  public static PreferenceModule_ProvidesRxSharedPreferencesFactory create(PreferenceModule module, Provider<android.content.SharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesRxSharedPreferencesFactory(module, preferencesProvider);
  }

  public static RxSharedPreferences proxyProvidesRxSharedPreferences(PreferenceModule instance,
      android.content.SharedPreferences preferences) {
    // A null from the module throws NullPointerException here instead of reaching the preference
    // factories.
    return Preconditions.checkNotNull(instance.providesRxSharedPreferences(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
