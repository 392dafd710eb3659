/*
 * Supplies the "d MMMM" formatter, e.g. "5 March" in English, by delegating each get() through
 * provideInstance to ConstModule.providesItineraryDateSimpleDateFormat. That method builds a new
 * instance on each call.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class ConstModule_ProvidesItineraryDateSimpleDateFormatFactory implements Factory<SimpleDateFormat> {
  /**
   * No fields are held, so create() hands out this one static factory.
   */
  private static final ConstModule_ProvidesItineraryDateSimpleDateFormatFactory INSTANCE = new ConstModule_ProvidesItineraryDateSimpleDateFormatFactory();

  public static ConstModule_ProvidesItineraryDateSimpleDateFormatFactory create() {
    return INSTANCE;
  }

  public static SimpleDateFormat provideInstance() {
    return proxyProvidesItineraryDateSimpleDateFormat();
  }

  public static SimpleDateFormat proxyProvidesItineraryDateSimpleDateFormat() {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(ConstModule.providesItineraryDateSimpleDateFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SimpleDateFormat get() {
    return provideInstance();
  }
}
