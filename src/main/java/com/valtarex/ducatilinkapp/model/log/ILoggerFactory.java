/*
 * Creates each kind of logger under a logger id and disposes of it by the same id; the itinerary
 * logger also takes a device address and a parent id.
 */
package com.valtarex.ducatilinkapp.model.log;

public interface ILoggerFactory {

    IFileLogger createEnhancedFileLogger(String loggerId);
    IFileLogger createFileLogger(String loggerId);
    IAutoFileItineraryLogger createItineraryLogger(String loggerId, String deviceAddress, String parentId);
    ILogger createLogcatLogger(String loggerId);
    ILogger createMultiLogger(String s, String... strings);
    ILogger createNoOpLogger(String loggerId);
    void disposeLogger(String loggerId);
}
