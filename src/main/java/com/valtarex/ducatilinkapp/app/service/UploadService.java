/*
 * Uploads pending data one item at a time as a foreground service. Each start command first looks
 * for a created bike. If one exists, it uploads that bike and then asks the launcher for an upload
 * synchronization. Otherwise it takes the first uploadable itinerary, unless one is already
 * pending, and feeds the upload status into notifications. When an itinerary finishes, the service
 * starts itself again with the same action, so the next query picks up the next item; an error
 * clears the pending itinerary without restarting.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class UploadService
	extends DaggerService
{
	InjectingApplication application;
	ServiceLauncher launcher;
	IBluetoothManager bluetoothManager;
	Bluetooth bluetooth;
	DucatiInterface ducatiInterface;
	ServiceNotificationCallbacks notifier;
	/**
	 * Non-null while an itinerary upload runs. It blocks a second upload and is handed to the
	 * notifier when the "started" status arrives.
	 */
	private Itinerary pendingItinerary;

	private void createForegroundNotification() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			String id = "ducatilinkapp_uploadservice_004";
			android.app.NotificationChannel channel = new android.app.NotificationChannel(id, getString( R.string.android_channel_upload_name), android.app.NotificationManager.IMPORTANCE_MIN);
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

	private void ensureForeground()
	{
		createForegroundNotification();
	}

	/**
	 * Clearing the pending itinerary lets the next start command pick a new one; no restart is
	 * queued here.
	 */
	private void handleUploadError(Throwable throwable) throws Exception	{
		throwable.printStackTrace();
		notifier.completeUpload(throwable);
		pendingItinerary = null;
		notifier.updateUploadForeground(this);
	}

	/**
	 * These labels are the same ones that SynchronizationService's describeStage produces for the
	 * notifier; any other label is ignored.
	 */
	private void handleUploadStatus(Pair<String, Integer> status) throws Exception	{
		String progress = status.first;
		switch (progress) {
			case "started":
				notifier.startUpload(pendingItinerary, status);
				break;
			case "uploading":
				notifier.updateUploadStatus(status);
				break;
			case "completed":
				notifier.completeUpload(status);
				pendingItinerary = null;
				// Restarting through startForegroundService delivers a new start command, which
				// queries again and uploads the next itinerary if one remains.
				requeueUpload();
				break;
		}
	}

	private void requeueUpload()
	{
		Intent intent = new Intent(this, UploadService.class);
		intent.setAction("ducatilink.uploads.start");
		ContextCompat.startForegroundService(this, intent);
	}

	/**
	 * Asks for an upload synchronization with failure notices turned off.
	 */
	private void startUploadSynchronization(String uploadId) throws Exception
	{
		launcher.startUploadSynchronization(false);
	}

	@Override public IBinder onBind(Intent ignore)
	{
		return null;
	}

	@Override public void onCreate()
	{
		Timber.i("onCreate");
		AndroidInjection.inject(this);
		super.onCreate();
		ensureForeground();
	}

	@Override public void onDestroy()
	{
		Timber.i("onDestroy");
		super.onDestroy();
	}

	@Override public int onStartCommand(Intent intent, int flags, int startId)
	{
		super.onStartCommand(intent, flags, startId);
		ensureForeground();

		if (intent != null) {
			// The queries run on their own threads; their answers are handled on the main thread.
			ducatiInterface.getCreatedBikes().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(bikes -> {
				// take(1) keeps only the first answer from each query, so later changes to the
				// data do not start another upload from this subscription; an empty bike list
				// moves on to itineraries.
				if (bikes.size() > 0) {
					Bike createdBike = bikes.get(0);
					// A failed bike upload leaves a pending itinerary upload and its notification as they are.
					ducatiInterface.uploadBike(createdBike).subscribe(this::startUploadSynchronization, error -> {
						error.printStackTrace();
						notifier.updateUploadForeground(this);
					});
				}
				else {
					ducatiInterface.getUploadableItineraries().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(triggers -> {
						// If an upload from an earlier command is still running, the pending check
						// drops this request; the foreground notification is refreshed either way.
						if (pendingItinerary == null && triggers.size() > 0) {
							pendingItinerary = triggers.get(0);
							ducatiInterface.uploadItineraryDlit(pendingItinerary).subscribe(this::handleUploadStatus, this::handleUploadError);
						}
						notifier.updateUploadForeground(this);
					});
				}
			});
			return START_STICKY;
		}
		// A null intent from a sticky restart only refreshes the foreground notification and
		// starts no upload.
		notifier.updateUploadForeground(this);
		return START_STICKY;
	}
}
