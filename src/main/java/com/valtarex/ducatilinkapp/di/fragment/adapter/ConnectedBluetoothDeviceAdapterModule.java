/*
 * Creates a new ConnectedBluetoothDeviceAdapter with no constructor arguments each time its
 * factory calls this method.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;

public abstract class ConnectedBluetoothDeviceAdapterModule {

    static ConnectedBluetoothDeviceAdapter providesConnectedBluetoothDeviceAdapter() {
        return new ConnectedBluetoothDeviceAdapter();
    }
}
