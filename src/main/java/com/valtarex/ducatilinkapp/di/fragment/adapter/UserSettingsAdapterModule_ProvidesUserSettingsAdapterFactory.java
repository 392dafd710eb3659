/*
 * Dagger factory for SettingsAdapter with no fields. get() calls provideInstance, which calls the
 * proxy, which calls the module and null-checks its result, so each call gives a new adapter.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory implements Factory<SettingsAdapter> {
  /**
   * Every create() returns this same object, since the factory holds no fields.
   */
  private static final UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory INSTANCE = new UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory();

  public static UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory create() {
    return INSTANCE;
  }

  public static SettingsAdapter provideInstance() {
    return proxyProvidesUserSettingsAdapter();
  }

  public static SettingsAdapter proxyProvidesUserSettingsAdapter() {
    return Preconditions.checkNotNull(UserSettingsAdapterModule.providesUserSettingsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsAdapter get() {
    return provideInstance();
  }
}
