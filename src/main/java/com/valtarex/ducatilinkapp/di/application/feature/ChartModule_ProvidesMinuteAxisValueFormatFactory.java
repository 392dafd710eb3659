/*
 * Supplies a ChartHolder.DateAxisFormatter to the injector by taking a SimpleDateFormat from the
 * given provider and passing it to ChartModule.providesMinuteAxisValueFormat. Each get() goes
 * through provideInstance and then proxyProvidesMinuteAxisValueFormat, which rejects a null
 * result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

public final class ChartModule_ProvidesMinuteAxisValueFormatFactory implements Factory<ChartHolder.DateAxisFormatter> {
  /**
   * Source of the time formatter. It is asked once per get() call, so whether the formatter is
   * shared or new depends on how this provider was bound.
   */
  private final Provider<SimpleDateFormat> timeFormatProvider;

  public ChartModule_ProvidesMinuteAxisValueFormatFactory(
      Provider<SimpleDateFormat> timeFormatProvider) {
    this.timeFormatProvider = timeFormatProvider;
  }

  public static ChartModule_ProvidesMinuteAxisValueFormatFactory create(
      Provider<SimpleDateFormat> timeFormatProvider) {
    return new ChartModule_ProvidesMinuteAxisValueFormatFactory(timeFormatProvider);
  }

  public static ChartHolder.DateAxisFormatter provideInstance(
      Provider<SimpleDateFormat> timeFormatProvider) {
    return proxyProvidesMinuteAxisValueFormat(timeFormatProvider.get());
  }

  public static ChartHolder.DateAxisFormatter proxyProvidesMinuteAxisValueFormat(
      SimpleDateFormat timeFormat) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() never see null.
    return Preconditions.checkNotNull(ChartModule.providesMinuteAxisValueFormat(timeFormat), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChartHolder.DateAxisFormatter get() {
    return provideInstance(timeFormatProvider);
  }
}
