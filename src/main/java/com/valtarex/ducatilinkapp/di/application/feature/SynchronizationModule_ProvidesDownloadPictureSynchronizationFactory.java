/*
 * Supplies a SyncStatus for download-picture synchronization to the dependency graph. get() calls
 * provideInstance(), which calls the proxy method, which calls the static SynchronizationModule
 * method and rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadPictureSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * The factory has no dependencies and holds no state, so create() hands every caller this one
   * shared object.
   */
  private static final SynchronizationModule_ProvidesDownloadPictureSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadPictureSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadPictureSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadPictureSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadPictureSynchronization() {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadPictureSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
