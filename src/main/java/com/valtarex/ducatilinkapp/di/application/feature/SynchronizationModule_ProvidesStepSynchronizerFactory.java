/*
 * Builds a StepSynchronizer from a DucatiInterface and a FileManager. create() captures both
 * providers, and each get() resolves them in provideInstance(). The two values are then passed
 * through the proxy to SynchronizationModule.providesStepSynchronizer(), which must not return
 * null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.StepSynchronizer;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesStepSynchronizerFactory implements Factory<StepSynchronizer> {
  /**
   * Kept as a provider so the DucatiInterface is obtained only when a synchronizer is requested.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  /**
   * Also deferred behind a provider and resolved afresh on each get().
   */
  private final Provider<FileManager> fileManagerProvider;

  public SynchronizationModule_ProvidesStepSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public StepSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider, fileManagerProvider);
  }

  public static SynchronizationModule_ProvidesStepSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider) {
    return new SynchronizationModule_ProvidesStepSynchronizerFactory(ducatiInterfaceProvider, fileManagerProvider);
  }

  public static StepSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<FileManager> fileManagerProvider) {
    // The DucatiInterface provider is resolved before the FileManager provider, so that order
    // holds on every call, and a failure in the first stops the second from being queried.
    return proxyProvidesStepSynchronizer(ducatiInterfaceProvider.get(), fileManagerProvider.get());
  }

  public static StepSynchronizer proxyProvidesStepSynchronizer(
      DucatiInterface ducatiInterface,
      FileManager fileManager) {
    // A null from the module throws a NullPointerException with this message; code holding both
    // values can call this proxy directly.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesStepSynchronizer(ducatiInterface, fileManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
