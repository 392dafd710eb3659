/*
 * Assigns an AppNavigator to an ApiPopupActivity's presenter field, nothing more.
 */
package com.valtarex.ducatilinkapp.app.activity;


public final class ApiPopupActivityMembersInjector {
  public static void injectPresenter(ApiPopupActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
