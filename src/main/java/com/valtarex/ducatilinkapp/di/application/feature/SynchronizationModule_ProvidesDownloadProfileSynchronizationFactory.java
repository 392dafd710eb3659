/*
 * Hands out the SyncStatus returned by
 * SynchronizationModule.providesDownloadProfileSynchronization(). Each get() runs
 * provideInstance() and then the proxy, so the module method runs on every call and nothing is
 * cached here.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadProfileSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * The factory is stateless, so create() returns this single object instead of allocating one per
   * binding.
   */
  private static final SynchronizationModule_ProvidesDownloadProfileSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadProfileSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadProfileSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadProfileSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadProfileSynchronization() {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadProfileSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
