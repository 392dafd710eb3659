/*
 * Supplies a LogLineAdapter to Dagger without any providers, and one shared factory instance
 * serves all callers.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.LogLineAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogLinesAdapterModule_ProvidesLogLinesAdapterFactory implements Factory<LogLineAdapter> {
  /**
   * The factory has no fields, so one eagerly built instance can be returned by every create()
   * call.
   */
  private static final LogLinesAdapterModule_ProvidesLogLinesAdapterFactory INSTANCE = new LogLinesAdapterModule_ProvidesLogLinesAdapterFactory();

  @Override
  public LogLineAdapter get() {
    return provideInstance();
  }

  public static LogLinesAdapterModule_ProvidesLogLinesAdapterFactory create() {
    return INSTANCE;
  }

  public static LogLineAdapter provideInstance() {
    return proxyProvidesLogLinesAdapter();
  }

  public static LogLineAdapter proxyProvidesLogLinesAdapter() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(LogLinesAdapterModule.providesLogLinesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
