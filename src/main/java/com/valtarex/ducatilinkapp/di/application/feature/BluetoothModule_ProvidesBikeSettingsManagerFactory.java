/*
 * Dagger factory for IBikeSettingsManager. The constructor or create() stores the providers, get()
 * hands them to provideInstance, and proxyProvidesBikeSettingsManager calls the module method and
 * rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.google.gson.Gson;

import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new IBikeSettingsManager on every get() from three providers. The Preference<NamedCount> value
 * reaches BluetoothModule as its preference parameter.
 */
public final class BluetoothModule_ProvidesBikeSettingsManagerFactory implements Factory<IBikeSettingsManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider;

  /**
   * Only stores the providers; none of the three is called before get().
   */
  public BluetoothModule_ProvidesBikeSettingsManagerFactory(
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.deliverableBikeSettingsIdProvider = deliverableBikeSettingsIdProvider;
  }

  /**
   * Resolves all three providers again on each call, so whether managers share Gson or preference
   * objects depends on how those providers are scoped.
   */
  @Override
  public IBikeSettingsManager get() {
    return provideInstance(gsonProvider, preferencesProvider, deliverableBikeSettingsIdProvider);
  }

  /**
   * Returns a new factory on every call; the factory holds no state besides the three providers.
   */
  public static BluetoothModule_ProvidesBikeSettingsManagerFactory create(
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider) {
    return new BluetoothModule_ProvidesBikeSettingsManagerFactory(gsonProvider, preferencesProvider, deliverableBikeSettingsIdProvider);
  }

  public static IBikeSettingsManager provideInstance(
      Provider<Gson> gsonProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Preference<NamedCount>> deliverableBikeSettingsIdProvider) {
    // Values are resolved in the order gson, preferences, then the Preference provider. This matches
    // providesBikeSettingsManager's parameter order, not BikeSettingsManager's constructor order.
    return proxyProvidesBikeSettingsManager(gsonProvider.get(), preferencesProvider.get(), deliverableBikeSettingsIdProvider.get());
  }

  /**
   * Callers that already hold the three values can use this without any providers. A null return
   * from the module method becomes a NullPointerException carrying the message below.
   */
  public static IBikeSettingsManager proxyProvidesBikeSettingsManager(
      Gson gson,
      RxSharedPreferences preferences,
      Preference<NamedCount> deliverableBikeSettingsId) {
    return Preconditions.checkNotNull(
        BluetoothModule.providesBikeSettingsManager(gson, preferences, deliverableBikeSettingsId), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
