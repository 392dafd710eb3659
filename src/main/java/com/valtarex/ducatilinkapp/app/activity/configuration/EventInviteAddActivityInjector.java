/*
 * Assigns the toolbar and navigator straight into an EventInviteAddActivity's fields, one static
 * setter each, with no null checks.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class EventInviteAddActivityInjector {
  public static void injectToolbar(EventInviteAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(EventInviteAddActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
