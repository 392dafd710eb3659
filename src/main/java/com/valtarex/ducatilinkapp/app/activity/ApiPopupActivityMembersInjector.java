package com.valtarex.ducatilinkapp.app.activity;

import e.a;

public final class ApiPopupActivityMembersInjector implements a<ApiPopupActivity> {
  /**
   * Sets presenter on ApiPopupActivity; the argument is stored as given.
   */
  public static void injectPresenter(ApiPopupActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
