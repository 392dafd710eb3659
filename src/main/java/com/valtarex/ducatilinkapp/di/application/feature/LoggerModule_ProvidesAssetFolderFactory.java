/*
 * Supplies the asset folder name as a String. get() goes through provideInstance() to
 * proxyProvidesAssetFolder(), which returns LoggerModule.providesAssetFolder() after a null check.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvidesAssetFolderFactory implements Factory<String> {
  /**
   * A single shared instance serves every create() call because the factory holds no fields.
   */
  private static final LoggerModule_ProvidesAssetFolderFactory INSTANCE =
      new LoggerModule_ProvidesAssetFolderFactory();

  @Override
  public String get() {
    return provideInstance();
  }

  public static String provideInstance() {
    return proxyProvidesAssetFolder();
  }

  public static LoggerModule_ProvidesAssetFolderFactory create() {
    return INSTANCE;
  }

  public static String proxyProvidesAssetFolder() {
    return Preconditions.checkNotNull(
        LoggerModule.providesAssetFolder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
