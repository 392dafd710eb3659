/*
 * Keeps a remote itinerary cache in use while running as a foreground service. On
 * "ducatilink.cache.start" it fetches itineraries once with the default filter and polls every 10
 * minutes for cache expiry. When the cache has expired, it invalidates the cache, drops both
 * subscriptions, and stops itself if it was promoted to the foreground. A null start intent stops
 * the service at once.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.util.LocationState;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.sync.SyncManager;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CacheService extends DaggerService {
    LocationFilter cacheConfig;
    SyncManager cacheSettings;
    ICacheManager cacheManager;
    DucatiInterface ducatiInterface;
    RideFilter itineraryFilters;
    ServiceNotificationCallbacks foregroundController;
    ILogger logger;
    LocationState filterConfig;
    int maxItineraries;

    /**
     * Stays 0 until promoteToForeground runs, then stays 1. refreshCacheIfExpired stops the
     * service only when it is 1.
     */
    private int serviceStarted = 0;

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Only on API 26 and later does this create a minimum-importance channel and call
     * startForeground with a notification that has no sound or vibration. On older versions
     * nothing happens.
     */
    private void startForegroundChannel() {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
        {
            String channelID = "ducatilinkapp_cacheservice_003";
            String channelName = getString(R.string.android_channel_cache_name);

            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_MIN);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, channelID)
                    .setVibrate(null)
                    .setSound(null)
                    .setAutoCancel(true)
                    .setContentTitle("")
                    .setContentText("")
                    .build()
            ;

            startForeground(12341234, notification);
        }
    }

    /**
     * The interval tick value is ignored.
     */
    private void refreshCacheIfExpired(Long ignored) throws Exception {
            if (cacheManager.hasExpired()) {
                cacheManager.invalidateCache();
                // Clearing also disposes this interval, and it brings the size back to 0, so a
                // later start command can subscribe again.
                disposables.clear();

                if (serviceStarted == 1)
                    stopSelf();
            }
    }

    private void promoteToForeground() {
            startForegroundChannel();
            // Set to 1 even on versions where startForegroundChannel does nothing.
            serviceStarted = 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Injection runs before the logger is first used below.
        AndroidInjection.inject(this);

        logger.log("CacheService", "onCreate()");
        super.onCreate();

        promoteToForeground();
    }

    @Override
    public void onDestroy() {
        logger.log("CacheService", "onDestroy()");
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        logger.log("CacheService", "onStartCommand()");

        // A sticky restart delivers a null intent. The service then stops itself and returns
        // NOT_STICKY without starting any work.
        if(intent == null)
        {
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        promoteToForeground();

        String action = intent.getAction();
        // A null action is replaced so the string switch cannot throw. Any action other than start
        // does nothing.
        if(action == null)
            action = "";

        switch(action)
        {
            case "ducatilink.cache.start":
                // Both subscriptions are added together, so the size is 0 only before the first
                // start or after an expiry clear. This keeps repeated start commands from stacking
                // fetches and timers.
                if(disposables.size() == 0)
                {
                    disposables.add(
                            ducatiInterface
                                    .getAllRemoteItineraries(RideFilter.toDefaultFilter(filterConfig), 0, maxItineraries)
                                    .subscribe(
                                            (x) -> {},
                                            Throwable::printStackTrace
                                    )
                    );
                    // Checks for cache expiry every 10 minutes on the scheduler given by
                    // io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
                    disposables.add(
                            Observable.interval(10, TimeUnit.MINUTES).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(
                                    this::refreshCacheIfExpired,
                                    Throwable::printStackTrace
                            )
                    );
                }
                break;
        }

        return Service.START_STICKY;
    }
}
