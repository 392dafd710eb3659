/*
 * Supplies the Preference<String> stored under "currentTab". The module object and the
 * RxSharedPreferences provider are captured at construction. get() resolves the provider, calls
 * providesCurrentTabPreference on the module and throws NullPointerException if that returns null.
 * No Preference is retained, so every get() asks the library again for the same key.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesCurrentTabPreferenceFactory
    implements Factory<Preference<String>> {
  /**
   * Kept because the module method is non-static; the same module instance can be passed to
   * several factories.
   */
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesCurrentTabPreferenceFactory(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, preferencesProvider);
  }

  public static PreferenceModule_ProvidesCurrentTabPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesCurrentTabPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // The RxSharedPreferences is resolved here on each call, not when the factory is built.
    return proxyProvidesCurrentTabPreference(module, preferencesProvider.get());
  }

  /**
   * Proxies {@link PreferenceModule#providesCurrentTabPreference(RxSharedPreferences)}.
   */
  public static Preference<String> proxyProvidesCurrentTabPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesCurrentTabPreference(rxSharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
