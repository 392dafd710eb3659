/*
 * Assigns seven dependencies of a SplashLoginActivity, one static method per field, including the
 * ServiceLauncher and the Preference. Each call is a plain store with no check, so a null argument
 * leaves that field null.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import com.f2prateek.rx.preferences2.Preference;


public final class SplashLoginActivityMembersInjector {
  /**
   * The AppFrame is stored as toolbar.
   */
  public static void injectToolbarPresenter(SplashLoginActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectDucatiInterface(SplashLoginActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(SplashLoginActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(SplashLoginActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  /**
   * The Preference<Boolean> goes to subscriberReady. The same object is stored, so the activity shares it
   * with any other holder.
   */
  public static void injectSubject(SplashLoginActivity instance,
      Preference<Boolean> subscriberReady) {
    instance.subscriberReady = subscriberReady;
  }

  /**
   * The ServiceLauncher is kept in appService.
   */
  public static void injectService(SplashLoginActivity instance, ServiceLauncher appService) {
    instance.appService = appService;
  }

  public static void injectSessionManager(SplashLoginActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The User object is stored as passed, next to sessionManager; the two are filled by separate
   * calls.
   */
  public static void injectUser(SplashLoginActivity instance, User user) {
    instance.user = user;
  }
}
