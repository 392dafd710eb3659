/*
 * Supplies DlitSynchronizer for the sync graph. get() hands the stored DucatiInterface provider to
 * provideInstance, which resolves it and calls proxyProvidesDlitSynchronizer. That method calls
 * the static SynchronizationModule.providesDlitSynchronizer and rejects a null result. No module
 * object or result is stored.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_ProvidesDlitSynchronizerFactory implements Factory<DlitSynchronizer> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public SynchronizationModule_ProvidesDlitSynchronizerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public DlitSynchronizer get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  /**
   * Only records the provider, so DucatiInterface is not resolved until get().
   */
  public static SynchronizationModule_ProvidesDlitSynchronizerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new SynchronizationModule_ProvidesDlitSynchronizerFactory(ducatiInterfaceProvider);
  }

  public static DlitSynchronizer provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return proxyProvidesDlitSynchronizer(ducatiInterfaceProvider.get());
  }

  /**
   * SynchronizationModule.providesDlitSynchronizer always constructs a new object, so the null
   * check passes and repeated get() calls return different DlitSynchronizer instances.
   */
  public static DlitSynchronizer proxyProvidesDlitSynchronizer(
      DucatiInterface ducatiInterface) {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDlitSynchronizer(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
