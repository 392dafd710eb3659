/*
 * Builds a RideFilter from a LocationState obtained from a Provider. get() passes the stored
 * provider to provideInstance(), which resolves one LocationState per call and hands it to
 * FilterModule.providesFilterItinerary via the proxy method. A null result raises a
 * NullPointerException.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.filter.RideFilter;

import app.util.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterModule_ProvidesFilterItineraryFactory implements Factory<RideFilter> {
  private final Provider<LocationState> locationProvider;

  public FilterModule_ProvidesFilterItineraryFactory(Provider<LocationState> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public RideFilter get() {
    return provideInstance(locationProvider);
  }

  public static RideFilter provideInstance(Provider<LocationState> locationProvider) {
    // The LocationState is fetched here, at request time, so each RideFilter is built from
    // whatever the provider yields at that moment.
    return proxyProvidesFilterItinerary(locationProvider.get());
  }

  public static FilterModule_ProvidesFilterItineraryFactory create(
      Provider<LocationState> locationProvider) {
    return new FilterModule_ProvidesFilterItineraryFactory(locationProvider);
  }

  public static RideFilter proxyProvidesFilterItinerary(LocationState location) {
    return Preconditions.checkNotNull(
        FilterModule.providesFilterItinerary(location),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
