/*
 * Sends a named logger's output to Android logcat by attaching a logback LogcatAppender during
 * initialization.
 */
package com.valtarex.ducatilinkapp.model.log;

import ch.qos.logback.classic.android.LogcatAppender;

public class LogcatLogger extends BaseLogger {
    private final static String LOGCAT_APPENDER_NAME = "LogcatAppender";

    public LogcatLogger(String name) {
        super(name);
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        LogcatAppender appender = new LogcatAppender();
        // The logger name is appended, so each instance gets its own appender name.
        appender.setName(LOGCAT_APPENDER_NAME + this.name);
        appender.setContext(logger.getLoggerContext());
        appender.setEncoder(this.loggerEncoder);
        logger.addAppender(appender);
    }
}
