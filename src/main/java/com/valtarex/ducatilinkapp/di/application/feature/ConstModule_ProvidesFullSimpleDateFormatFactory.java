/*
 * Supplies the date-and-time formatter ("dd/MM/yyyy, HH:mm") by calling
 * ConstModule.providesFullSimpleDateFormat on each get(), which yields a new instance every time.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesFullSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory has no fields, so a single instance is reused for every create() call.
   */
  private static final ConstModule_ProvidesFullSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesFullSimpleDateFormatFactory();

  public static ConstModule_ProvidesFullSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesFullSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesFullSimpleDateFormat() {
    // A null module result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ConstModule.providesFullSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
