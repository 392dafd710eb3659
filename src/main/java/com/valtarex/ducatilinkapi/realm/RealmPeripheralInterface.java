/*
 * Declares peripheral operations keyed by a device address String: reading a Peripheral and
 * updating its bike settings, DTC values, vehicle data and VIN.
 */
package com.valtarex.ducatilinkapi.realm;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.Peripheral;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

interface RealmPeripheralInterface {


    Observable<Peripheral> getPeripheral(String deviceAddress);

    /**
     * defaultBikeSettings and bikeSettings share one type, so reversing them compiles.
     */
    Single<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> defaultBikeSettings, List<BikeSetting> bikeSettings, Date acquiredAt);

    /**
     * Five ints follow deviceAddress, and acquiredAt comes last, as in the other updates that take
     * a Date.
     */
    Single<String> updatePeripheralDTC(String deviceAddress, int year, int month, int day, int oil, int desmo, Date acquiredAt);
    Single<String> updatePeripheralVehicleData(String deviceAddress, int riderMode, int fuelLevel, long distance, Date acquiredAt);

    Single<String> updatePeripheralVin(String deviceAddress, String vin);
}
