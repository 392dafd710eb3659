package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class WebViewActivityMembersInjector {
  /**
   * toolbarPresenter must be set before WebViewActivity.onCreate hands it to createToolbar; it is
   * used again on every resume.
   */
  public static void injectToolbarPresenter(WebViewActivity instance,
      AppFrame toolbarPresenter) {
    instance.toolbarPresenter = toolbarPresenter;
  }

  public static void injectDucatiInterface(WebViewActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPresenter(WebViewActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
