/*
 * Creates loggers and keeps them in a name-keyed registry. Each create method rejects a name that
 * is already registered, builds the logger, calls initialize and only then stores it, so a failing
 * constructor or initialize leaves nothing registered. A multi-logger is assembled from names
 * already in the registry, so its parts must be created first. disposeLogger is the only way to
 * remove an entry.
 */
package com.valtarex.ducatilinkapp.model.log;

import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;

import shared.common.data.storage.FileManager;

import java.util.HashMap;

public class LoggerFactory implements ILoggerFactory {
    private FileManager storageManager;
    /**
     * Shared by all logger kinds, so a name can belong to only one logger of any kind until it is
     * disposed.
     */
    private HashMap<String, ILogger> loggers = new HashMap<>();
    private ApplicationComponent injector;

    public LoggerFactory(FileManager storageManager, ApplicationComponent injector) {
        this.storageManager = storageManager;
        this.injector = injector;
    }

    @Override
    public IFileLogger createEnhancedFileLogger(String loggerName) {
        if (loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to create a duplicate of logger " + loggerName
            );
        }
        // Gson comes from the application component, not from the constructor.
        IFileLogger logger = new JsonFileLogger(loggerName, this.storageManager, this.injector.gson());
        logger.initialize();
        this.loggers.put(loggerName, logger);
        return logger;
    }

    @Override
    public IFileLogger createFileLogger(String loggerName) {
        if (loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to create a duplicate of logger " + loggerName
            );
        }
        IFileLogger logger = new FileLogger(loggerName, this.storageManager);
        logger.initialize();
        this.loggers.put(loggerName, logger);
        return logger;
    }

    @Override
    public IAutoFileItineraryLogger createItineraryLogger(String loggerName, String peripheralId, String deviceAddress) {
        if (loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to create a duplicate of logger " + loggerName
            );
        }
        IAutoFileItineraryLogger logger = new AutoPauseAutoResumeItineraryIncrementalLogger(loggerName, peripheralId, deviceAddress);
        // Field injection happens before initialize, so the logger's injected dependencies are
        // already set when it starts.
        this.injector.inject((AutoPauseAutoResumeItineraryIncrementalLogger) logger);
        logger.initialize();
        this.loggers.put(loggerName, logger);
        return logger;
    }

    @Override
    public ILogger createLogcatLogger(String loggerName) {
        if (loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to create a duplicate of logger " + loggerName
            );
        }
        ILogger logger = new LogcatLogger(loggerName);
        logger.initialize();
        this.loggers.put(loggerName, logger);
        return logger;
    }

    @Override
    public ILogger createMultiLogger(String loggerName, String... subLoggerNames) {
        if (this.loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to create a duplicate of logger " + loggerName
            );
        }
        // Sub-loggers keep the order of subLoggerNames. For example, ("m", "a", "b") needs "a" and
        // "b" registered and forwards to them in that order. Any missing name aborts before
        // anything is registered.
        ILogger[] subLoggers = new ILogger[subLoggerNames.length];
        for (int i = 0; i < subLoggerNames.length; i++) {
            if (!this.loggers.containsKey(subLoggerNames[i])) {
                throw new IllegalArgumentException(
                    "Trying to create a multiLogger for a non existent logger " + loggerName
                );
            }
            subLoggers[i] = this.loggers.get(subLoggerNames[i]);
        }
        ILogger logger = new MultiLogger(loggerName, subLoggers);
        logger.initialize();
        this.loggers.put(loggerName, logger);
        return logger;
    }

    @Override
    public ILogger createNoOpLogger(String loggerName) {
        if (loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to create a duplicate of logger " + loggerName
            );
        }
        ILogger logger = new NoOpLogger(loggerName);
        logger.initialize();
        this.loggers.put(loggerName, logger);
        return logger;
    }

    @Override
    public void disposeLogger(String loggerName) {
        // An unknown name throws instead of being ignored.
        if (!loggers.containsKey(loggerName)) {
            throw new IllegalArgumentException(
                "Trying to dispose a non existent logger " + loggerName
            );
        }
        // The logger is disposed before it is removed, so if dispose throws, the name stays
        // registered.
        loggers.get(loggerName).dispose();
        loggers.remove(loggerName);
    }
}
