package com.valtarex.ducatilinkapp.app.activity;

import e.a;

/**
 * Only the navigator is set; this dialog activity gets no other field here.
 */
public final class BikeConnectedDialogActivityMembersInjector implements a<BikeConnectedDialogActivity> {
  public static void injectNavigator(BikeConnectedDialogActivity activity, AppNavigator navigator) {
    activity.navigator = navigator;
  }
}
