/*
 * Assigns the toolbar and navigator straight into a SettingsMeasurementUnitsActivity's fields, one
 * static setter each, with no null checks or ordering between them.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class SettingsMeasurementUnitsActivityInjector {
  public static void injectToolbar(SettingsMeasurementUnitsActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(SettingsMeasurementUnitsActivity instance,
      AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
