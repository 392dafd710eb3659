/*
 * Sets seven ItineraryActivity fields, one per static method, each by plain assignment, so the
 * activity holds references to the passed objects.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;


public final class ItineraryActivityMembersInjector {
  /**
   * An ILogger (logger) and a Log (log) are both held; they are separate fields filled by separate
   * calls.
   */
  public static void injectLogger(ItineraryActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(ItineraryActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectLog(ItineraryActivity instance, Log log) {
    instance.log = log;
  }

  /**
   * The Screen argument is kept as itineraryStore.
   */
  public static void injectHelper(ItineraryActivity instance, Screen itineraryStore) {
    instance.itineraryStore = itineraryStore;
  }

  public static void injectDucatiInterface(ItineraryActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectSessionManager(ItineraryActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUser(ItineraryActivity instance, User user) {
    instance.user = user;
  }
}
