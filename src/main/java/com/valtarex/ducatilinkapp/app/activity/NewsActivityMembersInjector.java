/*
 * Writes five dependencies into a NewsActivity by direct field assignment, one per static method,
 * so the calls can come in any order and a repeated call overwrites the field.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class NewsActivityMembersInjector {
  /**
   * The AppFrame parameter is kept in the toolbar field.
   */
  public static void injectToolbarPresenter(NewsActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectDucatiInterface(NewsActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(NewsActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(NewsActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(NewsActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
