/*
 * Static setters that each copy one dependency into a package-visible field of a GalleryActivity,
 * including the shared picture selection. Every setter is a single assignment, so passing null
 * leaves the field null and a later call replaces an earlier one.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;


public final class GalleryActivityMembersInjector {
  /**
   * Renamed targets: toolbar controller into toolbar, interface into api, navigator into
   * presenter; the other setters keep matching names.
   */
  public static void injectToolbarController(GalleryActivity activity, AppFrame toolbarController) {
    activity.toolbar = toolbarController;
  }

  public static void injectDucatiInterface(GalleryActivity activity, DucatiInterface ducatiInterface) {
    activity.api = ducatiInterface;
  }

  public static void injectLogger(GalleryActivity activity, ILogger logger) {
    activity.logger = logger;
  }

  public static void injectNavigator(GalleryActivity activity, AppNavigator navigator) {
    activity.presenter = navigator;
  }

  public static void injectPictureSelection(GalleryActivity activity, PictureSelection pictureSelection) {
    activity.pictureSelection = pictureSelection;
  }

  public static void injectSessionManager(GalleryActivity activity, ISessionManager sessionManager) {
    activity.sessionManager = sessionManager;
  }

  public static void injectUser(GalleryActivity activity, User user) {
    activity.user = user;
  }
}
