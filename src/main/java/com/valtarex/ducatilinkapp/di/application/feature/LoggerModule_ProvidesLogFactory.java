/*
 * Supplies a Log by calling the static LoggerModule.providesLog() on every get() and rejecting a
 * null result. It takes no inputs, so a single shared factory object serves all callers.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerModule_ProvidesLogFactory implements Factory<Log> {
  @Override
  public Log get() {
    return provideInstance();
  }

  public static LoggerModule_ProvidesLogFactory create() {
    return INSTANCE;
  }

  public static Log provideInstance() {
    return proxyProvidesLog();
  }

  public static Log proxyProvidesLog() {
    return Preconditions.checkNotNull(
        LoggerModule.providesLog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Set when the class is initialized, so create() returns this same object on every call.
   */
  private static final LoggerModule_ProvidesLogFactory INSTANCE =
      new LoggerModule_ProvidesLogFactory();
}
