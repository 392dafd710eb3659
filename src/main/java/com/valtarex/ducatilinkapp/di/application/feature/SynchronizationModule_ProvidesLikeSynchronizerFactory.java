/*
 * Produces a LikeSynchronizer from a DucatiInterface. create() wraps the given provider in a new
 * factory, and each get() resolves the provider, passes the value through the proxy to
 * SynchronizationModule.providesLikeSynchronizer(), and throws if the module returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesLikeSynchronizerFactory implements Factory<LikeSynchronizer> {
  /**
   * Resolved only inside provideInstance(), so building the factory does not yet require a
   * DucatiInterface to exist.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public SynchronizationModule_ProvidesLikeSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public LikeSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static SynchronizationModule_ProvidesLikeSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new SynchronizationModule_ProvidesLikeSynchronizerFactory(ducatiInterfaceProvider);
  }

  public static LikeSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // The provider is asked again on every get(), so whether the same DucatiInterface is reused
    // depends on that provider.
    return proxyProvidesLikeSynchronizer(ducatiInterfaceProvider.get());
  }

  public static LikeSynchronizer proxyProvidesLikeSynchronizer(
      DucatiInterface ducatiInterface) {
    // A null synchronizer from the module surfaces here as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesLikeSynchronizer(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
