/*
 * Supplies ServiceLauncher instances on demand. get reads the application from the stored provider
 * and passes it to ServiceModule.providesServiceManager through the static proxy, which rejects a
 * null result. The static create and provideInstance methods let callers build the factory, or
 * obtain a launcher without holding a factory object.
 */
package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesServiceManagerFactory implements Factory<ServiceLauncher> {
  private final Provider<InjectingApplication> contextProvider;

  public ServiceModule_ProvidesServiceManagerFactory(Provider<InjectingApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceLauncher get() {
    return provideInstance(contextProvider);
  }

  public static ServiceLauncher provideInstance(Provider<InjectingApplication> contextProvider) {
    // The application is taken from the provider on each call, not at construction, and each call
    // yields a new launcher.
    return proxyProvidesServiceManager(contextProvider.get());
  }

  public static ServiceModule_ProvidesServiceManagerFactory create(Provider<InjectingApplication> contextProvider) {
    return new ServiceModule_ProvidesServiceManagerFactory(contextProvider);
  }

  public static ServiceLauncher proxyProvidesServiceManager(InjectingApplication context) {
    ServiceLauncher serviceLauncher = ServiceModule.providesServiceManager(context);
    // Throws NullPointerException with this message if the module method returns null, so a
    // launcher handed out here is never null.
    Preconditions.checkNotNull(serviceLauncher, "Cannot return null from a non-@Nullable @Provides method");
    return serviceLauncher;
  }
}
