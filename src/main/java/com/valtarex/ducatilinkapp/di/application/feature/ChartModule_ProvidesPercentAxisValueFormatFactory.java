/*
 * Supplies a ChartHolder.PercentFractionFormatter by calling
 * ChartModule.providesPercentAxisValueFormat. The call needs no inputs, so the factory holds no
 * fields.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvidesPercentAxisValueFormatFactory implements Factory<ChartHolder.PercentFractionFormatter> {
  /**
   * The factory has no state, so one static instance serves every create() call.
   */
  private static final ChartModule_ProvidesPercentAxisValueFormatFactory INSTANCE = new ChartModule_ProvidesPercentAxisValueFormatFactory();

  public static ChartModule_ProvidesPercentAxisValueFormatFactory create() {
    return INSTANCE;
  }

  public static ChartHolder.PercentFractionFormatter provideInstance() {
    return proxyProvidesPercentAxisValueFormat();
  }

  public static ChartHolder.PercentFractionFormatter proxyProvidesPercentAxisValueFormat() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ChartModule.providesPercentAxisValueFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChartHolder.PercentFractionFormatter get() {
    return provideInstance();
  }
}
