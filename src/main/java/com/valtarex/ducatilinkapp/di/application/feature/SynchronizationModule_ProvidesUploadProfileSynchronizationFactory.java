/*
 * Supplies the profile upload SyncStatus by delegating every get() to
 * SynchronizationModule.providesUploadProfileSynchronization(), with a null check and no caching.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.sync.SyncStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * プロフィールアップロード同期生成Dagger2 ファクトリクラス.
 */
public final class SynchronizationModule_ProvidesUploadProfileSynchronizationFactory implements Factory<SyncStatus> {
    /**
     * Stateless factory, so one shared instance returned from create() serves all injection
     * points.
     */
    private static final SynchronizationModule_ProvidesUploadProfileSynchronizationFactory INSTANCE = new SynchronizationModule_ProvidesUploadProfileSynchronizationFactory();

    public static SynchronizationModule_ProvidesUploadProfileSynchronizationFactory create() {
        return INSTANCE;
    }

    public static SyncStatus provideInstance() {
        return proxyProvidesUploadProfileSynchronization();
    }

    public static SyncStatus proxyProvidesUploadProfileSynchronization() {
        SyncStatus syncStatus = SynchronizationModule.providesUploadProfileSynchronization();
        // Throws a NullPointerException with this message when the module method returns null.
        Preconditions.checkNotNull(syncStatus, "Cannot return null from a non-@Nullable @Provides method");
        return syncStatus;
    }

    @Override
    public SyncStatus get() {
        return provideInstance();
    }
}
