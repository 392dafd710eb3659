/*
 * Static setters that write four dependencies straight into a SearchDestinationActivity's
 * package-visible fields, one field per call. Call order does not matter, since no setter reads
 * another field.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;


/**
 * The members injector for the {@link SearchDestinationActivity} class.
 */
public final class SearchDestinationActivityMembersInjector {
    /**
     * The AppFrame parameter is stored in navigatorView.
     */
    public static void injectToolbarHelper(SearchDestinationActivity instance,
                                           AppFrame toolbarHelper) {
        instance.navigatorView = toolbarHelper;
    }

    public static void injectDucatiInterface(SearchDestinationActivity instance,
                                             DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Sets presenter to the given AppNavigator.
     */
    public static void injectPresenter(SearchDestinationActivity instance, AppNavigator presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the ServiceLauncher in tbtService.
     */
    public static void injectService(SearchDestinationActivity instance,
                                     ServiceLauncher service) {
        instance.tbtService = service;
    }
}
