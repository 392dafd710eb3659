/*
 * Supplies the Boolean preference "needDatabaseRestore", which reads false until it is written.
 * The factory stores the module and an RxSharedPreferences provider. get() resolves the provider,
 * calls providesNeedDatabaseRestorePreference on the module and throws NullPointerException if the
 * result is null. Nothing is cached, so every get() asks the library again for the same key.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidesNeedDatabaseRestorePreferenceFactory
    implements Factory<Preference<Boolean>> {
  /**
   * Required because the target method is an instance method of PreferenceModule.
   */
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvidesNeedDatabaseRestorePreferenceFactory(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, preferencesProvider);
  }

  public static PreferenceModule_ProvidesNeedDatabaseRestorePreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvidesNeedDatabaseRestorePreferenceFactory(
        module, preferencesProvider);
  }

  public static Preference<Boolean> provideInstance(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    // A failure while resolving the preferences provider propagates out of get() before the module
    // method is called.
    return proxyProvidesNeedDatabaseRestorePreference(module, preferencesProvider.get());
  }

  /**
   * Proxies {@link PreferenceModule#providesNeedDatabaseRestorePreference(RxSharedPreferences)}.
   */
  public static Preference<Boolean> proxyProvidesNeedDatabaseRestorePreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providesNeedDatabaseRestorePreference(rxSharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
