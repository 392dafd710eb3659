/*
 * Builds a BikeAdapter from a peripheral manager and a DucatiInterface, in that order, and is
 * called by the matching factory each time an adapter is needed.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.BikeAdapter;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

public abstract class BikeAdapterModule {

    static BikeAdapter providesBikeAdapter(
            IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
        return new BikeAdapter(peripheralManager, ducatiInterface);
    }
}
