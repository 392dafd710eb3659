/*
 * Provides the SyncStatus for downloading suggested likes. The chain is get(), then
 * provideInstance(), then the proxy, which calls the static module method and throws if it returns
 * null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadSuggestedLikeSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * Stateless singleton: create() returns this same factory each time, since there are no
   * providers to capture.
   */
  private static final SynchronizationModule_ProvidesDownloadSuggestedLikeSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadSuggestedLikeSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadSuggestedLikeSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadSuggestedLikeSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadSuggestedLikeSynchronization() {
    // Nothing is cached, so every get() calls the module method again and returns whatever object
    // it produces.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadSuggestedLikeSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
