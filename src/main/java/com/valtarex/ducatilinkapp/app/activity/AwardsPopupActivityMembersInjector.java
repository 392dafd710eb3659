/*
 * Gives an AwardsPopupActivity its four dependencies, one static setter per field, each writing
 * its argument straight into the package-visible field with no null check.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class AwardsPopupActivityMembersInjector {
  public static void injectDucatiInterface(AwardsPopupActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPresenter(AwardsPopupActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(AwardsPopupActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The calls are independent, so their order does not matter, and a later call for the same field
   * replaces the earlier value.
   */
  public static void injectLogger(AwardsPopupActivity instance, ILogger logger) {
    instance.logger = logger;
  }
}
