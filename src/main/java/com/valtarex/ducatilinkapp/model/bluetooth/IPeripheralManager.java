package com.valtarex.ducatilinkapp.model.bluetooth;

/**
 * One Peripheral per address: repeated calls with the same address return the existing instance.
 */
public interface IPeripheralManager {
    /**
     * Create the peripheral if needed and return it. If the peripheral already exists, it is returned.
     *
     * @param address the peripheral address
     * @return the peripheral
     */
    Peripheral createOrGetPeripheral(String address);

    String NO_OP_DEVICE_ADDRESS = "NoOpDeviceAddress";
}
