/*
 * Supplies a "dd MMMM yyyy" formatter, e.g. "05 March" plus the year, by delegating each get() to
 * ConstModule.providesDateFullSimpleDateFormat. That method returns a new SimpleDateFormat on each
 * call.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesDateFullSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory carries no state, so create() hands out this single instance.
   */
  private static final ConstModule_ProvidesDateFullSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesDateFullSimpleDateFormatFactory();

  public static ConstModule_ProvidesDateFullSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesDateFullSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesDateFullSimpleDateFormat() {
    // Rejects a null module result with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(ConstModule.providesDateFullSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
