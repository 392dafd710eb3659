package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import e.a;

/**
 * Sets the toolbar and presenter that SettingsActivity.onCreate reads right after injection; both
 * must stay non-private.
 */
public final class SettingsActivityInjector implements a<SettingsActivity> {
  public static void injectToolbar(SettingsActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(SettingsActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }
}
