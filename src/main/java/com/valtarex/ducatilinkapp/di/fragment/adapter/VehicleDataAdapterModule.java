/*
 * Creates a new VehicleDataAdapter, with no dependencies, each time it is called.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.list.VehicleDataAdapter;

public abstract class VehicleDataAdapterModule {

    static VehicleDataAdapter providesVehicleDataAdapter() {
        return new VehicleDataAdapter();
    }
}
