/*
 * Turns each FCM data message into a system notification or, while the app is in the foreground, a
 * direct launch of the home page with extras. onMessageReceived hands messages with a non-empty
 * data map to showNotification. That method takes the JSON text from the data map, picks an intent
 * extra key from it, and parses it with Gson into DucatiApplication.NotificationPayload. The
 * payload type selects the strings, the extras and whether to notify, and the static
 * SalesforceApplication.inForeground flag decides between notifying and starting HomePageActivity.
 * Unknown types and malformed JSON fall back to the message's raw title and alert entries.
 * onNewToken logs the token and passes it to sendTokenToServer, whose body is empty.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Random;

/**
 * Handler for Firebase Cloud Messaging (FCM) events
 */
public class DucatiFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "DucatiFirebaseMessaging";

    /**
     * Shows a notification for the data payload, or opens the home page directly
     * when the app is in the foreground.
     */
    private void showNotification(@NonNull RemoteMessage remoteMessage) {
        // The "alert" entry is the JSON text. When it is absent, the first value in the data map's
        // iteration order is used, whatever its key. Because onMessageReceived calls this only for
        // a non-empty map, the fallback always finds a value.
        String messageTextJson = remoteMessage.getData().get("alert");
        if (messageTextJson == null)
            if (remoteMessage.getData().size() > 0)
                messageTextJson = String.valueOf(remoteMessage.getData().values().toArray()[0]);

        Log.v(TAG, "messageTextJson " + messageTextJson);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.valtarex.ducatilinkapp.NOTIFICATION_CHANNEL_ID")
                .setSmallIcon(R.mipmap.ic_notification)
                .setAutoCancel(true)
                .setSound(defaultSoundUri);

        String extra;
        // Removing every space lets the contains check below match both "type": "api" and
        // "type":"api". Spaces inside string values are removed too, before Gson parses them.
        messageTextJson = messageTextJson.replaceAll(" ", "");
        // Only a literal "type":"api" pair selects the awssns key. Every other text, including
        // text that fails to parse, is attached under the marketing cloud key.
        if (messageTextJson.contains("\"type\":\"api\"")) {
            extra = "com.valtarex.ducatilinkapp.awssns.notifications.EXTRA_MESSAGE";
        } else {
            extra = "com.salesforce.marketingcloud.notifications.EXTRA_MESSAGE";
        }

        // The whole RemoteMessage goes into the intent under the chosen key.
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing SplashLoginActivity in the
        // task instead of stacking a new one on top.
        Intent intent = new Intent(this, SplashLoginActivity.class);
        intent.putExtra(extra, remoteMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // PendingIntent identity ignores extras, so a random request code keeps each
        // notification's intent distinct rather than matching an earlier one. FLAG_ONE_SHOT makes
        // each intent usable once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, new Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);

        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            Gson gson = new Gson();
            DucatiApplication.NotificationPayload payload = gson.fromJson(messageTextJson, DucatiApplication.NotificationPayload.class);
            // A null payload or a payload with no type maps to "", which reaches the default
            // branch.
            switch (payload == null || payload.type == null ? "" : payload.type) {
                case "service":
                    notificationBuilder.setContentTitle(getString(R.string.notifications_service_title))
                            .setContentText(getString(R.string.notifications_service_body))
                            .setSubText("");

                    // In the foreground no notification is posted and the home page is started
                    // instead. If data is null, nothing happens at all. In the background the
                    // notification is posted whether or not data is present.
                    if (SalesforceApplication.inForeground) {
                        if (payload.data != null) {
                            DucatiApplication.AwardsPayload awards = payload.data;
                            Intent awardsIntent = new Intent(this, HomePageActivity.class);
                            // A null or empty code list leaves the extra out. The bike id and the
                            // km and date fields are put in every time, even when they hold no
                            // value.
                            if (awards.codes != null && !awards.codes.isEmpty())
                                awardsIntent.putStringArrayListExtra("extra_new_service_codes", new ArrayList<>(awards.codes));
                            awardsIntent.putExtra("extra_service_bike_id", awards.serviceBikeId);
                            awardsIntent.putExtra("extra_service_desmo_km", awards.serviceDesmoKm);
                            awardsIntent.putExtra("extra_service_oil_km", awards.serviceOilKm);
                            awardsIntent.putExtra("extra_service_annual_date", awards.serviceAnnualDate);
                            // NEW_TASK is needed because startActivity is called from a Service
                            // context, not an Activity.
                            awardsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(awardsIntent);
                        }
                    } else {
                        // A random notification id keeps each notification separate instead of
                        // replacing the previous one.
                        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
                    }
                    break;
                case "api":
                    notificationBuilder.setContentTitle(getString(R.string.notifications_api_error_E000_title))
                            .setContentText(getString(R.string.notifications_api_error_E000_body))
                            .setSubText("");

                    // In this case both the foreground and background paths need data present with
                    // showError true. Otherwise the message is dropped without a notification.
                    DucatiApplication.AwardsPayload awards = payload.data;
                    if (SalesforceApplication.inForeground) {
                        if (awards != null && awards.showError) {
                            Intent awardsIntent = new Intent(this, HomePageActivity.class);
                            if (awards.newApiCodes != null && !awards.newApiCodes.isEmpty())
                                awardsIntent.putExtra("extra_new_api_codes", awards.newApiCodes);
                            awardsIntent.putExtra("extra_api_error", awards.showError);
                            awardsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(awardsIntent);
                        }
                    } else {
                        if (awards != null && awards.showError) {
                            notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
                        }
                    }
                    break;
                case "achievements":
                    notificationBuilder.setContentTitle(getString(R.string.notifications_achievements_title))
                            .setContentText(getString(R.string.notifications_achievements_body))
                            .setSubText("");

                    if (SalesforceApplication.inForeground) {
                        if (payload.data != null) {
                            // This assigns the awards variable declared in the api case, because
                            // all switch cases share one scope.
                            awards = payload.data;
                            Intent awardsIntent = new Intent(this, HomePageActivity.class);
                            if (awards.codes != null && !awards.codes.isEmpty())
                                awardsIntent.putStringArrayListExtra("extra_new_badges", new ArrayList<>(awards.codes));
                            awardsIntent.putExtra("extra_show_badges_km", awards.badgesKm);
                            awardsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(awardsIntent);
                        }
                    } else {
                        notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
                    }
                    break;
                default:
                    Log.d(TAG, "Unhandled notification received: " + remoteMessage);
                    // The fallback shows the raw "title" and "alert" entries of the data map, not
                    // parsed fields.
                    notificationBuilder.setContentTitle(remoteMessage.getData().get("title"))
                            .setContentText(remoteMessage.getData().get("alert"))
                            .setSubText("");
                    notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
            }
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            notificationBuilder.setContentTitle(remoteMessage.getData().get("title"))
                    .setContentText(remoteMessage.getData().get("alert"))
                    .setSubText("");
            notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            showNotification(remoteMessage);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, " FCM Refreshed token: " + token);

        sendTokenToServer(token);
    }

    /**
     * Does nothing: the token is not sent anywhere.
     */
    private void sendTokenToServer(String token) {
    }
}
