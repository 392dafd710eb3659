/*
 * Supplies the SyncStatus that tracks like downloads, taken from
 * SynchronizationModule.providesDownloadLikeSynchronization with a null check. Every create() call
 * returns the one static instance.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadLikeSynchronizationFactory implements Factory<SyncStatus> {
  private static final SynchronizationModule_ProvidesDownloadLikeSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadLikeSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadLikeSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadLikeSynchronization();
  }

  /**
   * This is the plain like status. Suggested likes come from
   * providesDownloadSuggestedLikeSynchronization, a separate module method that also calls new, so
   * the two statuses are distinct objects.
   */
  public static SyncStatus proxyProvidesDownloadLikeSynchronization() {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadLikeSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
