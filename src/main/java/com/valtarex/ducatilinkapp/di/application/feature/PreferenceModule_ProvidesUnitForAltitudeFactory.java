/*
 * Provides the String preference from the module's providesUnitForAltitude, given an
 * RxSharedPreferences resolved from a provider at call time. A request passes from get to
 * provideInstance, which resolves the provider, and then to the proxy, which calls the module and
 * checks the result for null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesUnitForAltitudeFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Asked for a value once per get, never at construction.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesUnitForAltitudeFactory(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, preferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // This class caches nothing, so each call invokes the module method again.
    return proxyProvidesUnitForAltitude(module, preferencesProvider.get());
  }

  public static PreferenceModule_ProvidesUnitForAltitudeFactory create(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesUnitForAltitudeFactory(module, preferencesProvider);
  }

  public static Preference<String> proxyProvidesUnitForAltitude(PreferenceModule instance,
      RxSharedPreferences preferences) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesUnitForAltitude(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
