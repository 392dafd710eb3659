/*
 * Sets the four dependency fields of a RiderLevelActivity (ducatiInterface, logger, presenter and
 * sessionManager), each through its own static assignment, in any order.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class RiderLevelActivityMembersInjector {
  public static void injectDucatiInterface(RiderLevelActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(RiderLevelActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * A second call replaces the navigator stored earlier.
   */
  public static void injectPresenter(RiderLevelActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(RiderLevelActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
