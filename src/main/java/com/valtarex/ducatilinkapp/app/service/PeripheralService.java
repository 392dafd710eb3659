/*
 * Runs a foreground service that creates or removes peripheral controllers for Bluetooth devices
 * on request. Each start command carries an action and an address extra. The create action builds
 * a device object through the Bluetooth manager and asks the manager for a controller two seconds
 * later. The dispose action first checks that the address is registered and only then tells the
 * manager to drop its controller. Delayed creations still waiting are held in the shared
 * disposable holder and are cancelled when the service is destroyed.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.FakeBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothDevice;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PeripheralService
	extends DaggerService
{
	/**
	 * Static, so every instance of this service shares one holder, and any instance's onDestroy
	 * clears it.
	 */
	private static final CompositeDisposable subscriptions = new CompositeDisposable();
	InjectingApplication application;
	IBluetoothManager bluetoothManager;
	Bluetooth bluetooth;
	DucatiInterface ducatiInterface;
	ILogger logger;
	ServiceNotificationCallbacks notifier;

	/**
	 * Android requires a service started with startForegroundService to call startForeground soon
	 * after, so onCreate and every start command that has an intent post this minimal
	 * notification; below API 26 nothing is posted.
	 */
	private void createForegroundNotification() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			String id = "ducatilinkapp_peripheralservice_002";
			android.app.NotificationChannel channel = new android.app.NotificationChannel(id, getString( R.string.android_channel_peripheral_name), android.app.NotificationManager.IMPORTANCE_MIN);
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

	private void createPeripheral(String deviceAddress, String device)
	{
		IBluetoothDevice paired = bluetoothManager.createBluetoothDevice(deviceAddress, device);
		// The stand-in device for an address the phone does not know gets no controller; the fake
		// manager's simulated devices do.
		if (paired.isFake() && !(bluetoothManager instanceof FakeBluetoothManager)) {
			return;
		}
		// The timer emits on RxJava's computation scheduler, so createPeripheralControllerFor runs
		// off the main thread. Adding the subscription to the shared holder lets onDestroy cancel
		// a creation that has not fired yet.
		subscriptions.add(Observable.timer(2, TimeUnit.SECONDS).subscribe(tick -> createController(paired, tick)));
	}

	/**
	 * The tick parameter and the throws clause give this method the Consumer signature that the
	 * timer subscription needs.
	 */
	private void createController(IBluetoothDevice paired, Long x) throws Exception
	{
		bluetoothManager.createPeripheralControllerFor(paired);
	}

	private void disposePeripheral(String deviceAddress)
	{
		bluetoothManager.disposePeripheralControllerFor(deviceAddress);
	}

	private void ensureForeground()
	{
		createForegroundNotification();
	}

	@Override public IBinder onBind(Intent ignore)
	{
		return null;
	}

	@Override public void onCreate()
	{
		Timber.i("onCreate");
		// Injection runs before super.onCreate and before anything reads the injected fields.
		AndroidInjection.inject(this);
		super.onCreate();
		ensureForeground();
	}

	@Override public void onDestroy()
	{
		Timber.i("onDestroy");
		// Clearing disposes every pending timer, so a create request made less than two seconds
		// earlier never builds its controller.
		subscriptions.clear();
		super.onDestroy();
	}

	@Override public int onStartCommand(Intent intent, int flags, int startId)
	{
		super.onStartCommand(intent, flags, startId);
		logger.log("PeripheralService", "onStartCommand()");

		// A null intent, a null action or an unrecognised action falls through to
		// START_NOT_STICKY, so the system does not restart the service for it.
		if (intent != null) {
			ensureForeground();

			String deviceAddress = intent.getStringExtra("extra_address");
			String action = intent.getAction();

			logger.log("PeripheralService", "deviceAddress: "+deviceAddress+", action: "+action);

			if (action != null) {
				switch (action) {
					case "ducatilink.peripherals.create":
						createPeripheral(deviceAddress, intent.getStringExtra("extra_name"));
						return START_STICKY;
					case "ducatilink.peripherals.dispose":
						// blockingGet waits on the calling thread for the registration answer. An
						// unregistered address keeps its controller, but the method still returns
						// START_STICKY.
						Boolean registered = ducatiInterface.isDeviceRegistered(deviceAddress).blockingGet();
						if (registered) {
							disposePeripheral(deviceAddress);
						}
						return START_STICKY;
				}
			}
		}
		return START_NOT_STICKY;
	}
}
