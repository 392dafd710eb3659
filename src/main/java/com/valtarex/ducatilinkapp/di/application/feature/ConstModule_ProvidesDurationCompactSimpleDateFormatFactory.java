/*
 * Supplies the UTC "HH:mm" formatter that ConstModule builds for time spans. Each get() returns a
 * new instance, so one caller cannot disturb the time zone or state of another caller's formatter.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesDurationCompactSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory has no state, so create() returns this one static instance.
   */
  private static final ConstModule_ProvidesDurationCompactSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesDurationCompactSimpleDateFormatFactory();

  public static ConstModule_ProvidesDurationCompactSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesDurationCompactSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesDurationCompactSimpleDateFormat() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(ConstModule.providesDurationCompactSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
