/*
 * Supplies ICacheManager from ApiModule.providesCacheManager, which takes no inputs, so one shared
 * factory instance serves every caller. Each get() still calls the module method again and fails
 * with a NullPointerException if it returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.aws.ICacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesCacheManagerFactory implements Factory<ICacheManager> {
  private static final ApiModule_ProvidesCacheManagerFactory INSTANCE = new ApiModule_ProvidesCacheManagerFactory();

  @Override
  public ICacheManager get() {
    return provideInstance();
  }

  public static ApiModule_ProvidesCacheManagerFactory create() {
    return INSTANCE;
  }

  public static ICacheManager provideInstance() {
    return proxyProvidesCacheManager();
  }

  public static ICacheManager proxyProvidesCacheManager() {
    return Preconditions.checkNotNull(
        ApiModule.providesCacheManager(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
