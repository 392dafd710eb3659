/*
 * Stores dependencies into the fields of a BikeSettingListActivity through static setters, one per
 * field, each a plain assignment with no checks. A null argument leaves its field null, and
 * calling a setter again replaces the earlier value. Because the setters write the fields from
 * outside the class, those fields cannot be private.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class BikeSettingListActivityMembersInjector {
  /**
   * The toolbar dependency lands in the field named toolbarController, so a change to that field's
   * name must be made here too.
   */
  public static void injectToolbar(BikeSettingListActivity instance,
      AppFrame toolbarController) {
    instance.toolbarController = toolbarController;
  }

  public static void injectBikeSettingsManager(BikeSettingListActivity instance,
      IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectDucatiInterface(BikeSettingListActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(BikeSettingListActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(BikeSettingListActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The peripheral manager is set for this activity but has no counterpart among the setters for
   * the page-list activity.
   */
  public static void injectPeripheralManager(BikeSettingListActivity instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectSessionManager(BikeSettingListActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUser(BikeSettingListActivity instance, User user) {
    instance.user = user;
  }
}
