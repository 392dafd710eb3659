/*
 * Assigns toolbar, ducatiInterface and presenter on a LegalConfirmActivity, one field per static
 * call.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class LegalConfirmActivityMembersInjector {
  /**
   * The AppFrame is stored as toolbar, not in a field named after the method.
   */
  public static void injectToolbarPresenter(LegalConfirmActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectDucatiInterface(LegalConfirmActivity instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPresenter(LegalConfirmActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
