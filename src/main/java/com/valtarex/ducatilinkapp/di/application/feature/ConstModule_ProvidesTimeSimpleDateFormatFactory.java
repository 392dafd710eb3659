/*
 * Supplies the UTC "HH:mm 'h'" formatter from ConstModule, which prints 5,400,000 ms as "01:30 h".
 * A new instance is built per get().
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesTimeSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory has no fields, so one static instance serves every caller.
   */
  private static final ConstModule_ProvidesTimeSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesTimeSimpleDateFormatFactory();

  public static ConstModule_ProvidesTimeSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesTimeSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesTimeSimpleDateFormat() {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ConstModule.providesTimeSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
