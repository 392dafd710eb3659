package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets the toolbar and presenter that SettingsMeasurementUnitsActivity.onCreate reads right after
 * injection; both must stay non-private.
 */
public final class SettingsMeasurementUnitsActivityInjector implements a<SettingsMeasurementUnitsActivity> {
  public static void injectToolbar(SettingsMeasurementUnitsActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(SettingsMeasurementUnitsActivity instance,
      ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
