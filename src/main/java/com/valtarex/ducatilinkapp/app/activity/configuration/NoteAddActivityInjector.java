/*
 * Assigns the toolbar and navigator straight into a NoteAddActivity's fields, one static setter
 * each, with no null checks.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class NoteAddActivityInjector {
  public static void injectToolbar(NoteAddActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(NoteAddActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
