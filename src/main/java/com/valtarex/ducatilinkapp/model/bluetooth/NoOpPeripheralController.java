/*
 * An IPeripheralController that performs no Bluetooth work: each method except
 * sendFavoriteAddresses only writes a warning to the Android log and returns, so a caller holding
 * it gets no data, no state change and no callbacks. The vehicle, mock-mode and broadcast methods
 * include their arguments in the message, which lets the log show what a caller tried to do while
 * no real peripheral was bound.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.util.Log;
import android.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import bluetooth.DisplayRow;
import bluetooth.DisplayPacket;
import bluetooth.NavigationFrame;
import bluetooth.NavigationStatus;

/**
 * Package-private, so only code in this package can create it and hand it out through the
 * IPeripheralController interface.
 */
class NoOpPeripheralController implements IPeripheralController {
    /**
     * The tag is 23 characters long, the length Android's Log accepted for tags on older platform
     * versions.
     */
    public static final String TAG = "NoOpPeripheralControlle";

    @Override
    public void initialize() {
        Log.w(TAG, "initialize() called on a NoOpPeripheralController!");
    }

    @Override
    public void sendNavigationInfoUpdate(DisplayPacket[] packets) {
        Log.w(TAG, "sendNavigationInfoUpdate() called on a NoOpPeripheralController!");
    }

    @Override
    public void sendNavigationState(NavigationStatus state) {
        Log.w(TAG, "sendNavigationState() called on a NoOpPeripheralController!");
    }

    @Override
    public void sendNavigationDynamicInfo(NavigationFrame data) {
        Log.w(TAG, "sendNavigationDynamicInfo() called on a NoOpPeripheralController!");
    }

    @Override
    public void sendFavoriteAddresses(DisplayRow[] favorites) {
        // silently ignored
    }

    @Override
    public void setDataBroadcastEnabled(boolean enabled) {
        Log.w(TAG, "setDataBroadcastEnabled() called with: enabled = [" + enabled + "] on a NoOpPeripheralController!");
    }

    @Override
    public void setUpVehicle(Pair<String, String> vehicleYearAndModel) {
        // Reads both pair fields to build the message, so a null pair throws NullPointerException
        // instead of being logged.
        Log.w(TAG, "setUpVehicle() called with " + vehicleYearAndModel.first + " and year: " + vehicleYearAndModel.second);
    }

    @Override
    public void setUpVehicle(VehicleConfigMap vehicleConfig, DTCTableConfig dtcConfig, BidirectionalConfig leftPaddle, BidirectionalConfig rightPaddle) {
        Log.w(TAG, "setUpVehicle() called with maps");
    }

    @Override
    public void setMockMode(MockMode mode) {
        Log.w(TAG, "setMockMode() called with: mode = [" + mode + "] on a NoOpPeripheralController!");
    }

    @Override
    public void readInfoService() {
        Log.w(TAG, "readInfoService() called on a NoOpPeripheralController!");
    }

    @Override
    public void readDTC() {
        Log.w(TAG, "readDTC() called on a NoOpPeripheralController!");
    }

    @Override
    public void readSettings() {
        Log.w(TAG, "readSettings() called on a NoOpPeripheralController!");
    }

    @Override
    public void writeSettings(BikeSettings settings, boolean reset, Runnable failed) {
        // The failed callback is not run, so a caller waiting on it to learn of a failed write
        // hears nothing.
        Log.w(TAG, "writeSettings() called on a NoOpPeripheralController!");
    }

    @Override
    public void dispose() {
        Log.w(TAG, "dispose() called on a NoOpPeripheralController!");
    }

    @Override
    public void sendRecordingState(boolean recording) {
        Log.w(TAG, "sendRecordingState() called on a NoOpPeripheralController!");
    }
}
