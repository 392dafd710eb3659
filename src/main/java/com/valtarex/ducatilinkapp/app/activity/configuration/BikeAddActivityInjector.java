/*
 * Fills a BikeAddActivity's package-visible fields directly, one static method per dependency:
 * toolbar, API interface, navigator, service launcher and a BikeProfile kept in selectedBike. Each
 * method only assigns the value it is given. It does not check for null or for a field that is
 * already set, so a later call overwrites an earlier one.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class BikeAddActivityInjector {
  public static void injectToolbar(BikeAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectApi(BikeAddActivity instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPresenter(BikeAddActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectService(BikeAddActivity instance, ServiceLauncher bikeService) {
    instance.bikeService = bikeService;
  }

  public static void injectRepository(BikeAddActivity instance, BikeProfile selectedBike) {
    instance.selectedBike = selectedBike;
  }
}
