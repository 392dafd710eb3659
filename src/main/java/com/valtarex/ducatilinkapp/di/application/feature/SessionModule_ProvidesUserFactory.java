/*
 * Supplies User objects from SessionModule.providesUser through a single shared factory instance
 * that has no fields.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.session.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionModule_ProvidesUserFactory implements Factory<User> {
  /**
   * One instance serves every create() call because the factory holds no state. get() still
   * returns a new User each time, since providesUser calls new User().
   */
  private static final SessionModule_ProvidesUserFactory INSTANCE = new SessionModule_ProvidesUserFactory();

  @Override
  public User get() {
    return provideInstance();
  }

  public static SessionModule_ProvidesUserFactory create() {
    return INSTANCE;
  }

  public static User provideInstance() {
    return proxyProvidesUser();
  }

  public static User proxyProvidesUser() {
    return Preconditions.checkNotNull(
        SessionModule.providesUser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
