package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.SessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import shared.common.data.storage.FileManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Session module providing the signed-in user and the sign-in (Salesforce OAuth in a WebView,
 * tokens refreshed through Retrofit) to dependent injections.
 */
public abstract class SessionModule {

    /**
     * The Salesforce domain: the identity provider's name in the Cognito logins and the Host of
     * the token refresh. ApiModule hands the same value to the AWS adapter.
     */
    static final String SALESFORCE_DOMAIN = "my.vendor.example";

    /** The connected app's client id, as the WebView login sends it. */
    static final String CLIENT_ID = "YOUR_CLIENT_ID";

    /** Setting: where the Salesforce instance is reached (a local stand-in in runs here). */
    static final String INSTANCE_PROPERTY = "salesforce.instance";

    static User providesUser() {
        return new User();
    }

    static ISessionManager providesSessionManager(InjectingApplication application,
                                                  Provider<User> user,
                                                  DucatiInterface ducatiInterface,
                                                  FileManager fileManager,
                                                  Retrofit retrofit) {
        String instanceUrl = System.getProperty(INSTANCE_PROPERTY, "https://" + SALESFORCE_DOMAIN);
        return new SessionManager(application, instanceUrl, SALESFORCE_DOMAIN, user, ducatiInterface,
                fileManager, retrofit, CLIENT_ID);
    }
}
