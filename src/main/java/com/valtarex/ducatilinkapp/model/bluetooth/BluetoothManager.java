/*
 * Keeps at most one peripheral controller per device address in a map and copies the map's keys
 * into the shared Bluetooth model after every creation or disposal. It listens to adapter state:
 * the enabled flag is mirrored into the model, and disabling the adapter disposes every
 * controller. Bonded devices are wrapped and pushed into the model on refresh.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;

import bluetooth.BluetoothHelper;
import bluetooth.BluetoothPeripheral;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BluetoothManager implements IBluetoothManager {

	private BluetoothHelper controller;
	private Bluetooth bluetooth;
	private InjectingApplication baseApplication;
	private ApplicationComponent injector;

	private HashMap<String, IPeripheralController> peripheralControllers = new HashMap<>();
	private final android.bluetooth.BluetoothManager bluetoothManager;

	public BluetoothManager(InjectingApplication baseApplication, BluetoothHelper controller, Bluetooth bluetooth, ApplicationComponent injector) {
		this.controller = controller;
		this.bluetooth = bluetooth;
		this.baseApplication = baseApplication;
		this.injector = injector;

		this.bluetoothManager = (android.bluetooth.BluetoothManager) baseApplication.getSystemService(Context.BLUETOOTH_SERVICE);

		// The initial flag is set before the listener is registered; the listener field's
		// initializer runs before this body, so it is not null here.
		this.bluetooth.setEnabled(this.controller.isBluetoothEnabled());
		this.controller.setStateListener(bluetoothAdapterStateDelegate);
	}

	/**
	 * Falls back to a FakeBluetoothDevice with the given address and name when the helper returns
	 * no platform device.
	 */
	@Override
	public IBluetoothDevice createBluetoothDevice(String address, String name) {
		BluetoothDevice src = this.controller.getRemoteDevice(address);
		return src != null
			? new BluetoothDeviceWrapper(src)
			: new FakeBluetoothDevice(address, name);
	}

	/**
	 * An existing controller for the same address is disposed and replaced. Injection precedes
	 * initialize so injected members are set when it runs, and the model's address set is
	 * refreshed last.
	 */
	@Override
	public IPeripheralController createPeripheralControllerFor(IBluetoothDevice device) {
		String address = device.getBluetoothDevice().getAddress();
		if (this.peripheralControllers.containsKey(address)) {
			this.disposePeripheralControllerFor(device.getAddress());
		}

		PeripheralController peripheralController = new PeripheralController(
			this.baseApplication,
			new BluetoothPeripheral(this.baseApplication, device.getBluetoothDevice()),
			address
		);
		this.injector.inject(peripheralController);
		peripheralController.initialize();
		this.peripheralControllers.put(address, peripheralController);
		this.bluetooth.setCreatedDeviceAddresses(this.peripheralControllers.keySet());
		return peripheralController;
	}

	@Override
	public void disposePeripheralControllerFor(String address) {
		// Unknown addresses are ignored; the controller is disposed before its entry is removed.
		if (this.peripheralControllers.containsKey(address)) {
			this.peripheralControllers.get(address).dispose();
			this.peripheralControllers.keySet().remove(address);

			this.bluetooth.setCreatedDeviceAddresses(this.peripheralControllers.keySet());
		}
	}

	@Override
	public int getCreatedPeripheralCount() {
		return this.peripheralControllers.size();
	}

	@Override
	public IPeripheralController getPeripheralController(String address) {
		// Unknown addresses get a new NoOpPeripheralController on each call instead of null.
		IPeripheralController peripheralController = this.peripheralControllers.get(address);
		return peripheralController == null
			? new NoOpPeripheralController()
			: peripheralController;
	}

	@Override
	public boolean isCreated(String address) {
		return this.peripheralControllers.containsKey(address);
	}

	@Override
	public void makeDeviceDiscoverable() {
		BluetoothHelper.makeDiscoverable(this.baseApplication, 300);
	}

	@Override
	public void makeDeviceEnabled() {
		this.controller.enableBluetooth();
	}

	@Override
	public void refreshBoundDevices() {
		// Wraps each paired device and collects them synchronously with blockingGet, then replaces
		// the model's list.
		List<IBluetoothDevice> boundDevices = Observable.fromArray(this.controller.getPairedDevices().toArray())
			.<IBluetoothDevice>map((o) -> {
				return new BluetoothDeviceWrapper((BluetoothDevice) o);
			})
			.toList()
			.blockingGet();

		this.bluetooth.setBoundDevices(boundDevices);
	}

	private BluetoothHelper.StateListener bluetoothAdapterStateDelegate = new MyBluetoothAdapterStateDelegate();
	private class MyBluetoothAdapterStateDelegate implements BluetoothHelper.StateListener {
		@Override
		public void adapterDidBecomeDisabled() {
			bluetooth.setEnabled(false);

			// After this loop both the map and the model's address set are empty.
			ArrayList<String> keys = new ArrayList<>();
			keys.addAll(peripheralControllers.keySet());

			// without this copy we will be messing with the same set we are looping
			// over causing an error
			for (String address : keys) {
				disposePeripheralControllerFor(address);
			}
		}

		@Override
		public void adapterDidBecomeEnabled() {
			bluetooth.setEnabled(true);
		}
	}
}
