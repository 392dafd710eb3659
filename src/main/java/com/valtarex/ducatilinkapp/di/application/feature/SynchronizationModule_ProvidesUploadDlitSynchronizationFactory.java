/*
 * Supplies the dlit upload SyncStatus: every get() calls
 * SynchronizationModule.providesUploadDlitSynchronization() afresh and returns its non-null
 * result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * DLITアップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadDlitSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * A single shared instance is enough because the class has no fields besides this one.
     */
    private static final SynchronizationModule_ProvidesUploadDlitSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadDlitSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadDlitSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadDlitSynchronization();
    }

    public static SyncStatus proxyProvidesUploadDlitSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadDlitSynchronization();
        // A null from the module stops here with a NullPointerException instead of reaching
        // callers.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
