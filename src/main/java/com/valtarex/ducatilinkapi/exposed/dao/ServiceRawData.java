package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.List;

/**
 * The service alert list as read from service.json by Gson.
 */
public class ServiceRawData {

    public List<ServiceData> alerts;

    public static class ServiceData {
        public String id;
    }
}
