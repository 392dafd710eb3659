/*
 * Assigns the toolbar and navigator straight into a FilterActivity's fields, one static setter
 * each, with no null checks.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class FilterActivityInjector {
  public static void injectToolbar(FilterActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(FilterActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
