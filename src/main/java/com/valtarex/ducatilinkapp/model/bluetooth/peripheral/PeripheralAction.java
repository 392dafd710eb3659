/*
 * Defines the lifecycle shared by each action run against one peripheral. start runs the subclass
 * hook and then marks the action started. next forwards keyed result events to the subclass only
 * between start and dispose, and dispose runs the cleanup hook before marking the action disposed.
 * Loggers are looked up by device address on each call and fall back to the injected no-op logger
 * when the manager returns null.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;

public abstract class PeripheralAction {

    public static final String KEY_VEHICLE_DATA_ACTION = "vehicle_data";
    public static final String KEY_DTC_ACTION = "dtc";
    public static final String KEY_READ_BIKE_SETTINGS_ACTION = "read_bike_settings_action";
    public static final String KEY_WRITE_BIKE_SETTINGS_ACTION = "write_bike_settings_action";
    public static final String KEY_READ_INFO_SERVICE_ACTION = "read_info_service_action";

    public static final String EVENT_VEHICLE_DATA_RESULT = "event_vehicle_data_result";
    public static final String EVENT_READ_DTC_RESULT = "event_read_dtc_result";
    public static final String EVENT_PAGE_DATA_RESULT = "event_page_data_result";
    public static final String EVENT_SEND_ERROR_RESULT = "event_send_error_result";
    public static final String EVENT_WRITE_SUCCESS_RESULT = "event_write_success_result";
    public static final String EVENT_WRITE_ERROR_RESULT = "event_write_error_result";
    public static final String EVENT_INFO_SERVICE_DATA_RESULT = "event_info_service_data_result";

    public static final String TAG = "PeripheralAction";
    /**
     * Pause in milliseconds that subclasses wait before sending a follow-up command through a
     * delayed handler post.
     */
    public static final int CONSECUTIVE_COMMAND_DELAY_MILLIS = 3000;


    private final String address;
    private boolean disposed;
    private boolean started;

    private final ILoggerManager loggerManager;
    private final ILogger noOpLogger;



    public PeripheralAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress) {
        this.loggerManager = loggerManager;
        this.noOpLogger = noOpLogger;
        this.address = peripheralAddress;
    }

    /**
     * The hook runs before the flag is set, so a next call reached from inside onDispose is still
     * forwarded; after this, next ignores every event.
     */
    public final void dispose() {
        onDispose();
        disposed = true;

    }

    abstract void onDispose();

    protected ILogger getItineraryLogger() {
        ILogger itineraryLogger = loggerManager.getItineraryLoggerByDevice(address);
        return itineraryLogger != null ? itineraryLogger : noOpLogger;
    }

    protected ILogger getSessionLogger() {
        ILogger sessionLogger = loggerManager.getSessionLogger(address);
        return sessionLogger != null ? sessionLogger : noOpLogger;
    }

    public final void next(String key, Object response) {
        if (started && !disposed) {
            onNext(key, response);
        }
    }

    abstract void onNext(String key, Object response);

    /**
     * Because started is set only after onStart returns, a next call made while onStart is still
     * running is dropped.
     */
    public final void start() {
        onStart();
        started = true;
    }

    abstract void onStart();
}
