// Stand-in for the mySPIN SDK's vehicle data listener (com.bosch.myspin.serversdk), not served by any
// public registry: told each new value of a key it was registered for.
package com.bosch.myspin.serversdk;

import com.bosch.myspin.serversdk.vehicledata.MySpinVehicleData;

public interface VehicleDataListener {

    void onVehicleDataUpdate(long key, MySpinVehicleData data);
}
