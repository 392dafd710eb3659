/*
 * Creates, finds and disposes peripheral controllers by device address, and refreshes the
 * bound-device list.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

public interface IBluetoothManager {
    void makeDeviceDiscoverable();

    void makeDeviceEnabled();

    void refreshBoundDevices();

    IPeripheralController getPeripheralController(String address);

    int getCreatedPeripheralCount();

    IPeripheralController createPeripheralControllerFor(IBluetoothDevice bluetoothDevice);

    void disposePeripheralControllerFor(String bluetoothDeviceAddress);

    boolean isCreated(String address);

    IBluetoothDevice createBluetoothDevice(String address, String name);
}
