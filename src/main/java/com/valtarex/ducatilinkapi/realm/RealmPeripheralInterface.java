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
     * bikeSettings and galaxySettings share one type, so reversing them compiles.
     */
    Single<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> bikeSettings, List<BikeSetting> galaxySettings, Date timestamp);

    /**
     * odometer is an int here but a long in updatePeripheralVehicleData, so values above
     * 2,147,483,647 fit only the latter.
     */
    Single<String> updatePeripheralDTC(String deviceAddress, int dtcCode, int dtcAction, int dtcType, int odometer, int engineHours, Date timestamp);
    Single<String> updatePeripheralVehicleData(String deviceAddress, int idleHours, int controllerHours, long odometer, Date timestamp);

    Single<String> updatePeripheralVin(String deviceAddress, String vin);
}
