/*
 * Supplies the "MMM" formatter, which prints only the abbreviated month name, e.g. "Mar" in
 * English. It calls ConstModule.providesMonthSimpleDateFormat anew on each get().
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesMonthSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory keeps no state, so every create() call returns this instance.
   */
  private static final ConstModule_ProvidesMonthSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesMonthSimpleDateFormatFactory();

  public static ConstModule_ProvidesMonthSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesMonthSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesMonthSimpleDateFormat() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ConstModule.providesMonthSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
