/*
 * Supplies the SyncStatus for downloading suggested itineraries. get() delegates to
 * provideInstance(), which delegates to the proxy, and the proxy wraps the static module call in a
 * null check, so no path returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadSuggestedItinerarySynchronizationFactory implements Factory<SyncStatus> {
  /**
   * One shared instance is enough because the factory has no fields beyond this constant; create()
   * always returns it.
   */
  private static final SynchronizationModule_ProvidesDownloadSuggestedItinerarySynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadSuggestedItinerarySynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadSuggestedItinerarySynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadSuggestedItinerarySynchronization();
  }

  public static SyncStatus proxyProvidesDownloadSuggestedItinerarySynchronization() {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of returning.
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadSuggestedItinerarySynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
