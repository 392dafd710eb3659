/*
 * Stand-in for the Salesforce Marketing Cloud SDK (a push and contact-registration service that is
 * not served). A plain stand-in that lets the app's code run: requestSdk hands over the one
 * in-process instance, whose registration manager keeps the contact key and tags in memory.
 */
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static MarketingCloudSdk instance;

    private final RegistrationManager registrationManager = new RegistrationManager();

    /** Told once init has finished, with whether the SDK can be used. */
    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    private static int logLevel = android.util.Log.WARN;
    private static MCLogListener logListener;
    private static MarketingCloudConfig config;

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    /** Stand-in: keeps the configuration and makes the in-process instance; usable once a config is given. */
    public static synchronized void init(android.content.Context context, MarketingCloudConfig marketingCloudConfig, InitializationListener listener) {
        config = marketingCloudConfig;
        if (instance == null) {
            instance = new MarketingCloudSdk();
        }
        InitializationStatus status = marketingCloudConfig != null
                ? new InitializationStatus(true, null)
                : new InitializationStatus(false, new IllegalArgumentException("no configuration"));
        if (logListener != null && logLevel <= android.util.Log.INFO) {
            logListener.out(android.util.Log.INFO, "MarketingCloudSdk", "init " + (status.isUsable() ? "complete" : "failed"), status.unrecoverableException());
        }
        listener.complete(status);
    }

    /** Null until init has run. */
    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public static synchronized void requestSdk(WhenReadyListener listener) {
        if (instance == null) {
            instance = new MarketingCloudSdk();
        }
        listener.ready(instance);
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
