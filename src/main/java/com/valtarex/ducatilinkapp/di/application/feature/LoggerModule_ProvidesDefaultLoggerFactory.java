/*
 * Produces the default ILogger. Each get() fetches an ILoggerFactory from the stored provider and
 * passes it to LoggerModule.providesDefaultLogger through the proxy method. That method calls
 * createLogcatLogger on the factory and throws if the result is null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvidesDefaultLoggerFactory implements Factory<ILogger> {
  /**
   * Despite its name, this holds a Provider of ILoggerFactory, and it is asked for a factory on
   * every get().
   */
  private final Provider<ILoggerFactory> managerProvider;

  public LoggerModule_ProvidesDefaultLoggerFactory(Provider<ILoggerFactory> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ILogger get() {
    return provideInstance(managerProvider);
  }

  public static ILogger provideInstance(Provider<ILoggerFactory> managerProvider) {
    return proxyProvidesDefaultLogger(managerProvider.get());
  }

  public static LoggerModule_ProvidesDefaultLoggerFactory create(
      Provider<ILoggerFactory> managerProvider) {
    return new LoggerModule_ProvidesDefaultLoggerFactory(managerProvider);
  }

  /**
   * Static entry point for callers that already hold an ILoggerFactory; it applies the same null
   * check as get().
   */
  public static ILogger proxyProvidesDefaultLogger(ILoggerFactory factory) {
    return Preconditions.checkNotNull(
        LoggerModule.providesDefaultLogger(factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
