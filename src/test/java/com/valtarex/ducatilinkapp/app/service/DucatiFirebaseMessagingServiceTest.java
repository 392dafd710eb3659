package com.valtarex.ducatilinkapp.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: a payload received in the background becomes a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class DucatiFirebaseMessagingServiceTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void aServicePayloadGivesItsNotification() {
        receive("{\"type\":\"service\",\"data\":{\"codes\":[\"OIL\"],\"serviceBikeId\":\"bike-1\"}}");

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(application.getString(R.string.notifications_service_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashLoginActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra("com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE"));
    }

    @Test
    public void anApiPayloadIsShownOnlyWhenItCarriesAnError() {
        receive("{\"type\":\"api\",\"data\":{\"showError\":false}}");
        assertTrue(notifications().isEmpty());

        receive("{\"type\":\"api\",\"data\":{\"showError\":true,\"newApiCodes\":\"E000\"}}");
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertTrue(opened.hasExtra("com.valtarex.ducatilinkapp.awssns.notifications.EXTRA_MESSAGE"));
    }

    @Test
    public void aPayloadThatIsNotJsonShowsTheRawTitleAndText() {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("alert", "Ride safe").addData("title", "Hello").build();
        Robolectric.buildService(DucatiFirebaseMessagingService.class).create().get().onMessageReceived(message);

        Notification notification = notifications().get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ride safe", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    private void receive(String payload) {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("alert", payload).build();
        Robolectric.buildService(DucatiFirebaseMessagingService.class).create().get().onMessageReceived(message);
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}
