/*
 * Supplies the ChartHolder.DateFormatter returned by ChartModule.providesHourAxisValueFormat,
 * wrapping a SimpleDateFormat resolved from a provider. Unlike the argument-free chart factories,
 * it keeps that provider in a field, and create() builds a new factory each time.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class ChartModule_ProvidesHourAxisValueFormatFactory implements Factory<DateFormatter> {
  private final Provider<SimpleDateFormat> timeFormatProvider;

  public ChartModule_ProvidesHourAxisValueFormatFactory(Provider<SimpleDateFormat> timeFormatProvider) {
    this.timeFormatProvider = timeFormatProvider;
  }

  @Override
  public DateFormatter get() {
    return provideInstance(timeFormatProvider);
  }

  public static ChartModule_ProvidesHourAxisValueFormatFactory create(Provider<SimpleDateFormat> timeFormatProvider) {
    return new ChartModule_ProvidesHourAxisValueFormatFactory(timeFormatProvider);
  }

  /**
   * The SimpleDateFormat is fetched on each get(), so whether formatters share one format instance
   * depends on that provider.
   */
  public static DateFormatter provideInstance(Provider<SimpleDateFormat> timeFormatProvider) {
    return proxyProvidesHourAxisValueFormat(timeFormatProvider.get());
  }

  public static DateFormatter proxyProvidesHourAxisValueFormat(SimpleDateFormat timeFormat) {
    return Preconditions.checkNotNull(
        ChartModule.providesHourAxisValueFormat(timeFormat), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
