/*
 * Dagger factory that supplies a BikeSettingsListAdapter built around an AppNavigator. get() hands
 * the stored navigator provider to provideInstance. That method resolves the provider and passes
 * the navigator to proxyProvidesBikeSettingsMainAdapter, which calls the module method and refuses
 * a null result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BikeSettingsAdapterModule_ProvidesBikeSettingsMainAdapterFactory
    implements Factory<BikeSettingsListAdapter> {
  /**
   * This provider is resolved again on every get(), so each adapter receives whatever navigator
   * the provider returns at that moment.
   */
  private final Provider<AppNavigator> navigationManagerProvider;

  public BikeSettingsAdapterModule_ProvidesBikeSettingsMainAdapterFactory(
      Provider<AppNavigator> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public BikeSettingsListAdapter get() {
    return provideInstance(navigationManagerProvider);
  }

  public static BikeSettingsAdapterModule_ProvidesBikeSettingsMainAdapterFactory create(
      Provider<AppNavigator> navigationManagerProvider) {
    return new BikeSettingsAdapterModule_ProvidesBikeSettingsMainAdapterFactory(navigationManagerProvider);
  }

  public static BikeSettingsListAdapter provideInstance(
      Provider<AppNavigator> navigationManagerProvider) {
    return proxyProvidesBikeSettingsMainAdapter(navigationManagerProvider.get());
  }

  public static BikeSettingsListAdapter proxyProvidesBikeSettingsMainAdapter(
      AppNavigator navigationManager) {
    // Throws NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        BikeSettingsAdapterModule.providesBikeSettingsMainAdapter(navigationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
