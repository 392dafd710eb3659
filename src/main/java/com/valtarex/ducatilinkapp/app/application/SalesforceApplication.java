/*
 * Sets up the process at start. After the parent has built and injected the component, it keeps
 * itself as a static context, observes the process lifecycle and creates the push notification
 * channel. It then starts the Marketing Cloud SDK with values read from string resources. SDK
 * start-up is asynchronous, and only a usable result leads to registering for registration events.
 * inForeground is written only by the two lifecycle callbacks.
 */
package com.valtarex.ducatilinkapp.app.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.valtarex.ducatilinkapp.R;
import com.f2prateek.rx.preferences2.Preference;
import com.salesforce.marketingcloud.InitializationStatus;
import com.salesforce.marketingcloud.MCLogListener;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.registration.Registration;
import com.salesforce.marketingcloud.registration.RegistrationManager;

/**
 * Application base that follows process-wide start and stop events and sets up the Marketing Cloud
 * SDK. Registration updates from the SDK arrive through onRegistrationReceived(...).
 */
public abstract class SalesforceApplication extends InjectingApplication implements RegistrationManager.RegistrationEventListener, LifecycleObserver {
    /**
     * Static, so it can be read without an instance; it is false until the first ON_START.
     * ProcessLifecycleOwner sends ON_STOP only after a short delay once the last activity stops,
     * so a rotation does not flip it.
     */
    public static boolean inForeground;

    private static Context appContext;

    /**
     * Hides the method of the same name in InjectingApplication. This one returns the application
     * object stored at the start of onCreate, and null before that.
     */
    public static Context getSalesforceContext() {
        return appContext;
    }

    Preference<Boolean> foregroundRelay;

    private void createPushChannel() {
        // Notification channels exist from API 26 on; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.android_channel_push_notifications_name);
            String description = getString(R.string.android_channel_push_notifications_description);
            NotificationChannel channel = new NotificationChannel(
                    "com.valtarex.ducatilinkapp.NOTIFICATION_CHANNEL_ID",
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public void onRegistrationReceived(@NonNull Registration registration) {
        // Logs only when the SDK log level is DEBUG or more verbose.
        if (MarketingCloudSdk.getLogLevel() <= Log.DEBUG) {
            Log.d("SalesforceApplication", "Marketing Cloud update occurred.");
            Log.d("SalesforceApplication", "Device ID:" + registration.deviceId());
            Log.d("SalesforceApplication", "Device Token:" + registration.systemToken());
            Log.d("SalesforceApplication", "Subscriber key:" + registration.contactKey());
            Log.d("SalesforceApplication", "Tags: " + registration.tags());
            Log.d("SalesforceApplication", "Language: " + registration.locale());
            // Logs the current time in epoch milliseconds, not a time taken from the registration.
            Log.d("SalesforceApplication", String.format("Last sent: %1$d", System.currentTimeMillis()));
        }
    }

    @Override
    public void onCreate() {
        // This must run first: the parent builds the component and injects this instance before
        // anything below uses it.
        super.onCreate();
        appContext = this;

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        createPushChannel();

        // At ERROR (6), the check in onRegistrationReceived, getLogLevel() <= DEBUG (3), is false.
        // Those log lines are skipped unless the level is lowered elsewhere.
        MarketingCloudSdk.setLogLevel(Log.ERROR);

        MarketingCloudSdk.setLogListener(new MCLogListener.AndroidLogListener());

        MarketingCloudConfig.Builder builder = MarketingCloudConfig.builder();

        builder.setApplicationId(getString(R.string.app_id_prod));
        builder.setAccessToken(getString(R.string.access_token_prod));
        builder.setSenderId(getString(R.string.sender_id));
        builder.setMarketingCloudServerUrl(getString(R.string.app_endpoint));
        builder.setMid(getString(R.string.mid));

        builder.setNotificationCustomizationOptions(NotificationCustomizationOptions.create(R.mipmap.ic_notification));

        // complete() runs later, once init has finished; onCreate returns without waiting for it.
        MarketingCloudSdk.init(this, builder.build(this), new MarketingCloudSdk.InitializationListener() {
            @Override
            public void complete(@NonNull InitializationStatus initializationStatus) {
                if (!initializationStatus.isUsable()) {
                    Log.e("SalesforceApplication", "Marketing Cloud Sdk init failed.", initializationStatus.unrecoverableException());
                } else {
                    MarketingCloudSdk sdk = MarketingCloudSdk.getInstance();
                    Log.i("SalesforceApplication", "Marketing Cloud SDK Initialization Complete");

                    if (sdk != null) {
                        sdk.getRegistrationManager().registerForRegistrationEvents(SalesforceApplication.this);
                    }
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        inForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        inForeground = true;
    }
}
