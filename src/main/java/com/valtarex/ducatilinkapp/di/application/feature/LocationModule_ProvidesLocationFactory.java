/*
 * Supplies LocationState objects. get() goes through provideInstance() to proxyProvidesLocation(),
 * which calls LocationModule.providesLocation() and throws if the result is null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import app.util.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesLocationFactory implements Factory<LocationState> {
  /**
   * The factory has no fields, so one shared object serves every create() call.
   */
  private static final LocationModule_ProvidesLocationFactory INSTANCE =
      new LocationModule_ProvidesLocationFactory();

  @Override
  public LocationState get() {
    return provideInstance();
  }

  public static LocationState provideInstance() {
    return proxyProvidesLocation();
  }

  public static LocationModule_ProvidesLocationFactory create() {
    return INSTANCE;
  }

  public static LocationState proxyProvidesLocation() {
    return Preconditions.checkNotNull(
        LocationModule.providesLocation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
