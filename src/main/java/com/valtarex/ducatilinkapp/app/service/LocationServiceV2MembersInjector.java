/*
 * Static setters that assign the application, two LocationSettingsController fields and the
 * notification callbacks to package-visible fields of LocationServiceV2; each only assigns.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;


public final class LocationServiceV2MembersInjector {
  public static void injectAppContext(LocationServiceV2 instance, InjectingApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectLocationState(LocationServiceV2 instance, LocationSettingsController locationState) {
    instance.locationState = locationState;
  }

  /**
   * This setter takes the same type as injectLocationState, so the two fields can hold one shared
   * controller or two separate ones, depending on what the caller passes.
   */
  public static void injectLocationStore(LocationServiceV2 instance, LocationSettingsController locationStore) {
    instance.locationStore = locationStore;
  }

  public static void injectItineraryUpdater(LocationServiceV2 instance, ServiceNotificationCallbacks itineraryUpdater) {
    instance.itineraryUpdater = itineraryUpdater;
  }
}
