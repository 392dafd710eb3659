/*
 * Builds a LocationFilter from a LocationState that another Provider supplies. Each get() asks the
 * stored provider for a LocationState and passes it to FilterModule.providesFilterEvent through
 * the proxy method. That method throws if the module returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.LocationFilter;

import app.util.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvidesFilterEventFactory implements Factory<LocationFilter> {
  /**
   * Consulted on every get() call, not once at construction; whether callers share one
   * LocationState depends on the provider handed to create().
   */
  private final Provider<LocationState> locationProvider;

  public FilterModule_ProvidesFilterEventFactory(Provider<LocationState> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationFilter get() {
    return provideInstance(locationProvider);
  }

  public static LocationFilter provideInstance(Provider<LocationState> locationProvider) {
    return proxyProvidesFilterEvent(locationProvider.get());
  }

  public static FilterModule_ProvidesFilterEventFactory create(
      Provider<LocationState> locationProvider) {
    return new FilterModule_ProvidesFilterEventFactory(locationProvider);
  }

  public static LocationFilter proxyProvidesFilterEvent(LocationState location) {
    return Preconditions.checkNotNull(
        FilterModule.providesFilterEvent(location),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
