/*
 * Static setters write each injected dependency straight into a package-private field of
 * InsertUserAppOpinionActivity, with no null check, so a second call for the same field replaces
 * the first value.
 */
package com.valtarex.ducatilinkapp.app.activity.rating;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;


public final class InsertUserAppOpinionActivity_MembersInjector {
    /**
     * toolbar must be set before onCreate reaches createToolbar, and before onResume sets the
     * title and subscribes to clicks.
     */
    public static void injectToolbar(InsertUserAppOpinionActivity instance, AppFrame toolbar) {
        instance.toolbar = toolbar;
    }

    public static void injectDucatiInterface(InsertUserAppOpinionActivity instance, DucatiInterface ducatiInterface) {
        instance.ducatiInterface = ducatiInterface;
    }

    /**
     * presenter is read in onCreate, so it must be assigned before that point.
     */
    public static void injectPresenter(InsertUserAppOpinionActivity instance, AppNavigator presenter) {
        instance.presenter = presenter;
    }

    public static void injectItineraryService(InsertUserAppOpinionActivity instance, ServiceLauncher itineraryService) {
        instance.itineraryService = itineraryService;
    }
}
