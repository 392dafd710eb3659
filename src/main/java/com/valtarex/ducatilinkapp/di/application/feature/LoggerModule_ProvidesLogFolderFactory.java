/*
 * Supplies the log folder String by calling the static LoggerModule.providesLogFolder() on each
 * get(). It has no inputs, so create() hands out one shared factory object.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvidesLogFolderFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInstance();
  }

  public static LoggerModule_ProvidesLogFolderFactory create() {
    return INSTANCE;
  }

  public static String provideInstance() {
    return proxyProvidesLogFolder();
  }

  public static String proxyProvidesLogFolder() {
    // A null folder name throws NullPointerException with the message below, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        LoggerModule.providesLogFolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final LoggerModule_ProvidesLogFolderFactory INSTANCE =
      new LoggerModule_ProvidesLogFolderFactory();
}
