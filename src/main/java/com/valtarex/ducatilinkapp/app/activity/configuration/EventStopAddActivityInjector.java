/*
 * Assigns the toolbar and navigator straight into an EventStopAddActivity's fields, one static
 * setter each, with no null checks.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class EventStopAddActivityInjector {
  public static void injectToolbar(EventStopAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(EventStopAddActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
