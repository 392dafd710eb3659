/*
 * Supplies ChartHolder.IntegerFormatter from ChartModule.providesIntAxisValueFormat through a
 * single static factory instance that create() returns on every call. Each get() builds a new
 * formatter and throws a NullPointerException if the module method returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder.IntegerFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvidesIntAxisValueFormatFactory implements Factory<IntegerFormatter> {
  private static final ChartModule_ProvidesIntAxisValueFormatFactory INSTANCE = new ChartModule_ProvidesIntAxisValueFormatFactory();

  @Override
  public IntegerFormatter get() {
    return provideInstance();
  }

  public static ChartModule_ProvidesIntAxisValueFormatFactory create() {
    return INSTANCE;
  }

  public static IntegerFormatter provideInstance() {
    return proxyProvidesIntAxisValueFormat();
  }

  public static IntegerFormatter proxyProvidesIntAxisValueFormat() {
    return Preconditions.checkNotNull(
        ChartModule.providesIntAxisValueFormat(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
