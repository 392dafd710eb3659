/*
 * Sets the five dependency fields of a UserActivity with one static assignment each. Any order
 * works, as long as all of them are done before onCreate uses presenter and toolbarPresenter.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class UserActivityMembersInjector {
  /**
   * toolbarPresenter must be set before UserActivity.onCreate passes it to createToolbar.
   */
  public static void injectToolbarPresenter(UserActivity instance, AppFrame toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  public static void injectDucatiInterface(UserActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(UserActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * presenter is read in onCreate on first launch, when showPublicItineraries runs.
   */
  public static void injectPresenter(UserActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(UserActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
