/*
 * Static setters that fill four package-visible fields of a TBTNavigatorSettingsActivity with an
 * AppFrame, the API interface, an AppNavigator and a ServiceLauncher. Each call only assigns, so a
 * later call with a different object replaces the earlier one.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;


/**
 * The members injector for the {@link TBTNavigatorSettingsActivity} class.
 */
public final class TBTNavigatorSettingsActivityMembersInjector {
    /**
     * Writes the AppFrame into navigatorView.
     */
    public static void injectToolbarHelper(TBTNavigatorSettingsActivity instance,
                                           AppFrame toolbarHelper) {
        instance.navigatorView = toolbarHelper;
    }

    /**
     * Stores the API interface object in the ducatiInterface field without wrapping it.
     */
    public static void injectDucatiInterface(TBTNavigatorSettingsActivity instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectPresenter(TBTNavigatorSettingsActivity instance,
                                       AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectService(TBTNavigatorSettingsActivity instance,
                                     ServiceLauncher service) {
        instance.tbtService = service;
    }
}
