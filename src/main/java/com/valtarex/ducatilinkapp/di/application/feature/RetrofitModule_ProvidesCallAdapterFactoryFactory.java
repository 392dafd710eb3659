/*
 * Hands out the module's RxJava 2 call adapter factory. No inputs are involved: get goes through
 * provideInstance to the proxy, which calls the module and checks for null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RetrofitModule_ProvidesCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesCallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideInstance(module);
  }

  public static CallAdapter.Factory provideInstance(RetrofitModule module) {
    // With nothing to resolve, this only forwards to the proxy; the module is called again on each
    // get.
    return proxyProvidesCallAdapterFactory(module);
  }

  public static RetrofitModule_ProvidesCallAdapterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory proxyProvidesCallAdapterFactory(RetrofitModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
