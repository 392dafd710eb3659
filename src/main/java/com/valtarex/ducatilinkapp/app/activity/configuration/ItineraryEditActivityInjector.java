/*
 * Fills an ItineraryEditActivity's package-visible fields directly, one static method per
 * dependency: toolbar, API interface, logger, navigator, session manager and current user. Every
 * method is a bare assignment with no null check. Because each field is set on its own, nothing
 * here makes sure all six have been supplied before the activity uses them.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class ItineraryEditActivityInjector {
  public static void injectToolbar(ItineraryEditActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectApi(ItineraryEditActivity instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(ItineraryEditActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(ItineraryEditActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectSessionManager(ItineraryEditActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The User is stored just as given, apart from the session manager, and this setter does nothing
   * to keep the two consistent.
   */
  public static void injectUser(ItineraryEditActivity instance, User user) {
    instance.user = user;
  }
}
