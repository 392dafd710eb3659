package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.google.gson.Gson;

import app.util.NamedCount;
import d.d.a.a.e_2;
import d.d.a.a.g_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new IBikeSettingsManager on every get() from three providers. The e_2<NamedCount> value
 * reaches BluetoothModule as its preference parameter.
 */
public final class BluetoothModule_ProvidesBikeSettingsManagerFactory implements Factory<IBikeSettingsManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<g_2> preferencesProvider;

  private final Provider<e_2<NamedCount>> deliverableBikeSettingsIdProvider;

  public BluetoothModule_ProvidesBikeSettingsManagerFactory(
      Provider<Gson> gsonProvider,
      Provider<g_2> preferencesProvider,
      Provider<e_2<NamedCount>> deliverableBikeSettingsIdProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
    this.deliverableBikeSettingsIdProvider = deliverableBikeSettingsIdProvider;
  }

  @Override
  public IBikeSettingsManager get() {
    return provideInstance(gsonProvider, preferencesProvider, deliverableBikeSettingsIdProvider);
  }

  public static BluetoothModule_ProvidesBikeSettingsManagerFactory create(
      Provider<Gson> gsonProvider,
      Provider<g_2> preferencesProvider,
      Provider<e_2<NamedCount>> deliverableBikeSettingsIdProvider) {
    return new BluetoothModule_ProvidesBikeSettingsManagerFactory(gsonProvider, preferencesProvider, deliverableBikeSettingsIdProvider);
  }

  public static IBikeSettingsManager provideInstance(
      Provider<Gson> gsonProvider,
      Provider<g_2> preferencesProvider,
      Provider<e_2<NamedCount>> deliverableBikeSettingsIdProvider) {
    // Values are resolved in the order gson, preferences, then the e_2 provider. This matches
    // providesBikeSettingsManager's parameter order, not BikeSettingsManager's constructor order.
    return proxyProvidesBikeSettingsManager(gsonProvider.get(), preferencesProvider.get(), deliverableBikeSettingsIdProvider.get());
  }

  public static IBikeSettingsManager proxyProvidesBikeSettingsManager(
      Gson gson,
      g_2 preferences,
      e_2<NamedCount> deliverableBikeSettingsId) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        BluetoothModule.providesBikeSettingsManager(gson, preferences, deliverableBikeSettingsId), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
