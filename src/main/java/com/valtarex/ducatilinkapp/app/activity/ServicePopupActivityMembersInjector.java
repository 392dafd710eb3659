/*
 * Gives a ServicePopupActivity its interface, logger, navigator and session manager by plain field
 * assignment, one static method per field.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class ServicePopupActivityMembersInjector {
  public static void injectDucatiInterface(ServicePopupActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(ServicePopupActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(ServicePopupActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  /**
   * Nothing is checked, so a null session manager is stored as null.
   */
  public static void injectSessionManager(ServicePopupActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
