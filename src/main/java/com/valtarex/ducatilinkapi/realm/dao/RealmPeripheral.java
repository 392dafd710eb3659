/*
 * Persists one Realm record per device, keyed by its device address. It holds the `vin`, the
 * current and default settings strings, the times of the last settings, DTC and general reads, and
 * odometer distance. It also holds the fuel level, riding mode and service counters. All members
 * are plain getters and setters with no checks or conversions.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmPeripheral extends RealmObject {
	/**
	 * As the primary key, a given address can appear only once in the `RealmPeripheral` table;
	 * copying a second object with the same address into Realm as a new insert fails.
	 */
	@PrimaryKey
	private String deviceAddress;
	private String vin;
	private String bikeSettings;
	private String defaultBikeSettings;
	/**
	 * These `Date` fields stay null until their setters are called.
	 */
	private Date lastSettingsRead;
	private Date lastDTCRead;
	private Date lastUpdate;
	private long distance;
	private int fuelLevel;
	private int ridingMode;
	/**
	 * The annual service date is split into three ints that default to 0, and nothing checks that
	 * they form a real calendar date.
	 */
	private int annualServiceDay;
	private int annualServiceMonth;
	private int annualServiceYear;
	private int oilService;
	private int desmoService;

	/**
	 * Realm requires this public no-argument constructor to create instances.
	 */
	public RealmPeripheral() {
	}

	public int getAnnualServiceDay() {
		return annualServiceDay;
	}

	public int getAnnualServiceMonth() {
		return annualServiceMonth;
	}

	public int getAnnualServiceYear() {
		return annualServiceYear;
	}

	public String getBikeSettings() {
		return bikeSettings;
	}

	public String getDefaultBikeSettings() {
		return defaultBikeSettings;
	}

	public int getDesmoService() {
		return desmoService;
	}

	public String getDeviceAddress() {
		return deviceAddress;
	}

	public long getDistance() {
		return distance;
	}

	public int getFuelLevel() {
		return fuelLevel;
	}

	public Date getLastDTCRead() {
		return lastDTCRead;
	}

	public Date getLastSettingsRead() {
		return lastSettingsRead;
	}

	public Date getLastUpdate() {
		return lastUpdate;
	}

	public int getOilService() {
		return oilService;
	}

	/**
	 * Unlike `RealmItineraryStep`, the riding mode here is stored and returned as a plain int with
	 * no rounding.
	 */
	public int getRidingMode() {
		return ridingMode;
	}

	public String getVin() {
		return vin;
	}

	public void setAnnualServiceDay(int annualServiceDay) {
		this.annualServiceDay = annualServiceDay;
	}

	public void setAnnualServiceMonth(int annualServiceMonth) {
		this.annualServiceMonth = annualServiceMonth;
	}

	public void setAnnualServiceYear(int annualServiceYear) {
		this.annualServiceYear = annualServiceYear;
	}

	public void setBikeSettings(String bikeSettings) {
		this.bikeSettings = bikeSettings;
	}

	public void setDefaultBikeSettings(String defaultBikeSettings) {
		this.defaultBikeSettings = defaultBikeSettings;
	}

	public void setDesmoService(int desmoService) {
		this.desmoService = desmoService;
	}

	public void setDeviceAddress(String deviceAddress) {
		this.deviceAddress = deviceAddress;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public void setFuelLevel(int fuelLevel) {
		this.fuelLevel = fuelLevel;
	}

	public void setLastDTCRead(Date lastDTCRead) {
		this.lastDTCRead = lastDTCRead;
	}

	public void setLastSettingsRead(Date lastSettingsRead) {
		this.lastSettingsRead = lastSettingsRead;
	}

	public void setLastUpdate(Date lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public void setOilService(int oilService) {
		this.oilService = oilService;
	}

	public void setRidingMode(int ridingMode) {
		this.ridingMode = ridingMode;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}
}
