/*
 * Supplies the like upload SyncStatus by calling
 * SynchronizationModule.providesUploadLikeSynchronization() on each get() and checking that the
 * result is not null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * イイネアップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadLikeSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * One instance is shared by every create() call, since the factory keeps no per-use state.
     */
    private static final SynchronizationModule_ProvidesUploadLikeSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadLikeSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadLikeSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadLikeSynchronization();
    }

    public static SyncStatus proxyProvidesUploadLikeSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadLikeSynchronization();
        // A null return from the module throws a NullPointerException here.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
