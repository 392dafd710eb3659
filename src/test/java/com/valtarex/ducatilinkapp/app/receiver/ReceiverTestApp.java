package com.valtarex.ducatilinkapp.app.receiver;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;

import dagger.android.AndroidInjector;

/** The application without its start: the receiver gets its parts from the injector the test sets. */
public class ReceiverTestApp extends DucatiApplication {

    static AndroidInjector<Object> injector = instance -> { };

    @Override
    public void onCreate() {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
