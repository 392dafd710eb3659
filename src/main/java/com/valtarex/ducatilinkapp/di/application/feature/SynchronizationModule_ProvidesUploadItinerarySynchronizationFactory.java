/*
 * Supplies the itinerary upload SyncStatus. Each get() passes through provideInstance and the
 * proxy method to SynchronizationModule.providesUploadItinerarySynchronization(), and nothing is
 * cached between calls.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ルートアップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadItinerarySynchronizationFactory implements Factory<SyncStatus> {
    /**
     * Stateless, so create() always returns this same instance instead of allocating one.
     */
    private static final SynchronizationModule_ProvidesUploadItinerarySynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadItinerarySynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadItinerarySynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadItinerarySynchronization();
    }

    public static SyncStatus proxyProvidesUploadItinerarySynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadItinerarySynchronization();
        // Rejects a null module result with a NullPointerException carrying this message.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
