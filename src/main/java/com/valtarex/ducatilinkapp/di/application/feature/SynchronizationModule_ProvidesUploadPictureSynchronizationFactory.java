/*
 * Supplies the picture upload SyncStatus. Each get() calls
 * SynchronizationModule.providesUploadPictureSynchronization() again and returns its result only
 * if that result is not null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 写真アップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadPictureSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * The class has no state, so create() returns this one instance to every caller.
     */
    private static final SynchronizationModule_ProvidesUploadPictureSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadPictureSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadPictureSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadPictureSynchronization();
    }

    public static SyncStatus proxyProvidesUploadPictureSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadPictureSynchronization();
        // A null module result ends here in a NullPointerException rather than flowing on to
        // callers.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
