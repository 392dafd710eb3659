package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class WebViewActivityMembersInjector {
  /**
   * toolbarPresenter3 must be set before WebViewActivity.onCreate hands it to createToolbar; it is
   * used again on every resume.
   */
  public static void injectToolbarPresenter(WebViewActivity instance,
      AppFrame toolbarPresenter3) {
    instance.toolbarPresenter3 = toolbarPresenter3;
  }

  public static void injectDucatiInterface(WebViewActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPresenter(WebViewActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
