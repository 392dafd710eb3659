/*
 * Supplies the general download SyncStatus. get() runs provideInstance() and then the proxy, which
 * calls the static module method and rejects a null result with a NullPointerException.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * One instance suffices because the factory has no fields to vary; create() always returns it.
   */
  private static final SynchronizationModule_ProvidesDownloadSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadSynchronization() {
    // A null return fails fast here with the message below.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
