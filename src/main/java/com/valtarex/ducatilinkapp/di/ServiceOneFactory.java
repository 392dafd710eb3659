/*
 * Single-instance factory for SelectionState. get and provide both reach
 * CoreModule.provideServiceOne, which builds a new object on every call. A null result throws
 * NullPointerException.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.map.SelectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOneFactory implements Factory<SelectionState> {
    private static final ServiceOneFactory INSTANCE = new ServiceOneFactory();

    public static ServiceOneFactory getInstance() {
        return INSTANCE;
    }

    public static SelectionState provide() {
        return provideNonNull();
    }

    public static SelectionState provideNonNull() {
        return Preconditions.checkNotNull(CoreModule.provideServiceOne(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelectionState get() {
        return provide();
    }
}
