/*
 * Produces an ILogger by resolving an ILoggerFactory and passing it to the static
 * LoggerModule.providesNoOpLogger; a null return throws NullPointerException. The factory holds
 * only that one provider and resolves it again on every get().
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvidesNoOpLoggerFactory implements Factory<ILogger> {
  /**
   * Despite its name, this provider supplies the ILoggerFactory, which is the only argument to the
   * module method.
   */
  private final Provider<ILoggerFactory> managerProvider;

  public LoggerModule_ProvidesNoOpLoggerFactory(Provider<ILoggerFactory> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ILogger get() {
    return provideInstance(managerProvider);
  }

  public static LoggerModule_ProvidesNoOpLoggerFactory create(
      Provider<ILoggerFactory> managerProvider) {
    return new LoggerModule_ProvidesNoOpLoggerFactory(managerProvider);
  }

  public static ILogger provideInstance(Provider<ILoggerFactory> managerProvider) {
    return proxyProvidesNoOpLogger(managerProvider.get());
  }

  /** Proxies {@link LoggerModule#providesNoOpLogger(ILoggerFactory)}. */
  public static ILogger proxyProvidesNoOpLogger(ILoggerFactory manager) {
    return Preconditions.checkNotNull(
        LoggerModule.providesNoOpLogger(manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
