/*
 * Single-instance factory for SnapshotController. get and the static provide both call
 * CoreModule.provideServiceTwo, so every request yields a separate controller. A null result fails
 * with NullPointerException.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.map.SnapshotController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTwoFactory implements Factory<SnapshotController> {
    private static final ServiceTwoFactory INSTANCE = new ServiceTwoFactory();

    public static ServiceTwoFactory getInstance() {
        return INSTANCE;
    }

    public static SnapshotController provide() {
        return provideNonNull();
    }

    public static SnapshotController provideNonNull() {
        return Preconditions.checkNotNull(CoreModule.provideServiceTwo(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SnapshotController get() {
        return provide();
    }
}
