/*
 * Returns the logging interceptor built by the module's providesHttpLoggingInterceptor. It needs
 * no inputs: get forwards to provideInstance, which forwards to the proxy, and the proxy calls the
 * module and checks for null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(RetrofitModule module) {
    // Nothing is cached, so each call gets a new interceptor from the module.
    return proxyProvidesHttpLoggingInterceptor(module);
  }

  public static RetrofitModule_ProvidesHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvidesHttpLoggingInterceptor(RetrofitModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
