/*
 * Static setters that copy four dependencies into a DownloadMapsActivity's fields: an AppFrame,
 * the API interface, an AppNavigator and a ServiceLauncher. Each setter writes one field directly,
 * so those fields must stay non-private and in this package.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;


/**
 * The members injector for the {@link DownloadMapsActivity} class.
 */
public final class DownloadMapsActivityMembersInjector {
    /**
     * Stores the AppFrame in the activity's navigatorView field, not in a field named after the
     * parameter.
     */
    public static void injectToolbarHelper(
            final DownloadMapsActivity instance,
            final AppFrame toolbarHelper) {
        instance.navigatorView = toolbarHelper;
    }

    public static void injectDucatiInterface(
            final DownloadMapsActivity instance,
            final DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    public static void injectPresenter(
            final DownloadMapsActivity instance,
            final AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectService(
            final DownloadMapsActivity instance,
            final ServiceLauncher service) {
        instance.tbtService = service;
    }
}
