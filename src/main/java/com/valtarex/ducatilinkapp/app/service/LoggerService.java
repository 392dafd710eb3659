/*
 * Started service that turns start intents into ILoggerManager operations: session loggers keyed
 * by device address, and itinerary loggers keyed by bike id. The intent action selects create,
 * pause, resume or dispose, and the extras supply the address, bike id and itinerary JSON. After
 * every start command, including a null intent from a sticky restart,
 * itineraryUpdater.updateItineraryForeground is called. Binding isn't supported.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

import dagger.android.AndroidInjection;

public class LoggerService extends DaggerService {
    private static final String TAG = "LoggerService";

    ILoggerManager loggerManager;

    ILogger logger;

    InjectingApplication appContext;

    ServiceNotificationCallbacks itineraryUpdater;

    @Override
    public void onCreate() {
        // Injection runs before the first logger call below, which depends on the logger field.
        AndroidInjection.inject(this);
        super.onCreate();
        logger.log(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.log(TAG, "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (intent != null) {
            // All three extras are read for every action. Missing ones are null and are passed to
            // the manager unchanged.
            String address = intent.getStringExtra("extra_address");
            String bikeId = intent.getStringExtra("extra_bike_id");
            String itineraryJson = intent.getStringExtra("extra_road_book_itinerary");
            ILogger sessionLogger;

            switch (intent.getAction()) {
                case "ducatilink.loggers.start.session":
                    // The returned logger is discarded. The call creates a session logger for the
                    // address or reuses an existing one.
                    loggerManager.createOrGetSessionLogger(address);
                    break;
                case "ducatilink.loggers.pause.session":
                    sessionLogger = loggerManager.getSessionLogger(address);
                    // Pause and resume on a session act only when a logger exists for the address;
                    // an unknown address does nothing. The itinerary actions leave that check to
                    // the manager.
                    if (sessionLogger != null)
                        sessionLogger.pause();
                    break;
                case "ducatilink.loggers.resume.session":
                    sessionLogger = loggerManager.getSessionLogger(address);
                    if (sessionLogger != null)
                        sessionLogger.resume();
                    break;
                case "ducatilink.loggers.stop.session":
                    loggerManager.disposeSessionLogger(address);
                    break;
                case "ducatilink.loggers.start.itinerary":
                    loggerManager.createOrGetItineraryLogger(bikeId, itineraryJson);
                    break;
                case "ducatilink.loggers.pause.itinerary":
                    loggerManager.pauseItineraryLogger(bikeId);
                    break;
                case "ducatilink.loggers.resume.itinerary":
                    // The itinerary-resume action calls updateItineraryForeground before resuming,
                    // and again after the switch, so it runs twice.
                    itineraryUpdater.updateItineraryForeground(this);
                    loggerManager.resumeItineraryLogger(bikeId);
                    break;
                case "ducatilink.loggers.stop.itinerary":
                    loggerManager.disposeItineraryLogger(bikeId);
                    break;
            }
        }

        itineraryUpdater.updateItineraryForeground(this);

        // START_STICKY
        // means, if the service is killed, it will be re-created
        return Service.START_STICKY;
    }

    // Binding is not supported
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
