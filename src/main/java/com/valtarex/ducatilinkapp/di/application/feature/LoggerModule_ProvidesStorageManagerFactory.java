/*
 * Creates the FileManager used for logging from the application object and two folder names. get()
 * resolves the application, the log folder and the asset folder, in that order, and passes them to
 * LoggerModule.providesStorageManager, rejecting a null result. Because this class stores only
 * providers, each get() repeats both the resolution and the module call.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvidesStorageManagerFactory
    implements Factory<FileManager> {
  private final Provider<InjectingApplication> contextProvider;

  /**
   * Both folder providers have type String, so only their position tells them apart; swapping the
   * constructor arguments would still compile but would pass the asset folder as the log folder.
   */
  private final Provider<String> logFolderProvider;

  private final Provider<String> assetFolderProvider;

  public LoggerModule_ProvidesStorageManagerFactory(
      Provider<InjectingApplication> contextProvider,
      Provider<String> logFolderProvider,
      Provider<String> assetFolderProvider) {
    this.contextProvider = contextProvider;
    this.logFolderProvider = logFolderProvider;
    this.assetFolderProvider = assetFolderProvider;
  }

  @Override
  public FileManager get() {
    return provideInstance(contextProvider, logFolderProvider, assetFolderProvider);
  }

  public static LoggerModule_ProvidesStorageManagerFactory create(
      Provider<InjectingApplication> contextProvider,
      Provider<String> logFolderProvider,
      Provider<String> assetFolderProvider) {
    return new LoggerModule_ProvidesStorageManagerFactory(
        contextProvider, logFolderProvider, assetFolderProvider);
  }

  public static FileManager provideInstance(
      Provider<InjectingApplication> contextProvider,
      Provider<String> logFolderProvider,
      Provider<String> assetFolderProvider) {
    // The second argument is the log folder and the third the asset folder, matching
    // providesStorageManager(context, logFolder, assetFolder).
    return proxyProvidesStorageManager(
        contextProvider.get(), logFolderProvider.get(), assetFolderProvider.get());
  }

  /**
   * Proxies {@link LoggerModule#providesStorageManager(InjectingApplication, String, String)}.
   */
  public static FileManager proxyProvidesStorageManager(
      InjectingApplication context, String logFolder, String assetFolder) {
    return Preconditions.checkNotNull(
        LoggerModule.providesStorageManager(context, logFolder, assetFolder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
