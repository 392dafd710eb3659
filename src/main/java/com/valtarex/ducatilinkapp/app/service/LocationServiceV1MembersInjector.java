/*
 * Static setters that assign the application, a LocationSettingsController and the notification
 * callbacks to package-visible fields of LocationServiceV1. Each only assigns, so a null argument
 * is stored as given and a later call replaces the earlier value.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;


public final class LocationServiceV1MembersInjector {
  public static void injectAppContext(LocationServiceV1 instance, InjectingApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectLocationState(LocationServiceV1 instance, LocationSettingsController locationState) {
    instance.locationState = locationState;
  }

  public static void injectItineraryUpdater(LocationServiceV1 instance, ServiceNotificationCallbacks itineraryUpdater) {
    instance.itineraryUpdater = itineraryUpdater;
  }
}
