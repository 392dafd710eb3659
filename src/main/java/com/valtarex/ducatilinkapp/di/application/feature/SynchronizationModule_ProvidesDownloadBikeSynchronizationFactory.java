/*
 * Supplies the SyncStatus that SynchronizationModule.providesDownloadBikeSynchronization creates
 * for bike downloads, through one shared factory instance that has no fields of its own.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadBikeSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * The factory is stateless, so one instance can be shared. Each get() still calls the module,
   * which returns a new SyncStatus, so this class on its own hands out a different status on every
   * call.
   */
  private static final SynchronizationModule_ProvidesDownloadBikeSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadBikeSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadBikeSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadBikeSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadBikeSynchronization() {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadBikeSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
