/*
 * Gives a ShareActivity its toolbar, logger and presenter by direct field assignment.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class ShareActivityMembersInjector {
  /**
   * The AppFrame becomes the toolbar field.
   */
  public static void injectToolbarPresenter(ShareActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectLogger(ShareActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(ShareActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
