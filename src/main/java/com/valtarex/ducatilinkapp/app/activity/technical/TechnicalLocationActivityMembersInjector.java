/*
 * Assigns the AppFrame to toolbarHelper and the AppNavigator to presenter of a
 * TechnicalLocationActivity; these are plain field writes, so a null argument is stored unchanged.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class TechnicalLocationActivityMembersInjector {

    public static void injectToolbarHelper(TechnicalLocationActivity instance, AppFrame frame) {
        instance.toolbarHelper = frame;
    }

    public static void injectPresenter(TechnicalLocationActivity instance, AppNavigator navigator) {
        instance.presenter = navigator;
    }

}
