/*
 * Sets toolbarHelper and presenter on a TechnicalLogActivity from the given AppFrame and
 * AppNavigator, one direct field write per method, with no checks.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class TechnicalLogActivityMembersInjector {

    public static void injectToolbarHelper(TechnicalLogActivity instance, AppFrame frame) {
        instance.toolbarHelper = frame;
    }

    public static void injectPresenter(TechnicalLogActivity instance, AppNavigator navigator) {
        instance.presenter = navigator;
    }

}
