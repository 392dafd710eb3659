/*
 * Turns a stored RealmBike record into the exposed Bike value by passing each getter's result to
 * the matching Bike builder setter, with no defaults or conversion. The class has no fields, so
 * one instance can be reused for any number of records, for example as the function given to an
 * RxJava map step.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.realm.dao.RealmBike;

import io.reactivex.functions.Function;

public class BikeRealmMapper implements Function<RealmBike, Bike> {
    @Override
    public Bike apply(@NonNull RealmBike realmBike) throws Exception {
        // The two flags are read through isSynchronize and isDms, and a null input fails on the
        // first getter call.
        return Bike.builder()
                .setId(realmBike.getId())
                .setDeviceAddress(realmBike.getDeviceAddress())
                .setName(realmBike.getName())
                .setBrand(realmBike.getBrand())
                .setFamily(realmBike.getFamily())
                .setModel(realmBike.getModel())
                .setYear(realmBike.getYear())
                .setStatus(realmBike.getStatus())
                .setSynchronize(realmBike.isSynchronize())
                .setVin(realmBike.getVin())
                .setDms(realmBike.isDms())
                .setLastRemoteUpdate(realmBike.getLastRemoteUpdate())
                .setImageUrl(realmBike.getImageUrl())
                .setLastUsedFrom(realmBike.getLastUsedFrom())
                .setLastFuelLev(realmBike.getLastFuelLev())
                .setLastOdo(realmBike.getLastOdo())
                .build();
    }
}
