/*
 * Produces a PictureSynchronizer from a DucatiInterface. create() builds a factory around the
 * provider, and each get() resolves it in provideInstance() and passes the value through the proxy
 * to SynchronizationModule.providesPictureSynchronizer(). A null result is rejected there.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.PictureSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesPictureSynchronizerFactory implements Factory<PictureSynchronizer> {
  /**
   * Holding the provider instead of the value defers resolving the DucatiInterface until get()
   * runs.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public SynchronizationModule_ProvidesPictureSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public PictureSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static SynchronizationModule_ProvidesPictureSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new SynchronizationModule_ProvidesPictureSynchronizerFactory(ducatiInterfaceProvider);
  }

  public static PictureSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // The provider is queried on every call, so a fresh module call happens each time and nothing
    // here keeps the synchronizer.
    return proxyProvidesPictureSynchronizer(ducatiInterfaceProvider.get());
  }

  public static PictureSynchronizer proxyProvidesPictureSynchronizer(
      DucatiInterface ducatiInterface) {
    // A null return fails fast with a NullPointerException carrying the message below, instead of
    // reaching the requester.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesPictureSynchronizer(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
