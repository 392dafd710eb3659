/*
 * Hands the injector a day-plus-abbreviated-month formatter ("dd MMM") by calling
 * ConstModule.providesDateCompact2SimpleDateFormat. Because that method builds a new object, every
 * get() yields a distinct SimpleDateFormat.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesDateCompact2SimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * The factory keeps no state, so create() always returns this one shared instance.
   */
  private static final ConstModule_ProvidesDateCompact2SimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesDateCompact2SimpleDateFormatFactory();

  public static ConstModule_ProvidesDateCompact2SimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesDateCompact2SimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesDateCompact2SimpleDateFormat() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ConstModule.providesDateCompact2SimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
