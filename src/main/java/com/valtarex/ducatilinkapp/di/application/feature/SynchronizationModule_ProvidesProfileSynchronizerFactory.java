/*
 * Produces a ProfileSynchronizer from a DucatiInterface. The factory keeps a provider; on each
 * get(), provideInstance() resolves it and passes the value to the proxy, which calls
 * SynchronizationModule.providesProfileSynchronizer() and throws if the module returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.ProfileSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesProfileSynchronizerFactory implements Factory<ProfileSynchronizer> {
  /**
   * Stored as a provider so the DucatiInterface is looked up lazily, once per get(), rather than
   * at construction.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public SynchronizationModule_ProvidesProfileSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public ProfileSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static SynchronizationModule_ProvidesProfileSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new SynchronizationModule_ProvidesProfileSynchronizerFactory(ducatiInterfaceProvider);
  }

  public static ProfileSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // Every call goes back to the provider and the module; no ProfileSynchronizer is cached in
    // this factory.
    return proxyProvidesProfileSynchronizer(ducatiInterfaceProvider.get());
  }

  public static ProfileSynchronizer proxyProvidesProfileSynchronizer(
      DucatiInterface ducatiInterface) {
    // Callable directly with an already-resolved DucatiInterface, skipping the provider while
    // keeping the non-null guarantee.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesProfileSynchronizer(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
