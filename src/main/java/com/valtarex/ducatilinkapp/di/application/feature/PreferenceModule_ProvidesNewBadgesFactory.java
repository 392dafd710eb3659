/*
 * Hands out the Boolean preference built by the module's providesNewBadges from an
 * RxSharedPreferences that a provider resolves on each request. Here get leads to provideInstance,
 * which leads to the proxy. The proxy calls the module and refuses null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesNewBadgesFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Only stores the two collaborators; no provider is touched until get runs.
   */
  public PreferenceModule_ProvidesNewBadgesFactory(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, preferencesProvider);
  }

  public static Preference<Boolean> provideInstance(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // Each call resolves the provider afresh and passes the result straight to the proxy.
    return proxyProvidesNewBadges(module, preferencesProvider.get());
  }

  public static PreferenceModule_ProvidesNewBadgesFactory create(PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesNewBadgesFactory(module, preferencesProvider);
  }

  public static Preference<Boolean> proxyProvidesNewBadges(PreferenceModule instance,
      RxSharedPreferences preferences) {
    // checkNotNull returns the module's value unchanged, or throws NullPointerException with this
    // text when it is null.
    return Preconditions.checkNotNull(instance.providesNewBadges(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
