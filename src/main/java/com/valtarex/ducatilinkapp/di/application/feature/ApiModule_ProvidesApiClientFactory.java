/*
 * Supplies the API client type from ApiModule.providesApiClient through a stateless shared factory
 * and throws if that method returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.aws.AwsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesApiClientFactory
    implements Factory<Class<? extends AwsInterface.ApiInterface>> {
  /**
   * One shared instance is enough because the factory holds no state.
   */
  private static final ApiModule_ProvidesApiClientFactory INSTANCE =
      new ApiModule_ProvidesApiClientFactory();

  public static ApiModule_ProvidesApiClientFactory create() {
    return INSTANCE;
  }

  public static Class<? extends AwsInterface.ApiInterface> provideInstance() {
    return proxyProvidesApiClient();
  }

  public static Class<? extends AwsInterface.ApiInterface> proxyProvidesApiClient() {
    Class<? extends AwsInterface.ApiInterface> apiClient = ApiModule.providesApiClient();
    // Throws NullPointerException with this message if the module ever returns null.
    Preconditions.checkNotNull(
        apiClient,
        "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }

  @Override
  public Class<? extends AwsInterface.ApiInterface> get() {
    return provideInstance();
  }
}
