/*
 * Supplies the Preference<NamedCount> stored under "deliverableBikeSettingsId". It holds the
 * PreferenceModule and two providers, one for RxSharedPreferences and one for Gson. get() resolves
 * both, preferences first, and calls providesDeliverableBikeSettingsId, which pairs the key with a
 * default NamedCount and a Gson-based converter. A null result throws NullPointerException.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.google.gson.Gson;

import app.util.NamedCount;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesDeliverableBikeSettingsIdFactory
    implements Factory<Preference<NamedCount>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Resolved on every get(), together with the preferences provider, and passed to the module
   * method, which hands it to the converter.
   */
  private final Provider<Gson> gsonProvider;

  public PreferenceModule_ProvidesDeliverableBikeSettingsIdFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<NamedCount> get() {
    return provideInstance(module, preferencesProvider, gsonProvider);
  }

  public static PreferenceModule_ProvidesDeliverableBikeSettingsIdFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PreferenceModule_ProvidesDeliverableBikeSettingsIdFactory(
        module, preferencesProvider, gsonProvider);
  }

  public static Preference<NamedCount> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    // The preferences are resolved before Gson because Java evaluates arguments left to right; a
    // failure in the first lookup skips the second.
    return proxyProvidesDeliverableBikeSettingsId(
        module, preferencesProvider.get(), gsonProvider.get());
  }

  /**
   * Proxies {@link PreferenceModule#providesDeliverableBikeSettingsId(RxSharedPreferences,Gson)}.
   */
  public static Preference<NamedCount> proxyProvidesDeliverableBikeSettingsId(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences,
      Gson gson) {
    return Preconditions.checkNotNull(
        instance.providesDeliverableBikeSettingsId(rxSharedPreferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
