/*
 * Gives the injector a PrettyTime built with its no-argument constructor in ConstModule, so each
 * get() produces a new instance.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.ocpsoft.prettytime.PrettyTime;

public final class ConstModule_ProvidesPrettyTimeFactory implements Factory<PrettyTime> {
  /**
   * The factory holds no state, so create() always returns this one object.
   */
  private static final ConstModule_ProvidesPrettyTimeFactory INSTANCE = new ConstModule_ProvidesPrettyTimeFactory();

  public static ConstModule_ProvidesPrettyTimeFactory create() {
    return INSTANCE;
  }

  public static PrettyTime provideInstance() {
    return proxyProvidesPrettyTime();
  }

  public static PrettyTime proxyProvidesPrettyTime() {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ConstModule.providesPrettyTime(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrettyTime get() {
    return provideInstance();
  }
}
