/*
 * Connects app state streams to AppNotificationManager and drives service foreground state from
 * its notifications. The constructor subscribes to the location, log and Bluetooth observables and
 * pushes derived values into the manager's setters, each of which refreshes the notifications. The
 * update methods build a notification and start the given service in the foreground with it, or
 * stop the foreground when the manager returns null. The remaining callbacks forward straight to
 * the manager.
 */
package com.valtarex.ducatilinkapp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.valtarex.ducatilinkapp.app.service.DaggerService;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.LocationState;

import io.reactivex.Observable;

import java.util.Set;

/*
*   ServiceNotificationController.java
*/
public class ServiceNotificationController implements ServiceNotificationCallbacks {

    private AppNotificationManager notification;

    public ServiceNotificationController(AppNotificationManager notification, LocationState location, Log log, Bluetooth bluetooth, IPeripheralManager manager) {
        this.notification = notification;

        // distinctUntilChanged on each stream stops repeated values from calling a setter, since
        // every setter runs notifyChanges and reposts notifications.
        location.asObservable()
                .map(LocationState::isEnabled)
                .distinctUntilChanged()
                .subscribe(notification::setLocation);

        log.asObservable()
            .map(Log::getLoggingDeviceAddresses)
            .map(Set::size)
            .distinctUntilChanged()
            .subscribe(notification::setLoggerCount);

        log.asObservable()
            .map((currentLog) -> currentLog.getItineraryDeviceAddress() != null)
            .distinctUntilChanged()
            .subscribe(notification::setItinerary);

        // Only writes the raw size of each created-address set to the debug log and feeds nothing.
        bluetooth.asObservable()
                .map(Bluetooth::getCreatedDeviceAddresses)
                .subscribe((set) -> android.util.Log.d("Notification", "deviceAddresses RAW count: " + set.size()));

        // Counts connected peripherals among the created device addresses. For each address set,
        // every peripheral's status is reduced to a connected flag, and SetMapper maps each flag
        // change back to the whole set, which is then recounted. Example: with addresses {A, B}, A
        // connects while B is not connected; A's flag change emits {A, B}, the recount gives 1,
        // and setDeviceCount(1) runs.
        bluetooth.asObservable()
                .map(Bluetooth::getCreatedDeviceAddresses)
                .switchMap((Set<String> deviceAddresses) -> {
                    android.util.Log.d(AppNotificationManager.TAG, "deviceAddresses count: " + deviceAddresses.size());

                    // switchMap drops the inner subscriptions of earlier sets. Only peripherals
                    // of the current set can trigger a recount.
                    return Observable.fromIterable(deviceAddresses)
                            .flatMap((String deviceAddress) -> {
                                return manager.createOrGetPeripheral(deviceAddress).asObservable()
                                        .map((peripheral) -> peripheral.getStatus())
                                        .map((status) -> status == Peripheral.Status.CONNECTED)
                                        .distinctUntilChanged()
                                        .map(new SetMapper(deviceAddresses));
                            });
                })
                .map((Set<String> deviceAddresses) -> {
                    // The status is read again here for every address, so the count reflects all
                    // peripherals at that moment and not only the one that changed.
                    int deviceCount = 0;
                    for (String deviceAddress : deviceAddresses) {
                        if (manager.createOrGetPeripheral(deviceAddress).getStatus() == Peripheral.Status.CONNECTED)
                            deviceCount++;
                    }
                    return deviceCount;
                })
                .distinctUntilChanged()
                .subscribe(notification::setDeviceCount);
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground(DaggerService daggerService, int notificationId, String notificationChannelId, String notificationChannelName, Notification notification) {
        NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager service = (NotificationManager) daggerService.getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);

        daggerService.startForeground(notificationId, notification);
    }

    private void stopForeground(DaggerService daggerService) {
        // false keeps the last notification displayed. notifyChanges then reposts or cancels the
        // itinerary and upload notifications from the current state.
        daggerService.stopForeground(false);
        notification.notifyChanges();
    }

    @Override
    public void completeSynchronization(Throwable t) {
        notification.notifySynchronizationCompleted(t);
    }

    @Override
    public void completeUpload(Pair<String, Integer> status) {
        notification.notifyUploadCompleted(status);
    }

    @Override
    public void startUpload(Itinerary itinerary, Pair<String, Integer> status) {
        notification.startUpload(itinerary, status);
    }

    @Override
    public void updateBikeSettingsForeground(DaggerService daggerService) {
        Notification bikeSettingsNotification = notification.bikeSettingsNotification();
        if (bikeSettingsNotification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // All three foreground paths give the channel they create the update-itinerary
                // channel name.
                startMyOwnForeground(daggerService, AppNotificationManager.BIKE_SETTINGS_NOTIFICATION_ID, AppNotificationManager.BIKE_SETTINGS_NOTIFICATION, SalesforceApplication.getSalesforceContext().getString(R.string.android_channel_update_itinerary_name), bikeSettingsNotification);
            } else {
                // Below API 26 no channel is needed, so the service goes straight to the
                // foreground.
                daggerService.startForeground(AppNotificationManager.BIKE_SETTINGS_NOTIFICATION_ID, bikeSettingsNotification);
            }
        } else {
            stopForeground(daggerService);
        }
    }

    @Override
    public void updateItineraryForeground(DaggerService daggerService) {
        // A null text keeps the generated summary.
        updateItineraryForeground(daggerService, null);
    }

    @Override
    public void updateUploadForeground(DaggerService daggerService) {
        // Null when no upload status is set or the upload completed; the service then leaves the
        // foreground.
        Notification uploadNotification = notification.uploadNotification();
        if (uploadNotification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startMyOwnForeground(daggerService, AppNotificationManager.UPLOAD_NOTIFICATION_ID, AppNotificationManager.UPLOAD_NOTIFICATION, SalesforceApplication.getSalesforceContext().getString(R.string.android_channel_update_itinerary_name), uploadNotification);
            } else {
                daggerService.startForeground(AppNotificationManager.UPLOAD_NOTIFICATION_ID, uploadNotification);
            }
        } else {
            stopForeground(daggerService);
        }
    }

    @Override
    public void updateUploadStatus(Pair<String, Integer> status) {
        notification.setUploadStatus(status);
    }

    @Override
    public void completeUpload(Throwable t) {
        notification.notifyUploadCompleted(t);
    }

    @Override
    public void updateItineraryForeground(DaggerService daggerService, String notificationText) {
        // Null when no device, logger, itinerary or location needs the foreground; the service
        // then leaves it.
        Notification itineraryNotification = notification.itineraryNotification(notificationText);
        if (itineraryNotification != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startMyOwnForeground(daggerService, AppNotificationManager.ITINERARY_NOTIFICATION_ID, AppNotificationManager.ITINERARY_NOTIFICATION, SalesforceApplication.getSalesforceContext().getString(R.string.android_channel_update_itinerary_name), itineraryNotification);
            } else {
                daggerService.startForeground(AppNotificationManager.ITINERARY_NOTIFICATION_ID, itineraryNotification);
            }
        } else {
            stopForeground(daggerService);
        }
    }
}
