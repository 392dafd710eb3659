package com.valtarex.ducatilinkapp.model.bluetooth;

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
 * Commands addressed to one peripheral. NoOpPeripheralController implements every method as a
 * log-only call, so callers can hold an instance even when no device is present.
 */
public interface IPeripheralController {
    /**
     * Passed to setMockMode to choose which kind of mocked data an implementation applies.
     */
    enum MockMode {
        FULL,
        ZERO_SPEED,
    }


    /**
     * Call after instantiating a new IPeripheralController.
     */
    void initialize();

    /**
     * Send info update packets to the peripheral
     *
     * @param packets List of packets
     */
    void sendNavigationInfoUpdate(DisplayPacket[] packets);

    /**
     * Send current navigation state to the peripheral
     *
     * @param state NavigationStatus
     */
    void sendNavigationState(NavigationStatus state);

    /**
     * Send data about current navigation turn route
     *
     * @param data NavigationFrame data
     */
    void sendNavigationDynamicInfo(NavigationFrame data);

    /**
     * Send favorite addresses to the peripheral
     *
     * @param favorites List of DisplayRow
     */
    void sendFavoriteAddresses(DisplayRow[] favorites);

    /**
     * @param enabled true if data broadcast should be enabled, false otherwise
     */
    void setDataBroadcastEnabled(boolean enabled);

    /**
     * @param vehicleYearAndModel Set up this class for the given vehicle model and year
     */
    void setUpVehicle(Pair<String, String> vehicleYearAndModel);
    /**
     * Alternative to the year/model overload that takes already-parsed maps: the vehicle map, the
     * DTC table, and one bidirectional config per paddle.
     */
    void setUpVehicle(VehicleConfigMap vehicleConfig, DTCTableConfig dtcConfig, BidirectionalConfig leftPaddle, BidirectionalConfig rightPaddle);

    /**
     * Use mocked data if no cruscotto is available
     *
     * @param mode the bike mock mode to apply
     */
    void setMockMode(MockMode mode);

    /**
     * Read all relevant data from a connected peripheral.
     */
    void readInfoService();

    /**
     * Read DTC data from a connected peripheral.
     */
    void readDTC();

    /**
     * Read vehicle settings from a connected peripheral.
     */
    void readSettings();

    /**
     * Write new vehicle settings to a connected peripheral.
     *
     * @param settings All settings to write
     * @param reset    Whether the bike should be reset after writing
     * @param failed   Method called if write failed
     */
    void writeSettings(BikeSettings settings, boolean reset, Runnable failed);

    /**
     * Dispose class.
     */
    void dispose();

    /**
     * Send recording state to peripheral
     *
     * @param recording true if the app is currently recording data, false otherwise
     */
    void sendRecordingState(boolean recording);
}
