/*
 * Single-instance factory for AppFrame. get forwards to provide, which takes a new AppFrame from
 * ActivityModule.provideServiceThree and rejects null with NullPointerException.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceThreeFactory implements Factory<AppFrame> {
    private static final ServiceThreeFactory INSTANCE = new ServiceThreeFactory();

    public static ServiceThreeFactory getInstance() {
        return INSTANCE;
    }

    public static AppFrame provide() {
        return provideNonNull();
    }

    public static AppFrame provideNonNull() {
        return Preconditions.checkNotNull(ActivityModule.provideServiceThree(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppFrame get() {
        return provide();
    }
}
