/*
 * Supplies the "MMMM, d" formatter from ConstModule. Each get() builds a new one through
 * provideInstance and the null-checking proxy method.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesDateSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory keeps no fields, so every create() call shares this instance.
   */
  private static final ConstModule_ProvidesDateSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesDateSimpleDateFormatFactory();

  public static ConstModule_ProvidesDateSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesDateSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesDateSimpleDateFormat() {
    // If the module returns null, this throws a NullPointerException with the message.
    return Preconditions.checkNotNull(ConstModule.providesDateSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
