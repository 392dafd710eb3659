/*
 * Builds an AuthInterceptor by resolving a User from its provider and passing it to the module's
 * providesAuthInterceptor. A request moves from get to provideInstance, where the User is
 * resolved, and then to the proxy, which calls the module and rejects null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.session.AuthInterceptor;
import com.valtarex.ducatilinkapi.session.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final RetrofitModule module;

  /**
   * Resolved once per get, so the User in each new interceptor is whatever the provider returns at
   * that moment.
   */
  private final Provider<User> userProvider;

  public RetrofitModule_ProvidesAuthInterceptorFactory(RetrofitModule module, Provider<User> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideInstance(module, userProvider);
  }

  public static AuthInterceptor provideInstance(RetrofitModule module, Provider<User> userProvider) {
    // A provider failure propagates from here before the module is called.
    return proxyProvidesAuthInterceptor(module, userProvider.get());
  }

  public static RetrofitModule_ProvidesAuthInterceptorFactory create(RetrofitModule module, Provider<User> userProvider) {
    return new RetrofitModule_ProvidesAuthInterceptorFactory(module, userProvider);
  }

  public static AuthInterceptor proxyProvidesAuthInterceptor(RetrofitModule instance, User user) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesAuthInterceptor(user), "Cannot return null from a non-@Nullable @Provides method");
  }
}
