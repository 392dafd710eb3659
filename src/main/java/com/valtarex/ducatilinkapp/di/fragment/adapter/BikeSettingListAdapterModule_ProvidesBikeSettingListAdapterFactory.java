/*
 * Dagger factory for BikeSettingListAdapter that needs no inputs. One shared factory object
 * answers every create() call, while each get() still builds a new adapter through the module
 * method.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory
    implements Factory<BikeSettingListAdapter> {
  /**
   * The factory has no fields, so one instance can be shared, and create() returns it instead of
   * allocating a new one.
   */
  private static final BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory INSTANCE = new BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory();

  @Override
  public BikeSettingListAdapter get() {
    return provideInstance();
  }

  public static BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory create() {
    return INSTANCE;
  }

  public static BikeSettingListAdapter provideInstance() {
    return proxyProvidesBikeSettingListAdapter();
  }

  public static BikeSettingListAdapter proxyProvidesBikeSettingListAdapter() {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        BikeSettingListAdapterModule.providesBikeSettingListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
