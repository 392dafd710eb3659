/*
 * Supplies a ChartHolder.OffsetDateFormatter by pulling a SimpleDateFormat from the stored
 * provider and passing it to ChartModule.providesMonthAxisValueFormat. get(), provideInstance and
 * proxyProvidesMonthAxisValueFormat are chained in that order, and the last one null-checks the
 * module's result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class ChartModule_ProvidesMonthAxisValueFormatFactory implements Factory<ChartHolder.OffsetDateFormatter> {
  /**
   * Queried on every get(), so each formatter this factory returns is built around whatever month
   * formatter the provider yields at that moment.
   */
  private final Provider<SimpleDateFormat> monthFormatProvider;

  public ChartModule_ProvidesMonthAxisValueFormatFactory(
      Provider<SimpleDateFormat> monthFormatProvider) {
    this.monthFormatProvider = monthFormatProvider;
  }

  public static ChartModule_ProvidesMonthAxisValueFormatFactory create(
      Provider<SimpleDateFormat> monthFormatProvider) {
    return new ChartModule_ProvidesMonthAxisValueFormatFactory(monthFormatProvider);
  }

  public static ChartHolder.OffsetDateFormatter provideInstance(
      Provider<SimpleDateFormat> monthFormatProvider) {
    return proxyProvidesMonthAxisValueFormat(monthFormatProvider.get());
  }

  public static ChartHolder.OffsetDateFormatter proxyProvidesMonthAxisValueFormat(
      SimpleDateFormat monthFormat) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(ChartModule.providesMonthAxisValueFormat(monthFormat), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChartHolder.OffsetDateFormatter get() {
    return provideInstance(monthFormatProvider);
  }
}
