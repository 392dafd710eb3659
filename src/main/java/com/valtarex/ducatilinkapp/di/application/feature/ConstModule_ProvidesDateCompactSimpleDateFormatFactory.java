/*
 * Supplies the "dd/MM/yyyy" formatter that ConstModule builds. The call goes get(), then
 * provideInstance, then proxyProvidesDateCompactSimpleDateFormat, and the last step null-checks
 * the result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesDateCompactSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory has no fields, so one static instance is enough for every create() call.
   */
  private static final ConstModule_ProvidesDateCompactSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesDateCompactSimpleDateFormatFactory();

  public static ConstModule_ProvidesDateCompactSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesDateCompactSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesDateCompactSimpleDateFormat() {
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(ConstModule.providesDateCompactSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
