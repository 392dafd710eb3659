/*
 * Supplies the note upload SyncStatus: get() delegates through provideInstance to
 * SynchronizationModule.providesUploadNoteSynchronization() and does not cache the value.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ノートアップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadNoteSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * Shared singleton returned by create(). It works because the class holds no other fields.
     */
    private static final SynchronizationModule_ProvidesUploadNoteSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadNoteSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadNoteSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadNoteSynchronization();
    }

    public static SyncStatus proxyProvidesUploadNoteSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadNoteSynchronization();
        // If the module returns null, this throws a NullPointerException with the given message.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
