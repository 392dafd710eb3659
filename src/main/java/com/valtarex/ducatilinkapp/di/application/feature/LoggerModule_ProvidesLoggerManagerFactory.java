/*
 * Assembles an ILoggerManager from four dependencies: an ILoggerFactory, a Log, a FileManager and
 * a fourth interface instance. The constructor only stores the providers. Each get() resolves all
 * four in parameter order and passes them to LoggerModule.providesLoggerManager, throwing
 * NullPointerException if that returns null. create() and the public constructor build equivalent
 * factories, and because no result is kept, every get() repeats the whole chain.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvidesLoggerManagerFactory
    implements Factory<ILoggerManager> {
  private final Provider<ILoggerFactory> loggerFactoryProvider;

  private final Provider<Log> logProvider;

  private final Provider<FileManager> storageManagerProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public LoggerModule_ProvidesLoggerManagerFactory(
      Provider<ILoggerFactory> loggerFactoryProvider,
      Provider<Log> logProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // The providers are stored unresolved; none of them is queried until get() runs.
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.logProvider = logProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public ILoggerManager get() {
    return provideInstance(
        loggerFactoryProvider, logProvider, storageManagerProvider, ducatiInterfaceProvider);
  }

  public static LoggerModule_ProvidesLoggerManagerFactory create(
      Provider<ILoggerFactory> loggerFactoryProvider,
      Provider<Log> logProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new LoggerModule_ProvidesLoggerManagerFactory(
        loggerFactoryProvider, logProvider, storageManagerProvider, ducatiInterfaceProvider);
  }

  public static ILoggerManager provideInstance(
      Provider<ILoggerFactory> loggerFactoryProvider,
      Provider<Log> logProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // Resolution order is loggerFactory, log, storageManager, then the last provider, because Java
    // evaluates arguments left to right; an exception in one lookup stops the later ones.
    return proxyProvidesLoggerManager(
        loggerFactoryProvider.get(),
        logProvider.get(),
        storageManagerProvider.get(),
        ducatiInterfaceProvider.get());
  }

  /**
   * Proxies {@link LoggerModule#providesLoggerManager(ILoggerFactory, Log, FileManager, DucatiInterface)}.
   */
  public static ILoggerManager proxyProvidesLoggerManager(
      ILoggerFactory loggerFactory,
      Log log,
      FileManager storageManager,
      DucatiInterface ducatiInterface) {
    // Any null from the module method becomes a NullPointerException here, so callers of get()
    // never see null.
    return Preconditions.checkNotNull(
        LoggerModule.providesLoggerManager(loggerFactory, log, storageManager, ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
