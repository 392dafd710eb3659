/*
 * Coordinates the app's loggers through an ILoggerFactory and mirrors their state into Log. At
 * most one itinerary logger exists at a time, held together with its bike id, and starting one for
 * another bike disposes the current one. Session loggers are kept per id, and their ids are
 * published to Log whenever that set changes. Logger names follow "__<id>__<suffix>", and creation
 * and disposal rebuild the same names, so both must use the same id. The class also lists,
 * previews and deletes files in the storage logs directory.
 */
package com.valtarex.ducatilinkapp.model.log;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import shared.common.data.storage.FileManager;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class LoggerManager implements ILoggerManager {
    public static final String SESSION_EVENT_FILE_LOGGER_SUFFIX = "session_event";
    public static final String ITINERARY_EVENT_FILE_LOGGER_SUFFIX = "itinerary_event";
    public static final String ITINERARY_INCREMENTAL_LOGGER_SUFFIX = "itinerary_incremental";
    public static final String ITINERARY_MULTI_LOGGER_SUFFIX = "itinerary_multi";
    public static final String SESSION_MULTI_LOGGER_SUFFIX = "session_multi";
    /**
     * Example: id "B7" with ITINERARY_EVENT_FILE_LOGGER_SUFFIX gives "__B7__itinerary_event".
     */
    public static final String LOGGER_SEPARATOR = "__";
    private ILoggerFactory loggerFactory;
    /**
     * Session multi-loggers keyed by the caller's id, not by their factory names.
     */
    private HashMap<String, ILogger> loggers = new HashMap<>();
    private FileManager storageManager;
    private DucatiInterface ducatiInterface;
    /**
     * Bike id paired with the itinerary multi-logger; null when no itinerary is being logged.
     */
    private Pair<String, ILogger> itineraryLogger;
    private Log log;

    public LoggerManager(ILoggerFactory loggerFactory, Log log, FileManager storageManager, DucatiInterface ducatiInterface) {
        this.loggerFactory = loggerFactory;
        this.log = log;
        this.storageManager = storageManager;
        this.ducatiInterface = ducatiInterface;
        // Loads the current file list into Log so observers see it from the start.
        this.refreshLogFiles();
    }

    private void pauseItineraryLog() {
        this.log.setItineraryLogPaused(true);
    }

    private void resumeItineraryLog() {
        this.log.setItineraryLogPaused(false);
    }

    @Override
    public ILogger createOrGetItineraryLogger(String peripheralId, String deviceAddress) {
        if (this.itineraryLogger != null) {
            // The same bike returns the existing logger. Another bike's logger is disposed and the
            // call repeats once, now with the slot empty.
            if (Objects.equals(itineraryLogger.first, peripheralId)) {
                return getItineraryLoggerByBike(peripheralId);
            }
            disposeItineraryLogger(this.itineraryLogger.first);
            return createOrGetItineraryLogger(peripheralId, deviceAddress);
        }
        String eventLoggerName = LOGGER_SEPARATOR + peripheralId + LOGGER_SEPARATOR + ITINERARY_EVENT_FILE_LOGGER_SUFFIX;
        String incrementalLoggerName = LOGGER_SEPARATOR + peripheralId + LOGGER_SEPARATOR + ITINERARY_INCREMENTAL_LOGGER_SUFFIX;
        String multiLoggerName = LOGGER_SEPARATOR + peripheralId + LOGGER_SEPARATOR + ITINERARY_MULTI_LOGGER_SUFFIX;
        // Both file loggers must be registered before the multi-logger, which looks them up by
        // name.
        IFileLogger eventFileLogger = this.loggerFactory.createEnhancedFileLogger(eventLoggerName);
        IAutoFileItineraryLogger incommingFileLogger = this.loggerFactory.createItineraryLogger(incrementalLoggerName, peripheralId, deviceAddress);
        ILogger multiLogger = this.loggerFactory.createMultiLogger(multiLoggerName, eventLoggerName, incrementalLoggerName);
        File itineraryLogFile = incommingFileLogger.getFile();
        File eventLogFile = eventFileLogger.getFile();
        String itineraryId = incommingFileLogger.getItineraryId();
        this.itineraryLogger = new Pair<>(peripheralId, multiLogger);
        this.log.setItineraryBikeId(peripheralId);
        // A new itinerary always starts unpaused.
        this.log.setItineraryLogPaused(false);
        // The path update runs asynchronously. Its errors, and any exception thrown while starting
        // it, are only printed, so logging goes on without it.
        try {
            // updates itinerary with loggers file paths
            this.ducatiInterface.updateItineraryFilePaths(
                itineraryId,
                itineraryLogFile.getName(),
                eventLogFile.getName()
            ).subscribe(nil -> {}, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // blockingGet holds the calling thread until the bike lookup ends. On failure, Log
            // keeps whatever device address it already held.
            Bike bike = this.ducatiInterface.getBikeById(peripheralId).blockingGet();
            this.log.setItineraryDeviceAddress(bike.deviceAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // register some listeners to defined auto pause/auto resume callbacks
        // to notify observer about the itineraryLog auto pauses.
        incommingFileLogger.setOnAutoPauseAction(() -> pauseItineraryLog());
        incommingFileLogger.setOnAutoResumeAction(() -> resumeItineraryLog());
        // Each step-validity report from the logger is written straight into Log.
        incommingFileLogger.setOnItineraryStepValidityListener(this.log::setItineraryLastStepValid);
        return itineraryLogger.second;
    }

    @Override
    public ILogger createOrGetSessionLogger(String id) {
        if (this.loggers.containsKey(id)) {
            return getSessionLogger(id);
        }
        String eventLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + SESSION_EVENT_FILE_LOGGER_SUFFIX;
        String multiLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + SESSION_MULTI_LOGGER_SUFFIX;
        // The plain file logger is registered only in the factory; the manager keeps just the
        // multi-logger that wraps it.
        this.loggerFactory.createFileLogger(eventLoggerName);
        ILogger multiLogger = this.loggerFactory.createMultiLogger(multiLoggerName, eventLoggerName);
        this.loggers.put(id, multiLogger);
        // Passes the live key set; Log copies it.
        this.log.setLoggingDeviceAddresses(this.loggers.keySet());
        return multiLogger;
    }

    @Override
    public void deleteAllLogs() {
        File logDirectory = this.storageManager.getLogsDirectory();
        // Deletes each entry in the directory. Log's file list is not updated here, so
        // refreshLogFiles is needed for observers to see the change.
        if (logDirectory.exists()) {
            for (String file : logDirectory.list()) {
                new File(logDirectory, file).delete();
            }
        }
    }

    @Override
    public void deleteLog(String filename) {
        File logFile = this.storageManager.getLogFile(filename);
        // The result of delete is not checked, so a missing file goes unreported.
        logFile.delete();
    }

    @Override
    public void disposeItineraryLogger(String id) {
        // Does nothing unless id matches the current itinerary bike.
        if (this.itineraryLogger != null && Objects.equals(itineraryLogger.first, id)) {
            String eventLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + ITINERARY_EVENT_FILE_LOGGER_SUFFIX;
            String incrementalLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + ITINERARY_INCREMENTAL_LOGGER_SUFFIX;
            String multiLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + ITINERARY_MULTI_LOGGER_SUFFIX;
            // Cleared before the factory disposals, so the slot is already empty even if one of
            // them throws.
            this.itineraryLogger = null;
            this.loggerFactory.disposeLogger(eventLoggerName);
            this.loggerFactory.disposeLogger(incrementalLoggerName);
            this.loggerFactory.disposeLogger(multiLoggerName);
            // A null bike id makes Log report that no itinerary has started.
            this.log.setItineraryBikeId(null);
            this.log.setItineraryDeviceAddress(null);
            this.log.setItineraryLogPaused(false);
        }
    }

    @Override
    public void disposeSessionLogger(String id) {
        if (this.loggers.containsKey(id)) {
            String eventLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + SESSION_EVENT_FILE_LOGGER_SUFFIX;
            String multiLoggerName = LOGGER_SEPARATOR + id + LOGGER_SEPARATOR + SESSION_MULTI_LOGGER_SUFFIX;
            // Removed from the map before disposal, so the id is gone even if a disposal throws.
            this.loggers.remove(id);
            this.loggerFactory.disposeLogger(eventLoggerName);
            this.loggerFactory.disposeLogger(multiLoggerName);
            this.log.setLoggingDeviceAddresses(this.loggers.keySet());
        }
    }

    @Override
    public int getCreatedSessionLoggerCount() {
        return this.loggers.size();
    }

    @Override
    @Nullable
    public ILogger getItineraryLoggerByBike(String id) {
        if (this.itineraryLogger != null && Objects.equals(this.itineraryLogger.first, id)) {
            return this.itineraryLogger.second;
        }
        return null;
    }

    @Override
    @Nullable
    public ILogger getItineraryLoggerByDevice(String deviceAddress) {
        // Blocks on the lookup; any exception from it yields null, as does a bike that is not the
        // current itinerary bike.
        try {
            Bike bike = this.ducatiInterface.getBikeByDeviceAddress(deviceAddress).blockingGet();
            String id = bike.id();
            return this.getItineraryLoggerByBike(id);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getItineraryLoggingDevice() {
        return this.itineraryLogger != null ? this.itineraryLogger.first : null;
    }

    @Override
    public List<String> getLogPreview(String logFileName) {
        try (BufferedReader reader = this.storageManager.openLogReader(logFileName)) {
            List<String> log = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                // Keeps at most 1000 lines. A 1500-line file gives those 1000 plus "...". A file
                // of exactly 1000 lines ends on the null read and gets no marker.
                if (log.size() < 1000) {
                    log.add(line);
                } else {
                    break;
                }
            }
            // line is non-null only when the loop broke early, which means more lines remained.
            if (line != null) {
                log.add("...");
            }
            reader.close();
            return log;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    @Nullable
    public ILogger getSessionLogger(String id) {
        return this.loggers.get(id);
    }

    @Override
    public boolean isSessionLoggerCreated(String id) {
        return this.loggers.containsKey(id);
    }

    @Override
    public void pauseItineraryLogger(String id) {
        // Pausing the multi-logger pauses both file loggers; an unknown id changes nothing.
        ILogger logger = getItineraryLoggerByBike(id);
        if (logger != null) {
            logger.pause();
            this.log.setItineraryLogPaused(true);
        }
    }

    @Override
    public void refreshLogFiles() {
        File logDirectory = this.storageManager.getLogsDirectory();
        if (logDirectory.exists()) {
            // File.list may return null, which setLogFiles treats as empty.
            String[] logFiles = logDirectory.list();
            this.log.setLogFiles(logFiles);
        } else {
            this.log.setLogFiles(new String[0]);
        }
    }

    @Override
    public void resumeItineraryLogger(String id) {
        // Mirror of the pause method: resumes both loggers and clears Log's paused flag.
        ILogger logger = getItineraryLoggerByBike(id);
        if (logger != null) {
            logger.resume();
            this.log.setItineraryLogPaused(false);
        }
    }
}
