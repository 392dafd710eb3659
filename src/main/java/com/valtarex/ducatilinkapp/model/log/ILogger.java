/*
 * Lifecycle and logging contract shared by the loggers: initialize, log, pause, resume and
 * dispose, plus event-type labels.
 */
package com.valtarex.ducatilinkapp.model.log;

public interface ILogger {

    String EVENT_TYPE_DEVICE_INFO_SERVICE = "device_info_service";
    String EVENT_TYPE_DEVICE_DATA = "device_data";
    String EVENT_TYPE_DEVICE_DTC = "device_dtc";
    String EVENT_TYPE_DEVICE_PAGE = "device_page";

    void dispose();
    void initialize();
    boolean isPaused();
    void log(Object... o);
    void pause();
    void resume();
}
