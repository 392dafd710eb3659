/*
 * Static setters that assign an already-built dependency to each of four non-private fields of a
 * LocalSavedItinerariesActivity. They create nothing and check nothing, so a null argument is
 * stored as is.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;


/**
 * The members injector for the {@link com.valtarex.ducatilinkapp.app.activity.tbt.LocalSavedItinerariesActivity} class.
 */
public final class LocalSavedItinerariesActivityMembersInjector {
    /**
     * The AppFrame lands in navigatorView.
     */
    public static void injectToolbarHelper(LocalSavedItinerariesActivity instance,
                                           AppFrame toolbarHelper) {
        instance.navigatorView = toolbarHelper;
    }

    public static void injectDucatiInterface(LocalSavedItinerariesActivity instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Sets presenter to the given AppNavigator.
     */
    public static void injectPresenter(LocalSavedItinerariesActivity instance,
                                       AppNavigator presenter) {
        instance.presenter = presenter;
    }

    /**
     * The ServiceLauncher is kept in the tbtService field.
     */
    public static void injectService(LocalSavedItinerariesActivity instance, ServiceLauncher service) {
        instance.tbtService = service;
    }
}
