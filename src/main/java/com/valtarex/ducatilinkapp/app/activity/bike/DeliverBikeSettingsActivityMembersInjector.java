/*
 * Stores the four dependencies of a DeliverBikeSettingsActivity into its fields through static
 * setters, each a plain assignment. A null argument leaves the field null and a repeated call
 * overwrites it. The fields must not be private for these assignments to compile.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class DeliverBikeSettingsActivityMembersInjector {
  public static void injectDucatiInterface(DeliverBikeSettingsActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(DeliverBikeSettingsActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectNavigator(DeliverBikeSettingsActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUser(DeliverBikeSettingsActivity instance, User user) {
    instance.user = user;
  }
}
