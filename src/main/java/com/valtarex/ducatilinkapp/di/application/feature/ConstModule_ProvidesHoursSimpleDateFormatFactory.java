/*
 * Supplies the UTC "HH'h'" formatter, which prints a millisecond count as a whole-hour label such
 * as "14h". Each get() calls ConstModule.providesHoursSimpleDateFormat afresh.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesHoursSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory is stateless, so create() always returns this shared object.
   */
  private static final ConstModule_ProvidesHoursSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesHoursSimpleDateFormatFactory();

  public static ConstModule_ProvidesHoursSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesHoursSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesHoursSimpleDateFormat() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ConstModule.providesHoursSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
