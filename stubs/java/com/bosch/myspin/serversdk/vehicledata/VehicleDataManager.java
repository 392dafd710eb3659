// Stand-in for the mySPIN SDK's VehicleDataManager (com.bosch.myspin.serversdk.vehicledata), not served
// by any public registry. ComponentProvider (the SDK copy under src/main/java) only creates it, so this
// plain class has no members; the values the host reports and the app's listeners are held by
// MySpinServerSDK.
package com.bosch.myspin.serversdk.vehicledata;

public class VehicleDataManager {
}
