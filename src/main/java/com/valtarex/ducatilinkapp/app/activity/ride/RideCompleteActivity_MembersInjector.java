/*
 * Six static setters write each injected dependency straight into a package-private field of
 * RideCompleteActivity, with no null checks. The activity reads toolbar and presenter from
 * onCreate onwards and presenter again on back; ducatiInterface, sessionManager, user and logger
 * are only stored by the code shown here.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;


public final class RideCompleteActivity_MembersInjector {
    /**
     * Must be set before onCreate calls createToolbar and before onResume sets the icon and
     * subscribes.
     */
    public static void injectToolbar(RideCompleteActivity instance, AppFrame toolbar) {
        instance.toolbar = toolbar;
    }

    public static void injectDucatiInterface(RideCompleteActivity instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * Needed for the fresh-start content in onCreate, for the back dialog and for finishing the
     * screen.
     */
    public static void injectPresenter(RideCompleteActivity instance, AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionManager(RideCompleteActivity instance, ISessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectUser(RideCompleteActivity instance, User user) {
        instance.user = user;
    }

    public static void injectLogger(RideCompleteActivity instance, ILogger logger) {
        instance.logger = logger;
    }
}
