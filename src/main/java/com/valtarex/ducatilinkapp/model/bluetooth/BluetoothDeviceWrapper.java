/*
 * Adapts a platform BluetoothDevice to IBluetoothDevice by delegation; isFake returns false,
 * unlike the FakeBluetoothDevice used when no platform device is found.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceWrapper implements IBluetoothDevice {

	private BluetoothDevice src;

	public BluetoothDeviceWrapper(BluetoothDevice src) {
		this.src = src;
	}

	@Override
	public String getAddress() {
		return src.getAddress();
	}

	@Override
	public BluetoothDevice getBluetoothDevice() {
		return src;
	}

	@Override
	public String getName() {
		return src.getName();
	}

	@Override
	public boolean isFake() {
		return false;
	}
}
