package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import e.b.d_2;
import e.b.g_2;

import h.a.a;

/**
 * Supplies ServiceLauncher. Every get() reads the application from contextProvider and builds a
 * new launcher.
 */
public final class ServiceModule_ProvidesServiceManagerFactory implements d_2<ServiceLauncher> {
  private final a<InjectingApplication> contextProvider;

  public ServiceModule_ProvidesServiceManagerFactory(a<InjectingApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceLauncher get() {
    return provideInstance(contextProvider);
  }

  /**
   * This static path needs no factory instance. The context is still read from the provider on
   * each call.
   */
  public static ServiceLauncher provideInstance(a<InjectingApplication> contextProvider) {
    return proxyProvidesServiceManager(contextProvider.get());
  }

  public static ServiceModule_ProvidesServiceManagerFactory create(a<InjectingApplication> contextProvider) {
    return new ServiceModule_ProvidesServiceManagerFactory(contextProvider);
  }

  public static ServiceLauncher proxyProvidesServiceManager(InjectingApplication context) {
    // Delegates to ServiceModule so the construction logic stays in one place.
    ServiceLauncher serviceLauncher = ServiceModule.providesServiceManager(context);
    g_2.c(serviceLauncher, "Cannot return null from a non-@Nullable @Provides method");
    return serviceLauncher;
  }
}
