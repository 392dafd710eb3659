/*
 * Dagger factory for the list ProfileAdapter with no fields. get() passes through provideInstance
 * and the proxy to the module, yielding a new non-null adapter each time.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.ProfileAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAdapterModule_ProvidesUserAdapterFactory implements Factory<ProfileAdapter> {
  /**
   * create() returns this one shared factory, as it carries no state.
   */
  private static final UserAdapterModule_ProvidesUserAdapterFactory INSTANCE = new UserAdapterModule_ProvidesUserAdapterFactory();

  public static UserAdapterModule_ProvidesUserAdapterFactory create() {
    return INSTANCE;
  }

  public static ProfileAdapter provideInstance() {
    return proxyProvidesUserAdapter();
  }

  public static ProfileAdapter proxyProvidesUserAdapter() {
    return Preconditions.checkNotNull(UserAdapterModule.providesUserAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileAdapter get() {
    return provideInstance();
  }
}
