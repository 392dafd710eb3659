/*
 * Static setters that each copy one dependency into a package-visible field of an EventActivity.
 * No value is checked, and each call simply replaces what the field held before.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class EventActivityMembersInjector {
  /**
   * Field names differ from parameter names: the toolbar controller is stored in toolbar, the
   * interface in api and the navigator in presenter.
   */
  public static void injectToolbarController(EventActivity activity, AppFrame toolbarController) {
    activity.toolbar = toolbarController;
  }

  public static void injectDucatiInterface(EventActivity activity, DucatiInterface ducatiInterface) {
    activity.api = ducatiInterface;
  }

  public static void injectLogger(EventActivity activity, ILogger logger) {
    activity.logger = logger;
  }

  public static void injectNavigator(EventActivity activity, AppNavigator navigator) {
    activity.presenter = navigator;
  }

  public static void injectSessionManager(EventActivity activity, ISessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }
}
