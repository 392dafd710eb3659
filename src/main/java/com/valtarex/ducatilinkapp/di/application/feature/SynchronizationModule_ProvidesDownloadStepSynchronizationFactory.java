/*
 * Provides the SyncStatus for download-step synchronization. get() goes through provideInstance()
 * to the proxy, which calls the static module method directly because no module instance or other
 * dependency is needed.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadStepSynchronizationFactory implements Factory<SyncStatus> {
  private static final SynchronizationModule_ProvidesDownloadStepSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadStepSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadStepSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadStepSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadStepSynchronization() {
    // A null from the module fails here with a NullPointerException carrying this message, so it
    // never reaches the object that asked for it.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadStepSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
