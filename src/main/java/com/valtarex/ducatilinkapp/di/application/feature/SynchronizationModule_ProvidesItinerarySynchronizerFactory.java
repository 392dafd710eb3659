/*
 * Builds an ItinerarySynchronizer from a DucatiInterface and a FileManager. create() stores the
 * two providers, and each get() asks both of them for a value through provideInstance(). Those
 * values go to SynchronizationModule.providesItinerarySynchronizer() via the proxy, which fails
 * fast if the module returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesItinerarySynchronizerFactory implements Factory<ItinerarySynchronizer> {
  /**
   * Kept as a provider rather than a value, so the DucatiInterface is resolved only when get()
   * runs.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * Kept as a provider as well, so the FileManager is obtained on each get() rather than when the
   * factory is built.
   */
  private final Provider<FileManager> fileManagerProvider;

  public SynchronizationModule_ProvidesItinerarySynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public ItinerarySynchronizer get() {
    return provideInstance(ducatiInterfaceProvider, fileManagerProvider);
  }

  public static SynchronizationModule_ProvidesItinerarySynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider) {
    return new SynchronizationModule_ProvidesItinerarySynchronizerFactory(ducatiInterfaceProvider, fileManagerProvider);
  }

  public static ItinerarySynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider) {
    // The DucatiInterface provider is queried before the FileManager provider, so their values are
    // produced in that order on every call.
    return proxyProvidesItinerarySynchronizer(ducatiInterfaceProvider.get(), fileManagerProvider.get());
  }

  public static ItinerarySynchronizer proxyProvidesItinerarySynchronizer(
      DucatiInterface ducatiInterface,
      FileManager fileManager) {
    // Callers that already hold both values can call this proxy directly and skip the providers,
    // but the null check still applies.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesItinerarySynchronizer(ducatiInterface, fileManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
