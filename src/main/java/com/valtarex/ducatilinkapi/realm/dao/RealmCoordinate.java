/*
 * Stores one point as a Realm-persisted record: latitude and longitude as doubles plus an optional
 * location name. It has no primary key, and its accessors only read and write the three fields.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;

public class RealmCoordinate extends RealmObject{
    private double lat;
    private double lng;
    private String locationName;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
