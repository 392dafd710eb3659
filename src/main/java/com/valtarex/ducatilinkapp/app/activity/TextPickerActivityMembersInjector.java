/*
 * Sets logger and presenter on a TextPickerActivity; presenter must be in place before
 * returnSearchText finishes the screen.
 */
package com.valtarex.ducatilinkapp.app.activity;

import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class TextPickerActivityMembersInjector {
  public static void injectLogger(TextPickerActivity instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectPresenter(TextPickerActivity instance, AppNavigator presenter) {
    instance.presenter = presenter;
  }
}
