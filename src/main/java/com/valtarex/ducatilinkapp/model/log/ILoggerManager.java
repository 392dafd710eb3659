/*
 * Keeps session and itinerary loggers by id and finds itinerary loggers by bike or by device. It
 * also manages the log files, with deletion, refresh and line previews. Getters marked Nullable
 * may return null.
 */
package com.valtarex.ducatilinkapp.model.log;

import androidx.annotation.Nullable;

import java.util.List;

public interface ILoggerManager {
    String LOGGER_SEPARATOR = "__";

    ILogger createOrGetItineraryLogger(String loggerId, String deviceAddress);

    ILogger createOrGetSessionLogger(String launchId);

    void deleteAllLogs();

    void deleteLog(String fileName);

    void disposeItineraryLogger(String loggerId);

    void disposeSessionLogger(String loggerId);

    int getCreatedSessionLoggerCount();

    @Nullable
    ILogger getItineraryLoggerByBike(String bikeId);

    @Nullable
    ILogger getItineraryLoggerByDevice(String deviceAddress);

    String getItineraryLoggingDevice();

    List<String> getLogPreview(String fileName);

    @Nullable
    ILogger getSessionLogger(String loggerId);

    boolean isSessionLoggerCreated(String loggerId);

    void pauseItineraryLogger(String loggerId);

    void refreshLogFiles();

    void resumeItineraryLogger(String loggerId);
}
