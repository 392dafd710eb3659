/*
 * Runs one upload or download synchronization as a foreground service and turns upload progress
 * into notifications. The action of a start command picks the matching stream from the sync
 * manager, and that stream is observed on the main thread. Upload events become label-and-percent
 * pairs for the notifier, and the service stops itself when the stream completes or fails. The
 * busy flag admits only the first request for each service instance; later commands are logged and
 * refused.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.sync.Synchronizable;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public class SynchronizationService
    extends DaggerService
{
    SyncManager synchronizer;
    ILogger logger;
    ServiceNotificationCallbacks notifier;
    /**
     * Set by compareAndSet on the first start command that has an intent; nothing in this class
     * resets it, so it stays set while this instance lives.
     */
    private AtomicBoolean busy = new AtomicBoolean();

    /**
     * On API 26 and later this posts a low-importance notification. It runs on create and on every
     * start command, so each startForegroundService call meets its startForeground requirement.
     */
    private void createForegroundNotification()
    {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String id = "ducatilinkapp_synchservice_001";
                android.app.NotificationChannel channel = new android.app.NotificationChannel(id, getString(R.string.android_channel_synch_name), android.app.NotificationManager.IMPORTANCE_LOW);
                android.app.NotificationManager nfMgr = getSystemService(android.app.NotificationManager.class);
                nfMgr.createNotificationChannel(channel);
                Notification notify = (new NotificationCompat.Builder(this, id))
                        .setVibrate(null)
                        .setSound(null)
                        .setAutoCancel(true)
                        .setContentTitle("")
                        .setContentText("").build();
                startForeground(12341234, notify);
            }
    }

    /**
     * A null or unrecognised action gives an empty stream, which completes at once and so reaches
     * stopSelf in handleRequest.
     */
    private Observable<Synchronizable.Progress> selectSynchronization(String action)
    {
        if (action == null) {
            return Observable.empty();
        }
        switch (action) {
            case "ducatilink.synchronization.upload.start":
                return synchronizer.synchronizeUploadChanges();
            case "ducatilink.synchronization.download.start":
                return synchronizer.synchronizeDownloadChanges();
        }
        return Observable.empty();
    }

    private void handleProgress(Synchronizable.Progress progress) throws Exception
    {
        // Download events, and upload tags other than the three listed, are ignored.
        if (progress.getChange().getPayload() == Synchronizable.ChangeType.UPLOAD) {
            switch (progress.getTag()) {
                case STARTED:
                    // The fraction is scaled and rounded, so a percent of 0.456 becomes 46 and is
                    // paired with the label "started".
                    notifier.startUpload((Itinerary) progress.getChange().getItem(), new Pair<>(describeStage(progress.getTag()), Math.round(progress.getPercent() * 100)));
                    break;
                case UPLOADING:
                    notifier.updateUploadStatus(new Pair<>(describeStage(progress.getTag()), Math.round(progress.getPercent() * 100)));
                    break;
                case COMPLETED:
                    notifier.completeUpload(new Pair<>(describeStage(progress.getTag()), Math.round(progress.getPercent() * 100)));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The upload notice is always closed with the error. The synchronization failure notice is
     * shown only when the caller asked for it, and the foreground notification is refreshed before
     * the service stops.
     */
    private void handleError(boolean notifySyncFailure, Throwable throwable) throws Exception
    {
        throwable.printStackTrace();
        notifier.completeUpload(throwable);
        if (notifySyncFailure) {
            notifier.completeSynchronization(throwable);
        }
        notifier.updateUploadForeground(this);

        stopSelf();
    }

    private void handleRequest(String action, boolean notifySyncFailure)
    {
        logger.log("SynchronizationService", "onHandleRequest()");
        // stopSelf without a start id ends the service on completion or error, whatever commands
        // arrived in the meantime.
        selectSynchronization(action).observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::handleProgress,
            throwable -> handleError(notifySyncFailure, throwable),
            this::stopSelf
        );
    }

    private void ensureForeground()
    {
        createForegroundNotification();
    }

    /**
     * Gives the labels that the notifier pairs with percentages; any other progress type gives an
     * empty string.
     */
    private String describeStage(Synchronizable.ProgressType progress)
    {
        String result = "";

        switch (progress) {
            case STARTED:
                result = "started";
                break;
            case UPLOADING:
                result = "uploading";
                break;
            case COMPLETED:
                result = "completed";
                break;
        }
        return result;
    }

    @Override public IBinder onBind(Intent ignore)
    {
        return null;
    }

    @Override public void onCreate()
    {
        // Injection has to come first, because the next line uses the injected logger.
        AndroidInjection.inject(this);
        logger.log("SynchronizationService", "onCreate()");
        super.onCreate();
        ensureForeground();
    }

    @Override public void onDestroy()
    {
        logger.log("SynchronizationService", "onDestroy()");
        super.onDestroy();
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);
        logger.log("SynchronizationService", "onStartCommand()");

        ensureForeground();

        // A null intent comes from a sticky restart. Only that start id is stopped, so a newer
        // command still being handled keeps the service alive.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        else if (busy.compareAndSet(false, true)) {
            String action = intent.getAction();
            // When the extra is missing it defaults to false, and a failure then closes only the
            // upload notice.
            boolean notifySyncFailure = intent.getBooleanExtra("extra_notify_failure", false);

            handleRequest(action, notifySyncFailure);
            return START_STICKY;
        }

        logger.log("SynchronizationService", "Synchronization service started while busy.");
        return START_NOT_STICKY;
    }
}
