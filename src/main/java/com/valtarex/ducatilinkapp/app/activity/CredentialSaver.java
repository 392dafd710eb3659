/*
 * Stateless RxJava BiFunction, shared through INSTANCE, that passes two strings to
 * SplashLoginActivity.saveCredentials and emits the first one unchanged.
 */
package com.valtarex.ducatilinkapp.app.activity;

import io.reactivex.functions.BiFunction;

public final class CredentialSaver
implements BiFunction {
    public static final CredentialSaver INSTANCE = new CredentialSaver();

    private CredentialSaver() {
    }

    @Override
    public final Object a(final Object first, final Object second) throws Exception {
        final String string = (String) first;
        SplashLoginActivity.saveCredentials(string, (String) second);
        return string;
    }
}
