/*
 * Factory for ToolbarActions with a single static instance. get calls provide, which asks
 * ActivityModule.provideServiceFour for a new object and throws if it is null. Callers therefore
 * never share one ToolbarActions through it.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.frame.ToolbarActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFourFactory implements Factory<ToolbarActions> {
    private static final ServiceFourFactory INSTANCE = new ServiceFourFactory();

    public static ServiceFourFactory getInstance() {
        return INSTANCE;
    }

    public static ToolbarActions provide() {
        return provideNonNull();
    }

    public static ToolbarActions provideNonNull() {
        return Preconditions.checkNotNull(ActivityModule.provideServiceFour(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ToolbarActions get() {
        return provide();
    }
}
