/*
 * Stores dependencies into the fields of a BikeSettingPageListActivity through static setters, one
 * per field, each a direct assignment with no validation. A null argument leaves the field null,
 * and a repeated call overwrites the earlier value. The activity's fields must stay visible within
 * the package for these assignments to compile.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class BikeSettingPageListActivityMembersInjector {
  /**
   * As with the list activity, the toolbar object goes into a field called toolbarController.
   */
  public static void injectToolbar(BikeSettingPageListActivity instance,
      AppFrame toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectBikeSettingsManager(BikeSettingPageListActivity instance,
      IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectDucatiInterface(BikeSettingPageListActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(BikeSettingPageListActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(BikeSettingPageListActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSessionManager(BikeSettingPageListActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUser(BikeSettingPageListActivity instance, User user) {
    instance.user = user;
  }
}
