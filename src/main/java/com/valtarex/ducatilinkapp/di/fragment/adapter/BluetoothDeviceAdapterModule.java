/*
 * Creates a new BluetoothDeviceAdapter, which needs no dependencies, each time the factory asks.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;

public abstract class BluetoothDeviceAdapterModule {

    static BluetoothDeviceAdapter providesBluetoothDeviceAdapter() {
        return new BluetoothDeviceAdapter();
    }
}
