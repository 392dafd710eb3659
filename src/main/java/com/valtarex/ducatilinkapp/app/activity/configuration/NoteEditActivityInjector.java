/*
 * Assigns the toolbar and navigator straight into a NoteEditActivity's fields, one static setter
 * each, with no null checks.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class NoteEditActivityInjector {
  public static void injectToolbar(NoteEditActivity instance, AppFrame toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectPresenter(NoteEditActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
