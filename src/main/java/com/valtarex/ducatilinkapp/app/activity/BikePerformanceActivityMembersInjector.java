/*
 * Static setters that each copy one dependency into a package-visible field of a
 * BikePerformanceActivity, one setter per field. They do nothing else: no null checks and no
 * ordering between calls.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class BikePerformanceActivityMembersInjector {
  /**
   * Several targets are renamed on the activity side: the toolbar controller goes into toolbar,
   * the interface into api and the navigator into presenter.
   */
  public static void injectToolbarController(BikePerformanceActivity activity, AppFrame toolbarController) {
    activity.toolbar = toolbarController;
  }

  public static void injectDucatiInterface(BikePerformanceActivity activity, DucatiInterface ducatiInterface) {
    activity.api = ducatiInterface;
  }

  public static void injectLogger(BikePerformanceActivity activity, ILogger logger) {
    activity.logger = logger;
  }

  public static void injectNavigator(BikePerformanceActivity activity, AppNavigator navigator) {
    activity.presenter = navigator;
  }

  public static void injectSessionManager(BikePerformanceActivity activity, ISessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  public static void injectUser(BikePerformanceActivity activity, User user) {
    activity.user = user;
  }
}
