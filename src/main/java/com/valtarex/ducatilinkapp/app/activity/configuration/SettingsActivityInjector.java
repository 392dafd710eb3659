/*
 * Assigns the toolbar and navigator straight into a SettingsActivity's fields, one static setter
 * each, with no null checks.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class SettingsActivityInjector {
  public static void injectToolbar(SettingsActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(SettingsActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
