package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;

import dagger.android.AndroidInjector;

import java.lang.reflect.Field;

/**
 * The application without its start (no Dagger graph, no SDKs): the services get their parts from
 * the injector each test sets, and the app context the notifications read is this app.
 */
public class ServiceTestApp extends DucatiApplication {

    static AndroidInjector<Object> injector = instance -> { };

    @Override
    public void onCreate() {
        try {
            Field context = SalesforceApplication.class.getDeclaredField("appContext2");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
