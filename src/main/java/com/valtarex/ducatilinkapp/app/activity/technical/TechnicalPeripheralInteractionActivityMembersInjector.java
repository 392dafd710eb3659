/*
 * Writes the AppFrame into toolbarHelper and the AppNavigator into presenter of a
 * TechnicalPeripheralInteractionActivity; address and name are not set here but read from the
 * intent in onCreate.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class TechnicalPeripheralInteractionActivityMembersInjector {

    public static void injectToolbarHelper(TechnicalPeripheralInteractionActivity instance, AppFrame frame) {
        instance.toolbarHelper = frame;
    }

    public static void injectPresenter(TechnicalPeripheralInteractionActivity instance, AppNavigator navigator) {
        instance.presenter = navigator;
    }

}
