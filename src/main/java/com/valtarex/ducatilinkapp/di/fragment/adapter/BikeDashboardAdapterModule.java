/*
 * Builds a BikeDashboardAdapter from a peripheral manager and a DucatiInterface, in that argument
 * order, for the matching factory to call whenever a dashboard adapter is requested.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.adapter.BikeDashboardAdapter;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

public abstract class BikeDashboardAdapterModule {

    static BikeDashboardAdapter providesBikeDashboardAdapter(
            IPeripheralManager peripheralManager, DucatiInterface ducatiInterface) {
        return new BikeDashboardAdapter(peripheralManager, ducatiInterface);
    }
}
