/*
 * Supplies a LogAdapter to Dagger. Each get() resolves a SimpleDateFormat from its provider and
 * passes it to LogAdapterModule.providesLogAdapter, rejecting a null result.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class LogAdapterModule_ProvidesLogAdapterFactory implements Factory<LogAdapter> {
  /**
   * Resolved afresh on every get(); whether adapters share a format object depends on how that
   * provider is bound.
   */
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public LogAdapterModule_ProvidesLogAdapterFactory(
      Provider<SimpleDateFormat> dateFormatProvider) {
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public LogAdapter get() {
    return provideInstance(dateFormatProvider);
  }

  public static LogAdapterModule_ProvidesLogAdapterFactory create(
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new LogAdapterModule_ProvidesLogAdapterFactory(dateFormatProvider);
  }

  public static LogAdapter provideInstance(Provider<SimpleDateFormat> dateFormatProvider) {
    return proxyProvidesLogAdapter(dateFormatProvider.get());
  }

  public static LogAdapter proxyProvidesLogAdapter(SimpleDateFormat dateFormat) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(LogAdapterModule.providesLogAdapter(dateFormat), "Cannot return null from a non-@Nullable @Provides method");
  }
}
