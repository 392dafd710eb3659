/*
 * Supplies the "HH:mm" formatter with no time zone override, so it shows clock times in the
 * device's default zone. Each get() builds a new one through ConstModule.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesTimeCompactSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory is stateless, so create() hands back this single instance.
   */
  private static final ConstModule_ProvidesTimeCompactSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesTimeCompactSimpleDateFormatFactory();

  public static ConstModule_ProvidesTimeCompactSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesTimeCompactSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesTimeCompactSimpleDateFormat() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ConstModule.providesTimeCompactSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
