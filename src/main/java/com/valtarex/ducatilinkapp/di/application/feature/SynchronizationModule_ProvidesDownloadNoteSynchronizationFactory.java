/*
 * Supplies the SyncStatus for note downloads through
 * SynchronizationModule.providesDownloadNoteSynchronization. The only state is the static shared
 * instance that create() returns.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadNoteSynchronizationFactory implements Factory<SyncStatus> {
  private static final SynchronizationModule_ProvidesDownloadNoteSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadNoteSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadNoteSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadNoteSynchronization();
  }

  /**
   * Each call returns a new SyncStatus, distinct from the suggested-note status made by
   * providesDownloadSuggestedNoteSynchronization. A null would raise a NullPointerException with
   * the message.
   */
  public static SyncStatus proxyProvidesDownloadNoteSynchronization() {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadNoteSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
