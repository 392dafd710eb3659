/*
 * Fills three fields of a BaseRideViewActivity by direct assignment, one field per static call.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class BaseRideViewActivityMembersInjector {
  /**
   * The AppFrame is stored in toolbarView, a field whose name differs from the method's.
   */
  public static void injectToolbarPresenter(BaseRideViewActivity instance,
      AppFrame toolbarView) {
    instance.toolbarView = toolbarView;
  }

  public static void injectLogger(BaseRideViewActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  /**
   * The TopBarState argument is kept as topBarController.
   */
  public static void injectHelper(BaseRideViewActivity instance,
      TopBarState topBarController) {
    instance.topBarController = topBarController;
  }
}
