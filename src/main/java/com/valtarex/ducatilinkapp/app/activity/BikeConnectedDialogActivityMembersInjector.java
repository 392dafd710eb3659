/*
 * Writes the given navigator into the bikePresenter field of a BikeConnectedDialogActivity,
 * replacing any earlier value.
 */
package com.valtarex.ducatilinkapp.app.activity;


public final class BikeConnectedDialogActivityMembersInjector {
  public static void injectNavigator(BikeConnectedDialogActivity activity, AppNavigator navigator) {
    activity.bikePresenter = navigator;
  }
}
