/*
 * Holds one bike as a Realm-persisted record, keyed by a string id, with descriptive fields, a
 * link to a RealmProfile and sync bookkeeping: a status string, a synchronize flag and the last
 * remote update time. The static factory newRealmBike returns a filled-in instance. Plain
 * construction leaves every field at its Java default. The getters and setters only read and write
 * the fields.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class RealmBike extends RealmObject {
    /**
     * Realm requires this id to be unique among stored RealmBike records.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String brand;
    private String family;
    private String model;
    private String year;
    private String imageUrl;
    private String deviceAddress;
    private String vin;
    private boolean dms;
    private String status;
    private boolean synchronize;
    private Date lastRemoteUpdate;
    private Date lastUsedFrom;
    private int lastOdo;
    private int lastFuelLev;
    private RealmProfile profile;

    /**
     * Builds an unmanaged bike with default values. A null bikeId is replaced by a random UUID
     * string, while any non-null value, including an empty string, is used unchanged as the key.
     */
    public static RealmBike newRealmBike(String bikeId){

        if(bikeId == null)
            bikeId = UUID.randomUUID().toString();

        RealmBike realmBike = new RealmBike();
        // The five descriptive strings start empty rather than null. imageUrl, deviceAddress, vin
        // and profile are not set and stay null, and dms and synchronize stay false.
        realmBike.setName("");
        realmBike.setBrand("");
        realmBike.setFamily("");
        realmBike.setModel("");
        realmBike.setYear("");
        realmBike.setId(bikeId);
        realmBike.setStatus("created");
        // New records start in the "created" status. Date(0) is the Unix epoch, so the
        // remote-update time starts earlier than any real timestamp instead of being null.
        realmBike.setLastRemoteUpdate(new Date(0));
        // lastUsedFrom is the creation moment, taken from the system clock.
        realmBike.setLastUsedFrom(new Date());
        // Odometer and fuel level start at zero, which equals their int default; these calls only
        // make that explicit.
        realmBike.setLastFuelLev(0);
        realmBike.setLastOdo(0);
        return realmBike;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getFamily() {
        return family;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLastFuelLev() {
        return lastFuelLev;
    }

    public int getLastOdo() {
        return lastOdo;
    }

    public Date getLastRemoteUpdate() {
        return lastRemoteUpdate;
    }

    public Date getLastUsedFrom() {
        return lastUsedFrom;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public RealmProfile getProfile() {
        return profile;
    }

    public String getStatus() {
        return status;
    }

    public String getVin() {
        return vin;
    }

    public String getYear() {
        return year;
    }

    public boolean isDms() {
        return dms;
    }

    public boolean isSynchronize() {
        return synchronize;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDms(boolean dms) {
        this.dms = dms;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastFuelLev(int lastFuelLev) {
        this.lastFuelLev = lastFuelLev;
    }

    public void setLastOdo(int lastOdo) {
        this.lastOdo = lastOdo;
    }

    public void setLastRemoteUpdate(Date lastRemoteUpdate) {
        this.lastRemoteUpdate = lastRemoteUpdate;
    }

    public void setLastUsedFrom(Date lastUsedFrom) {
        this.lastUsedFrom = lastUsedFrom;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfile(RealmProfile profile) {
        this.profile = profile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSynchronize(boolean synchronize) {
        this.synchronize = synchronize;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
