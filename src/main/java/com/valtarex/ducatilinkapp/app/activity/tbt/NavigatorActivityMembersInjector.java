/*
 * Static setters that fill five fields of a NavigatorActivity: the AppFrame, API interface,
 * AppNavigator and ServiceLauncher that the other turn-by-turn activities also get, plus a Log.
 * Each is a plain field write with no null check, so the fields must be reachable from this
 * package.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.frame.AppFrame;


/**
 * The members injector for the {@link NavigatorActivity} class.
 */
public final class NavigatorActivityMembersInjector {
    /**
     * As in the sibling injectors, the AppFrame goes into navigatorView.
     */
    public static void injectToolbarHelper(final NavigatorActivity instance,
                                           final AppFrame toolbarHelper) {
        instance.navigatorView = toolbarHelper;
    }

    public static void injectDucatiInterface(final NavigatorActivity instance,
                                             final DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * No sibling injector has a matching setter; this one puts the Log into itineraryLog.
     */
    public static void injectLog(final NavigatorActivity instance, final Log itineraryLog) {
        instance.itineraryLog = itineraryLog;
    }

    public static void injectPresenter(final NavigatorActivity instance,
                                       final AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectService(final NavigatorActivity instance,
                                     final ServiceLauncher service) {
        instance.tbtService = service;
    }
}
