/*
 * Fills seven PictureActivity fields, with each static method assigning its argument as-is and
 * without validation; a null argument leaves that field null.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;


public final class PictureActivityMembersInjector {
  /**
   * The AppFrame is stored in the toolbar field.
   */
  public static void injectToolbarPresenter(PictureActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectDucatiInterface(PictureActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectLogger(PictureActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(PictureActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }

  /**
   * The PictureSelection is stored by reference, so the activity sees any changes made to that
   * same object elsewhere.
   */
  public static void injectSelection(PictureActivity instance, PictureSelection selection) {
    instance.selection = selection;
  }

  public static void injectSessionManager(PictureActivity instance,
      ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUser(PictureActivity instance, User user) {
    instance.user = user;
  }
}
