package com.valtarex.ducatilinkapp.model.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * A simulated device known only by its address and name; it has no platform device, so isFake is
 * always true.
 */
public class FakeBluetoothDevice implements IBluetoothDevice {

	private final String address;
	private final String name;

	public FakeBluetoothDevice(String address, String name) {
		this.address = address;
		this.name = name;
	}

	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public BluetoothDevice getBluetoothDevice() {
		return null;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isFake() {
		return true;
	}
}
