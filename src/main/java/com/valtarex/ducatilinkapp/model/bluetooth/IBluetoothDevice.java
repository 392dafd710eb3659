/*
 * Wraps a Bluetooth device, real or fake, behind address and name accessors.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface IBluetoothDevice {

    BluetoothDevice getBluetoothDevice();

    String getAddress();

    String getName();

    boolean isFake();
}
