package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.application.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Push with the app on screen: the message opens home with its popup instead of a notification. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundPushTest {

    @Test
    public void aServicePushOnScreenOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignedInUser.createProviders();
        Robolectric.buildActivity(SplashLoginActivity.class).setup(); // the app on screen
        ShadowLooper.idleMainLooper();

        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", "{\"type\":\"service\",\"data\":{\"codes\":[\"OIL\"],\"serviceBikeId\":\"bike-1\"}}").build();
        Robolectric.buildService(DucatiFirebaseMessagingService.class).create().get().onMessageReceived(message);

        Intent home = null;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (HomePageActivity.class.getName().equals(started.getComponent().getClassName())) home = started;
        }
        assertEquals("[OIL]", String.valueOf(home.getStringArrayListExtra("extra_new_service_codes")));
        for (Notification posted : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            assertNotEquals(app.getString(R.string.notifications_service_title), posted.extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
