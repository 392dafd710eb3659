/*
 * Supplies the general upload SyncStatus: each get() calls
 * SynchronizationModule.providesUploadSynchronization() anew and checks that the result is not
 * null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * アップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * No per-instance state exists, so create() shares this single instance.
     */
    private static final SynchronizationModule_ProvidesUploadSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadSynchronization();
    }

    public static SyncStatus proxyProvidesUploadSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadSynchronization();
        // A null from the module raises a NullPointerException here.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
