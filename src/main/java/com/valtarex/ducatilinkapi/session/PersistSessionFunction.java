/*
 * Adapts SessionManager.persistSession to an RxJava Function, so a mapped stream saves the
 * captured tokens, user id and contact id when a value arrives and passes that value through
 * unchanged.
 */
package com.valtarex.ducatilinkapi.session;

import io.reactivex.functions.Function;

public final class PersistSessionFunction implements Function {
    public final SessionManager sessionManager;
    public final String refreshToken;
    public final String tokenJwt;
    public final String userId;
    public final String contactId;


    public PersistSessionFunction(SessionManager sessionManager, String refreshToken, String tokenJwt, String userId, String contactId) {
        this.sessionManager = sessionManager;
        this.refreshToken = refreshToken;
        this.tokenJwt = tokenJwt;
        this.userId = userId;
        this.contactId = contactId;
    }

    /**
     * The incoming value must be a String; the cast fails otherwise.
     */
    @Override
    public final Object apply(Object token) {
        return this.sessionManager.persistSession(this.refreshToken, this.tokenJwt, this.userId, this.contactId, (String)token);
    }
}
