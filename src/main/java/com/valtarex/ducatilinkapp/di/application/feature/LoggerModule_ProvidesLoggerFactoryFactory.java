/*
 * Builds an ILoggerFactory from a FileManager and the ApplicationComponent. get() passes both
 * providers to provideInstance, which resolves them and hands the values to
 * LoggerModule.providesLoggerFactory; a null result is rejected. Nothing is cached here, so each
 * get() resolves both providers again and calls the module again.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvidesLoggerFactoryFactory
    implements Factory<ILoggerFactory> {
  /**
   * Kept as a Provider so the FileManager is resolved only when get() runs, not when the factory
   * is constructed.
   */
  private final Provider<FileManager> storageManagerProvider;

  private final Provider<ApplicationComponent> injectorProvider;

  public LoggerModule_ProvidesLoggerFactoryFactory(
      Provider<FileManager> storageManagerProvider,
      Provider<ApplicationComponent> injectorProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public ILoggerFactory get() {
    return provideInstance(storageManagerProvider, injectorProvider);
  }

  public static LoggerModule_ProvidesLoggerFactoryFactory create(
      Provider<FileManager> storageManagerProvider,
      Provider<ApplicationComponent> injectorProvider) {
    return new LoggerModule_ProvidesLoggerFactoryFactory(storageManagerProvider, injectorProvider);
  }

  public static ILoggerFactory provideInstance(
      Provider<FileManager> storageManagerProvider,
      Provider<ApplicationComponent> injectorProvider) {
    // Java evaluates arguments left to right, so the FileManager is obtained before the component,
    // and an exception from the first lookup stops the second.
    return proxyProvidesLoggerFactory(storageManagerProvider.get(), injectorProvider.get());
  }

  /**
   * Proxies {@link LoggerModule#providesLoggerFactory(FileManager, ApplicationComponent)}.
   */
  public static ILoggerFactory proxyProvidesLoggerFactory(
      FileManager storageManager, ApplicationComponent injector) {
    return Preconditions.checkNotNull(
        LoggerModule.providesLoggerFactory(storageManager, injector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
