/*
 * Holds a bike's brand, family, model, year, VIN, name and device data, and tells ChangeNotifier
 * listeners about most changes. Brand, family, model and year are each stored as an
 * id/display-name pair. Their getters return the second element as the name and the first as the
 * id, or null while unset. The hasValid checks read these getters to decide whether the profile is
 * complete.
 */
package com.valtarex.ducatilinkapp.bike;

import androidx.core.util.Pair;

import app.util.ChangeNotifier;

public class BikeProfile extends ChangeNotifier<BikeProfile> {
    private Pair<String, String> brand;
    private Pair<String, String> family;
    private Pair<String, String> model;
    private String deviceAddress;
    private Pair<String, String> year;
    private String name;
    private String imageUrl;
    private String vin;
    private int lastOdo;
    private int lastFuelLev;
    private boolean dms;
    private boolean askedToEnableBluetooth;

    /**
     * clear() does not notify on its own, so the constructor calls notifyChanges once after the
     * reset.
     */
    public BikeProfile() {
        clear();
        notifyChanges();
    }

    /**
     * Resets the four catalogue pairs, the name, the VIN and the Bluetooth prompt flag.
     * deviceAddress, imageUrl, odometer, fuel level and dms keep their values. No notification is
     * sent, so callers that need one must trigger it.
     */
    public void clear() {
        this.brand = null;
        this.family = null;
        this.model = null;
        this.year = null;
        this.name = null;
        this.vin = null;
        this.askedToEnableBluetooth = false;
    }

    public void clearFamily() {
        this.family = null;
        notifyChanges();
    }

    public void clearModel() {
        this.model = null;
        notifyChanges();
    }

    public void clearYear() {
        this.year = null;
        notifyChanges();
    }

    public String getBrand() {
        return brand == null ? null : brand.second;
    }

    public String getBrandId() {
        return brand == null ? null : brand.first;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getFamily() {
        return family == null ? null : family.second;
    }

    public String getFamilyId() {
        return family == null ? null : family.first;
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

    public String getModel() {
        return model == null ? null : model.second;
    }

    public String getModelId() {
        return model == null ? null : model.first;
    }

    public String getName() {
        return name;
    }

    public String getVin() {
        return vin;
    }

    public String getYear() {
        return year == null ? null : year.second;
    }

    public String getYearId() {
        return year == null ? null : year.first;
    }

    /**
     * Only the name half of each pair is checked, so a pair stored with an id but a null name
     * counts as missing.
     */
    public boolean hasValidBikeData() {
        return getBrand() != null
                && getModel() != null
                && getFamily() != null
                && getYear() != null;
    }

    public boolean hasValidBikeVin() {
        return org.apache.commons.lang3.StringUtils.isNotBlank(getVin());
    }

    public boolean isAskedToEnableBluetooth() {
        return askedToEnableBluetooth;
    }

    public boolean isDms() {
        return dms;
    }

    public void setAskedToEnableBluetooth(boolean askedToEnableBluetooth) {
        this.askedToEnableBluetooth = askedToEnableBluetooth;
        notifyChanges();
    }

    /**
     * The id goes first and the name second, so setBrand("7", "X") makes getBrandId return "7" and
     * getBrand return "X". Family, model and year are left as they are, and clearFamily and the
     * other clear methods reset them separately.
     */
    public void setBrand(String id, String name) {
        this.brand = new Pair(id, name);
        notifyChanges();
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
        notifyChanges();
    }

    public void setDms(boolean dms) {
        this.dms = dms;
        notifyChanges();
    }

    public void setFamily(String id, String name) {
        this.family = new Pair(id, name);
        notifyChanges();
    }

    /**
     * This setter and the odometer and fuel setters below it do not call notifyChanges. Listeners
     * see these values only after some later change that does notify.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastFuelLev(int lastFuelLev) {
        this.lastFuelLev = lastFuelLev;
    }

    public void setLastOdo(int lastOdo) {
        this.lastOdo = lastOdo;
    }

    public void setModel(String id, String name) {
        this.model = new Pair(id, name);
        notifyChanges();
    }

    public void setName(String name) {
        this.name = name;
        notifyChanges();
    }

    public void setVin(String vin) {
        this.vin = vin;
        notifyChanges();
    }

    public void setYear(String id, String name) {
        this.year = new Pair(id, name);
        notifyChanges();
    }
}
