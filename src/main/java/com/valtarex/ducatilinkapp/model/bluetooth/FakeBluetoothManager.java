/*
 * Stands in for the Bluetooth layer without touching the radio, so the app can run against
 * simulated bikes. Controllers are kept in a map keyed by device address. Each creation or
 * disposal republishes the map's key set to the shared Bluetooth state. The discover and enable
 * requests only show a toast, and the bound-device refresh publishes a fixed list of four fake
 * devices.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.widget.Toast;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FakeBluetoothManager implements IBluetoothManager {

    private InjectingApplication application;
    private ApplicationComponent injector;
    /**
     * One controller per address; keys are exactly the addresses reported by isCreated and
     * published as created addresses.
     */
    private HashMap<String, IPeripheralController> peripheralControllers = new HashMap<>();
    private Bluetooth bluetooth;

    public FakeBluetoothManager(InjectingApplication application, Bluetooth bluetooth, ApplicationComponent injector)
    {
        this.application = application;
        this.bluetooth = bluetooth;
        this.injector = injector;
    }

    @Override
    public int getCreatedPeripheralCount() {
        return peripheralControllers.size();
    }

    @Override
    public void makeDeviceDiscoverable() {
        Toast.makeText(application, "Discover me", Toast.LENGTH_LONG).show();
    }

    @Override
    public void makeDeviceEnabled() {
        Toast.makeText(application, "Enable me", Toast.LENGTH_LONG).show();
    }

    @Override
    public IPeripheralController getPeripheralController(String address) {
        IPeripheralController peripheralController = peripheralControllers.get(address);

        // Never returns null: an unknown address gets a fresh NoOpPeripheralController, so callers
        // can invoke it without checking isCreated first.
        return peripheralController == null ? new NoOpPeripheralController() : peripheralController;
    }

    @Override
    public boolean isCreated(String address) {
        return peripheralControllers.containsKey(address);
    }

    @Override
    public IPeripheralController createPeripheralControllerFor(IBluetoothDevice bluetoothDevice) {
        // Any earlier controller is disposed before the new one sets the shared peripheral's status.
        IPeripheralController previousController = peripheralControllers.remove(bluetoothDevice.getAddress());
        if (previousController != null) {
            previousController.dispose();
        }
        FakePeripheralController peripheralController = new FakePeripheralController(bluetoothDevice);
        // Injection must come before initialize, because initialize reads the injected peripheral
        // manager; without it that field is null.
        injector.inject(peripheralController);
        peripheralController.initialize();
        // Stored only after initialize returns, so a failing initialize leaves no half-made entry
        // in the map.
        peripheralControllers.put(bluetoothDevice.getAddress(), peripheralController);
        // Republished after every change so observers see the current set of created addresses.
        bluetooth.setCreatedDeviceAddresses(peripheralControllers.keySet());

        return peripheralController;
    }

    public void disposePeripheralControllerFor(String bluetoothDeviceAddress) {
        IPeripheralController peripheralController = peripheralControllers.remove(bluetoothDeviceAddress);

        if (peripheralController != null) {
            peripheralController.dispose();
        }

        // Runs even when no controller was removed, so an unknown address still republishes an
        // unchanged set.
        bluetooth.setCreatedDeviceAddresses(peripheralControllers.keySet());
    }

    @Override
    public void refreshBoundDevices() {
        List<IBluetoothDevice> devices = new ArrayList<>();

        devices.add(new FakeBluetoothDevice("BTAddress01", "BT Speaker"));
        devices.add(new FakeBluetoothDevice("BTAddress02", "DUCATI_1235"));
        devices.add(new FakeBluetoothDevice("BTAddress03", "Wear clock"));
        devices.add(new FakeBluetoothDevice("BTAddress04", "DUCATI_2225"));

        // Replaces the bound devices with the same four entries on every call.
        bluetooth.setBoundDevices(devices);
    }

    @Override
    public IBluetoothDevice createBluetoothDevice(String address, String name) {
        return new FakeBluetoothDevice(address, name);
    }
}
