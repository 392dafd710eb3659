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
import com.salesforce.marketingcloud.a;
import com.salesforce.marketingcloud.d_2;
import com.salesforce.marketingcloud.t.b;
import com.salesforce.marketingcloud.t.c_2;

import d.d.a.a.e_2;

/**
 * Application base that follows process-wide start and stop events and sets up the Marketing Cloud
 * SDK. Registration updates from the SDK arrive through b(...).
 */
public abstract class SalesforceApplication extends InjectingApplication implements c_2.b, LifecycleObserver {
    /**
     * True between the process's ON_START and ON_STOP. It is static so code without an application
     * reference can read it.
     */
    public static boolean inForeground;

    /**
     * Set to this instance in onCreate, so it is null until onCreate has run.
     */
    private static Context appContext2;

    public static Context getSalesforceContext() {
        return appContext2;
    }

    e_2<Boolean> foregroundRelay;

    private void createPushChannel() {
        // Notification channels exist only from API 26 (O). Older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.android_channel_push_notifications_name);
            String description = getString(R.string.android_channel_push_notifications_description);
            // Creating a channel with an existing ID updates its name and description, so
            // repeating this on every launch is harmless.
            NotificationChannel channel = new NotificationChannel(
                    "com.valtarex.ducatilinkapp.NOTIFICATION_CHANNEL_ID",
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(description);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    @Override
    public void b(@NonNull b registration) {
        // Logs only when d_2.h() is DEBUG or more verbose.
        if (d_2.h() <= Log.DEBUG) {
            Log.d("SalesforceApplication", "Marketing Cloud update occurred.");
            Log.d("SalesforceApplication", "Device ID:" + registration.i());
            Log.d("SalesforceApplication", "Device Token:" + registration.v());
            Log.d("SalesforceApplication", "Subscriber key:" + registration.h());
            Log.d("SalesforceApplication", "Tags: " + registration.w());
            Log.d("SalesforceApplication", "Language: " + registration.n());
            // The logged time is when this callback ran, in epoch milliseconds.
            Log.d("SalesforceApplication", String.format("Last sent: %1$d", System.currentTimeMillis()));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext2 = this;

        // The process lifecycle treats the app as a whole. Switching between activities does not
        // toggle inForeground, and ON_STOP comes shortly after the last activity stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        createPushChannel();

        d_2.s(Log.ERROR);

        d_2.t(new com.salesforce.marketingcloud.b.a());

        com.salesforce.marketingcloud.c_2.a builder = com.salesforce.marketingcloud.c_2.g();

        builder.i(getString(R.string.app_id_prod));
        builder.e(getString(R.string.access_token_prod));
        builder.s(getString(R.string.sender_id));
        builder.m(getString(R.string.app_endpoint));
        builder.n(getString(R.string.mid));

        builder.o(com.salesforce.marketingcloud.r.b.b(R.mipmap.ic_notification));

        // Initialization completes later through this callback. Only on success is this object
        // registered for registration updates.
        d_2.n(this, builder.b(this), new d_2.c_2() {
            @Override
            public void a(@NonNull a initializationStatus) {
                if (!initializationStatus.e()) {
                    Log.e("SalesforceApplication", "Marketing Cloud Sdk init failed.", initializationStatus.n());
                } else {
                    d_2 sdk = d_2.g();
                    Log.i("SalesforceApplication", "Marketing Cloud SDK Initialization Complete");

                    // Guards against a null instance even after a successful status.
                    if (sdk != null) {
                        sdk.l().a(SalesforceApplication.this);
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
