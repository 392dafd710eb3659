/*
 * Holds the session's user id, contact id and tokens with a LOGGING or LOGGED status, and tells
 * ChangeNotifier listeners about status changes. Only the constructor, setLogged and setLogging
 * call notifyChanges; the token, contact and refresh setters change fields silently.
 */
package com.valtarex.ducatilinkapi.session;

import app.util.ChangeNotifier;

import java.util.Objects;

public class User extends ChangeNotifier<User> {
    private enum Status {
        LOGGING,
        LOGGED
    }

    private String id;
    private String contactId;
    private String token;
    private String refreshToken;
    private String tokenJwt;
    private Status status;

    /**
     * A new User starts in LOGGING with every other field null.
     */
    public User() {
        this.status = Status.LOGGING;

        notifyChanges();
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public void setLogged(String id) {
        this.id = id;
        status = Status.LOGGED;
        notifyChanges();
    }

    /**
     * Also replaces the access token; passing null clears it.
     */
    public void setLogging(String token) {
        this.status = Status.LOGGING;
        this.token = token;
        notifyChanges();
    }

    public void setToken(String value) {
        this.token = value;
    }

    /**
     * True only for the "default" id that SessionManager sets on logout.
     */
    public boolean isDefault() {
        return Objects.equals(this.id, "default");
    }

    public boolean isLogged() {
        return status == Status.LOGGED;
    }

    public boolean isLogging() {
        return status == Status.LOGGING;
    }


    public String getTokenJwt() {
        return tokenJwt;
    }

    public void setTokenJwt(String tokenJwt) {
        this.tokenJwt = tokenJwt;
    }


    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
