/*
 * A single shared RxJava mapping step: it hands each emitted String to
 * HomePageActivity.updateChrome and passes that same String downstream.
 */
package com.valtarex.ducatilinkapp.app.activity;

import io.reactivex.functions.Function;

public final class HomePageTextFunction implements Function {
    public static final HomePageTextFunction instance = new HomePageTextFunction();

    @Override public final Object apply(Object text) throws Exception {
        // Any item that is not a String fails this cast with ClassCastException.
        String value = (String) text;
        HomePageActivity.updateChrome(value);
        return value;
    }

    private HomePageTextFunction() {
    }
}
