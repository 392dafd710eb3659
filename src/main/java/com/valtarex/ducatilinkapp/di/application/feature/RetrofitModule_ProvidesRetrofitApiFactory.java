/*
 * Supplies the Retrofit instance by resolving an OkHttpClient, the scalars and Gson converter
 * factories and a call adapter factory, then passing them to RetrofitModule.providesRetrofitApi.
 * The chain runs from get() to provideInstance to proxyProvidesRetrofitApi. Every step except
 * get() is static, so the static methods can also be called directly with values already in hand.
 * No Retrofit is stored, and each get() asks the module again.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesRetrofitApiFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Typed as the CallAdapter.Factory base class, so whatever adapter factory the graph binds to
   * that exact type is the one passed to the module.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public RetrofitModule_ProvidesRetrofitApiFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    // Arguments resolve left to right, so the OkHttpClient is obtained before the two converter
    // factories and the call adapter factory. If any provider throws, the module method is never
    // called.
    return proxyProvidesRetrofitApi(module, okHttpClientProvider.get(), scalarsConverterFactoryProvider.get(), gsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitApiFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new RetrofitModule_ProvidesRetrofitApiFactory(module, okHttpClientProvider, scalarsConverterFactoryProvider, gsonConverterFactoryProvider, callAdapterFactoryProvider);
  }

  /**
   * The argument order matches the module method, with scalars before Gson. A null from the module
   * becomes a NullPointerException with the message below, so a null Retrofit never reaches
   * callers.
   */
  public static Retrofit proxyProvidesRetrofitApi(RetrofitModule instance, OkHttpClient okHttpClient, ScalarsConverterFactory scalarsConverterFactory, GsonConverterFactory gsonConverterFactory, CallAdapter.Factory callAdapterFactory) {
    return Preconditions.checkNotNull(instance.providesRetrofitApi(okHttpClient, scalarsConverterFactory, gsonConverterFactory, callAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
