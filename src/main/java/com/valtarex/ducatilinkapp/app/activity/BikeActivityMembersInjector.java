/*
 * Static setters that each copy one dependency into a package-visible field of a BikeActivity, one
 * method per field. Each call overwrites the field without checks, so null is stored as given and
 * callers decide the order.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class BikeActivityMembersInjector {
  /**
   * The toolbar controller lands in the field named toolbarView, and the navigator below lands in
   * bikePresenter, so field names do not match parameter names.
   */
  public static void injectToolbarController(BikeActivity activity, AppFrame toolbarController) {
    activity.toolbarView = toolbarController;
  }

  public static void injectDucatiInterface(BikeActivity activity, DucatiInterface ducatiInterface) {
    activity.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(BikeActivity activity, ILogger logger) {
    activity.logger = logger;
  }

  public static void injectNavigator(BikeActivity activity, AppNavigator navigator) {
    activity.bikePresenter = navigator;
  }

  public static void injectSessionManager(BikeActivity activity, ISessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  public static void injectUser(BikeActivity activity, User user) {
    activity.user = user;
  }
}
