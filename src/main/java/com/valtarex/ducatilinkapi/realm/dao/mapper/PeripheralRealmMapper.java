/*
 * Converts a stored peripheral record into the exposed Peripheral value through its builder, as an
 * RxJava Function that can be passed to map operators. Scalar fields are copied straight across,
 * and a null VIN becomes an empty string. The two bike-setting lists are stored in the record as
 * JSON text and are decoded here with the injected Gson.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.Peripheral;
import com.valtarex.ducatilinkapi.realm.dao.RealmPeripheral;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PeripheralRealmMapper implements Function<RealmPeripheral, Peripheral> {
    /**
     * Gson instance supplied by the caller. It builds the empty-list marker and also decodes the
     * settings JSON.
     */
    private Gson gson;

    public PeripheralRealmMapper(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Peripheral apply(@NonNull RealmPeripheral realmPeripheral) throws Exception {
        // These fresh empty lists are used when a settings column equals gson.toJson("[]"). Gson
        // encodes that as a JSON string literal, so the marker is the characters [] wrapped in
        // double quotes. Any other text, including an unquoted [], goes through fromJson. Both
        // settings columns must be non-null, because equals is called on them.
        List<BikeSetting> defaultBikeSettings = new ArrayList<BikeSetting>();
        List<BikeSetting> bikeSettings = new ArrayList<BikeSetting>();
        // The anonymous TypeToken subclasses carry the generic List<BikeSetting> type, so Gson
        // builds BikeSetting elements instead of generic maps.
        return Peripheral.builder()
                .setDeviceAddress(realmPeripheral.getDeviceAddress())
                .setVin(realmPeripheral.getVin() == null ? "" : realmPeripheral.getVin())
                .setOilService(realmPeripheral.getOilService())
                .setDesmoService(realmPeripheral.getDesmoService())
                .setAnnualServiceYear(realmPeripheral.getAnnualServiceYear())
                .setAnnualServiceMonth(realmPeripheral.getAnnualServiceMonth())
                .setAnnualServiceDay(realmPeripheral.getAnnualServiceDay())
                .setDistance(realmPeripheral.getDistance())
                .setFuelLevel(realmPeripheral.getFuelLevel())
                .setRidingMode(realmPeripheral.getRidingMode())
                .setLastDTCRead(realmPeripheral.getLastDTCRead())
                .setLastSettingsRead(realmPeripheral.getLastSettingsRead())
                .setLastUpdate(realmPeripheral.getLastUpdate())
                .setDefaultBikeSettings(realmPeripheral.getDefaultBikeSettings().equals(gson.toJson("[]")) ?
                                            defaultBikeSettings :
                                            this.gson.fromJson(realmPeripheral.getDefaultBikeSettings(),
                                                        new TypeToken<List<BikeSetting>>() {
                                                        }.getType()))
                .setBikeSettings(realmPeripheral.getBikeSettings().equals(gson.toJson("[]")) ?
                                         bikeSettings :
                                         this.gson.fromJson(realmPeripheral.getBikeSettings(),
                                                     new TypeToken<List<BikeSetting>>() {
                                                     }.getType()))
                .build();
    }
}
