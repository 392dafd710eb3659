/*
 * Supplies the ChartHolder.PercentFormatter returned by
 * ChartModule.providesIntPercentAxisValueFormat through one shared factory instance. Each get()
 * goes through provideInstance and proxyProvidesIntPercentAxisValueFormat to ChartModule, which
 * returns a new formatter, and a null result would raise a NullPointerException.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder.PercentFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvidesIntPercentAxisValueFormatFactory implements Factory<PercentFormatter> {
  private static final ChartModule_ProvidesIntPercentAxisValueFormatFactory INSTANCE = new ChartModule_ProvidesIntPercentAxisValueFormatFactory();

  @Override
  public PercentFormatter get() {
    return provideInstance();
  }

  public static ChartModule_ProvidesIntPercentAxisValueFormatFactory create() {
    return INSTANCE;
  }

  public static PercentFormatter provideInstance() {
    return proxyProvidesIntPercentAxisValueFormat();
  }

  public static PercentFormatter proxyProvidesIntPercentAxisValueFormat() {
    return Preconditions.checkNotNull(
        ChartModule.providesIntPercentAxisValueFormat(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
