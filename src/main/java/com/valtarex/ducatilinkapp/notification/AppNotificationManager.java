/*
 * Keeps the app's service status and turns it into Android notifications. That status is the
 * connected device count, the logger count, the itinerary and location flags, and the upload
 * progress. Every setter stores its value and calls notifyChanges, which tells ChangeNotifier
 * listeners and then posts or cancels the ongoing itinerary and upload notifications. The builders
 * share one pattern: create the channel on API 26 and up, open an activity on tap, and return null
 * when the state says nothing should show. Completion notifications are posted once by the notify
 * methods and are not touched by later updates.
 */
package com.valtarex.ducatilinkapp.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.util.Pair;

import app.util.ChangeNotifier;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import java.util.Locale;
import java.util.Objects;

/*
*   AppNotificationManager.java
*/
public class AppNotificationManager extends ChangeNotifier<AppNotificationManager> {
    /**
     * ServiceNotificationController passes the package-private string constants as channel ids
     * when it starts a service in the foreground, while the builders here use the private CH_ ids.
     * The int ids let a later notify replace a notification, or cancel remove it.
     */
    static final String BIKE_SETTINGS_NOTIFICATION = "bike_settings_notification";
    static final int BIKE_SETTINGS_NOTIFICATION_ID = 6428;
    private static final String CH_BIKE_SETTINGS_ID = "channel_bike_settings";
    private static final String CH_ITINERARY_ID = "channel_itinerary";
    private static final String CH_SYNCHRONIZATION_COMPLETE_ID = "channel_synchronization_complete";
    private static final String CH_UPLOAD_COMPLETE_ID = "channel_upload_complete";
    private static final String CH_UPLOAD_ID = "channel_upload";
    static final String ITINERARY_NOTIFICATION = "itinerary_notification";
    static final int ITINERARY_NOTIFICATION_ID = 1337;
    static final String SYNCHRONIZATION_COMPLETE_NOTIFICATION = "synchronization_complete_notification";
    private static final int SYNCHRONIZATION_COMPLETE_NOTIFICATION_ID = 8772;
    public static final String TAG = "Notification";
    static final String UPLOAD_COMPLETE_NOTIFICATION = "upload_complete_notification";
    private static final int UPLOAD_COMPLETE_NOTIFICATION_ID = 8662;
    static final String UPLOAD_NOTIFICATION = "upload_notification";
    static final int UPLOAD_NOTIFICATION_ID = 4331;

    /**
     * Count of connected peripherals. Together with loggerCount, itinerary and location it decides
     * whether the itinerary notification shows.
     */
    private int deviceCount;
    private InjectingApplication application;
    private int loggerCount;
    private boolean itinerary;
    private boolean location;
    /**
     * The itinerary named in the upload texts; startUpload sets it and each completion clears it.
     */
    private Itinerary uploadItinerary;
    /**
     * Upload state as a status word ("uploading", "started" or "completed") plus a progress value.
     * A null value means no upload notification.
     */
    private Pair<String, Integer> uploadStatus;

    public AppNotificationManager(InjectingApplication application) {
        super();
        this.application = application;
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context, String name, String description) {
        // Channels exist only on API 26 and up. The name argument serves as the channel id both
        // for the channel and for the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(context, name, description);

        return new NotificationCompat.Builder(context, name);
    }

    @RequiresApi(26)
    private String createNotificationChannel(Context context, String name, String description) {
        // The id is the passed name, while description becomes the channel name users see in
        // system settings.
        String channelId = name;
        NotificationChannel channel = new NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When the service is null, channel creation is skipped, but the id is still returned.
        if (service != null)
            service.createNotificationChannel(channel);

        return channelId;
    }

    @SuppressLint("StringFormatInvalid")
    private String toUploadNotificationString(Context context) {
        // Picks a format string by status and fills in the upload itinerary's name. For
        // "uploading" and "completed" a missing itinerary shows as the text null. A null status
        // gives null text, and any other word throws IllegalStateException.
        if (uploadStatus != null) {
            switch (uploadStatus.first) {
                case "uploading":
                    return String.format(Locale.getDefault(), context.getString(R.string.service_download_uploading_notification_format), uploadItinerary != null ? uploadItinerary.name() : "null");
                case "started":
                    return String.format(Locale.getDefault(), context.getString(R.string.service_download_started_notification_format), uploadItinerary.name());
                case "completed":
                    return String.format(Locale.getDefault(), context.getString(R.string.service_download_completed_notification_format), uploadItinerary != null ? uploadItinerary.name() : "null");
                default:
                    throw new IllegalStateException("unknown status for uploadStatus");
            }
        } else {
            return null;
        }
    }

    /**
     * Runs after every state change. The itinerary notification shows while some service needs
     * the foreground; otherwise it is cancelled.
     */
    private void updateNotifications() {
        // Both notifications are rebuilt from the current fields each time, so notifying with the
        // same id updates them in place instead of stacking them.
        NotificationManager service = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification itinerary = itineraryNotification();
        if (itinerary != null)
            service.notify(ITINERARY_NOTIFICATION_ID, itinerary);
        else
            service.cancel(ITINERARY_NOTIFICATION_ID);

        Notification upload = uploadNotification();
        if (upload != null)
            service.notify(UPLOAD_NOTIFICATION_ID, upload);
        else
            service.cancel(UPLOAD_NOTIFICATION_ID);
    }

    /**
     * Unlike the other builders, this one has no null branch. Tapping it opens the bike-settings
     * delivery screen in a cleared task.
     */
    public Notification bikeSettingsNotification() {
        Intent notificationIntent = new Intent(application, DeliverBikeSettingsActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = createNotificationBuilder(application, CH_BIKE_SETTINGS_ID, application.getString(R.string.android_channel_bike_settings_name));
        builder.setSmallIcon(R.drawable.ic_done_white_24dp)
                .setChannelId(CH_BIKE_SETTINGS_ID)
                .setContentTitle(application.getString(R.string.app_name))
                .setContentText(application.getString(R.string.bike_settings_changes_not_applied_warning_1))
                .setContentIntent(intent);

        return builder.build();
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public int getLoggerCount() {
        return loggerCount;
    }

    /**
     * True when any peripheral is connected, any logger runs, the itinerary flag is set, or
     * location is enabled. For example, 0 devices, 0 loggers, no itinerary and location on still
     * gives true.
     */
    public boolean hasForegroundServices() {
        return isPeripheralServiceForeground() || isLogServiceForeground() || isLocationServiceForeground();
    }

    public boolean isItinerary() {
        return itinerary;
    }

    public boolean isLocation() {
        return location;
    }

    public boolean isLocationServiceForeground() {
        return isLocation();
    }

    public boolean isLogServiceForeground() {
        // The itinerary flag alone keeps this true even with zero loggers.
        return (getLoggerCount() > 0 || isItinerary());
    }

    public boolean isPeripheralServiceForeground() {
        return getDeviceCount() > 0;
    }

    @Nullable
    public Notification itineraryNotification() {
        return itineraryNotification(null);
    }

    @Override
    public void notifyChanges() {
        // Listeners are told before the notifications are refreshed. Every setter below goes
        // through here, so each state change updates the status bar.
        super.notifyChanges();

        updateNotifications();
    }

    /**
     * A null throwable posts the completed text; any other posts the failed text.
     */
    public void notifySynchronizationCompleted(Throwable t) {
        // Posted under its own id, so it stays beside the ongoing notifications and is replaced by
        // the next synchronization result.
        NotificationManager service = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = synchronizationCompleteNotification(t);
        if (notification != null)
            service.notify(SYNCHRONIZATION_COMPLETE_NOTIFICATION_ID, notification);
    }

    public void notifyUploadCompleted(Pair<String, Integer> uploadStatus) {
        // The status is stored first because uploadCompleteNotification and its text read the
        // field. For example, ("completed", 100) posts the completed text, while ("started", 0)
        // makes the builder return null, so nothing is posted.
        this.uploadStatus = uploadStatus;

        NotificationManager service = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = uploadCompleteNotification();
        if (notification != null)
            service.notify(UPLOAD_COMPLETE_NOTIFICATION_ID, notification);

        // Clearing through setUploadStatus runs notifyChanges. With a null status,
        // updateNotifications then cancels the ongoing upload notification.
        uploadItinerary = null;
        setUploadStatus(null);
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
        notifyChanges();
    }

    public void setItinerary(boolean itinerary) {
        this.itinerary = itinerary;
        notifyChanges();
    }

    public void setLocation(boolean location) {
        this.location = location;
        notifyChanges();
    }

    public void setLoggerCount(int loggerCount) {
        this.loggerCount = loggerCount;
        notifyChanges();
    }

    /**
     * Null clears the upload. A status word other than the three known ones makes the next text
     * build throw during notifyChanges.
     */
    public void setUploadStatus(Pair<String, Integer> uploadStatus) {
        this.uploadStatus = uploadStatus;
        notifyChanges();
    }

    public void startUpload(Itinerary itinerary, Pair<String, Integer> status) {
        // The itinerary is stored before the status, so the notification built during
        // notifyChanges already has its name.
        uploadItinerary = itinerary;
        setUploadStatus(status);
    }

    @Nullable
    public Notification synchronizationCompleteNotification(Throwable t) {
        Intent notificationIntent = new Intent(application, SplashLoginActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent intent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = createNotificationBuilder(application, CH_SYNCHRONIZATION_COMPLETE_ID, application.getString(R.string.android_channel_synch_complete_name));
        builder.setSmallIcon(R.drawable.ic_done_white_24dp)
                .setChannelId(CH_SYNCHRONIZATION_COMPLETE_ID)
                .setContentTitle(application.getString(R.string.app_name))
                .setContentText(application.getString(t == null ? R.string.service_synchronization_completed_notification_content : R.string.service_synchronization_failed_notification_content))
                .setContentIntent(intent);

        return builder.build();
    }

    @SuppressLint("StringFormatInvalid")
    public String toItineraryNotificationString(Context context) {
        return toItineraryNotificationString(context, null);
    }

    @Nullable
    public Notification uploadCompleteNotification() {
        // "started" gives no completion notification, while "uploading" and "completed" both
        // produce one.
        if (uploadStatus != null && !Objects.equals(uploadStatus.first, "started")) {
            Intent notificationIntent = new Intent(application, SplashLoginActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent intent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = createNotificationBuilder(application, CH_UPLOAD_COMPLETE_ID, application.getString(R.string.android_channel_upload_completed_name));
            builder.setSmallIcon(R.drawable.ic_done_white_24dp)
                    .setChannelId(CH_UPLOAD_COMPLETE_ID)
                    .setContentTitle(application.getString(R.string.app_name))
                    .setContentText(toUploadNotificationString(application))
                    .setContentIntent(intent);

            return builder.build();
        } else {
            return null;
        }
    }

    @Nullable
    public Notification uploadNotification() {
        // Shown for "started" and "uploading". "completed" returns null, so updateNotifications
        // cancels it.
        if (uploadStatus != null && !Objects.equals(uploadStatus.first, "completed")) {
            Intent notificationIntent = new Intent(application, SplashLoginActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent intent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            // Progress scale: "started" keeps max 0, while other words get 100, with second as the
            // current value. For example, ("uploading", 40) shows 40 of 100.
            int max = 0;
            if (!Objects.equals(uploadStatus.first, "started")) {
                if (!Objects.equals(uploadStatus.first, "completed")) {
                    max = 100;
                }
            }

            NotificationCompat.Builder builder = createNotificationBuilder(application, CH_UPLOAD_ID, application.getString(R.string.android_channel_uploading_name));
            builder.setSmallIcon(R.drawable.ic_file_upload_white_24dp)
                    .setChannelId(CH_UPLOAD_ID)
                    .setContentTitle(application.getString(R.string.app_name))
                    .setContentText(toUploadNotificationString(application))
                    .setProgress(max, uploadStatus.second, false)
                    .setContentIntent(intent);

            return builder.build();
        } else {
            return null;
        }
    }

    public Notification itineraryNotification(String title) {
        // Returns null once no service needs the foreground. Callers then stop the foreground, and
        // updateNotifications cancels the notification.
        if (hasForegroundServices()) {
            Intent notificationIntent = new Intent(application, SplashLoginActivity.class);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent intent = PendingIntent.getActivity(application, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = createNotificationBuilder(application, CH_ITINERARY_ID, application.getString(R.string.android_channel_recording_name));
            builder.setSmallIcon(R.drawable.ic_motorcycle_white_24dp)
                    .setChannelId(CH_ITINERARY_ID)
                    .setContentTitle(application.getString(R.string.app_name))
                    .setContentText(toItineraryNotificationString(application, title))
                    .setContentIntent(intent)
                    .setVibrate(new long[]{0L});

            return builder.build();
        } else {
            return null;
        }
    }

    @SuppressLint("StringFormatInvalid")
    public String toItineraryNotificationString(Context context, String title) {
        // A non-null title replaces the summary. Otherwise the format receives the device count,
        // logger count, itinerary flag and location flag, in that order.
        return title == null ? String.format(Locale.getDefault(), context.getString(R.string.service_itinerary_notification_format), deviceCount, loggerCount, itinerary, location) : title;
    }

    public void notifyUploadCompleted(Throwable t) {
        // Acts only while an upload itinerary is set, so a second call after completion does
        // nothing.
        if (uploadItinerary != null) {
            // Because the status is cleared first, uploadCompleteNotification returns null, so the
            // completion notification is cancelled rather than posted.
            uploadStatus = null;

            NotificationManager service = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification notification = uploadCompleteNotification();
            if (notification != null)
                service.notify(UPLOAD_COMPLETE_NOTIFICATION_ID, notification);
            else
                service.cancel(UPLOAD_COMPLETE_NOTIFICATION_ID);

            uploadItinerary = null;
            // As in the other overload, this runs notifyChanges and cancels the ongoing upload
            // notification.
            setUploadStatus(null);
        }
    }
}
