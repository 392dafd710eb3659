/*
 * Turns the peripheral's vehicle broadcast on or off and records each vehicle data value it
 * receives. onStart acts only when the peripheral is connected. When enabled it sends a vehicle id
 * with the config map, otherwise it sends a config end, and the broadcasting flag follows enabled.
 * Each vehicle data event is named and formatted through the config map, stored on the Peripheral
 * and logged, and then riding mode, fuel level, distance and last update are sent to the API.
 */
package com.valtarex.ducatilinkapp.model.bluetooth.peripheral;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

import bluetooth.BluetoothPeripheral;
import bidi.protocol.VehicleData;

import java.util.Date;
import java.util.Objects;

import timber.log.Timber;

public class VehicleDataAction extends PeripheralAction {


    private final DucatiInterface ducatiInterface;
    private final VehicleConfigMap vehicleConfigMap;
    private final BluetoothPeripheral rawPeripheral;
    private final Peripheral peripheral;
    /**
     * Chooses between starting and stopping the broadcast; it is fixed for the life of the action.
     */
    private final boolean enabled;


    public VehicleDataAction(ILoggerManager loggerManager, ILogger noOpLogger, String peripheralAddress, DucatiInterface ducatiInterface, VehicleConfigMap vehicleConfigMap, BluetoothPeripheral rawPeripheral, Peripheral peripheral, boolean enabled) {
        super(loggerManager, noOpLogger, peripheralAddress);
        this.ducatiInterface = ducatiInterface;
        this.vehicleConfigMap = vehicleConfigMap;
        this.rawPeripheral = rawPeripheral;
        this.peripheral = peripheral;
        this.enabled = enabled;

    }

    @Override
    public void onDispose() {
        // The action is meant to keep receiving events after start, so dispose always throws here
        // and the base class's disposed flag is never set.
        throw new IllegalStateException("this Action is not meant to be disposed");
    }

    @Override
    public void onNext(String key, Object response) {
        switch(key) {
            case EVENT_VEHICLE_DATA_RESULT:

                VehicleData vehicleData = (VehicleData) response;

                String name = VehicleData.getAppName(vehicleData.appId, vehicleConfigMap);
                String value = VehicleData.formatValueFor(vehicleData.appId, vehicleData.value, vehicleConfigMap);
                // An id missing from the vehicle config map has no name and no value: it is skipped.
                if (name == null) {
                    break;
                }

                Timber.d("VehicleData-RidingMode, name: '%s' - value: '%s'", name, value);
                peripheral.setVehicleData(name, value);

                getSessionLogger().log("device_data", name, value);
                // The second entry logs the value read back from the peripheral's vehicle data map
                // under the same name.
                getSessionLogger().log("device_data", name, peripheral.getVehicleData().get(name));
                getItineraryLogger().log("device_data", new Date(), name, value);

                // All four fields are sent on every event, not only the one that just changed.
                ducatiInterface.updatePeripheralVehicleData(
                        peripheral.getAddress(),
                        peripheral.getRidingMode(),
                        peripheral.getFuelLevel(),
                        peripheral.getDistance(),
                        peripheral.getLastUpdate()).subscribe();
                break;
        }

    }

    @Override
    public void onStart() {

        if (Objects.equals(peripheral.getStatus(), Peripheral.Status.CONNECTED)) {
            if (enabled) {
                rawPeripheral.sendVehicleId((short) 1000, vehicleConfigMap);

            } else {
                rawPeripheral.sendConfigEnd();

            }
            peripheral.setBroadcasting(enabled);

        } else {
            getSessionLogger().log("Trying to " + (enabled ? "start" : "stop") + " broadcast on a not connected device");

        }

    }
}
