package com.valtarex.ducatilinkapp.app.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import org.robolectric.RuntimeEnvironment;

/** The app's signed-in user and data API (as the application is injected with them), for screen tests. */
public final class SignedInUser {

    private SignedInUser() {
    }

    /** Marks the app's user as signed in under this id, as the sign-in does. */
    public static User signIn(String userId) {
        User user = ((DucatiApplication) RuntimeEnvironment.getApplication()).user;
        user.setLogged(userId);
        return user;
    }

    /** The data API the app's screens use. */
    public static DucatiInterface ducati() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).ducatiInterface;
    }

    /** The app's log files (session and itinerary loggers). */
    public static ILoggerManager loggers() {
        return ((DucatiApplication) RuntimeEnvironment.getApplication()).loggerManager;
    }
}
