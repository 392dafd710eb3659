/*
 * Provides the page size as an Integer by passing the application from the stored provider to
 * ConstModule.providesPageSize, which reads the page_size integer resource.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConstModule_ProvidesPageSizeFactory implements Factory<Integer> {
  /**
   * Queried on every get(), so each call reads the resource again from the application it
   * supplies.
   */
  private final Provider<InjectingApplication> contextProvider;

  public ConstModule_ProvidesPageSizeFactory(Provider<InjectingApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConstModule_ProvidesPageSizeFactory create(
      Provider<InjectingApplication> contextProvider) {
    return new ConstModule_ProvidesPageSizeFactory(contextProvider);
  }

  public static Integer provideInstance(Provider<InjectingApplication> contextProvider) {
    return proxyProvidesPageSize(contextProvider.get());
  }

  public static int proxyProvidesPageSize(InjectingApplication context) {
    // The module returns a primitive int, which cannot be null, so no checkNotNull is applied
    // here. provideInstance autoboxes the value to Integer.
    return ConstModule.providesPageSize(context);
  }

  @Override
  public Integer get() {
    return provideInstance(contextProvider);
  }
}
