/*
 * Builds an EventBuilder on demand from two providers. get() pulls the application and the
 * location state from them, passes both to AddModule.providesAddEventStatus, and rejects a null
 * result. The static methods let callers skip the factory instance and pass either providers or
 * plain values directly.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.event.EventBuilder;

import app.util.LocationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddModule_ProvidesAddEventStatusFactory implements Factory<EventBuilder> {
  /**
   * The provider is stored at construction but not resolved until get() runs.
   */
  private final Provider<InjectingApplication> applicationProvider;

  /**
   * The provider is queried again on each get(), so each EventBuilder sees the location state
   * current at that call.
   */
  private final Provider<LocationState> locationProvider;

  public AddModule_ProvidesAddEventStatusFactory(
      Provider<InjectingApplication> applicationProvider,
      Provider<LocationState> locationProvider) {
    this.applicationProvider = applicationProvider;
    this.locationProvider = locationProvider;
  }

  public static AddModule_ProvidesAddEventStatusFactory create(
      Provider<InjectingApplication> applicationProvider,
      Provider<LocationState> locationProvider) {
    return new AddModule_ProvidesAddEventStatusFactory(applicationProvider, locationProvider);
  }

  @Override
  public EventBuilder get() {
    // Every call reaches AddModule, which creates a new EventBuilder, so no two callers share one.
    return provideInstance(applicationProvider, locationProvider);
  }

  public static EventBuilder provideInstance(
      Provider<InjectingApplication> applicationProvider,
      Provider<LocationState> locationProvider) {
    // Java evaluates arguments left to right, so the application is fetched before the location
    // state. This matches the parameter order of providesAddEventStatus.
    return proxyProvidesAddEventStatus(applicationProvider.get(), locationProvider.get());
  }

  public static EventBuilder proxyProvidesAddEventStatus(
      InjectingApplication application, LocationState locState) {
    // A null result fails here with a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(
        AddModule.providesAddEventStatus(application, locState),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
