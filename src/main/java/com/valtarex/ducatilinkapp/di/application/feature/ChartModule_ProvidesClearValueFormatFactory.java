/*
 * Supplies ChartHolder.EmptyFormatter through one shared factory instance, because
 * ChartModule.providesClearValueFormat needs no inputs. Each get() calls that method, which makes
 * a new formatter, and Preconditions.checkNotNull turns a null result into a NullPointerException
 * with the message shown.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.holder.ChartHolder.EmptyFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvidesClearValueFormatFactory implements Factory<EmptyFormatter> {
  private static final ChartModule_ProvidesClearValueFormatFactory INSTANCE = new ChartModule_ProvidesClearValueFormatFactory();

  @Override
  public EmptyFormatter get() {
    return provideInstance();
  }

  public static ChartModule_ProvidesClearValueFormatFactory create() {
    return INSTANCE;
  }

  public static EmptyFormatter provideInstance() {
    return proxyProvidesClearValueFormat();
  }

  public static EmptyFormatter proxyProvidesClearValueFormat() {
    return Preconditions.checkNotNull(
        ChartModule.providesClearValueFormat(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
