// Stand-in for the mySPIN SDK's vehicle data value (com.bosch.myspin.serversdk.vehicledata), not served
// by any public registry: the fields of one vehicle data key as the host sends them (the app reads
// "value").
package com.bosch.myspin.serversdk.vehicledata;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MySpinVehicleData {

    private final Map<String, Object> fields;

    public MySpinVehicleData(Map<String, Object> fields) {
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Object get(String name) {
        return fields.get(name);
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
