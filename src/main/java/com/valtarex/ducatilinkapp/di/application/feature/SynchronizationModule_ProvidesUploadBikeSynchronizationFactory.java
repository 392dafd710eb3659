/*
 * Supplies the bike upload SyncStatus by delegating each get() to
 * SynchronizationModule.providesUploadBikeSynchronization(), with no caching and a non-null check
 * on the result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * バイク情報アップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadBikeSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * The factory holds no state, so create() hands every caller this one shared instance.
     */
    private static final SynchronizationModule_ProvidesUploadBikeSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadBikeSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadBikeSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadBikeSynchronization();
    }

    public static SyncStatus proxyProvidesUploadBikeSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadBikeSynchronization();
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
