/*
 * Dagger factory for BikeSettingsCardAdapter that takes no inputs. create() always hands out the
 * same factory object, while every get() builds a new adapter through the module and rejects null.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeSettingsListAdapterModule_ProvidesBikeSettingsListAdapterFactory
    implements Factory<BikeSettingsCardAdapter> {
  /**
   * Safe to share because the class has no state, so create() returns this instead of a new
   * factory.
   */
  private static final BikeSettingsListAdapterModule_ProvidesBikeSettingsListAdapterFactory INSTANCE = new BikeSettingsListAdapterModule_ProvidesBikeSettingsListAdapterFactory();

  @Override
  public BikeSettingsCardAdapter get() {
    return provideInstance();
  }

  public static BikeSettingsListAdapterModule_ProvidesBikeSettingsListAdapterFactory create() {
    return INSTANCE;
  }

  public static BikeSettingsCardAdapter provideInstance() {
    return proxyProvidesBikeSettingsListAdapter();
  }

  public static BikeSettingsCardAdapter proxyProvidesBikeSettingsListAdapter() {
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNull(
        BikeSettingsListAdapterModule.providesBikeSettingsListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
