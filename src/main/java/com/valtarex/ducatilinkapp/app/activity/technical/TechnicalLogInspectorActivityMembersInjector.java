/*
 * Stores an AppFrame in toolbarHelper and an AppNavigator in presenter of a
 * TechnicalLogInspectorActivity; its file path field is not injected but read from the intent.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class TechnicalLogInspectorActivityMembersInjector {

    public static void injectToolbarHelper(TechnicalLogInspectorActivity instance, AppFrame frame) {
        instance.toolbarHelper = frame;
    }

    public static void injectPresenter(TechnicalLogInspectorActivity instance, AppNavigator navigator) {
        instance.presenter = navigator;
    }

}
