/*
 * Supplies the ChartHolder.SideFormatter returned by ChartModule.providesLeanAxisValueFormat
 * through one static factory instance that every create() returns. Each get() calls the module
 * method again and gets a new formatter, with Preconditions.checkNotNull guarding against a null
 * return.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder.SideFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvidesLeanAxisValueFormatFactory implements Factory<SideFormatter> {
  private static final ChartModule_ProvidesLeanAxisValueFormatFactory INSTANCE = new ChartModule_ProvidesLeanAxisValueFormatFactory();

  @Override
  public SideFormatter get() {
    return provideInstance();
  }

  public static ChartModule_ProvidesLeanAxisValueFormatFactory create() {
    return INSTANCE;
  }

  public static SideFormatter provideInstance() {
    return proxyProvidesLeanAxisValueFormat();
  }

  public static SideFormatter proxyProvidesLeanAxisValueFormat() {
    return Preconditions.checkNotNull(
        ChartModule.providesLeanAxisValueFormat(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
