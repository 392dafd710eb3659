/*
 * Produces LocationSettingsController instances from two providers, one for the application and
 * one for LocationState. Each get() resolves both and passes them to
 * LocationModule.providesLocationManager through the proxy method. A null result ends in a
 * NullPointerException.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;

import app.util.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationManagerFactory implements Factory<LocationSettingsController> {
  /**
   * Supplies the InjectingApplication passed as the controller's first constructor argument.
   */
  private final Provider<InjectingApplication> applicationProvider;

  /**
   * Supplies the LocationState the controller is built with; whether it is shared with the filters
   * depends on the provider given to create().
   */
  private final Provider<LocationState> locationProvider;

  public LocationModule_ProvidesLocationManagerFactory(
      Provider<InjectingApplication> applicationProvider,
      Provider<LocationState> locationProvider) {
    this.applicationProvider = applicationProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public LocationSettingsController get() {
    return provideInstance(applicationProvider, locationProvider);
  }

  public static LocationSettingsController provideInstance(
      Provider<InjectingApplication> applicationProvider,
      Provider<LocationState> locationProvider) {
    // The application provider is resolved before the location provider, in parameter order.
    return proxyProvidesLocationManager(applicationProvider.get(), locationProvider.get());
  }

  public static LocationModule_ProvidesLocationManagerFactory create(
      Provider<InjectingApplication> applicationProvider,
      Provider<LocationState> locationProvider) {
    return new LocationModule_ProvidesLocationManagerFactory(
        applicationProvider, locationProvider);
  }

  /**
   * Static entry point for callers that already hold both objects, with the same null check as
   * get().
   */
  public static LocationSettingsController proxyProvidesLocationManager(
      InjectingApplication application,
      LocationState location) {
    return Preconditions.checkNotNull(
        LocationModule.providesLocationManager(application, location),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
