/*
 * A shared RxJava BiFunction that combines two String items: it passes both to
 * SplashLoginActivity.updateChrome and emits the first one unchanged.
 */
package com.valtarex.ducatilinkapp.app.activity;

import io.reactivex.functions.BiFunction;

public final class SplashLoginUpdateFunction implements BiFunction {
    public static final SplashLoginUpdateFunction instance = new SplashLoginUpdateFunction();

    @Override public final Object apply(Object text, Object welcome) throws Exception {
        // a holds the logic; apply only forwards both arguments to it.
        return a(text, welcome);
    }

    public final Object a(Object text, Object welcome) throws Exception {
        // A non-String in either argument throws ClassCastException here or in the cast on the
        // next line.
        String value = (String) text;
        SplashLoginActivity.updateChrome(value, (String) welcome);
        return value;
    }

    private SplashLoginUpdateFunction() {
    }
}
