/*
 * Keeps one Peripheral model per device address, creating it on the first request and returning
 * the same object afterwards. On a miss, createOrGetPeripheral loads the stored record from
 * ducatiInterface, blocking the calling thread, and caches the new model.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;

import java.util.HashMap;

public class PeripheralManager implements IPeripheralManager {

    public PeripheralManager(DucatiInterface ducatiInterface) {
        this.ducatiInterface = ducatiInterface;
    }


    private Peripheral createPeripheral(String address, com.valtarex.ducatilinkapi.exposed.dao.Peripheral daoPeripheral) {
        Peripheral newPeripheral = new Peripheral(address, daoPeripheral);
        peripherals.put(address, newPeripheral);
        return newPeripheral;
    }

    @Override
    public Peripheral createOrGetPeripheral(String address) {

        // A repeated request for the same address returns the cached object without calling
        // ducatiInterface.
        if (peripherals.containsKey(address)) {
            return peripherals.get(address);
        } else {
            com.valtarex.ducatilinkapi.exposed.dao.Peripheral daoPeripheral = null;
            try {
                // blockingGet waits for the Single to finish. On failure the error is printed, and
                // the Peripheral is still created with a null record and cached, so later calls do
                // not retry the load.
                daoPeripheral = ducatiInterface.getPeripheral(address).blockingGet();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return createPeripheral(address, daoPeripheral);
        }
    }

    private DucatiInterface ducatiInterface;

    /**
     * Entries are only added in this class, never removed.
     */
    private HashMap<String, Peripheral> peripherals = new HashMap<>();

}
