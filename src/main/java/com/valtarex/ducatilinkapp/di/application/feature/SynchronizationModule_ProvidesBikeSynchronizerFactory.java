/*
 * Supplies BikeSynchronizer by resolving DucatiInterface from its provider and passing it to the
 * static SynchronizationModule.providesBikeSynchronizer, followed by a null check. There is no
 * module instance to hold, so the only state is the DucatiInterface provider, which get() resolves
 * anew on every call.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesBikeSynchronizerFactory implements Factory<BikeSynchronizer> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public SynchronizationModule_ProvidesBikeSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public BikeSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static SynchronizationModule_ProvidesBikeSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new SynchronizationModule_ProvidesBikeSynchronizerFactory(ducatiInterfaceProvider);
  }

  public static BikeSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return proxyProvidesBikeSynchronizer(ducatiInterfaceProvider.get());
  }

  /**
   * Throws a NullPointerException with the message if the module returns null. The module always
   * returns a new BikeSynchronizer, so each get() yields a distinct object.
   */
  public static BikeSynchronizer proxyProvidesBikeSynchronizer(
      DucatiInterface ducatiInterface) {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesBikeSynchronizer(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
