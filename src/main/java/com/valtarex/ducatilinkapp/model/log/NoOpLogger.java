package com.valtarex.ducatilinkapp.model.log;

/**
 * A logger with no appender: initialize, log and dispose follow BaseLogger, and each message is
 * dropped.
 */
public class NoOpLogger extends BaseLogger {

    public NoOpLogger(String name) {
        super(name);
    }
}
