/*
 * Yields the String preference that the module's providesUnitForLength builds from an
 * RxSharedPreferences a provider resolves per request. The steps are: get forwards its fields,
 * provideInstance resolves the provider, and the proxy calls the module and insists on a non-null
 * result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesUnitForLengthFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Only stored here; its get runs inside provideInstance.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesUnitForLengthFactory(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, preferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // Resolving here, not in the constructor, lets each call see whatever the provider currently
    // returns.
    return proxyProvidesUnitForLength(module, preferencesProvider.get());
  }

  public static PreferenceModule_ProvidesUnitForLengthFactory create(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesUnitForLengthFactory(module, preferencesProvider);
  }

  public static Preference<String> proxyProvidesUnitForLength(PreferenceModule instance,
      RxSharedPreferences preferences) {
    // A null return is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUnitForLength(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
