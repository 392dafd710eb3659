/*
 * Supplies OkHttpClient instances to the dependency graph by resolving three interceptors from
 * their providers and handing them to RetrofitModule.providesOkHttpClient. get() delegates to the
 * static provideInstance, which resolves the interceptors and passes them to
 * proxyProvidesOkHttpClient, which calls the module and rejects a null result. The module and
 * providers are held as final fields, and no client is kept here, so each get() reaches the module
 * method again.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.session.AuthInterceptor;
import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public RetrofitModule_ProvidesOkHttpClientFactory(RetrofitModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, connectivityInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider);
  }

  /**
   * Java evaluates the three get() calls left to right, so the connectivity interceptor is
   * resolved first, then logging, then auth. A provider that throws ends the call before the
   * module is reached.
   */
  public static OkHttpClient provideInstance(RetrofitModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    return proxyProvidesOkHttpClient(module, connectivityInterceptorProvider.get(), loggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  /**
   * Only wraps the same arguments in a new factory and resolves no provider, so nothing is built
   * until get().
   */
  public static RetrofitModule_ProvidesOkHttpClientFactory create(RetrofitModule module, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AuthInterceptor> authInterceptorProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(module, connectivityInterceptorProvider, loggingInterceptorProvider, authInterceptorProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message when the
   * module returns null, so callers never receive a null client.
   */
  public static OkHttpClient proxyProvidesOkHttpClient(RetrofitModule instance, ConnectivityInterceptor connectivityInterceptor, HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {
    return Preconditions.checkNotNull(instance.providesOkHttpClient(connectivityInterceptor, loggingInterceptor, authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
