/*
 * Produces the Boolean preference from the module's providesNeedRideDisclaimerPreference, fed with
 * an RxSharedPreferences taken from a provider at call time. A request goes from get to
 * provideInstance, where the provider is resolved, and then to the proxy, which calls the module
 * and checks the result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesNeedRideDisclaimerPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Resolved lazily, once for each get, not in the constructor.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesNeedRideDisclaimerPreferenceFactory(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, preferencesProvider);
  }

  public static Preference<Boolean> provideInstance(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // The provider is resolved here, before the module sees it, so a provider that fails stops the
    // chain before the module runs.
    return proxyProvidesNeedRideDisclaimerPreference(module, preferencesProvider.get());
  }

  public static PreferenceModule_ProvidesNeedRideDisclaimerPreferenceFactory create(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesNeedRideDisclaimerPreferenceFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvidesNeedRideDisclaimerPreference(PreferenceModule instance, RxSharedPreferences preferences) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesNeedRideDisclaimerPreference(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
