/*
 * Base for loggers that write through a logback logger named after the logger, with lifecycle
 * flags wrapped around overridable hooks. The constructor builds the shared encoder from
 * getPattern(). initialize() runs onInitialize and then starts whatever appenders it attached.
 * log() formats its arguments with onLog and only emits between initialize and dispose, and
 * dispose() runs onDispose before detaching and stopping the appenders.
 */
package com.valtarex.ducatilinkapp.model.log;

import android.util.Log;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import org.slf4j.spi.LocationAwareLogger;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

abstract class BaseLogger implements ILogger {

    private final static String TAG = "BaseLogger";

    protected ch.qos.logback.classic.Logger logger;
    protected PatternLayoutEncoder loggerEncoder;
    /**
     * Used by subclasses as the timestamp prefix of log file names.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
    protected String name;
    private boolean paused;
    private boolean disposed;
    private boolean disposing;
    private boolean initialized;

    public BaseLogger(String name) {
        this.name = name;
        logger = (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger(name);
        LoggerContext lc = (LoggerContext) org.slf4j.LoggerFactory.getILoggerFactory();
        loggerEncoder = new PatternLayoutEncoder();
        loggerEncoder.setContext(lc);
        // getPattern is called during construction, before subclass fields are set, so an override
        // must not depend on them.
        loggerEncoder.setPattern(getPattern());
        loggerEncoder.start();
    }

    @Override
    public final void dispose() {
        if(!disposed){
            disposing = true;
            // disposed is still false while onDispose runs, so a subclass can write a final line
            // through log() before the appenders are detached.
            onDispose();
            disposing = false;
            logger.detachAndStopAllAppenders();
            disposed = true;
        }
    }

    @Override
    public final void initialize() {
        if(!initialized) {
            onInitialize();
            Iterator<Appender<ILoggingEvent>> iterator = logger.iteratorForAppenders();
            while (iterator.hasNext()) {
                // Appenders added in onInitialize are not started there; this loop starts them.
                iterator.next().start();
            }
            initialized = true;
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public final void log(Object... o) {
        if (initialized) {
            if(disposed){
                Log.e(TAG, "Logging on a disposed log!");
            } else {
                logger.log(null, name, LocationAwareLogger.INFO_INT, onLog(o), o, null);
            }
        } else {
            Log.e(TAG, "Logging on a not initialized log!");
        }
    }

    @Override
    public final void pause() {
        // The flag changes after the hook, so isPaused() inside onPause or onResume still reports
        // the previous state.
        onPause();
        paused = true;
    }

    @Override
    public final void resume() {
        onResume();
        paused = false;
    }



    protected String getPattern() {
        return "%d{yyMMdd_HHmmss.SSS};%msg%n";
    }

    protected void onDispose() {
    }

    protected void onInitialize() {
    }

    protected String onLog(Object... o) {
        // Joins arguments with ";" and writes nulls as NULL: ("a", null, 3) gives "a;NULL;3", and
        // no arguments give an empty message.
        String msg = "";

        for(int i = 0; i< o.length; i++) {
            msg += o[i] == null ? "NULL" : o[i].toString();
            if(i != o.length - 1) {
                msg += ";";
            }
        }

        return msg;
    }

    protected void onPause() {
    }

    protected void onResume() {
    }
}
