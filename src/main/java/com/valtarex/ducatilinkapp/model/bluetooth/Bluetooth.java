/*
 * Holds adapter state: an enabled flag, the bonded device list and the set of addresses with live
 * peripheral controllers. Each setter updates its value and then calls notifyChanges.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import app.util.ChangeNotifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Bluetooth extends ChangeNotifier<Bluetooth> {

	public static final String DEVICE_PREFIX = "DUCATI_";

	private boolean enabled;
	private List<IBluetoothDevice> boundDevices = new ArrayList<>();
	private Set<String> createdDeviceAddresses = new HashSet<>();

	/**
	 * notifyChanges runs once at construction, before any setter.
	 */
	public Bluetooth() {
		notifyChanges();
	}

	public List<IBluetoothDevice> getBoundDevices() {
		return boundDevices;
	}

	public Set<String> getCreatedDeviceAddresses() {
		return createdDeviceAddresses;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Keeps the given list itself, not a copy.
	 */
	void setBoundDevices(List<IBluetoothDevice> devices) {
		this.boundDevices = devices;
		notifyChanges();
	}

	/**
	 * Copies into its own set, so the caller's live key set (BluetoothManager passes its map's
	 * keySet) is not shared.
	 */
	public void setCreatedDeviceAddresses(Set<String> addresses) {
		this.createdDeviceAddresses.clear();
		this.createdDeviceAddresses.addAll(addresses);
		notifyChanges();
	}

	void setEnabled(boolean enabled) {
		this.enabled = enabled;
		notifyChanges();
	}

	private List<IBluetoothDevice> connectedDevices = new ArrayList<>();
}
