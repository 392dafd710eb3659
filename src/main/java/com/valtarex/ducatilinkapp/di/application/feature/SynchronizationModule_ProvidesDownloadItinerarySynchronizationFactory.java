/*
 * Supplies the SyncStatus for itinerary downloads from
 * SynchronizationModule.providesDownloadItinerarySynchronization. get(), provideInstance and the
 * proxy method delegate in a straight line, and the only state is the static shared instance.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SynchronizationModule_ProvidesDownloadItinerarySynchronizationFactory implements Factory<SyncStatus> {
  private static final SynchronizationModule_ProvidesDownloadItinerarySynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesDownloadItinerarySynchronizationFactory();

  public static SynchronizationModule_ProvidesDownloadItinerarySynchronizationFactory create() {
    return INSTANCE;
  }

  public static SyncStatus provideInstance() {
    return proxyProvidesDownloadItinerarySynchronization();
  }

  /**
   * The same SyncStatus type serves twenty bindings, so this factory is told apart only by the
   * module method it calls. A null result raises a NullPointerException with the message.
   */
  public static SyncStatus proxyProvidesDownloadItinerarySynchronization() {
    return Preconditions.checkNotNull(
        SynchronizationModule.providesDownloadItinerarySynchronization(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStatus get() {
    return provideInstance();
  }
}
