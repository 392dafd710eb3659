/*
 * Supplies a Boolean preference by resolving an RxSharedPreferences from its provider and handing
 * it to the module's providesNeedLocationDisclosurePreference. The call path is get, then
 * provideInstance (which resolves the provider), then the proxy (which calls the module and
 * rejects null).
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesNeedLocationDisclosurePreferenceFactory implements Factory<Preference<Boolean>> {
  /**
   * Builds the preference on every request; this class keeps no instance of its own.
   */
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesNeedLocationDisclosurePreferenceFactory(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Nothing is cached, so every call resolves the provider and calls the module method again.
    return provideInstance(module, preferencesProvider);
  }

  public static Preference<Boolean> provideInstance(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return proxyProvidesNeedLocationDisclosurePreference(module, preferencesProvider.get());
  }

  public static PreferenceModule_ProvidesNeedLocationDisclosurePreferenceFactory create(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesNeedLocationDisclosurePreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvidesNeedLocationDisclosurePreference(PreferenceModule instance, RxSharedPreferences preferences) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providesNeedLocationDisclosurePreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
