/*
 * Provides the SyncStatus for downloading suggested pictures. get() delegates through
 * provideInstance() to the proxy, which invokes the static module method and throws a
 * NullPointerException if that method returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadSuggestedPictureSynchronizationFactory implements Factory<SyncStatus> {
  /**
   * The factory carries no state, so create() returns this one instance rather than building a new
   * factory.
   */
  private static final SynchronizationModule_ProvidesDownloadSuggestedPictureSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadSuggestedPictureSynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadSuggestedPictureSynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadSuggestedPictureSynchronization();
  }

  public static SyncStatus proxyProvidesDownloadSuggestedPictureSynchronization() {
    // The module method is called on every get(); any reuse of the returned object is decided by
    // the module, not here.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadSuggestedPictureSynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
