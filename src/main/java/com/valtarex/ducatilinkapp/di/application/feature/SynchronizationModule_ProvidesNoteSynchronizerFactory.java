/*
 * Produces a NoteSynchronizer from a DucatiInterface. The factory stores a provider; get()
 * resolves it through provideInstance(), hands the value to the proxy, and the proxy calls
 * SynchronizationModule.providesNoteSynchronizer() and rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesNoteSynchronizerFactory implements Factory<NoteSynchronizer> {
  /**
   * The only dependency, kept as a provider so its value is fetched each time get() is called.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public SynchronizationModule_ProvidesNoteSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public NoteSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static SynchronizationModule_ProvidesNoteSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new SynchronizationModule_ProvidesNoteSynchronizerFactory(ducatiInterfaceProvider);
  }

  public static NoteSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // No synchronizer is cached: each call resolves the provider and asks the module for a new
    // result.
    return proxyProvidesNoteSynchronizer(ducatiInterfaceProvider.get());
  }

  public static NoteSynchronizer proxyProvidesNoteSynchronizer(
      DucatiInterface ducatiInterface) {
    // The proxy is public and static, so code holding a DucatiInterface can call it directly and
    // still get the null check.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesNoteSynchronizer(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
