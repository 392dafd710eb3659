/*
 * Supplies the "EEEE dd MMMM" formatter, e.g. "Thursday 05 March" in English, whose day and month
 * names follow the locale current when it is built. Each get() calls ConstModule again.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesWeekDayMonthSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory keeps no fields, so every create() call returns this one instance.
   */
  private static final ConstModule_ProvidesWeekDayMonthSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesWeekDayMonthSimpleDateFormatFactory();

  public static ConstModule_ProvidesWeekDayMonthSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesWeekDayMonthSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesWeekDayMonthSimpleDateFormat() {
    // If the module returns null, this throws a NullPointerException carrying the message.
    return Preconditions.checkNotNull(ConstModule.providesWeekDayMonthSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
