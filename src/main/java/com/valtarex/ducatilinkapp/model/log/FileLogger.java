/*
 * Adds a file appender to the Logcat logger, so lines also go to a timestamped file obtained from
 * the FileManager. addFileAppender is static so the itinerary logger can attach its own file the
 * same way. The appender is only configured here; BaseLogger.initialize starts it after
 * onInitialize returns.
 */
package com.valtarex.ducatilinkapp.model.log;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.FileAppender;

import shared.common.data.storage.FileManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger extends LogcatLogger implements IFileLogger{

    private static final String FILE_APPENDER_NAME = "FileAppender";
    private FileManager storageManager;
    private File logFile;

    public FileLogger(String subPath, FileManager storageManager) {
        super(subPath);
        this.storageManager = storageManager;
    }

    static File addFileAppender(Logger logger, FileManager storageManager, SimpleDateFormat dateFormat, String subPath, String extension, PatternLayoutEncoder loggerEncoder) {
        // The name is the dateFormat timestamp, then subPath, then the extension, so subPath
        // "trip" with "log" gives "<timestamp>trip.log".
        final String filename = String.format("%s%s.%s", dateFormat.format(new Date()), subPath, extension);
        File logFile = storageManager.getFile(filename);
        FileAppender<ILoggingEvent> fileAppender = new FileAppender<>();
        fileAppender.setFile(logFile.getAbsolutePath());
        fileAppender.setName(FILE_APPENDER_NAME);
        fileAppender.setContext(logger.getLoggerContext());
        fileAppender.setEncoder(loggerEncoder);
        logger.addAppender(fileAppender);
        return logFile;
    }


    @Override
    public File getFile() {
        // Null until initialize() has run.
        return logFile;
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        logFile = addFileAppender(logger, storageManager, dateFormat, name, getFileExtension(), loggerEncoder);
    }

    protected String getFileExtension(){
        return "log";
    }
}
