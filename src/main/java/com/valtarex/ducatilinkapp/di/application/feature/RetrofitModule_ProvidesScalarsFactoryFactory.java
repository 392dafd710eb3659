/*
 * Supplies the ScalarsConverterFactory from RetrofitModule.providesScalarsFactory and needs no
 * dependency besides the module instance. get(), provideInstance and proxyProvidesScalarsFactory
 * form a straight delegation that ends in a null check.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesScalarsFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesScalarsFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideInstance(module);
  }

  public static ScalarsConverterFactory provideInstance(RetrofitModule module) {
    return proxyProvidesScalarsFactory(module);
  }

  public static RetrofitModule_ProvidesScalarsFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesScalarsFactoryFactory(module);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null. Nothing is cached,
   * so each get() calls the module method afresh.
   */
  public static ScalarsConverterFactory proxyProvidesScalarsFactory(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.providesScalarsFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
