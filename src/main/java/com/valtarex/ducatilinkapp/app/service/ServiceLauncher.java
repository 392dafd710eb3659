/*
 * Turns app-level requests into intents for the app's services, and gives activities helpers to
 * bind and unbind. Each public start method picks a service class and an action string, adds any
 * extras and hands the intent to the application. The peripheral, synchronization and cache
 * services are launched with startForegroundService; the others use plain startService inside a
 * catch. The logger requests differ only in action and extras, so LoggerService tells them apart
 * by the action. Each bind helper returns the connection that the caller must later pass back to
 * the matching unbind method.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

public class ServiceLauncher
{
	/**
	 * Every start that does not bind uses this application context, so those requests do not
	 * depend on an activity still being alive.
	 */
	private InjectingApplication application;

	public ServiceLauncher(InjectingApplication application)
	{
		this.application = application;
	}

	/**
	 * On Android 8.0 and later, startService throws IllegalStateException when the app may not
	 * start a background service. The request is then dropped after the stack trace is printed,
	 * and the caller is not told.
	 */
	@SuppressWarnings("ConstantConditions")
	private void startBikeSettingsAction(String action)
	{
		Intent intent = new Intent(application, BikeSettingsService.class);
		intent.setAction(action);
		try {
			application.startService(intent);
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("ConstantConditions")
	private void startLocationV2Action(String action)
	{
		Intent intent = new Intent(application, LocationServiceV2.class);
		intent.setAction(action);
		try {
			application.startService(intent);
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the value under extra_bike_id. Pause, resume and stop for both session and itinerary
	 * loggers come through here, while startSessionLogger goes through startLoggerForAddress with
	 * the extra_address key.
	 */
	@SuppressWarnings("ConstantConditions")
	private void startLoggerForBike(String action, String deviceAddress)
	{
		Intent intent = new Intent(application, LoggerService.class);
		intent.setAction(action);
		intent.putExtra("extra_bike_id", deviceAddress);
		try {
			application.startService(intent);
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("ConstantConditions")
	private void startLoggerForAddress(String action, String deviceAddress)
	{
		Intent intent = new Intent(application, LoggerService.class);
		intent.setAction(action);
		intent.putExtra("extra_address", deviceAddress);
		try {
			application.startService(intent);
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses a fixed start-itinerary action and puts the planned itinerary id under its own extra
	 * next to the bike id.
	 */
	@SuppressWarnings("ConstantConditions")
	private void startItineraryLoggerForBike(String bikeId, String plannedItineraryId)
	{
		Intent intent = new Intent(application, LoggerService.class);
		intent.setAction("ducatilink.loggers.start.itinerary");
		intent.putExtra("extra_bike_id", bikeId);
		intent.putExtra("extra_road_book_itinerary", plannedItineraryId);
		try {
			application.startService(intent);
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * ContextCompat.startForegroundService calls startForegroundService from API 26 on and plain
	 * startService below that; PeripheralService meets the startForeground deadline in onCreate
	 * and in each start command.
	 */
	private void startPeripheralService(String action, String deviceAddress)
	{
		Intent intent = new Intent(application, PeripheralService.class);
		intent.setAction(action);
		intent.putExtra("extra_address", deviceAddress);
		ContextCompat.startForegroundService(application, intent);
	}

	/**
	 * The failure flag travels as a boolean extra, which SynchronizationService reads with false
	 * as its default.
	 */
	private void startSynchronizationService(String action, boolean notifySyncFailure)
	{
		Intent intent = new Intent(application, SynchronizationService.class);
		intent.setAction(action);
		intent.putExtra("extra_notify_failure", notifySyncFailure);
		ContextCompat.startForegroundService(application, intent);
	}

	public void startCache()
	{
		Intent intent = new Intent(application, CacheService.class);
		intent.setAction("ducatilink.cache.start");
		ContextCompat.startForegroundService(application, intent);
	}

	public void startUploadSynchronization(boolean notifySyncFailure)
	{
		startSynchronizationService("ducatilink.synchronization.upload.start", notifySyncFailure);
	}

	public void startDownloadSynchronization(boolean notifySyncFailure)
	{
		startSynchronizationService("ducatilink.synchronization.download.start", notifySyncFailure);
	}

	public void sendBikeSettings()
	{
		startBikeSettingsAction("ducatilink.bikesettings.send");
	}

	public void startBikeSettings()
	{
		startBikeSettingsAction("ducatilink.bikesettings.start");
	}

	public void startSessionLogger(String deviceAddress)
	{
		startLoggerForAddress("ducatilink.loggers.start.session", deviceAddress);
	}

	public void pauseSessionLogger(String bikeId)
	{
		startLoggerForBike("ducatilink.loggers.pause.session", bikeId);
	}

	public void resumeSessionLogger(String bikeId)
	{
		startLoggerForBike("ducatilink.loggers.resume.session", bikeId);
	}

	public void stopSessionLogger(String bikeId)
	{
		startLoggerForBike("ducatilink.loggers.stop.session", bikeId);
	}

	public void startItineraryLogger(String bikeId, String plannedItineraryId)
	{
		startItineraryLoggerForBike(bikeId, plannedItineraryId);
	}

	public void pauseItineraryLogger(String bikeId)
	{
		startLoggerForBike("ducatilink.loggers.pause.itinerary", bikeId);
	}

	public void resumeItineraryLogger(String bikeId)
	{
		startLoggerForBike("ducatilink.loggers.resume.itinerary", bikeId);
	}

	public void stopItineraryLogger(String bikeId)
	{
		startLoggerForBike("ducatilink.loggers.stop.itinerary", bikeId);
	}

	public void startLocationLogger()
	{
		startLocationV2Action("ducatilink.loggers.start.location");
	}

	public void stopLocationLogger()
	{
		startLocationV2Action("ducatilink.loggers.stop.location");
	}

	/**
	 * TextUtils.isEmpty is true both for null and for an empty string, so such an address sends
	 * nothing and the service is not started.
	 */
	public void createPeripheral(String deviceAddress)
	{
		if (!TextUtils.isEmpty(deviceAddress)) {
			startPeripheralService("ducatilink.peripherals.create", deviceAddress);
		}
	}

	public void disposePeripheral(String deviceAddress)
	{
		if (!TextUtils.isEmpty(deviceAddress)) {
			startPeripheralService("ducatilink.peripherals.dispose", deviceAddress);
		}
	}

	/**
	 * Binds the specified activity context to the location service.
	 *
	 * @param activity Context to bind.
	 * @return The {@link ServiceConnection} created.
	 */
	public ServiceConnection bindLocationService(BaseActivity activity)
	{
		ServiceConnection locationConnection = LocationServiceV2.createServiceConnection();
		// BIND_AUTO_CREATE creates the service if it is not already running and keeps it alive
		// while the binding lasts.
		activity.bindService(new Intent(activity, LocationServiceV2.class), locationConnection, Context.BIND_AUTO_CREATE);
		return locationConnection;
	}

	/**
	 * Unbinds the provided connection from the activity.
	 *
	 * @param activity Context to unbind.
	 * @param connection Connection to be unbound.
	 */
	public void unbindService(BaseActivity activity, ServiceConnection connection)
	{
		// The disconnect callback is called by hand with a null component before unbinding,
		// because the system does not call onServiceDisconnected on a normal unbind.
		connection.onServiceDisconnected(null);
		activity.unbindService(connection);
	}

	/**
	 * Binds the specified activity context to the bike settings service.
	 *
	 * @param activity Context to bind.
	 * @return The {@link BikeSettingsService.SettingsServiceConnection}
	 * created.
	 */
	public BikeSettingsService.SettingsServiceConnection bindBikeSettingsService(BaseActivity activity)
	{
		BikeSettingsService.SettingsServiceConnection settingsConnection = new BikeSettingsService.SettingsServiceConnection();
		activity.bindService(new Intent(activity, BikeSettingsService.class), settingsConnection, Context.BIND_AUTO_CREATE);
		return settingsConnection;
	}

	/**
	 * Unbinds the provided bike settings connection from the activity.
	 *
	 * @param activity Context to unbind.
	 * @param connection Connection to be unbound.
	 */
	public void unbindBikeSettingsService(BaseActivity activity, BikeSettingsService.SettingsServiceConnection connection)
	{
		connection.onServiceDisconnected(null);
		activity.unbindService(connection);
	}

	/**
	 * Binds the specified activity context to the database restore service.
	 *
	 * @param activity Context to bind.
	 * @return The {@link DatabaseRestoreService.DatabaseRestoreConnection}
	 * created.
	 */
	public DatabaseRestoreService.DatabaseRestoreConnection bindDatabaseRestoreService(BaseActivity activity)
	{
		DatabaseRestoreService.DatabaseRestoreConnection databaseRestoreConnection = new DatabaseRestoreService.DatabaseRestoreConnection();
		activity.bindService(new Intent(activity, DatabaseRestoreService.class), databaseRestoreConnection, Context.BIND_AUTO_CREATE);
		return databaseRestoreConnection;
	}

	/**
	 * Unbinds the provided connection from the activity.
	 *
	 * @param activity Context to unbind.
	 * @param connection Connection to be unbound.
	 */
	public void unbindDatabaseRestoreService(BaseActivity activity, DatabaseRestoreService.DatabaseRestoreConnection connection)
	{
		connection.onServiceDisconnected(null);
		activity.unbindService(connection);
	}

	/**
	 * Uses the same catch as the other startService calls: if the platform refuses a background
	 * start, the stack trace is printed and the restore does not run.
	 */
	@SuppressWarnings({"ConstantConditions", "WeakerAccess"})
	public void restoreDatabase()
	{
		Intent intent = new Intent(application, DatabaseRestoreService.class);
		intent.setAction("ducatilink.database.restore");
		try {
			application.startService(intent);
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
}
