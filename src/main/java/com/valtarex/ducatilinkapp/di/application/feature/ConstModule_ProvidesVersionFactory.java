/*
 * Supplies the version label string that ConstModule formats from fixed values. Each get() formats
 * the string again.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstModule_ProvidesVersionFactory implements Factory<String> {
  /**
   * The factory holds no state, so create() shares this instance.
   */
  private static final ConstModule_ProvidesVersionFactory INSTANCE = new ConstModule_ProvidesVersionFactory();

  public static ConstModule_ProvidesVersionFactory create() {
    return INSTANCE;
  }

  public static String provideInstance() {
    return proxyProvidesVersion();
  }

  public static String proxyProvidesVersion() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ConstModule.providesVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideInstance();
  }
}
