/*
 * Wraps a ServiceRawData response, keeping its alert list and indexing the same alert objects by
 * id for direct lookup. CalculatedServiceData only carries a reference to a ServiceData.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.HashMap;
import java.util.List;

public class ServiceData {

    public static class CalculatedServiceData {
        public ServiceData data;

        public CalculatedServiceData(ServiceData data) {
            this.data = data;
        }
    }

    public List<ServiceRawData.ServiceData> alerts;
    public HashMap<String, ServiceRawData.ServiceData> serviceAlertsMap = new HashMap<>();

    public ServiceData(ServiceRawData data) {
        alerts = data.alerts;
        serviceAlertsMap.clear();

        // Alerts that share an id collapse into one map entry, and the later one in list order
        // wins. A null data.alerts throws here.
        for (ServiceRawData.ServiceData alert : data.alerts) {
            serviceAlertsMap.put(alert.id, alert);
        }
    }

}
