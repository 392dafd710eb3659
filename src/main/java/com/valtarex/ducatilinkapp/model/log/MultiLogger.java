/*
 * Each call reaches the wrapped loggers in array order, except log, which skips IncrementalLogger
 * instances.
 */
package com.valtarex.ducatilinkapp.model.log;

/**
 * Forwards logging and lifecycle calls to a set of loggers.
 */
public class MultiLogger implements ILogger {
    private final ILogger[] loggers;
    private String name;
    /**
     * Tracks only this object's pause and resume calls, not the sub-loggers' own state.
     */
    private boolean paused;

    public MultiLogger(String name, ILogger... loggers) {
        this.name = name;
        this.loggers = loggers;
    }

    @Override
    public void dispose() {
        for (ILogger logger : this.loggers) {
            logger.dispose();
        }
    }

    @Override
    public void initialize() {
        for (ILogger logger : this.loggers) {
            logger.initialize();
        }
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void log(Object... args) {
        for (ILogger logger : this.loggers) {
            // incremental loggers are not fed through this logger
            if (logger instanceof IncrementalLogger)
                continue;
            logger.log(args);
        }
    }

    @Override
    public void pause() {
        // Unlike log, pause and resume also reach incremental loggers, so they stop and restart
        // with the rest.
        for (ILogger logger : this.loggers) {
            logger.pause();
        }
        // Set only after every sub-logger is paused, so if one of them throws, the flag stays
        // unchanged.
        this.paused = true;
    }

    @Override
    public void resume() {
        for (ILogger logger : this.loggers) {
            logger.resume();
        }
        this.paused = false;
    }
}
