/*
 * Creates a ConnectivityInterceptor by resolving the application from a provider and passing it to
 * the module's providesConnectivityInterceptor. The path is get, then provideInstance, which
 * resolves the context, then the proxy, which calls the module and refuses a null result. Its
 * output is one of the three interceptors the module's OkHttpClient method takes.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final RetrofitModule module;

  /**
   * Yields the application used as the interceptor's context; it is resolved on each get, never at
   * construction.
   */
  private final Provider<InjectingApplication> contextProvider;

  public RetrofitModule_ProvidesConnectivityInterceptorFactory(RetrofitModule module, Provider<InjectingApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static ConnectivityInterceptor provideInstance(RetrofitModule module,
      Provider<InjectingApplication> contextProvider) {
    // The context is obtained here, so each call may receive whatever instance the provider
    // returns at that moment.
    return proxyProvidesConnectivityInterceptor(module, contextProvider.get());
  }

  public static RetrofitModule_ProvidesConnectivityInterceptorFactory create(RetrofitModule module,
      Provider<InjectingApplication> contextProvider) {
    return new RetrofitModule_ProvidesConnectivityInterceptorFactory(module, contextProvider);
  }

  public static ConnectivityInterceptor proxyProvidesConnectivityInterceptor(RetrofitModule instance,
      InjectingApplication context) {
    // checkNotNull hands back the interceptor or throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesConnectivityInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
