/*
 * Writes an exposed Bike into a RealmBike, either updating the record passed to the constructor or
 * filling a newly created one. Each instance is single-use: the first apply call clears
 * applyAvailable and any later call throws IllegalStateException, so create a new mapper for each
 * bike.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.realm.dao.RealmBike;

import io.reactivex.functions.Function;

public class BikeRealmReverseMapper implements Function<Bike, RealmBike> {

    /**
     * Target record from the caller, mutated in place rather than copied; when null, apply creates
     * a new RealmBike.
     */
    private RealmBike realmBike;
    private boolean applyAvailable = true;

    public BikeRealmReverseMapper(RealmBike realmBike) {
        this.realmBike = realmBike;
    }

    public BikeRealmReverseMapper() {
    }

    @Override
    public RealmBike apply(@NonNull Bike bike) throws Exception {
        if (!applyAvailable) {
            throw new IllegalStateException("Trying to apply a mapper in the wrong way");
        }

        // With a supplied record the id stays as stored, so a Bike carrying another id still
        // updates that record.
        RealmBike realmBike = this.realmBike != null ? this.realmBike : new RealmBike();
        //The Id of the realm object could not be changed
        if (this.realmBike == null) realmBike.setId(bike.id());
        realmBike.setDeviceAddress(bike.deviceAddress());
        realmBike.setName(bike.name());
        realmBike.setBrand(bike.brand());
        realmBike.setFamily(bike.family());
        realmBike.setModel(bike.model());
        realmBike.setYear(bike.year());
        realmBike.setSynchronize(bike.synchronize());
        realmBike.setDms(bike.dms());
        realmBike.setVin(bike.vin());
        realmBike.setLastRemoteUpdate(bike.lastRemoteUpdate());
        realmBike.setImageUrl(bike.imageUrl());
        realmBike.setLastUsedFrom(bike.lastUsedFrom());
        realmBike.setLastFuelLev(bike.lastFuelLev());
        realmBike.setLastOdo(bike.lastOdo());
        // Cleared only after every setter has run, so an exception above leaves the mapper usable.
        applyAvailable = false;
        return realmBike;
    }
}
