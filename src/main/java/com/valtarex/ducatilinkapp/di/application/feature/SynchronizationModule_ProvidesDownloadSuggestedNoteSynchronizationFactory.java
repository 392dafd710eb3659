/*
 * Supplies the SyncStatus for downloading suggested notes. Each get() passes through
 * provideInstance() to the proxy, which calls the static module method and requires a non-null
 * result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadSuggestedNoteSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * With no dependencies to hold, a single shared factory instance serves every create() call.
   */
  private static final SynchronizationModule_ProvidesDownloadSuggestedNoteSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadSuggestedNoteSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadSuggestedNoteSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadSuggestedNoteSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadSuggestedNoteSynchronization() {
    // The proxy is public and static, so code can reach the module value without a factory object
    // and still get the null check.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadSuggestedNoteSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
