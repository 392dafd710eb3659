/*
 * Supplies BikeProfile objects by delegating to AddModule.providesAddBikeStatus and rejecting a
 * null result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.bike.BikeProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddModule_ProvidesAddBikeStatusFactory implements Factory<BikeProfile> {
  /**
   * The factory holds no state, so one instance is shared and create() returns that same instance
   * each time.
   */
  private static final AddModule_ProvidesAddBikeStatusFactory INSTANCE = new AddModule_ProvidesAddBikeStatusFactory();

  public static AddModule_ProvidesAddBikeStatusFactory create() {
    return INSTANCE;
  }

  @Override
  public BikeProfile get() {
    // Each get() goes through AddModule again, so every call yields a new BikeProfile.
    return provideInstance();
  }

  public static BikeProfile provideInstance() {
    return proxyProvidesAddBikeStatus();
  }

  /**
   * A null result from AddModule is rejected with a NullPointerException carrying the message
   * below.
   */
  public static BikeProfile proxyProvidesAddBikeStatus() {
    return Preconditions.checkNotNull(
        AddModule.providesAddBikeStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
